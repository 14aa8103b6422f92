/*
 * Room access code for the SimName table. The constructor prepares one insertion adapter bound to
 * the given database, and insert runs that adapter inside a transaction. getAll reads every row
 * through a cursor: it builds each SimName from the Standard column and then copies in the ID,
 * because the constructor takes only the name.
 */
package simlist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Maps SimName rows to SimName objects.
 */
public final class SimDaoImpl implements SimDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SimName> insertionAdapter;

    public SimDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SimName>(database) {
            @Override
            public final String createQuery() {
                // nullif(?, 0) lets an unsaved SimName take the next ID.
                return "INSERT OR ABORT INTO `SimName` (`ID`,`Standard`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, SimName value) {
                stmt.bindLong(1, value.id);
                // A null name is bound as SQL NULL, because bindString does not accept null.
                if (value.standard == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.standard);
                }
            }
        };
    }

    @Override
    public final void insert(SimName simName) {
        this.database.assertNotSuspendingTransaction();
        // The transaction is begun, then marked successful, then ended. If the insert throws,
        // endTransaction runs without the success mark, so the row is rolled back. INSERT OR ABORT
        // makes a duplicate ID throw at this point.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(simName);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList<SimName> getAll() {
        // The query takes no bind arguments. It is drawn from Room's shared pool and must be
        // released, which the finally block does.
        RoomSQLiteQuery sql_q_i = RoomSQLiteQuery.acquire("SELECT * FROM SimName", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sql_q_i, false, null);
        try {
            // Each column's position is looked up once by name, and the lookup throws if the table
            // lacks that column.
            int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(cursor, "Standard");
            // Sized to the row count, so an empty table yields an empty list, never null.
            ArrayList<SimName> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpStandard = cursor.isNull(_cursorIndexOfStandard) ? null : cursor.getString(_cursorIndexOfStandard);
                SimName _item = new SimName(_tmpStandard);
                // ID is set after construction because SimName's constructor takes only the name.
                _item.id = cursor.getInt(_cursorIndexOfID);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close();
            sql_q_i.release();
        }
    }
}
