/*
 * Supplies Room with the INSERT statement for OfferModel and fills its thirteen placeholders from
 * one OfferEntity. OfferDaoImpl.insert() passes each entity here inside its transaction; Room
 * calls createQuery() to build the statement and bind() for every row.
 */
package app.offer;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfferModelInsertionAdapter extends EntityInsertionAdapter {
    public OfferModelInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw. nullif(?, 0) stores
        // an id of 0 as NULL, so the database assigns the key; an id of 7 is inserted as 7.
        return "INSERT OR ABORT INTO `OfferModel` (`ID`,`forbest`,`itemcode`,`less`,`fulltext`,`addtext`,`sendtext`,`imageurl`,`simname`,`ssection`,`offersection`,`searchtext`,`offerwp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object item) {
        // The item must be an OfferEntity; any other type throws ClassCastException here.
        OfferEntity value = (OfferEntity) item;
        // Index 1 is the id. Indexes 2 to 13 follow the column list in createQuery() one for one, so both
        // must change together.
        stmt.bindLong(1, value.id);
        // Each text field uses bindNull when null, because bindString does not take a null value.
        if (value.forbest == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.forbest);
        }
        if (value.itemcode == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.itemcode);
        }
        if (value.less == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.less);
        }
        if (value.fulltext == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.fulltext);
        }
        if (value.addtext == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.addtext);
        }
        if (value.sendtext == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.sendtext);
        }
        if (value.imageurl == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.imageurl);
        }
        if (value.simname == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.simname);
        }
        if (value.ssection == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.ssection);
        }
        if (value.offersection == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.offersection);
        }
        if (value.searchtext == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.searchtext);
        }
        if (value.offerwp == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.offerwp);
        }
    }
}
