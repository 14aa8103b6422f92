package app.offer;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

/**
 * Switches the list to Robi offers, keeping the current section and logic.
 */
public final class RobiOfferClickListener implements View.OnClickListener {
    public final LoadOfferList activity;
    public final TextView simNameView;

    public RobiOfferClickListener(LoadOfferList activity, TextView simNameView) {
        this.activity = activity;
        this.simNameView = simNameView;
    }

    public final void onClick(View view) {
        simNameView.setText("Robi");
        // Shows the Robi header; then the list is queried again for the new SIM.
        activity.updateSelectionUi();
        activity.applyLogicFilter();
    }
}
