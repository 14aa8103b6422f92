package app.offer;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

/**
 * Shows the current SIM's Division offers, by ssection as the main screen opens them.
 */
public final class DivisionSectionClickListener implements View.OnClickListener {
    public final LoadOfferList activity;
    public final TextView sectionNameView;

    public DivisionSectionClickListener(LoadOfferList activity, TextView sectionNameView) {
        this.activity = activity;
        this.sectionNameView = sectionNameView;
    }

    public final void onClick(View view) {
        // updateSelectionUi matches this label, and the query reads the section from this view.
        sectionNameView.setText("Division");
        activity.logicView.setText("Logic2");
        activity.updateSelectionUi();
        activity.applyLogicFilter();
    }
}
