/*
 * Starts the offer list screen for this sim name's "Division" section, passing the "Logic2" logic
 * key instead of the "LogicAll" key that the all-offers listeners send.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

public final class AirtelDivisionOfferClick implements View.OnClickListener {

    public AirtelDivisionOfferClick() {
    }

    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoadOfferList.class);
        intent.putExtra("simname", "Airtel");
        intent.putExtra("Sectionname", "Division");
        intent.putExtra("logicpass", "Logic2");
        // setFlags overwrites whatever flags the intent already carries.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
