// Stand-in for the Room-like runtime's query with arguments (g1.o_2), run by i1.b_2.b.
package g1;

import java.util.Arrays;

public final class o_2 {
    public final String sql;
    // Argument i (1-based) is args[i - 1]; null binds NULL.
    public final String[] args;

    private o_2(String sql, int count) {
        this.sql = sql;
        this.args = new String[count];
    }

    public static o_2 D(String sql, int count) {
        return new o_2(sql, count);
    }

    public final void o(int index) {
        args[index - 1] = null;
    }

    public final void B(String value, int index) {
        args[index - 1] = value;
    }

    // Releases the bound values.
    public final void J() {
        Arrays.fill(args, null);
    }
}
