// Stands in for the request library's string request: posts the fields of p() as a form and hands the answer's text to the listener.
package v2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import u2.n_2;
import u2.p;

public abstract class k_2 extends n_2<String> {

    public k_2(String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(url, listener, errorListener);
    }

    /** The form fields to post. */
    public abstract Map<String, String> p();

    @Override
    protected final byte[] body() {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : p().entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected final String parse(String text) {
        return text;
    }
}
