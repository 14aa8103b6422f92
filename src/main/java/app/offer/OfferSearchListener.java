/*
 * Connects the search box to the offer screen. Each change of the typed text goes to
 * LoadOfferList.filterOffers with the activity, so the list narrows as the user types.
 */
package app.offer;

import android.widget.SearchView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

/**
 * Filters the offer list as the user types in the search box.
 */
public final class OfferSearchListener implements SearchView.OnQueryTextListener {
    public final LoadOfferList activity;

    public OfferSearchListener(LoadOfferList activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's own handling, since filtering has
        // already run on each keystroke.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        LoadOfferList.filterOffers(activity, newText);
        // True marks the change as handled here.
        return true;
    }
}
