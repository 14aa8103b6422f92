/*
 * Volley error listener that does nothing with failures; OfferHitTryRequest requires this type for
 * its errors.
 */
package app.clicks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener2 implements Response.ErrorListener {

    public EmptyErrorListener2() {
    }

    public final void onErrorResponse(VolleyError error) {
    }
}
