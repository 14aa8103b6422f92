/*
 * Starts the balance exchange screen rather than the offer list. It still passes the same three
 * extras: this sim name, the "Special" section and the "Logic2" logic key.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.BalanceExchange;

public final class AirtelSpecialBalanceClick implements View.OnClickListener {

    public AirtelSpecialBalanceClick() {
    }

    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), BalanceExchange.class);
        intent.putExtra("simname", "Airtel");
        intent.putExtra("Sectionname", "Special");
        intent.putExtra("logicpass", "Logic2");
        // setFlags overwrites any flags already set on the intent.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
