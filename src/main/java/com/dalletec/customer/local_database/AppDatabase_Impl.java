/*
 * Implements AppDatabase for Room: it opens the SQLite file, creates or validates move_data_table,
 * wires the invalidation tracker and hands out the one DBInteractionDAO. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the table and the identity row on a new file and checks
 * the table's shape after a migration. The delegate also forwards create, open and
 * destructive-migration events to any builder callbacks. The table's columns are spelled out
 * twice, in createAllTables and in onValidateSchema, and both must change together with
 * MoveCacheResponse and the identity hashes.
 */
package com.dalletec.customer.local_database;

import androidx.annotation.NonNull;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written in the form Room's compiler generates for it. Room
 * finds this class by name (AppDatabase plus "_Impl"), so it must not be renamed or moved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on the first interactionDAO() call; volatile so the unlocked read there sees a
  // fully built DAO.
  private volatile DBInteractionDAO _dBInteractionDAO;

  // Called once while RoomDatabase initialises from the builder's configuration. No file is opened
  // until the helper is first asked for a database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version from @Database; RoomOpenHelper compares it with the
    // version on disk to decide between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet. IF NOT EXISTS makes a repeated run leave an
      // existing table alone.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One column per field of MoveCacheResponse, in field order: int fields are INTEGER NOT
        // NULL, double fields REAL NOT NULL, Strings nullable TEXT, and the items list is TEXT
        // holding the JSON made by Converters.saveList.
        db.execSQL("CREATE TABLE IF NOT EXISTS `move_data_table` (`key` INTEGER NOT NULL, `request_id` TEXT, `move_data_type` TEXT, `move_type_id` INTEGER NOT NULL, `pickup_address` TEXT, `dropoff_address` TEXT, `pickup_apartment` TEXT, `dropoff_apartment` TEXT, `pickup_lat` TEXT, `pickup_long` TEXT, `dropoff_lat` TEXT, `dropoff_long` TEXT, `pickup_zipcode` TEXT, `dropoff_zipcode` TEXT, `pickup_stairs` INTEGER NOT NULL, `drop_off_stairs` INTEGER NOT NULL, `use_pickup_elevator` INTEGER NOT NULL, `use_dropoff_elevator` INTEGER NOT NULL, `ride_with_helper` INTEGER NOT NULL, `num_of_rider` INTEGER NOT NULL, `pickup_date` TEXT, `pickup_start_time` TEXT, `pickup_end_time` TEXT, `helping_service_id` INTEGER NOT NULL, `required_pros` INTEGER NOT NULL, `required_muscle` INTEGER NOT NULL, `is_assembly_muscle` INTEGER NOT NULL, `muscle_price` REAL NOT NULL, `assembly_muscle_charges` REAL NOT NULL, `pros_price` REAL NOT NULL, `dropoff_service_id` INTEGER NOT NULL, `total_miles_distance` REAL NOT NULL, `is_promocode_applied` INTEGER NOT NULL, `promocode` TEXT, `promocode_discount` REAL NOT NULL, `service_discount` REAL NOT NULL, `total_amount` REAL NOT NULL, `discount_amount` REAL NOT NULL, `final_price` REAL NOT NULL, `insurance_charge` REAL NOT NULL, `estimate_hour` INTEGER NOT NULL, `estimate_hour_price` REAL NOT NULL, `unique_key_name` TEXT, `to_time` TEXT, `from_time` TEXT, `is_upcoming` TEXT, `pickup_address_type` TEXT, `pickup_gate_code` TEXT, `dropoff_address_type` TEXT, `dropoff_gate_code` TEXT, `items` TEXT, PRIMARY KEY(`key`))");
        // The identity hash stored here must equal the one passed to RoomOpenHelper below, or
        // opening the database fails with a schema-changed error.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written last, once the table exists. RoomOpenHelper reads this row back on every open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f01b4bdb15114110d853183c918b53b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only called for a destructive migration, which the builder in AppDatabase does not
        // allow.
        db.execSQL("DROP TABLE IF EXISTS `move_data_table`");
        // mCallbacks holds the callbacks given to the builder and may be null when none were
        // added, hence the check before each loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks already find the table in place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Recorded before the invalidation tracker and the callbacks run, since both work through
        // the open database.
        mDatabase = db;
        // Sets up the triggers that let LiveData from the DAO re-run on every table change.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's full-text-search sync triggers before any migration. With no FTS tables
      // here, there are none to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, since with no FTS tables there are no sync triggers to rebuild after
      // migrating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Checked after a migration, and when the tables are created in a file that already held
        // some: the table on disk must match the entity column for column (name, affinity,
        // NOT NULL and primary key position).
        final HashMap<String, TableInfo.Column> _columnsMoveDataTable = new HashMap<String, TableInfo.Column>(51);
        // The Column arguments are name, SQLite affinity, NOT NULL, primary key position and
        // default value. key is the only column with a nonzero position (1), which makes it the
        // whole primary key.
        _columnsMoveDataTable.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("move_data_type", new TableInfo.Column("move_data_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("move_type_id", new TableInfo.Column("move_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_address", new TableInfo.Column("pickup_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_address", new TableInfo.Column("dropoff_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_apartment", new TableInfo.Column("pickup_apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_apartment", new TableInfo.Column("dropoff_apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_lat", new TableInfo.Column("pickup_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_long", new TableInfo.Column("pickup_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_lat", new TableInfo.Column("dropoff_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_long", new TableInfo.Column("dropoff_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_zipcode", new TableInfo.Column("pickup_zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_zipcode", new TableInfo.Column("dropoff_zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_stairs", new TableInfo.Column("pickup_stairs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("drop_off_stairs", new TableInfo.Column("drop_off_stairs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("use_pickup_elevator", new TableInfo.Column("use_pickup_elevator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("use_dropoff_elevator", new TableInfo.Column("use_dropoff_elevator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("ride_with_helper", new TableInfo.Column("ride_with_helper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("num_of_rider", new TableInfo.Column("num_of_rider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_date", new TableInfo.Column("pickup_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_start_time", new TableInfo.Column("pickup_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_end_time", new TableInfo.Column("pickup_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("helping_service_id", new TableInfo.Column("helping_service_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("required_pros", new TableInfo.Column("required_pros", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("required_muscle", new TableInfo.Column("required_muscle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("is_assembly_muscle", new TableInfo.Column("is_assembly_muscle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("muscle_price", new TableInfo.Column("muscle_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("assembly_muscle_charges", new TableInfo.Column("assembly_muscle_charges", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pros_price", new TableInfo.Column("pros_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_service_id", new TableInfo.Column("dropoff_service_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("total_miles_distance", new TableInfo.Column("total_miles_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("is_promocode_applied", new TableInfo.Column("is_promocode_applied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("promocode", new TableInfo.Column("promocode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("promocode_discount", new TableInfo.Column("promocode_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("service_discount", new TableInfo.Column("service_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("final_price", new TableInfo.Column("final_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("insurance_charge", new TableInfo.Column("insurance_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("estimate_hour", new TableInfo.Column("estimate_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("estimate_hour_price", new TableInfo.Column("estimate_hour_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("unique_key_name", new TableInfo.Column("unique_key_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("to_time", new TableInfo.Column("to_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("from_time", new TableInfo.Column("from_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("is_upcoming", new TableInfo.Column("is_upcoming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_address_type", new TableInfo.Column("pickup_address_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("pickup_gate_code", new TableInfo.Column("pickup_gate_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_address_type", new TableInfo.Column("dropoff_address_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveDataTable.put("dropoff_gate_code", new TableInfo.Column("dropoff_gate_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // items is TEXT like any String column; the JSON it holds is not checked here.
        _columnsMoveDataTable.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoveDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoveDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoveDataTable = new TableInfo("move_data_table", _columnsMoveDataTable, _foreignKeysMoveDataTable, _indicesMoveDataTable);
        final TableInfo _existingMoveDataTable = TableInfo.read(db, "move_data_table");
        // TableInfo.equals compares the table name and every column in the map. So a column that
        // is added, dropped, retyped or made nullable on disk fails the check.
        if (!_infoMoveDataTable.equals(_existingMoveDataTable)) {
          // The message names the entity and prints both shapes, so a mismatch shows which column
          // differs. Returning false makes Room refuse to open the database.
          return new RoomOpenHelper.ValidationResult(false, "move_data_table(com.dalletec.customer.local_database.MoveCacheResponse).\n"
                  + " Expected:\n" + _infoMoveDataTable + "\n"
                  + " Found:\n" + _existingMoveDataTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f01b4bdb15114110d853183c918b53b", "46b3fe95139c5e52587ba145ae6be524");
    // Besides the identity hash, RoomOpenHelper was given a second, legacy hash that it also
    // accepts in room_master_table. This configuration takes the file name from the builder and
    // routes create, upgrade and open through the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // config.sqliteOpenHelperFactory is the builder's factory, or a framework SQLite one when the
    // builder set none.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS tables and no views, so the shadow-table map and the view map stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observed LiveData queries name their tables here; only move_data_table exists.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "move_data_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the builder does not allow main-thread queries.
    // Call this from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction, so the invalidation tracker sees the change
      // when the transaction ends and observed LiveData re-runs.
      super.beginTransaction();
      // Deletes every row but keeps the table, so the schema and the identity row are untouched.
      _db.execSQL("DELETE FROM `move_data_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete succeeded. The checkpoint copies the write-ahead log into
      // the main file, so VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no @ProvidedTypeConverter instances, so its list is empty; it calls the
    // static Converters methods directly.
    _typeConvertersMap.put(DBInteractionDAO.class, DBInteractionDAO_Impl.getRequiredConverters());
    // Room compares this map with the converters passed to the builder through addTypeConverter,
    // and fails at build time if a listed converter is missing.
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so there are no specs and no migrations to return.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty for the same reason, since the database is still at version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DBInteractionDAO interactionDAO() {
    // The first check runs without the lock, so only the earliest calls pay for synchronization.
    // The second check, inside the lock, stops two threads from each creating a DAO.
    if (_dBInteractionDAO != null) {
      return _dBInteractionDAO;
    } else {
      synchronized(this) {
        if(_dBInteractionDAO == null) {
          // Built over this database. Once set it is never replaced, so every caller of
          // interactionDAO shares this one instance.
          _dBInteractionDAO = new DBInteractionDAO_Impl(this);
        }
        return _dBInteractionDAO;
      }
    }
  }
}
