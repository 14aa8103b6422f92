/*
 * Starts the offer list screen for the "All" section of the sim named "BL", with the same
 * "LogicAll" key the other all-offers listeners use.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

public final class BLAllOfferClick implements View.OnClickListener {

    public BLAllOfferClick() {
    }

    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoadOfferList.class);
        intent.putExtra("simname", "BL");
        intent.putExtra("Sectionname", "All");
        intent.putExtra("logicpass", "LogicAll");
        // setFlags replaces, rather than adds to, the intent's flags.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
