/*
 * Volley error listener that drops every error; it is the error listener type OfferHitRequest
 * requires.
 */
package app.clicks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener3 implements Response.ErrorListener {

    public EmptyErrorListener3() {
    }

    public final void onErrorResponse(VolleyError error) {
    }
}
