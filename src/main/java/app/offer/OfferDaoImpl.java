package app.offer;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Maps OfferModel rows to OfferEntity. The three queries differ only in their WHERE clause, so a
 * column change must be made in all of them and in OfferModelInsertionAdapter.
 */
public final class OfferDaoImpl implements OfferDao {
    public final g1.m_2 database;
    public final OfferModelInsertionAdapter insertionAdapter;

    public OfferDaoImpl(g1.m_2 database) {
        this.database = database;
        this.insertionAdapter = new OfferModelInsertionAdapter(database);
    }

    @Override
    public final void insert(OfferEntity entity) {
        this.database.b();
        this.database.c();
        try {
            // The insert runs between c() and o(). The finally block calls l() whether or not e()
            // throws, so o() is skipped when the insert fails.
            this.insertionAdapter.e(entity);
            this.database.o();
        } finally {
            this.database.l();
        }
    }

    @Override
    public final ArrayList<OfferEntity> getOffersBySimnameAndSection(String simname, String ssection) {
        // The 2 is the placeholder count and must match the number of ? in the SQL.
        g1.o_2 sql_q_i = g1.o_2.D("SELECT * FROM OfferModel WHERE simname=? AND ssection=?", 2);
        // Argument indexes are 1-based and follow the order of ? in the SQL: simname is 1 and
        // ssection is 2. A null argument goes through o() instead of B().
        if (simname == null) {
            sql_q_i.o(1);
        } else {
            sql_q_i.B(simname, 1);
        }
        if (ssection == null) {
            sql_q_i.o(2);
        } else {
            sql_q_i.B(ssection, 2);
        }
        this.database.b();
        Cursor cursor = i1.b_2.b(this.database, sql_q_i);
        try {
            // Columns are looked up by name, so the order in which SELECT * returns them does not
            // matter.
            int _cursorIndexOfID = i1.a_2.a(cursor, "ID");
            int _cursorIndexOfForbest = i1.a_2.a(cursor, "forbest");
            int _cursorIndexOfItemcode = i1.a_2.a(cursor, "itemcode");
            int _cursorIndexOfLess = i1.a_2.a(cursor, "less");
            int _cursorIndexOfFulltext = i1.a_2.a(cursor, "fulltext");
            int _cursorIndexOfAddtext = i1.a_2.a(cursor, "addtext");
            int _cursorIndexOfSendtext = i1.a_2.a(cursor, "sendtext");
            int _cursorIndexOfImageurl = i1.a_2.a(cursor, "imageurl");
            int _cursorIndexOfSimname = i1.a_2.a(cursor, "simname");
            int _cursorIndexOfSsection = i1.a_2.a(cursor, "ssection");
            int _cursorIndexOfOffersection = i1.a_2.a(cursor, "offersection");
            int _cursorIndexOfSearchtext = i1.a_2.a(cursor, "searchtext");
            int _cursorIndexOfOfferwp = i1.a_2.a(cursor, "offerwp");
            // The list is presized from the row count. When nothing matches, the result is an
            // empty list, never null.
            ArrayList<OfferEntity> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull first, so a SQL NULL becomes a null
                // field on the entity.
                String _tmpForbest = cursor.isNull(_cursorIndexOfForbest) ? null : cursor.getString(_cursorIndexOfForbest);
                String _tmpItemcode = cursor.isNull(_cursorIndexOfItemcode) ? null : cursor.getString(_cursorIndexOfItemcode);
                String _tmpLess = cursor.isNull(_cursorIndexOfLess) ? null : cursor.getString(_cursorIndexOfLess);
                String _tmpFulltext = cursor.isNull(_cursorIndexOfFulltext) ? null : cursor.getString(_cursorIndexOfFulltext);
                String _tmpAddtext = cursor.isNull(_cursorIndexOfAddtext) ? null : cursor.getString(_cursorIndexOfAddtext);
                String _tmpSendtext = cursor.isNull(_cursorIndexOfSendtext) ? null : cursor.getString(_cursorIndexOfSendtext);
                String _tmpImageurl = cursor.isNull(_cursorIndexOfImageurl) ? null : cursor.getString(_cursorIndexOfImageurl);
                String _tmpSimname = cursor.isNull(_cursorIndexOfSimname) ? null : cursor.getString(_cursorIndexOfSimname);
                String _tmpSsection = cursor.isNull(_cursorIndexOfSsection) ? null : cursor.getString(_cursorIndexOfSsection);
                String _tmpOffersection = cursor.isNull(_cursorIndexOfOffersection) ? null : cursor.getString(_cursorIndexOfOffersection);
                String _tmpSearchtext = cursor.isNull(_cursorIndexOfSearchtext) ? null : cursor.getString(_cursorIndexOfSearchtext);
                String _tmpOfferwp = cursor.isNull(_cursorIndexOfOfferwp) ? null : cursor.getString(_cursorIndexOfOfferwp);
                OfferEntity _item = new OfferEntity(_tmpForbest, _tmpItemcode, _tmpLess, _tmpFulltext, _tmpAddtext, _tmpSendtext, _tmpImageurl, _tmpSimname, _tmpSsection, _tmpOffersection, _tmpSearchtext, _tmpOfferwp);
                // ID is read without a null check. It is assigned after construction because the
                // constructor takes no id.
                int _tmpID = cursor.getInt(_cursorIndexOfID);
                _item.id = _tmpID;
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs after a normal return and after any exception while reading, so the cursor
            // is always closed and J() is always called.
            cursor.close();
            sql_q_i.J();
        }
    }

