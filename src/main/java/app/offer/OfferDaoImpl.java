/*
 * Reads and writes rows of the OfferModel table through Room. insert() hands each entity to the
 * OfferModelInsertionAdapter made in the constructor, inside a transaction. Each of the three
 * query methods binds its filters to a pooled RoomSQLiteQuery and runs it. It then maps every row
 * into an OfferEntity by column name and releases the cursor and query in a finally block. The
 * three read methods differ only in their WHERE clause and argument order; the row-to-entity
 * mapping is the same in each, so a column change must be made in all three and in the adapter.
 */
package app.offer;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Blocking DAO: every method runs on the calling thread and returns only when the database work is
 * done.
 */
public final class OfferDaoImpl implements OfferDao {
    /**
     * Shared by every method here and passed to the insertion adapter, so inserts and queries go
     * to the same database.
     */
    public final RoomDatabase database;
    /**
     * Made once in the constructor and reused for each insert, so the compiled INSERT statement
     * can be reused rather than rebuilt per call.
     */
    public final OfferModelInsertionAdapter insertionAdapter;

    public OfferDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new OfferModelInsertionAdapter(database);
    }

    @Override
    public final void insert(OfferEntity entity) {
        // Room throws IllegalStateException here if a blocking call is made while a suspending
        // transaction is open, instead of letting the call wait on it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs inside the transaction. The finally block ends it whether or not insert()
            // throws, so it is not marked successful when the insert fails.
            this.insertionAdapter.insert(entity);
            // Without this call, endTransaction() rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList<OfferEntity> getOffersBySimnameAndSection(String simname, String ssection) {
        // The second argument is the number of ? slots and must match the SQL. The query object
        // comes from a shared pool, which is why it must be released after use.
        RoomSQLiteQuery sql_q_i = RoomSQLiteQuery.acquire("SELECT * FROM OfferModel WHERE simname=? AND ssection=?", 2);
        // Argument indexes are 1-based and follow the order of ? in the SQL: simname is 1 and
        // ssection is 2. A null argument goes through bindNull() instead of bindString().
        if (simname == null) {
            sql_q_i.bindNull(1);
        } else {
            sql_q_i.bindString(1, simname);
        }
        if (ssection == null) {
            sql_q_i.bindNull(2);
        } else {
            sql_q_i.bindString(2, ssection);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned, not an in-memory copy, and null means the query
        // has no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, sql_q_i, false, null);
        try {
            // Column positions are looked up once by name before the loop, so each row is read by
            // index. A missing column throws IllegalArgumentException before any row is read.
            int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int _cursorIndexOfForbest = CursorUtil.getColumnIndexOrThrow(cursor, "forbest");
            int _cursorIndexOfItemcode = CursorUtil.getColumnIndexOrThrow(cursor, "itemcode");
            int _cursorIndexOfLess = CursorUtil.getColumnIndexOrThrow(cursor, "less");
            int _cursorIndexOfFulltext = CursorUtil.getColumnIndexOrThrow(cursor, "fulltext");
            int _cursorIndexOfAddtext = CursorUtil.getColumnIndexOrThrow(cursor, "addtext");
            int _cursorIndexOfSendtext = CursorUtil.getColumnIndexOrThrow(cursor, "sendtext");
            int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int _cursorIndexOfSimname = CursorUtil.getColumnIndexOrThrow(cursor, "simname");
            int _cursorIndexOfSsection = CursorUtil.getColumnIndexOrThrow(cursor, "ssection");
            int _cursorIndexOfOffersection = CursorUtil.getColumnIndexOrThrow(cursor, "offersection");
            int _cursorIndexOfSearchtext = CursorUtil.getColumnIndexOrThrow(cursor, "searchtext");
            int _cursorIndexOfOfferwp = CursorUtil.getColumnIndexOrThrow(cursor, "offerwp");
            // Sized from the row count; no matching rows gives an empty list, never null.
            ArrayList<OfferEntity> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull so a SQL NULL becomes a Java null rather
                // than going through getString.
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
                // The constructor takes the twelve text columns in this order, without the ID, so
                // a swapped argument would silently store a value in the wrong field.
                OfferEntity _item = new OfferEntity(_tmpForbest, _tmpItemcode, _tmpLess, _tmpFulltext, _tmpAddtext, _tmpSendtext, _tmpImageurl, _tmpSimname, _tmpSsection, _tmpOffersection, _tmpSearchtext, _tmpOfferwp);
                // ID is read without a null check and is set on the entity after construction,
                // because the constructor has no ID parameter.
                int _tmpID = cursor.getInt(_cursorIndexOfID);
                _item.id = _tmpID;
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs after a normal return and after any exception while reading, so the cursor
            // is always closed and the query always released.
            cursor.close();
            sql_q_i.release();
        }
    }

    @Override
    public final ArrayList<OfferEntity> getOffersBySimname(String simname) {
        RoomSQLiteQuery sql_q_i = RoomSQLiteQuery.acquire("SELECT * FROM OfferModel WHERE simname=?", 1);
        // Same binding rule as the two-argument query: a null simname binds NULL, which matches no
        // rows under simname=?.
        if (simname == null) {
            sql_q_i.bindNull(1);
        } else {
            sql_q_i.bindString(1, simname);
        }
        this.database.assertNotSuspendingTransaction();
        // The rest of this method is the same cursor-to-entity mapping as
        // getOffersBySimnameAndSection.
        Cursor cursor = DBUtil.query(this.database, sql_q_i, false, null);
        try {
            int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int _cursorIndexOfForbest = CursorUtil.getColumnIndexOrThrow(cursor, "forbest");
            int _cursorIndexOfItemcode = CursorUtil.getColumnIndexOrThrow(cursor, "itemcode");
            int _cursorIndexOfLess = CursorUtil.getColumnIndexOrThrow(cursor, "less");
            int _cursorIndexOfFulltext = CursorUtil.getColumnIndexOrThrow(cursor, "fulltext");
            int _cursorIndexOfAddtext = CursorUtil.getColumnIndexOrThrow(cursor, "addtext");
            int _cursorIndexOfSendtext = CursorUtil.getColumnIndexOrThrow(cursor, "sendtext");
            int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int _cursorIndexOfSimname = CursorUtil.getColumnIndexOrThrow(cursor, "simname");
            int _cursorIndexOfSsection = CursorUtil.getColumnIndexOrThrow(cursor, "ssection");
            int _cursorIndexOfOffersection = CursorUtil.getColumnIndexOrThrow(cursor, "offersection");
            int _cursorIndexOfSearchtext = CursorUtil.getColumnIndexOrThrow(cursor, "searchtext");
            int _cursorIndexOfOfferwp = CursorUtil.getColumnIndexOrThrow(cursor, "offerwp");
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
            // Closes the cursor and returns the query to the pool even if reading a row throws.
            cursor.close();
            sql_q_i.release();
        }
    }

    @Override
    public final ArrayList<OfferEntity> getOffersBySectionAndSimname(String offersection, String simname) {
        // offersection is the first ? here and simname the second, the opposite of
        // getOffersBySimnameAndSection, so the bind indexes below follow this SQL and not that
        // method.
        RoomSQLiteQuery sql_q_i = RoomSQLiteQuery.acquire("SELECT * FROM OfferModel WHERE offersection=? AND simname=?", 2);
        if (offersection == null) {
            sql_q_i.bindNull(1);
        } else {
            sql_q_i.bindString(1, offersection);
        }
        if (simname == null) {
            sql_q_i.bindNull(2);
        } else {
            sql_q_i.bindString(2, simname);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sql_q_i, false, null);
        try {
            int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int _cursorIndexOfForbest = CursorUtil.getColumnIndexOrThrow(cursor, "forbest");
            int _cursorIndexOfItemcode = CursorUtil.getColumnIndexOrThrow(cursor, "itemcode");
            int _cursorIndexOfLess = CursorUtil.getColumnIndexOrThrow(cursor, "less");
            int _cursorIndexOfFulltext = CursorUtil.getColumnIndexOrThrow(cursor, "fulltext");
            int _cursorIndexOfAddtext = CursorUtil.getColumnIndexOrThrow(cursor, "addtext");
            int _cursorIndexOfSendtext = CursorUtil.getColumnIndexOrThrow(cursor, "sendtext");
            int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int _cursorIndexOfSimname = CursorUtil.getColumnIndexOrThrow(cursor, "simname");
            int _cursorIndexOfSsection = CursorUtil.getColumnIndexOrThrow(cursor, "ssection");
            int _cursorIndexOfOffersection = CursorUtil.getColumnIndexOrThrow(cursor, "offersection");
            int _cursorIndexOfSearchtext = CursorUtil.getColumnIndexOrThrow(cursor, "searchtext");
            int _cursorIndexOfOfferwp = CursorUtil.getColumnIndexOrThrow(cursor, "offerwp");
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
            // Closes the cursor and returns the query to the pool even if reading a row throws.
            cursor.close();
            sql_q_i.release();
        }
    }
}
