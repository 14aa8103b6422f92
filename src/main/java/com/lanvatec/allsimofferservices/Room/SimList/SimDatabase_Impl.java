/*
 * Implements the SIM-name Room database with one table, SimName, at schema version 1.
 * createOpenHelper builds the SQLite helper whose delegate creates, validates and opens the table
 * and records a schema hash that later opens compare against. onOpen stores the live database and
 * starts change tracking for SimName. getSimDao lazily builds a single SimDaoImpl bound to this
 * database, and clearAllTables empties the table.
 */
package com.lanvatec.allsimofferservices.Room.SimList;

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

import simlist.SimDao;
import simlist.SimDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimDatabase_Impl extends SimDatabase {
  // Volatile so the unlocked null check in getSimDao sees a DAO fully built by another thread.
  public volatile SimDaoImpl simDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SimName is tracked, with no shadow or view tables, so observers hear of changes to that
    // table alone.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "SimName");
  }

  @Override
  public final void clearAllTables() {
    // Rejects main-thread calls unless the builder allowed main-thread queries, as RoomOfferList
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SimName`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends the write-ahead log is checkpointed in full, and VACUUM runs
      // only outside any enclosing transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate is built for schema version 1; the two hash strings passed after it are what
    // the hash stored in an existing file is checked against on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // ID auto-increments, so every inserted SimName gets a new row even when its Standard text
        // repeats.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SimName` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Standard` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash in a fixed row that RoomOpenHelper reads on later
        // opens to detect a changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '272a048841ef25b0e4c0dec5548071a1')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SimName`");
        final List<? extends RoomDatabase.Callback> prev_0 = SimDatabase_Impl.this.mCallbacks;
        if (prev_0 != null) {
          for (RoomDatabase.Callback callback : prev_0) {
            // Registered callbacks are only visited here; no method of theirs besides getClass is
            // called, so they get no notice of the drop.
            callback.getClass();
          }
        }
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> prev_1 = SimDatabase_Impl.this.mCallbacks;
        if (prev_1 != null) {
          for (RoomDatabase.Callback callback : prev_1) {
            callback.getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the callbacks see
        // onOpen, so change tracking is ready for any query they run.
        SimDatabase_Impl.this.mDatabase = _db;
        SimDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> prev_2 = SimDatabase_Impl.this.mCallbacks;
        if (prev_2 != null) {
          for (RoomDatabase.Callback callback : prev_2) {
            callback.onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration; no FTS table is declared in
        // this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSimName = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null flag and primary-key position: ID is the
        // not-null first key column, Standard is nullable and outside the key.
        _columnsSimName.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsSimName.put("Standard", new TableInfo.Column("Standard", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSimName = new HashSet(0);
        final HashSet _indicesSimName = new HashSet(0);
        final TableInfo _infoSimName = new TableInfo("SimName", _columnsSimName, _foreignKeysSimName, _indicesSimName);
        final TableInfo _existingSimName = TableInfo.read(_db, "SimName");
        // Any difference in columns, keys or indices from the table on disk makes the open fail
        // with a message showing both layouts.
        if (! _infoSimName.equals(_existingSimName)) {
          return new RoomOpenHelper.ValidationResult(false, "SimName(com.lanvatec.allsimofferservices.Room.SimList.SimName).\n"
                  + " Expected:\n" + _infoSimName + "\n"
                  + " Found:\n" + _existingSimName);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "272a048841ef25b0e4c0dec5548071a1", "138fad84fbec96f35be59ee33f08d3e4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The file name comes from the configuration, that is, the name given to Room.databaseBuilder,
    // such as "classDatabase" in RoomOfferList.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so version changes need migrations supplied elsewhere
    // or a rebuild.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SimDao is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(SimDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final SimDao getSimDao() {
    // Double-checked locking: once set, the DAO is returned without locking, and the second check
    // inside the lock keeps two threads from each building one.
    if (simDao != null) {
      return simDao;
    } else {
      synchronized(this) {
        if(simDao == null) {
          simDao = new SimDaoImpl(this);
        }
        return simDao;
      }
    }
  }
}
