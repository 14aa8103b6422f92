// Stands in for the request library's JSON array request: gets the URL and hands the parsed array to the listener.
package v2;

import org.json.JSONArray;
import org.json.JSONException;

import u2.n_2;
import u2.p;

public class g_2 extends n_2<JSONArray> {

    public g_2(String url, p.b_2<JSONArray> listener, p.a_2 errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected final byte[] body() {
        return null;
    }

    @Override
    protected final JSONArray parse(String text) throws JSONException {
        return new JSONArray(text);
    }
}
