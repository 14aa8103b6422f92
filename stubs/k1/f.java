// Stand-in for the Room-like runtime's compiled statement (k1.f) that insertion adapters bind.
package k1;

import android.database.sqlite.SQLiteStatement;

public final class f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void w(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void o(int index) {
        statement.bindNull(index);
    }

    public final void B(String value, int index) {
        statement.bindString(index, value);
    }

    public final long executeInsert() {
        return statement.executeInsert();
    }

    public final void close() {
        statement.close();
    }
}
