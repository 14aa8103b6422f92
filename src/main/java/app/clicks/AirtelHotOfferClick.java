/*
 * Starts the offer list screen for this sim name's "Hot" section with the "Logic2" key. Its intent
 * differs from the Division listener's only in the section extra.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

public final class AirtelHotOfferClick implements View.OnClickListener {

    public AirtelHotOfferClick() {
    }

    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoadOfferList.class);
        intent.putExtra("simname", "Airtel");
        intent.putExtra("Sectionname", "Hot");
        intent.putExtra("logicpass", "Logic2");
        // Replaces the intent's flags rather than adding to them.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
