/*
 * Builds a Volley POST to a fixed script endpoint that records an "addItem" entry for the "Main"
 * page and carries only the user id. The success and error listeners passed in receive the
 * outcome.
 */
package app.clicks;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class MainAddItemRequest extends StringRequest {
    public final String userId;

    public MainAddItemRequest(EmptyResponseListener emptyResponseListener, EmptyErrorListener emptyErrorListener, String str) {
        super(Request.Method.POST, "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec", emptyResponseListener, emptyErrorListener);
        this.userId = str;
    }

    /**
     * Volley calls this to build the form body. Fields this page does not use are sent as empty
     * strings, so the body carries the same seven keys as the other hit requests.
     */
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("action", "addItem");
        hashMap.put("page", "Main");
        hashMap.put("appdataid", "");
        hashMap.put("userid", this.userId);
        hashMap.put("hitdate", "");
        hashMap.put("hitoffer", "");
        hashMap.put("hitnumber", "");
        return hashMap;
    }
}
