// Stand-in for the realtime database client's query (x6.k_2): value listeners on a path of the tree.
package x6;

import android.os.Handler;
import android.os.Looper;

public class k_2 {
    public final String path;

    k_2(String path) {
        this.path = path;
    }

    // Reads the tree now and hands the data at this path, or the failure, to the listener on the main thread.
    public final void a(final m_2 listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        final k7.n_2 root;
        try {
            root = f.read();
        } catch (Exception e) {
            handler.post(() -> listener.b(new b_2(e)));
            return;
        }
        final a_2 snapshot = new a_2(new d_2(path), k7.i_2.e(root.j(new c7.j_2(path))));
        handler.post(() -> listener.a(snapshot));
    }
}
