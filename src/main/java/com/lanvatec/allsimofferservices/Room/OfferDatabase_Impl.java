/*
 * Implements OfferDatabase for Room. Its open helper creates the OfferModel table at schema
 * version 1 and stores the identity hash in room_master_table. On each open it compares the
 * table's actual columns with the expected ones. The invalidation tracker watches only OfferModel,
 * clearAllTables empties that table, and getOfferDao hands out one lazily created OfferDaoImpl
 * shared by every caller of this database instance.
 */
package com.lanvatec.allsimofferservices.Room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.offer.OfferDao;
import app.offer.OfferDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDatabase_Impl extends OfferDatabase {
    // Volatile so that the unlocked null check in getOfferDao sees an instance fully built by
    // another thread.
    public volatile OfferDaoImpl _offerDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(1) fixes the schema version at 1. A stored database at a different version goes
        // through Room's migration path.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // This column list must match the expected columns built in onValidateSchema(). Any difference
                // makes that check report a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `OfferModel` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `forbest` TEXT, `itemcode` TEXT, `less` TEXT, `fulltext` TEXT, `addtext` TEXT, `sendtext` TEXT, `imageurl` TEXT, `simname` TEXT, `ssection` TEXT, `offersection` TEXT, `searchtext` TEXT, `offerwp` TEXT)");
                // Room reads this table on later opens to compare the stored identity hash with
                // the one this class expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The string stored here must stay equal to the first string passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab610874416864e3db82411a87815e80')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops only the offer table. room_master_table stays, and createAllTables
                // rewrites its hash row with INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `OfferModel`");
                final List<? extends RoomDatabase.Callback> callbacks = OfferDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> callbacks = OfferDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The database reference and the invalidation tracker are set before user
                // callbacks run, so a callback's onOpen can already work through Room.
                OfferDatabase_Impl.this.mDatabase = db;
                OfferDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> callbacks = OfferDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected schema: ID is an INTEGER, not null, at primary key position 1. The
                // other twelve columns are nullable TEXT outside the key.
                final HashMap<String, TableInfo.Column> _columnsOfferModel = new HashMap<String, TableInfo.Column>(13);
                _columnsOfferModel.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                _columnsOfferModel.put("forbest", new TableInfo.Column("forbest", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("itemcode", new TableInfo.Column("itemcode", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("less", new TableInfo.Column("less", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("fulltext", new TableInfo.Column("fulltext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("addtext", new TableInfo.Column("addtext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("sendtext", new TableInfo.Column("sendtext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("simname", new TableInfo.Column("simname", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("ssection", new TableInfo.Column("ssection", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("offersection", new TableInfo.Column("offersection", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("searchtext", new TableInfo.Column("searchtext", "TEXT", false, 0, null, 1));
                _columnsOfferModel.put("offerwp", new TableInfo.Column("offerwp", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysOfferModel = new HashSet<>(0);
                final HashSet _indicesOfferModel = new HashSet<>(0);
                final TableInfo _infoOfferModel = new TableInfo("OfferModel", _columnsOfferModel, _foreignKeysOfferModel, _indicesOfferModel);
                // Reads the live table's columns, foreign keys and indices. A change in type,
                // nullability or key, or an extra column, makes the equality check fail.
                final TableInfo _existingOfferModel = TableInfo.read(db, "OfferModel");
                if (!_infoOfferModel.equals(_existingOfferModel)) {
                    // A false result makes Room refuse the open. The message prints the expected
                    // and found table info together for diagnosis.
                    return new RoomOpenHelper.ValidationResult(false, "OfferModel(com.lanvatec.allsimofferservices.Room.OfferModel).\n Expected:\n" + _infoOfferModel + "\n Found:\n" + _existingOfferModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ab610874416864e3db82411a87815e80", "cbfa3fc9f4ea89e12a9c5d1149db31af");
        final Context context = configuration.context;
        // The file name comes from the configuration, which is the name given to
        // Room.databaseBuilder, such as "StudentDatabase" in LoadOfferList.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openCallback).build();
        // The configuration's factory creates the actual helper; this method only supplies the
        // name and the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only OfferModel is tracked, with no shadow or view tables, so observers are notified
        // only on writes to that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfferModel");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row inside a transaction. The finally block always ends the transaction
        // and runs a full WAL checkpoint, closing its cursor. It runs VACUUM only when inTransaction() returns
        // false.
        super.assertNotMainThread();
        // The assertNotMainThread check above lets the call run on the main thread only when the
        // builder allowed main-thread queries, as the builders in LoadOfferList do.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `OfferModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // OfferDao is listed with an empty list, so Room requires no type converters for it when
        // the database is built.
        _typeConvertersMap.put(OfferDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so Room receives an empty list.
        return new ArrayList<>();
    }

    @Override
    public final OfferDao getOfferDao() {
        // Returns without locking once the DAO exists. The synchronized block re-checks, so two
        // concurrent first callers still share one OfferDaoImpl.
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
