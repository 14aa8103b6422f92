// Stand-in for the Room-like runtime's entry point (g1.l_2): makes database builders.
package g1;

import android.content.Context;

public final class l_2 {
    // A builder of the database class, kept in the file of that name.
    public static m_2.a_2 a(Context context, Class<? extends m_2> klass, String name) {
        return new m_2.a_2(context, klass, name);
    }
}
