/*
 * Starts the offer list screen for the "All" section of the sim named "Robi", passing the
 * "LogicAll" key shared by the all-offers listeners.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

public final class RobiAllOfferClick implements View.OnClickListener {

    public RobiAllOfferClick() {
    }

    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoadOfferList.class);
        intent.putExtra("simname", "Robi");
        intent.putExtra("Sectionname", "All");
        intent.putExtra("logicpass", "LogicAll");
        // setFlags replaces any flags the intent already has.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
