/*
 * Starts the offer list screen from the tapped view's context and tags the intent with this sim
 * name, the "All" section and the "LogicAll" logic key.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

public final class AirtelAllOfferClick implements View.OnClickListener {

    public AirtelAllOfferClick() {
    }

    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoadOfferList.class);
        intent.putExtra("simname", "Airtel");
        intent.putExtra("Sectionname", "All");
        intent.putExtra("logicpass", "LogicAll");
        // setFlags replaces any flags already on the intent; it does not add to them.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
