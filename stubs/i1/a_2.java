// Stand-in for the Room-like runtime's cursor helper (i1.a_2).
package i1;

import android.database.Cursor;

public final class a_2 {
    // The index of a column that must exist.
    public static int a(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
