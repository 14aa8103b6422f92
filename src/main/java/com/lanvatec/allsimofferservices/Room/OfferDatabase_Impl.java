package com.lanvatec.allsimofferservices.Room;

import android.content.Context;

import g1.m_2;
import g1.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.offer.OfferDao;
import app.offer.OfferDaoImpl;

/**
 * Creates the OfferModel table, checks its shape when it is opened, clears it on request, and
 * hands out one shared OfferDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDatabase_Impl extends OfferDatabase {
    // Volatile so the first unlocked check in getOfferDao sees a fully constructed instance.
    public volatile OfferDaoImpl _offerDaoImpl;

    @Override
    public final k1.c_2 f(final g1.b_2 configuration) {
        final n_2 _openCallback = new n_2(configuration, new n_2.a_2(1) {
            @Override
            public void a(final l1.c_2 db) {
                // This column list must match the expected columns built in g(). Any difference
                // makes that check report a mismatch.
                db.h("CREATE TABLE IF NOT EXISTS `OfferModel` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `forbest` TEXT, `itemcode` TEXT, `less` TEXT, `fulltext` TEXT, `addtext` TEXT, `sendtext` TEXT, `imageurl` TEXT, `simname` TEXT, `ssection` TEXT, `offersection` TEXT, `searchtext` TEXT, `offerwp` TEXT)");
                db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The string stored here must stay equal to the first string passed to n_2 below.
                db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab610874416864e3db82411a87815e80')");
            }

            @Override
            public void b(final l1.c_2 db) {
                db.h("DROP TABLE IF EXISTS `OfferModel`");
                // Callbacks are only touched through getClass(), so none of their own code runs
                // here.
                final List<? extends m_2.b_2> callbacks = OfferDatabase_Impl.this.f;
                if (callbacks != null) {
                    for (m_2.b_2 callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void c(final l1.c_2 db) {
                final List<? extends m_2.b_2> callbacks = OfferDatabase_Impl.this.f;
                if (callbacks != null) {
                    for (m_2.b_2 callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void d(final l1.c_2 db) {
                // The database is stored and m(db) is called before any callback runs, so
                // callbacks see the stored handle.
                OfferDatabase_Impl.this.a = db;
                OfferDatabase_Impl.this.m(db);
                final List<? extends m_2.b_2> callbacks = OfferDatabase_Impl.this.f;
                if (callbacks != null) {
                    for (m_2.b_2 callback : callbacks) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final l1.c_2 db) {
                i1.b_2.a(db);
            }

            @Override
            public n_2.b_2 g(final l1.c_2 db) {
                // Expected shape of OfferModel is 13 columns. ID is a non-null INTEGER at
                // primary-key position 1, and the other twelve are nullable TEXT. There are no
                // foreign keys or indices.
                final HashMap<String, i1.c_2.a_2> _columnsOfferModel = new HashMap<String, i1.c_2.a_2>(13);
                _columnsOfferModel.put("ID", new i1.c_2.a_2("ID", "INTEGER", true, 1, null, 1));
                _columnsOfferModel.put("forbest", new i1.c_2.a_2("forbest", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("itemcode", new i1.c_2.a_2("itemcode", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("less", new i1.c_2.a_2("less", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("fulltext", new i1.c_2.a_2("fulltext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("addtext", new i1.c_2.a_2("addtext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("sendtext", new i1.c_2.a_2("sendtext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("imageurl", new i1.c_2.a_2("imageurl", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("simname", new i1.c_2.a_2("simname", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("ssection", new i1.c_2.a_2("ssection", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("offersection", new i1.c_2.a_2("offersection", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("searchtext", new i1.c_2.a_2("searchtext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("offerwp", new i1.c_2.a_2("offerwp", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysOfferModel = new HashSet<>(0);
                final HashSet _indicesOfferModel = new HashSet<>(0);
                final i1.c_2 _infoOfferModel = new i1.c_2("OfferModel", _columnsOfferModel, _foreignKeysOfferModel, _indicesOfferModel);
                final i1.c_2 _existingOfferModel = i1.c_2.a(db, "OfferModel");
                // On any difference, the result carries both the expected and the found
                // description and the flag false.
                if (!_infoOfferModel.equals(_existingOfferModel)) {
                    return new n_2.b_2("OfferModel(com.lanvatec.allsimofferservices.Room.OfferModel).\n Expected:\n" + _infoOfferModel + "\n Found:\n" + _existingOfferModel, false);
                }
                return new n_2.b_2(null, true);
            }
        }, "ab610874416864e3db82411a87815e80", "cbfa3fc9f4ea89e12a9c5d1149db31af");
        final Context context = configuration.a;
        final k1.c_2.b_2 _sqliteConfig = new k1.c_2.b_2(context, configuration.b, _openCallback, false);
        final k1.c_2 _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final androidx.room.c_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "OfferModel");
    }

    @Override
    public final void d() {
        // Deletes every row inside a transaction. The finally block always ends the transaction
        // and runs a full WAL checkpoint, closing its cursor. It runs VACUUM only when r() returns
        // false.
        super.a();
        final k1.b_2 _db = super.h().E();
        try {
            super.c();
            _db.h("DELETE FROM `OfferModel`");
            super.o();
        } finally {
            super.l();
            _db.H("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.r()) {
                _db.h("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet<Class<Object>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // OfferDao is registered with an empty list of type converters.
        _typeConvertersMap.put(OfferDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final OfferDao getOfferDao() {
        // The fast path skips the lock. The locked re-check makes sure only one OfferDaoImpl is
        // ever created for this database.
        if (_offerDaoImpl != null) {
            return _offerDaoImpl;
        } else {
            synchronized(this) {
                if(_offerDaoImpl == null) {
                    _offerDaoImpl = new OfferDaoImpl(this);
                }
                return _offerDaoImpl;
            }
        }
    }
}
