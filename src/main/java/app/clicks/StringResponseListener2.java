/*
 * Volley success listener that ignores the response text; OfferHitRequest requires this type.
 */
package app.clicks;

import com.android.volley.Response;

public final class StringResponseListener2 implements Response.Listener<String> {
    public StringResponseListener2() {
    }

    @Override // Response.Listener
    public final void onResponse(String str) {
    }
}
