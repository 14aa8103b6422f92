// Stand-in for the Room-like runtime's framework-backed database (l1.c_2) over android.database.sqlite.
package l1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public final class c_2 implements k1.b_2 {
    private final SQLiteDatabase database;

    public c_2(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void h(String sql) {
        database.execSQL(sql);
    }

    @Override
    public final Cursor H(String sql) {
        return query(sql, new String[0]);
    }

    @Override
    public final boolean r() {
        return database.inTransaction();
    }

    @Override
    public final Cursor query(String sql, String[] args) {
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    query.bindNull(i + 1);
                } else {
                    query.bindString(i + 1, args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    @Override
    public final k1.f compileStatement(String sql) {
        return new k1.f(database.compileStatement(sql));
    }

    @Override
    public final void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public final void endTransaction() {
        database.endTransaction();
    }
}
