/*
 * Volley error handler for the payment number load: it dismisses the progress dialog first, then
 * shows a long toast (duration 1 is Toast.LENGTH_LONG) with the error message followed by a fixed
 * message.
 */
package app.clicks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanvatec.allsimofferservices.PaymentNumber;

public final class PaymentNumberErrorListener implements Response.ErrorListener {
    public final PaymentNumber paymentNumber;
    public final ProgressDialog dialog;

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.dialog.dismiss();
        // A null message becomes the text "null" at the start.
        String msg = "" + result.getMessage() + "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964";
        Toast.makeText(this.paymentNumber, msg, 1).show();
    }

    public PaymentNumberErrorListener(PaymentNumber number, ProgressDialog dialog) {
        this.paymentNumber = number;
        this.dialog = dialog;
    }
}
