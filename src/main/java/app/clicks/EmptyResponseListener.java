/*
 * Volley success listener that casts the response to String and does nothing else with it.
 */
package app.clicks;

import com.android.volley.Response;

public final class EmptyResponseListener implements Response.Listener {
   @Override
   public final void onResponse(Object obj) {
      String str = (String) obj;
   }
}
