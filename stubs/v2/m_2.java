// Stands in for the request library's request queue: each request is sent on its own background thread and its outcome delivered on the main thread.
package v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import u2.n_2;

public class m_2 {
    private final Handler main = new Handler(Looper.getMainLooper());

    public static m_2 a(Context context) {
        return new m_2();
    }

    public void a(n_2<?> request) {
        Thread sender = new Thread(() -> request.send(main));
        sender.setDaemon(true);
        sender.start();
    }
}
