/*
 * Callback that walks the children of a received snapshot and finds the first child whose "sl"
 * child equals "1". It stores that child's "offerhittext" value and writes it to Offerhit's shared
 * static offerHitText view. Read failures are only logged.
 */
package app.clicks;

import android.util.Log;

import com.lanvatec.allsimofferservices.Offerhit;

public final class OfferHitTextListener implements x6.m_2 {
    /**
     * Kept across calls, so when no child matches, the text from the previous match (or null
     * before any match) is set again.
     */
    public String hitText;
    public final Offerhit offerhit;

    public OfferHitTextListener(Offerhit offerhit) {
        this.offerhit = offerhit;
    }

    // Shows the "offerhittext" of the first child whose "sl" value is "1"
    public final void a(x6.a_2 snapshot) {
        for (k7.m_2 child : snapshot.a) {
            String key = child.a.b;
            x6.d_2 childRef = snapshot.b.b(key);
            k7.i_2 childNode = k7.i_2.e(child.b);
            x6.d_2 slRef = childRef.b("sl");
            c7.j_2 slPath = new c7.j_2("sl");
            k7.n_2 node = childNode.b;
            k7.n_2 slNode = node.j(slPath);
            // Calling "1".equals lets a missing or non-string sl value simply fail the test
            // instead of throwing.
            if ("1".equals(new x6.a_2(slRef, k7.i_2.e(slNode)).a.b.getValue())) {
                x6.d_2 textRef = childRef.b("offerhittext");
                k7.n_2 textNode = node.j(new c7.j_2("offerhittext"));
                hitText = (String) new x6.a_2(textRef, k7.i_2.e(textNode)).b();
                break;
            }
        }
        Offerhit.offerHitText.setText(hitText);
    }

    public final void b(x6.b_2 error) {
        // Logs under the Offerhit screen's className tag and leaves the displayed text unchanged.
        Log.w(offerhit.className, "Failed to read value.", error.b());
    }
}
