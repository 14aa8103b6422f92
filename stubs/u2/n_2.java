// Stands in for the request library's request: its URL, its retry policy `l`, and the sending over HttpURLConnection with the answer or the failure handed to the listeners on the main thread.
package u2;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class n_2<T> {
    private static final String SCRIPT_HOST = "https://script.google.com";

    private final String url;
    private final p.b_2<T> listener;
    private final p.a_2 errorListener;
    public f l = new f(2500, 1);

    protected n_2(String url, p.b_2<T> listener, p.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The form body to post, or null to send a GET. */
    protected abstract byte[] body();

    /** Turns the answer's text into what the listener takes. */
    protected abstract T parse(String text) throws Exception;

    /** Sends the request on the calling thread and posts the outcome to the given main-thread handler. */
    public final void send(Handler main) {
        T response;
        try {
            response = parse(fetch());
        } catch (s_2 e) {
            main.post(() -> errorListener.a(e));
            return;
        } catch (Exception e) {
            s_2 error = new s_2(e.toString());
            main.post(() -> errorListener.a(error));
            return;
        }
        main.post(() -> listener.a(response));
    }

    private String fetch() throws s_2 {
        String server = System.getProperty("script.server");
        String target = server != null && url.startsWith(SCRIPT_HOST) ? server + url.substring(SCRIPT_HOST.length()) : url;
        byte[] body = body();
        IOException failure = null;
        for (int attempt = 0; attempt <= l.retries; attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setConnectTimeout(l.timeoutMs);
                connection.setReadTimeout(l.timeoutMs);
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                if (status >= 400) {
                    connection.disconnect();
                    throw new s_2("HTTP " + status + " from " + target);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    in.transferTo(text);
                    return text.toString(StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                failure = e;
            }
        }
        throw new s_2(failure.toString());
    }
}
