package simlist;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Maps SimName rows to SimName objects.
 */
public final class SimDaoImpl implements SimDao {
    public final g1.m_2 database;
    public final g1.d_2 insertionAdapter;

    public SimDaoImpl(g1.m_2 database) {
        this.database = database;
        this.insertionAdapter = new g1.d_2(database) {
            @Override
            public final String b() {
                // nullif(?, 0) lets an unsaved SimName take the next ID.
                return "INSERT OR ABORT INTO `SimName` (`ID`,`Standard`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public final void d(k1.f stmt, Object item) {
                SimName value = (SimName) item;
                stmt.w(1, value.id);
                if (value.standard == null) {
                    stmt.o(2);
                } else {
                    stmt.B(value.standard, 2);
                }
            }
        };
    }

    @Override
    public final void insert(SimName simName) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(simName);
            this.database.o();
        } finally {
            this.database.l();
        }
    }

    @Override
    public final ArrayList<SimName> getAll() {
        g1.o_2 sql_q_i = g1.o_2.D("SELECT * FROM SimName", 0);
        this.database.b();
        Cursor cursor = i1.b_2.b(this.database, sql_q_i);
        try {
            int _cursorIndexOfID = i1.a_2.a(cursor, "ID");
            int _cursorIndexOfStandard = i1.a_2.a(cursor, "Standard");
            ArrayList<SimName> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpStandard = cursor.isNull(_cursorIndexOfStandard) ? null : cursor.getString(_cursorIndexOfStandard);
                SimName _item = new SimName(_tmpStandard);
                _item.id = cursor.getInt(_cursorIndexOfID);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            sql_q_i.J();
        }
    }
}