    @Override
    public final ArrayList<OfferEntity> getOffersBySimname(String simname) {
        // The row mapping is the same as in getOffersBySimnameAndSection. Here there is one
        // placeholder, so simname is argument 1.
        g1.o_2 sql_q_i = g1.o_2.D("SELECT * FROM OfferModel WHERE simname=?", 1);
        if (simname == null) {
            sql_q_i.o(1);
        } else {
            sql_q_i.B(simname, 1);
        }
        this.database.b();
        Cursor cursor = i1.b_2.b(this.database, sql_q_i);
        try {
            int _cursorIndexOfID = i1.a_2.a(cursor, "ID");
            int _cursorIndexOfForbest = i1.a_2.a(cursor, "forbest");
            int _cursorIndexOfItemcode = i1.a_2.a(cursor, "itemcode");
            int _cursorIndexOfLess = i1.a_2.a(cursor, "less");
            int _cursorIndexOfFulltext = i1.a_2.a(cursor, "fulltext");
            int _cursorIndexOfAddtext = i1.a_2.a(cursor, "addtext");
            int _cursorIndexOfSendtext = i1.a_2.a(cursor, "sendtext");
            int _cursorIndexOfImageurl = i1.a_2.a(cursor, "imageurl");
            int _cursorIndexOfSimname = i1.a_2.a(cursor, "simname");
            int _cursorIndexOfSsection = i1.a_2.a(cursor, "ssection");
            int _cursorIndexOfOffersection = i1.a_2.a(cursor, "offersection");
            int _cursorIndexOfSearchtext = i1.a_2.a(cursor, "searchtext");
            int _cursorIndexOfOfferwp = i1.a_2.a(cursor, "offerwp");
            ArrayList<OfferEntity> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpForbest = cursor.isNull(_cursorIndexOfForbest) ? null : cursor.getString(_cursorIndexOfForbest);
                String _tmpItemcode = cursor.isNull(_cursorIndexOfItemcode) ? null : cursor.getString(_cursorIndexOfItemcode);
                String _tmpLess = cursor.isNull(_cursorIndexOfLess) ? null : cursor.getString(_cursorIndexOfLess);
                String _tmpFulltext = cursor.isNull(_cursorIndexOfFulltext) ? null : cursor.getString(_cursorIndexOfFulltext);
                String _tmpAddtext = cursor.isNull(_cursorIndexOfAddtext) ? null : cursor.getString(_cursorIndexOfAddtext);
                String _tmpSendtext = cursor.isNull(_cursorIndexOfSendtext) ? null : cursor.getString(_cursorIndexOfSendtext);
                String _tmpImageurl = cursor.isNull(_cursorIndexOfImageurl) ? null : cursor.getString(_cursorIndexOfImageurl);
                String _tmpSimname = cursor.isNull(_cursorIndexOfSimname) ? null : cursor.getString(_cursorIndexOfSimname);
                String _tmpSsection = cursor.isNull(_cursorIndexOfSsection) ? null : cursor.getString(_cursorIndexOfSsection);
                String _tmpOffersection = cursor.isNull(_cursorIndexOfOffersection) ? null : cursor.getString(_cursorIndexOfOffersection);
                String _tmpSearchtext = cursor.isNull(_cursorIndexOfSearchtext) ? null : cursor.getString(_cursorIndexOfSearchtext);
                String _tmpOfferwp = cursor.isNull(_cursorIndexOfOfferwp) ? null : cursor.getString(_cursorIndexOfOfferwp);
                OfferEntity _item = new OfferEntity(_tmpForbest, _tmpItemcode, _tmpLess, _tmpFulltext, _tmpAddtext, _tmpSendtext, _tmpImageurl, _tmpSimname, _tmpSsection, _tmpOffersection, _tmpSearchtext, _tmpOfferwp);
                int _tmpID = cursor.getInt(_cursorIndexOfID);
                _item.id = _tmpID;
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            sql_q_i.J();
        }
    }

