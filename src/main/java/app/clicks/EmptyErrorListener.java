/*
 * Volley error listener that ignores every failure; MainAddItemRequest takes this type, so its
 * failures give no feedback.
 */
package app.clicks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {

    public EmptyErrorListener() {
    }

    public final void onErrorResponse(VolleyError error) {
    }
}
