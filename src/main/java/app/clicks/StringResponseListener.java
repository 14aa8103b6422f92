/*
 * Volley success listener that discards the response body; OfferHitTryRequest takes this type.
 */
package app.clicks;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {
    public StringResponseListener() {
    }

    @Override // Response.Listener
    public final void onResponse(String str) {
    }
}
