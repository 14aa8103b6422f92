/*
 * Builds a Volley POST to a caller-given URL that records an "addItem" entry for the "OfferHit"
 * page. It sends the app data id, user id and offer given at construction, plus the phone number
 * entered on the given Offerhit screen.
 */
package app.clicks;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.lanvatec.allsimofferservices.Offerhit;

import java.util.HashMap;
import java.util.Map;

public final class OfferHitRequest extends StringRequest {
    public final Offerhit offerhit;
    public final String appDataId;
    public final String userId;
    public final String hitOffer;

    /**
     * str is the endpoint URL; str2, str3 and str4 become appdataid, userid and hitoffer in the
     * body.
     */
    public OfferHitRequest(Offerhit offerhit, String str, StringResponseListener2 stringResponseListener2, EmptyErrorListener3 emptyErrorListener3, String str2, String str3, String str4) {
        super(Request.Method.POST, str, stringResponseListener2, emptyErrorListener3);
        this.offerhit = offerhit;
        this.appDataId = str2;
        this.userId = str3;
        this.hitOffer = str4;
    }

    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("action", "addItem");
        hashMap.put("page", "OfferHit");
        hashMap.put("appdataid", this.appDataId);
        hashMap.put("userid", this.userId);
        hashMap.put("hitdate", "");
        hashMap.put("hitoffer", this.hitOffer);
        // Read when Volley builds the body, not at construction, so the value is whatever
        // phoneNumber shows when the request is sent.
        hashMap.put("hitnumber", this.offerhit.phoneNumber.getText().toString());
        return hashMap;
    }
}
