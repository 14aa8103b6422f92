package app.offer;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

/**
 * Shows every offer of the current SIM.
 */
public final class AllSectionClickListener implements View.OnClickListener {
    public final LoadOfferList activity;
    public final TextView sectionNameView;

    public AllSectionClickListener(LoadOfferList activity, TextView sectionNameView) {
        this.activity = activity;
        this.sectionNameView = sectionNameView;
    }

    public final void onClick(View view) {
        // updateSelectionUi matches this label, and the query reads the section from this view.
        sectionNameView.setText("All");
        activity.logicView.setText("LogicAll");
        activity.updateSelectionUi();
        activity.applyLogicFilter();
    }
}
