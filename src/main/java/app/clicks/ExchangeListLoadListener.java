/*
 * Volley success handler that turns a JSON array into ExchangeItem rows on the BalanceExchange
 * screen. Each row object from index 1 on gives six strings, which are appended to the screen's
 * itemList. After each row, a new ExchangeAdapter over that same list is stored in dataFetcher,
 * set on the screen's RecyclerView and notified. The progress dialog is dismissed whether or not a
 * row parses.
 */
package app.clicks;

import com.android.volley.Response;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.lanvatec.allsimofferservices.BalanceExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExchangeListLoadListener implements Response.Listener {
    public final ProgressDialog dialog;
    public final BalanceExchange exchange;

    @Override
    public final void onResponse(Object result) {
        JSONArray populationData = (JSONArray) result;
        Dialog progDailog = this.dialog;
        BalanceExchange balanceExchange = this.exchange;
        // Starts at 1, so the header row 0 is never added. With fewer than two rows the body never
        // runs, and the dismiss after the loop closes the dialog.
        for (int i = 1; i < populationData.length(); i++) {
            try {

                // getString throws JSONException for a missing key, so that row adds nothing and
                // the loop goes on to the next row.
                JSONObject jsonObj = populationData.getJSONObject(i);
                balanceExchange.itemList.add(new ExchangeItem(
                        "" + jsonObj.getString("bankname"),
                        "" + jsonObj.getString("paymenttype"),
                        "" + jsonObj.getString("accountname"),
                        "" + jsonObj.getString("accountnumber"),
                        "" + jsonObj.getString("imageurl"),
                        "" + jsonObj.getString("imageurltwo")));
                progDailog.dismiss();

            } catch (JSONException e) {
                e.printStackTrace();

                progDailog.dismiss();
            }
            // The adapter wraps itemList itself, not a copy, so rows added earlier and later in
            // this loop all show.
            ExchangeAdapter adapter = balanceExchange.dataFetcher = new ExchangeAdapter(balanceExchange, ((BalanceExchange)balanceExchange).itemList);
            balanceExchange.recyclerView.setAdapter(adapter);
            balanceExchange.dataFetcher.notifyDataSetChanged();
        }
        progDailog.dismiss();
    }



    public ExchangeListLoadListener(BalanceExchange exchange, ProgressDialog dialog) {
        this.exchange = exchange;
        this.dialog = dialog;
    }
}
