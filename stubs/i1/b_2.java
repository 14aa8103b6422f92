// Stand-in for the Room-like runtime's database helper (i1.b_2).
package i1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    // Drops the triggers that keep full-text tables in step with their content tables.
    public static void a(k1.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"trigger"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.h("DROP TRIGGER IF EXISTS `" + trigger + "`");
            }
        }
    }

    // Runs a query on the database.
    public static Cursor b(g1.m_2 database, g1.o_2 query) {
        return database.query(query);
    }
}
