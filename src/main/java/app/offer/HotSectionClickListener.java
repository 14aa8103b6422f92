package app.offer;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

/**
 * Shows the current SIM's Hot offers, by ssection as the main screen opens them.
 */
public final class HotSectionClickListener implements View.OnClickListener {
    public final LoadOfferList activity;
    public final TextView sectionNameView;

    public HotSectionClickListener(LoadOfferList activity, TextView sectionNameView) {
        this.activity = activity;
        this.sectionNameView = sectionNameView;
    }

    public final void onClick(View view) {
        // updateSelectionUi matches this label, and the query reads the section from this view.
        sectionNameView.setText("Hot");
        activity.logicView.setText("Logic2");
        activity.updateSelectionUi();
        activity.applyLogicFilter();
    }
}
