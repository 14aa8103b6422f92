/*
 * Builds a Volley POST to a caller-given URL that records an "addItem" entry for the "OfferHitTry"
 * page. It sends appdataid, userid and hitoffer from the constructor and leaves hitdate and
 * hitnumber empty, so unlike OfferHitRequest it needs no Offerhit screen.
 */
package app.clicks;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class OfferHitTryRequest extends StringRequest {
    public final String appDataId;
    public final String userId;
    public final String hitOffer;

    /**
     * str is the endpoint; str2 to str4 map in order to appdataid, userid and hitoffer.
     */
    public OfferHitTryRequest(String str, StringResponseListener stringResponseListener, EmptyErrorListener2 emptyErrorListener2, String str2, String str3, String str4) {
        super(Request.Method.POST, str, stringResponseListener, emptyErrorListener2);
        this.appDataId = str2;
        this.userId = str3;
        this.hitOffer = str4;
    }

    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("action", "addItem");
        hashMap.put("page", "OfferHitTry");
        hashMap.put("appdataid", this.appDataId);
        hashMap.put("userid", this.userId);
        hashMap.put("hitdate", "");
        hashMap.put("hitoffer", this.hitOffer);
        hashMap.put("hitnumber", "");
        return hashMap;
    }
}
