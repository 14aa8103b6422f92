/*
 * Opens the payment number screen when the bound view is clicked. Unlike the offer listeners, it
 * starts from the main activity itself and sets no intent flags.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.MainActivity;
import com.lanvatec.allsimofferservices.PaymentNumber;

public final class PaymentNumberClick implements View.OnClickListener {
    public final MainActivity activity;

    public PaymentNumberClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, PaymentNumber.class));
    }
}
