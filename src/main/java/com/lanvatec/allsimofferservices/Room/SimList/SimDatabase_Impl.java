package com.lanvatec.allsimofferservices.Room.SimList;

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

import simlist.SimDao;
import simlist.SimDaoImpl;

/**
 * Concrete SimDatabase: creates the SimName table, checks its shape on open and hands out one
 * shared SimDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SimDatabase_Impl extends SimDatabase {
  public volatile SimDaoImpl simDao;

  @Override
  public final androidx.room.c_2 e() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // SimName is the only table named here; the shadow-table and view maps are empty.
    return new androidx.room.c_2(this, shadowTablesMap, _viewTables, "SimName");
  }

  // Empties SimName. The checkpoint and the conditional VACUUM sit in finally, so they run even
  // when the DELETE throws.
  @Override
  public final void d() {
    super.a();
    final k1.b_2 _db = super.h().E();
    try {
      super.c();
      _db.h("DELETE FROM `SimName`");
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
  public final k1.c_2 f(final g1.b_2 config) {
    final n_2 _openCallback = new n_2(config, new n_2.a_2(1) {
      @Override
      public final void a(final l1.c_2 _db) {
        // These columns must match the description built in the validation step below, or opening
        // reports a mismatch.
        _db.h("CREATE TABLE IF NOT EXISTS `SimName` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Standard` TEXT)");
        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay identical to the first hash passed with the callback below.
        // The fixed id 42 keeps a single row, replaced on each create.
        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '272a048841ef25b0e4c0dec5548071a1')");
      }

      @Override
      public final void b(final l1.c_2 _db) {
        // Drops the only table, so all stored sim names are lost.
        _db.h("DROP TABLE IF EXISTS `SimName`");
        final List<? extends m_2.b_2> prev_0 = SimDatabase_Impl.this.f;
        if (prev_0 != null) {
          for (m_2.b_2 callback : prev_0) {
            callback.getClass();
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void c(final l1.c_2 _db) {
        final List<? extends m_2.b_2> prev_1 = SimDatabase_Impl.this.f;
        if (prev_1 != null) {
          for (m_2.b_2 callback : prev_1) {
            callback.getClass();
          }
        }
      }

      @Override
      public final void d(final l1.c_2 _db) {
        SimDatabase_Impl.this.a = _db;
        SimDatabase_Impl.this.m(_db);
        final List<? extends m_2.b_2> prev_2 = SimDatabase_Impl.this.f;
        if (prev_2 != null) {
          for (m_2.b_2 callback : prev_2) {
            callback.a(_db);
          }
        }
      }

      @Override
      public final void f(final l1.c_2 _db) {
        i1.b_2.a(_db);
      }

      @Override
      public final n_2.b_2 g(final l1.c_2 _db) {
        final HashMap<String, i1.c_2.a_2> _columnsSimName = new HashMap<String, i1.c_2.a_2>(2);
        // Must agree with the CREATE TABLE above: ID is an INTEGER NOT NULL primary key, Standard
        // is nullable TEXT.
        _columnsSimName.put("ID", new i1.c_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsSimName.put("Standard", new i1.c_2.a_2("Standard", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSimName = new HashSet(0);
        final HashSet _indicesSimName = new HashSet(0);
        final i1.c_2 _infoSimName = new i1.c_2("SimName", _columnsSimName, _foreignKeysSimName, _indicesSimName);
        final i1.c_2 _existingSimName = i1.c_2.a(_db, "SimName");
        // Any difference between the expected and found table gives a false result carrying both
        // descriptions.
        if (! _infoSimName.equals(_existingSimName)) {
          return new n_2.b_2("SimName(com.lanvatec.allsimofferservices.Room.SimList.SimName).\n"
                  + " Expected:\n" + _infoSimName + "\n"
                  + " Found:\n" + _existingSimName, false);
        }
        return new n_2.b_2(null, true);
      }
    }, "272a048841ef25b0e4c0dec5548071a1", "138fad84fbec96f35be59ee33f08d3e4");
    final k1.c_2.b_2 _sqliteConfig = new k1.c_2.b_2(config.a, config.b, _openCallback, false);
    final k1.c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  // Always returns a new empty list, whatever specs are passed in.
  @Override
  public final List g(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set<Class<Object>> i() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SimDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final SimDao getSimDao() {
    // Double-checked lazy init. The volatile field lets callers skip the lock once it is set, and
    // the lock ensures only one SimDaoImpl is created.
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
