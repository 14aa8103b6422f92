// Stand-in for the Room-like runtime's database configuration (g1.b_2) handed to the generated f(configuration).
package g1;

import android.content.Context;

public final class b_2 {
    public final Context a;
    public final String b;
    public final k1.c_2.c c;

    public b_2(Context context, String name, k1.c_2.c factory) {
        this.a = context;
        this.b = name;
        this.c = factory;
    }
}