    @Override
    public final ArrayList<OfferEntity> getOffersBySectionAndSimname(String offersection, String simname) {
        // offersection is argument 1 and simname is argument 2, matching their order in the WHERE
        // clause.
        g1.o_2 sql_q_i = g1.o_2.D("SELECT * FROM OfferModel WHERE offersection=? AND simname=?", 2);
        if (offersection == null) {
            sql_q_i.o(1);
        } else {
            sql_q_i.B(offersection, 1);
        }
        if (simname == null) {
            sql_q_i.o(2);
        } else {
            sql_q_i.B(simname, 2);
        }
        this.database.b();
        Cursor cursor = i1.b_2.b(this.database, sql_q_i);
        try {
            int _cursorIndexOfID = i1.a_2.a(cursor, "ID");
            int _cursorIndexOfForbest = i1.a_2.a(cursor, "forbest");
            int _cursorIndexOfItemcode = i1.a_2.a(cursor, "itemcode");
            int _cursorIndexOfLess = i1.a_2.a(cursor, "less");
            int _cursorIndexOfFulltext = i1.a_2.a(cursor, "fulltext");
            int _cursorIndexOfAddtext = i1.a_2.a(cursor, "addtext");
            int _cursorIndexOfSendtext = i1.a_2.a(cursor, "sendtext");
            int _cursorIndexOfImageurl = i1.a_2.a(cursor, "imageurl");
            int _cursorIndexOfSimname = i1.a_2.a(cursor, "simname");
            int _cursorIndexOfSsection = i1.a_2.a(cursor, "ssection");
            int _cursorIndexOfOffersection = i1.a_2.a(cursor, "offersection");
            int _cursorIndexOfSearchtext = i1.a_2.a(cursor, "searchtext");
            int _cursorIndexOfOfferwp = i1.a_2.a(cursor, "offerwp");
            ArrayList<OfferEntity> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpForbest = cursor.isNull(_cursorIndexOfForbest) ? null : cursor.getString(_cursorIndexOfForbest);
                String _tmpItemcode = cursor.isNull(_cursorIndexOfItemcode) ? null : cursor.getString(_cursorIndexOfItemcode);
                String _tmpLess = cursor.isNull(_cursorIndexOfLess) ? null : cursor.getString(_cursorIndexOfLess);
                String _tmpFulltext = cursor.isNull(_cursorIndexOfFulltext) ? null : cursor.getString(_cursorIndexOfFulltext);
                String _tmpAddtext = cursor.isNull(_cursorIndexOfAddtext) ? null : cursor.getString(_cursorIndexOfAddtext);
                String _tmpSendtext = cursor.isNull(_cursorIndexOfSendtext) ? null : cursor.getString(_cursorIndexOfSendtext);
                String _tmpImageurl = cursor.isNull(_cursorIndexOfImageurl) ? null : cursor.getString(_cursorIndexOfImageurl);
                String _tmpSimname = cursor.isNull(_cursorIndexOfSimname) ? null : cursor.getString(_cursorIndexOfSimname);
                String _tmpSsection = cursor.isNull(_cursorIndexOfSsection) ? null : cursor.getString(_cursorIndexOfSsection);
                String _tmpOffersection = cursor.isNull(_cursorIndexOfOffersection) ? null : cursor.getString(_cursorIndexOfOffersection);
                String _tmpSearchtext = cursor.isNull(_cursorIndexOfSearchtext) ? null : cursor.getString(_cursorIndexOfSearchtext);
                String _tmpOfferwp = cursor.isNull(_cursorIndexOfOfferwp) ? null : cursor.getString(_cursorIndexOfOfferwp);
                OfferEntity _item = new OfferEntity(_tmpForbest, _tmpItemcode, _tmpLess, _tmpFulltext, _tmpAddtext, _tmpSendtext, _tmpImageurl, _tmpSimname, _tmpSsection, _tmpOffersection, _tmpSearchtext, _tmpOfferwp);
                int _tmpID = cursor.getInt(_cursorIndexOfID);
                _item.id = _tmpID;
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            sql_q_i.J();
        }
    }
}
