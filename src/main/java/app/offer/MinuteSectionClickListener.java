package app.offer;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

/**
 * Shows the current SIM's Minute offers, by offersection.
 */
public final class MinuteSectionClickListener implements View.OnClickListener {
    public final LoadOfferList activity;
    public final TextView sectionNameView;

    public MinuteSectionClickListener(LoadOfferList activity, TextView sectionNameView) {
        this.activity = activity;
        this.sectionNameView = sectionNameView;
    }

    public final void onClick(View view) {
        // updateSelectionUi matches this label, and the query reads the section from this view.
        sectionNameView.setText("Minute");
        activity.logicView.setText("Logic1");
        activity.updateSelectionUi();
        activity.applyLogicFilter();
    }
}
