/*
 * Volley success handler that fills the PaymentNumber screen. Each row from index 1 of the JSON
 * array gives five strings that become a PaymentNumberItem in the screen's items list. After each
 * row, a new PaymentNumberAdapter over that same list is stored in the screen's adapter field, set
 * on its RecyclerView and notified. The progress dialog is dismissed whether or not a row parses.
 */
package app.clicks;

import com.android.volley.Response;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.lanvatec.allsimofferservices.PaymentNumber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentNumberLoadListener implements Response.Listener {
    public final ProgressDialog dialog;
    public final PaymentNumber paymentNumber;

    @Override
    public final void onResponse(Object result) {
        JSONArray populationData = (JSONArray) result;
        Dialog progDailog = this.dialog;
        PaymentNumber paymentNumber = this.paymentNumber;
        // Starts at 1, so the header row 0 is never added. With fewer than two rows the body never
        // runs, and the dismiss after the loop closes the dialog.
        for (int i = 1; i < populationData.length(); i++) {
            try {

                // getString throws JSONException for a missing key, so that row adds nothing and
                // the loop goes on to the next row.
                JSONObject jsonObj = populationData.getJSONObject(i);
                paymentNumber.items.add(new PaymentNumberItem(
                        "" + jsonObj.getString("bankname"),
                        "" + jsonObj.getString("paymenttype"),
                        "" + jsonObj.getString("accountname"),
                        "" + jsonObj.getString("accountnumber"),
                        "" + jsonObj.getString("imageurl")));
                progDailog.dismiss();

            } catch (JSONException e) {
                e.printStackTrace();
                progDailog.dismiss();
            }
            // The adapter wraps items itself, not a copy, so every row added so far shows.
            PaymentNumberAdapter adapter = paymentNumber.adapter = new PaymentNumberAdapter(paymentNumber, ((PaymentNumber)paymentNumber).items);
            paymentNumber.recyclerView.setAdapter(adapter);
            paymentNumber.adapter.notifyDataSetChanged();
        }
        progDailog.dismiss();
    }



    public PaymentNumberLoadListener(PaymentNumber number, ProgressDialog dialog) {
        this.paymentNumber = number;
        this.dialog = dialog;
    }
}
