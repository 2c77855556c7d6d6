/*
 * Keeps one cached move request in the SQLite table move_data_table through Room and hands it back
 * to observers. Writes go through an INSERT OR REPLACE adapter and an UPDATE OR ABORT adapter
 * keyed on the key column, which copy each MoveCacheResponse field into a numbered statement
 * parameter, and through a shared DELETE statement for the row with key 1. Each write method wraps
 * its work in its own database transaction, so a varargs batch is either committed whole or rolled
 * back. getMoveRequestDetail returns a LiveData that re-reads the row with key 1 and copies each
 * column back into a new MoveCacheResponse. The column lists in the SQL, the bind positions and
 * the cursor lookups by name must all change together whenever the entity gains or loses a field.
 */
package com.dalletec.customer.local_database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DBInteractionDAO for the move_data_table table; the rows are never
 * touched with raw SQL outside these prepared statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBInteractionDAO_Impl implements DBInteractionDAO {
  // Database handle shared by both adapters, the delete statement and the query; it provides the
  // transactions, the invalidation tracker behind the LiveData, and query execution.
  private final RoomDatabase __db;

  // Holds one compiled INSERT statement that is reused across calls, with its parameters rebound
  // for each entity passed in.
  private final EntityInsertionAdapter<MoveCacheResponse> __insertionAdapterOfMoveCacheResponse;

  // Holds one compiled UPDATE statement, rebound and run once per entity by handleMultiple.
  private final EntityDeletionOrUpdateAdapter<MoveCacheResponse> __updateAdapterOfMoveCacheResponse;

  // Shared DELETE statement; every acquire in deleteMoveDetail is paired with a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoveDetail;

  // Only builds the statement holders; each createQuery string is asked for when its statement is
  // first acquired, not at construction.
  public DBInteractionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveCacheResponse = new EntityInsertionAdapter<MoveCacheResponse>(__db) {
      @Override
      public String createQuery() {
        // The 51 column names and the 51 placeholders line up by position with the bind indexes
        // below. The key placeholder is wrapped in nullif(?, 0), so a key of 0 reaches SQLite as
        // NULL while a key of 1 stays 1. OR REPLACE means a row that clashes with an existing one
        // on a unique constraint, such as the same key, is deleted and replaced rather than making
        // the insert fail.
        return "INSERT OR REPLACE INTO `move_data_table` (`key`,`request_id`,`move_data_type`,`move_type_id`,`pickup_address`,`dropoff_address`,`pickup_apartment`,`dropoff_apartment`,`pickup_lat`,`pickup_long`,`dropoff_lat`,`dropoff_long`,`pickup_zipcode`,`dropoff_zipcode`,`pickup_stairs`,`drop_off_stairs`,`use_pickup_elevator`,`use_dropoff_elevator`,`ride_with_helper`,`num_of_rider`,`pickup_date`,`pickup_start_time`,`pickup_end_time`,`helping_service_id`,`required_pros`,`required_muscle`,`muscle_price`,`pros_price`,`dropoff_service_id`,`total_miles_distance`,`is_promocode_applied`,`promocode`,`promocode_discount`,`service_discount`,`total_amount`,`discount_amount`,`final_price`,`insurance_charge`,`estimate_hour`,`estimate_hour_price`,`assembly_muscle_charges`,`is_assembly_muscle`,`unique_key_name`,`items`,`to_time`,`from_time`,`is_upcoming`,`pickup_address_type`,`pickup_gate_code`,`dropoff_address_type`,`dropoff_gate_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCacheResponse value) {
        // Parameter 1 is the key and passes through nullif in the SQL: getKey() of 0 is stored as
        // NULL instead of 0, and 1 is stored as 1, which is the only key getMoveRequestDetail
        // reads and deleteMoveDetail removes.
        stmt.bindLong(1, value.getKey());
        // Every nullable String field uses this pattern: a null field binds SQL NULL, because
        // bindString does not accept a null value.
        if (value.request_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.request_id);
        }
        if (value.move_data_type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.move_data_type);
        }
        // Integer-valued fields are bound with bindLong and have no NULL branch; they are read
        // back with getInt, so values must fit in an int to round-trip.
        stmt.bindLong(4, value.move_type_id);
        if (value.pickup_address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pickup_address);
        }
        if (value.dropoff_address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dropoff_address);
        }
        if (value.pickup_apartment == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pickup_apartment);
        }
        if (value.dropoff_apartment == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dropoff_apartment);
        }
        if (value.pickup_lat == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pickup_lat);
        }
        if (value.pickup_long == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pickup_long);
        }
        if (value.dropoff_lat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dropoff_lat);
        }
        if (value.dropoff_long == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dropoff_long);
        }
        if (value.pickup_zipcode == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pickup_zipcode);
        }
        if (value.dropoff_zipcode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dropoff_zipcode);
        }
        // Parameters 15 to 20 are integer-valued fields written in column order;
        // getMoveRequestDetail reads the same six columns with getInt.
        stmt.bindLong(15, value.pickup_stairs);
        stmt.bindLong(16, value.drop_off_stairs);
        stmt.bindLong(17, value.use_pickup_elevator);
        stmt.bindLong(18, value.use_dropoff_elevator);
        stmt.bindLong(19, value.ride_with_helper);
        stmt.bindLong(20, value.num_of_rider);
        if (value.pickup_date == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.pickup_date);
        }
        if (value.pickup_start_time == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.pickup_start_time);
        }
        if (value.pickup_end_time == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.pickup_end_time);
        }
        stmt.bindLong(24, value.helping_service_id);
        stmt.bindLong(25, value.required_pros);
        stmt.bindLong(26, value.required_muscle);
        // Floating-point fields go through bindDouble; parameters 27, 28, 30, 33 to 38, 40 and 41
        // follow this pattern and are read back with getDouble.
        stmt.bindDouble(27, value.muscle_price);
        stmt.bindDouble(28, value.pros_price);
        stmt.bindLong(29, value.dropoff_service_id);
        stmt.bindDouble(30, value.total_miles_distance);
        stmt.bindLong(31, value.is_promocode_applied);
        if (value.promocode == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.promocode);
        }
        stmt.bindDouble(33, value.promocode_discount);
        stmt.bindDouble(34, value.service_discount);
        stmt.bindDouble(35, value.total_amount);
        stmt.bindDouble(36, value.discount_amount);
        stmt.bindDouble(37, value.final_price);
        stmt.bindDouble(38, value.insurance_charge);
        stmt.bindLong(39, value.estimate_hour);
        stmt.bindDouble(40, value.estimate_hour_price);
        stmt.bindDouble(41, value.assembly_muscle_charges);
        stmt.bindLong(42, value.is_assembly_muscle);
        if (value.unique_key_name == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.unique_key_name);
        }
        // The items list cannot be bound directly, so Converters.saveList turns it into one String
        // first; a null result stores NULL in column 44, and getMoveRequestDetail passes the
        // stored text to Converters.restoreList to rebuild the list.
        final String _tmp;
        _tmp = Converters.saveList(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp);
        }
        if (value.to_time == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.to_time);
        }
        if (value.from_time == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.from_time);
        }
        // is_upcoming is stored as text, unlike is_promocode_applied and is_assembly_muscle, which
        // are bound as integers.
        if (value.is_upcoming == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.is_upcoming);
        }
        if (value.pickup_address_type == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.pickup_address_type);
        }
        if (value.pickup_gate_code == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.pickup_gate_code);
        }
        if (value.dropoff_address_type == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.dropoff_address_type);
        }
        // Parameter 51 fills the last placeholder; a new column needs a matching entry in the SQL
        // column list, a bind here and in the update adapter, and a cursor lookup in
        // getMoveRequestDetail.
        if (value.dropoff_gate_code == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.dropoff_gate_code);
        }
      }
    };
    this.__updateAdapterOfMoveCacheResponse = new EntityDeletionOrUpdateAdapter<MoveCacheResponse>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites every column including key, and WHERE key = ? is parameter 52.
        // If no row has that key nothing changes and no error is raised. OR ABORT makes a
        // constraint violation abort this statement and throw, which skips
        // setTransactionSuccessful in updateMoveDetail so the whole batch rolls back.
        return "UPDATE OR ABORT `move_data_table` SET `key` = ?,`request_id` = ?,`move_data_type` = ?,`move_type_id` = ?,`pickup_address` = ?,`dropoff_address` = ?,`pickup_apartment` = ?,`dropoff_apartment` = ?,`pickup_lat` = ?,`pickup_long` = ?,`dropoff_lat` = ?,`dropoff_long` = ?,`pickup_zipcode` = ?,`dropoff_zipcode` = ?,`pickup_stairs` = ?,`drop_off_stairs` = ?,`use_pickup_elevator` = ?,`use_dropoff_elevator` = ?,`ride_with_helper` = ?,`num_of_rider` = ?,`pickup_date` = ?,`pickup_start_time` = ?,`pickup_end_time` = ?,`helping_service_id` = ?,`required_pros` = ?,`required_muscle` = ?,`muscle_price` = ?,`pros_price` = ?,`dropoff_service_id` = ?,`total_miles_distance` = ?,`is_promocode_applied` = ?,`promocode` = ?,`promocode_discount` = ?,`service_discount` = ?,`total_amount` = ?,`discount_amount` = ?,`final_price` = ?,`insurance_charge` = ?,`estimate_hour` = ?,`estimate_hour_price` = ?,`assembly_muscle_charges` = ?,`is_assembly_muscle` = ?,`unique_key_name` = ?,`items` = ?,`to_time` = ?,`from_time` = ?,`is_upcoming` = ?,`pickup_address_type` = ?,`pickup_gate_code` = ?,`dropoff_address_type` = ?,`dropoff_gate_code` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCacheResponse value) {
        // Parameters 1 to 51 follow the same order as the insert binding, but here the key is
        // bound plainly without nullif, so an entity with key 0 writes 0 into key.
        stmt.bindLong(1, value.getKey());
        if (value.request_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.request_id);
        }
        if (value.move_data_type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.move_data_type);
        }
        stmt.bindLong(4, value.move_type_id);
        if (value.pickup_address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pickup_address);
        }
        if (value.dropoff_address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dropoff_address);
        }
        if (value.pickup_apartment == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pickup_apartment);
        }
        if (value.dropoff_apartment == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dropoff_apartment);
        }
        if (value.pickup_lat == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pickup_lat);
        }
        if (value.pickup_long == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pickup_long);
        }
        if (value.dropoff_lat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dropoff_lat);
        }
        if (value.dropoff_long == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dropoff_long);
        }
        if (value.pickup_zipcode == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pickup_zipcode);
        }
        if (value.dropoff_zipcode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dropoff_zipcode);
        }
        stmt.bindLong(15, value.pickup_stairs);
        stmt.bindLong(16, value.drop_off_stairs);
        stmt.bindLong(17, value.use_pickup_elevator);
        stmt.bindLong(18, value.use_dropoff_elevator);
        stmt.bindLong(19, value.ride_with_helper);
        stmt.bindLong(20, value.num_of_rider);
        if (value.pickup_date == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.pickup_date);
        }
        if (value.pickup_start_time == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.pickup_start_time);
        }
        if (value.pickup_end_time == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.pickup_end_time);
        }
        stmt.bindLong(24, value.helping_service_id);
        stmt.bindLong(25, value.required_pros);
        stmt.bindLong(26, value.required_muscle);
        stmt.bindDouble(27, value.muscle_price);
        stmt.bindDouble(28, value.pros_price);
        stmt.bindLong(29, value.dropoff_service_id);
        stmt.bindDouble(30, value.total_miles_distance);
        stmt.bindLong(31, value.is_promocode_applied);
        if (value.promocode == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.promocode);
        }
        stmt.bindDouble(33, value.promocode_discount);
        stmt.bindDouble(34, value.service_discount);
        stmt.bindDouble(35, value.total_amount);
        stmt.bindDouble(36, value.discount_amount);
        stmt.bindDouble(37, value.final_price);
        stmt.bindDouble(38, value.insurance_charge);
        stmt.bindLong(39, value.estimate_hour);
        stmt.bindDouble(40, value.estimate_hour_price);
        stmt.bindDouble(41, value.assembly_muscle_charges);
        stmt.bindLong(42, value.is_assembly_muscle);
        if (value.unique_key_name == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.unique_key_name);
        }
        final String _tmp;
        _tmp = Converters.saveList(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp);
        }
        if (value.to_time == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.to_time);
        }
        if (value.from_time == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.from_time);
        }
        if (value.is_upcoming == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.is_upcoming);
        }
        if (value.pickup_address_type == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.pickup_address_type);
        }
        if (value.pickup_gate_code == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.pickup_gate_code);
        }
        if (value.dropoff_address_type == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.dropoff_address_type);
        }
        if (value.dropoff_gate_code == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.dropoff_gate_code);
        }
        // Parameter 52 picks the row to change and gets the same getKey value as parameter 1, so
        // an update never moves a row to another key. An entity with key 1 changes the row that
        // getMoveRequestDetail reads; one with key 5 touches only row 5.
        stmt.bindLong(52, value.getKey());
      }
    };
    // The key is fixed inside the SQL, so this statement has no parameters to bind.
    this.__preparedStmtOfDeleteMoveDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with key 1 is deleted; rows saved under another key stay.
        return "delete from move_data_table where `key` = 1";
      }
    };
  }

  // Inserts all given entities in one transaction; if the second of three throws, none of the
  // three is kept.
  @Override
  public void insertMoveDetail(final MoveCacheResponse... moveResponses) {
    // Room refuses this blocking write when it is called from inside a suspending (coroutine)
    // transaction, which it tracks separately from plain transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT once per element in array order; with OR REPLACE, two entities sharing a
      // key leave only the later one stored.
      __insertionAdapterOfMoveCacheResponse.insert(moveResponses);
      // Reached only when every insert returned without throwing; otherwise the transaction stays
      // unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful; the insert
      // statement is returned to its holder by the adapter itself.
      __db.endTransaction();
    }
  }

  // Updates each given entity by its key inside one transaction; entities whose key matches no row
  // change nothing.
  @Override
  public void updateMoveDetail(final MoveCacheResponse... moveResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity; the number of changed rows it returns is not passed on to
      // the caller.
      __updateAdapterOfMoveCacheResponse.handleMultiple(moveResponses);
      // Skipped when any update throws, for example an OR ABORT constraint failure, so
      // endTransaction rolls back the updates already made in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only the row with key 1 and reports nothing back; calling it when that row is absent
  // is not an error.
  @Override
  public void deleteMoveDetail() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts: the holder hands out its shared compiled statement,
    // or compiles a new one if that statement is already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoveDetail.acquire();
    __db.beginTransaction();
    try {
      // Deletes zero or one row; the count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the finally block, so the shared statement is returned
      // even when the delete throws and later calls can reuse it.
      __preparedStmtOfDeleteMoveDetail.release(_stmt);
    }
  }

  // Gives observers the row with key 1 as a MoveCacheResponse, or null when that row is absent;
  // the query runs whenever the LiveData is active and the table changes.
  @Override
  public LiveData<MoveCacheResponse> getMoveRequestDetail() {
    // Rows stored under any key other than 1 are never returned here.
    final String _sql = "Select * From move_data_table where `key`= 1";
    // The second argument is the number of bind arguments, zero here because the key is written
    // into the SQL; the pooled query object is returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever the move_data_table table is invalidated, so every
    // insert, update or delete made through this DAO pushes a fresh value to observers; false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"move_data_table"}, false, new Callable<MoveCacheResponse>() {
      @Override
      public MoveCacheResponse call() throws Exception {
        // false means the cursor is not copied into memory first and null means no cancellation
        // signal; every run of this Callable opens a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter; getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
          // named column.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfMoveDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "move_data_type");
          final int _cursorIndexOfMoveTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "move_type_id");
          final int _cursorIndexOfPickupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_address");
          final int _cursorIndexOfDropoffAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_address");
          final int _cursorIndexOfPickupApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_apartment");
          final int _cursorIndexOfDropoffApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_apartment");
          final int _cursorIndexOfPickupLat = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_lat");
          final int _cursorIndexOfPickupLong = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_long");
          final int _cursorIndexOfDropoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_lat");
          final int _cursorIndexOfDropoffLong = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_long");
          final int _cursorIndexOfPickupZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_zipcode");
          final int _cursorIndexOfDropoffZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_zipcode");
          final int _cursorIndexOfPickupStairs = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_stairs");
          final int _cursorIndexOfDropOffStairs = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_off_stairs");
          final int _cursorIndexOfUsePickupElevator = CursorUtil.getColumnIndexOrThrow(_cursor, "use_pickup_elevator");
          final int _cursorIndexOfUseDropoffElevator = CursorUtil.getColumnIndexOrThrow(_cursor, "use_dropoff_elevator");
          final int _cursorIndexOfRideWithHelper = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_with_helper");
          final int _cursorIndexOfNumOfRider = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_rider");
          final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_date");
          final int _cursorIndexOfPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_start_time");
          final int _cursorIndexOfPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_end_time");
          final int _cursorIndexOfHelpingServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "helping_service_id");
          final int _cursorIndexOfRequiredPros = CursorUtil.getColumnIndexOrThrow(_cursor, "required_pros");
          final int _cursorIndexOfRequiredMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "required_muscle");
          final int _cursorIndexOfMusclePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_price");
          final int _cursorIndexOfProsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pros_price");
          final int _cursorIndexOfDropoffServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_service_id");
          final int _cursorIndexOfTotalMilesDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles_distance");
          final int _cursorIndexOfIsPromocodeApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_promocode_applied");
          final int _cursorIndexOfPromocode = CursorUtil.getColumnIndexOrThrow(_cursor, "promocode");
          final int _cursorIndexOfPromocodeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "promocode_discount");
          final int _cursorIndexOfServiceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "service_discount");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
          final int _cursorIndexOfFinalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "final_price");
          final int _cursorIndexOfInsuranceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_charge");
          final int _cursorIndexOfEstimateHour = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_hour");
          final int _cursorIndexOfEstimateHourPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_hour_price");
          final int _cursorIndexOfAssemblyMuscleCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "assembly_muscle_charges");
          final int _cursorIndexOfIsAssemblyMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_assembly_muscle");
          final int _cursorIndexOfUniqueKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key_name");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "to_time");
          final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
          final int _cursorIndexOfIsUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming");
          final int _cursorIndexOfPickupAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_address_type");
          final int _cursorIndexOfPickupGateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_gate_code");
          final int _cursorIndexOfDropoffAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_address_type");
          final int _cursorIndexOfDropoffGateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_gate_code");
          final MoveCacheResponse _result;
          // Only the first row of the cursor is read; key is the primary key, so at most one row
          // matches key 1.
          if(_cursor.moveToFirst()) {
            // A new object is built on every run, so each value emitted to observers is a separate
            // instance.
            _result = new MoveCacheResponse();
            // The key column is read with getInt and stored through setKey, so a stored key is
            // treated as an int.
            _result.setKey(_cursor.getInt(_cursorIndexOfKey));
            // For each String column a NULL value gives a null field and any other value is
            // copied; the same check repeats for every nullable column below.
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _result.request_id = null;
            } else {
              _result.request_id = _cursor.getString(_cursorIndexOfRequestId);
            }
            if (_cursor.isNull(_cursorIndexOfMoveDataType)) {
              _result.move_data_type = null;
            } else {
              _result.move_data_type = _cursor.getString(_cursorIndexOfMoveDataType);
            }
            // Integer and floating-point columns are read without a NULL check; Android cursors
            // return 0 from getInt and getDouble for NULL, so a NULL stored there reads back as 0.
            _result.move_type_id = _cursor.getInt(_cursorIndexOfMoveTypeId);
            if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
              _result.pickup_address = null;
            } else {
              _result.pickup_address = _cursor.getString(_cursorIndexOfPickupAddress);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffAddress)) {
              _result.dropoff_address = null;
            } else {
              _result.dropoff_address = _cursor.getString(_cursorIndexOfDropoffAddress);
            }
            if (_cursor.isNull(_cursorIndexOfPickupApartment)) {
              _result.pickup_apartment = null;
            } else {
              _result.pickup_apartment = _cursor.getString(_cursorIndexOfPickupApartment);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffApartment)) {
              _result.dropoff_apartment = null;
            } else {
              _result.dropoff_apartment = _cursor.getString(_cursorIndexOfDropoffApartment);
            }
            if (_cursor.isNull(_cursorIndexOfPickupLat)) {
              _result.pickup_lat = null;
            } else {
              _result.pickup_lat = _cursor.getString(_cursorIndexOfPickupLat);
            }
            if (_cursor.isNull(_cursorIndexOfPickupLong)) {
              _result.pickup_long = null;
            } else {
              _result.pickup_long = _cursor.getString(_cursorIndexOfPickupLong);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffLat)) {
              _result.dropoff_lat = null;
            } else {
              _result.dropoff_lat = _cursor.getString(_cursorIndexOfDropoffLat);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffLong)) {
              _result.dropoff_long = null;
            } else {
              _result.dropoff_long = _cursor.getString(_cursorIndexOfDropoffLong);
            }
            if (_cursor.isNull(_cursorIndexOfPickupZipcode)) {
              _result.pickup_zipcode = null;
            } else {
              _result.pickup_zipcode = _cursor.getString(_cursorIndexOfPickupZipcode);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffZipcode)) {
              _result.dropoff_zipcode = null;
            } else {
              _result.dropoff_zipcode = _cursor.getString(_cursorIndexOfDropoffZipcode);
            }
            // Columns 15 to 20 are read with getInt, mirroring the bindLong calls that wrote them.
            _result.pickup_stairs = _cursor.getInt(_cursorIndexOfPickupStairs);
            _result.drop_off_stairs = _cursor.getInt(_cursorIndexOfDropOffStairs);
            _result.use_pickup_elevator = _cursor.getInt(_cursorIndexOfUsePickupElevator);
            _result.use_dropoff_elevator = _cursor.getInt(_cursorIndexOfUseDropoffElevator);
            _result.ride_with_helper = _cursor.getInt(_cursorIndexOfRideWithHelper);
            _result.num_of_rider = _cursor.getInt(_cursorIndexOfNumOfRider);
            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
              _result.pickup_date = null;
            } else {
              _result.pickup_date = _cursor.getString(_cursorIndexOfPickupDate);
            }
            if (_cursor.isNull(_cursorIndexOfPickupStartTime)) {
              _result.pickup_start_time = null;
            } else {
              _result.pickup_start_time = _cursor.getString(_cursorIndexOfPickupStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfPickupEndTime)) {
              _result.pickup_end_time = null;
            } else {
              _result.pickup_end_time = _cursor.getString(_cursorIndexOfPickupEndTime);
            }
            _result.helping_service_id = _cursor.getInt(_cursorIndexOfHelpingServiceId);
            _result.required_pros = _cursor.getInt(_cursorIndexOfRequiredPros);
            _result.required_muscle = _cursor.getInt(_cursorIndexOfRequiredMuscle);
            // Price and distance columns are read with getDouble, matching the bindDouble calls in
            // both adapters.
            _result.muscle_price = _cursor.getDouble(_cursorIndexOfMusclePrice);
            _result.pros_price = _cursor.getDouble(_cursorIndexOfProsPrice);
            _result.dropoff_service_id = _cursor.getInt(_cursorIndexOfDropoffServiceId);
            _result.total_miles_distance = _cursor.getDouble(_cursorIndexOfTotalMilesDistance);
            _result.is_promocode_applied = _cursor.getInt(_cursorIndexOfIsPromocodeApplied);
            if (_cursor.isNull(_cursorIndexOfPromocode)) {
              _result.promocode = null;
            } else {
              _result.promocode = _cursor.getString(_cursorIndexOfPromocode);
            }
            _result.promocode_discount = _cursor.getDouble(_cursorIndexOfPromocodeDiscount);
            _result.service_discount = _cursor.getDouble(_cursorIndexOfServiceDiscount);
            _result.total_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            _result.discount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            _result.final_price = _cursor.getDouble(_cursorIndexOfFinalPrice);
            _result.insurance_charge = _cursor.getDouble(_cursorIndexOfInsuranceCharge);
            _result.estimate_hour = _cursor.getInt(_cursorIndexOfEstimateHour);
            _result.estimate_hour_price = _cursor.getDouble(_cursorIndexOfEstimateHourPrice);
            _result.assembly_muscle_charges = _cursor.getDouble(_cursorIndexOfAssemblyMuscleCharges);
            _result.is_assembly_muscle = _cursor.getInt(_cursorIndexOfIsAssemblyMuscle);
            if (_cursor.isNull(_cursorIndexOfUniqueKeyName)) {
              _result.unique_key_name = null;
            } else {
              _result.unique_key_name = _cursor.getString(_cursorIndexOfUniqueKeyName);
            }
            // The stored items text, or null for a NULL column, is what Converters.restoreList
            // receives; the list it builds for null depends entirely on Converters.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            _result.setItems(Converters.restoreList(_tmp));
            if (_cursor.isNull(_cursorIndexOfToTime)) {
              _result.to_time = null;
            } else {
              _result.to_time = _cursor.getString(_cursorIndexOfToTime);
            }
            if (_cursor.isNull(_cursorIndexOfFromTime)) {
              _result.from_time = null;
            } else {
              _result.from_time = _cursor.getString(_cursorIndexOfFromTime);
            }
            if (_cursor.isNull(_cursorIndexOfIsUpcoming)) {
              _result.is_upcoming = null;
            } else {
              _result.is_upcoming = _cursor.getString(_cursorIndexOfIsUpcoming);
            }
            if (_cursor.isNull(_cursorIndexOfPickupAddressType)) {
              _result.pickup_address_type = null;
            } else {
              _result.pickup_address_type = _cursor.getString(_cursorIndexOfPickupAddressType);
            }
            if (_cursor.isNull(_cursorIndexOfPickupGateCode)) {
              _result.pickup_gate_code = null;
            } else {
              _result.pickup_gate_code = _cursor.getString(_cursorIndexOfPickupGateCode);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffAddressType)) {
              _result.dropoff_address_type = null;
            } else {
              _result.dropoff_address_type = _cursor.getString(_cursorIndexOfDropoffAddressType);
            }
            if (_cursor.isNull(_cursorIndexOfDropoffGateCode)) {
              _result.dropoff_gate_code = null;
            } else {
              _result.dropoff_gate_code = _cursor.getString(_cursorIndexOfDropoffGateCode);
            }
          } else {
            // No row with key 1, for example before the first insert or right after
            // deleteMoveDetail, so observers receive null.
            _result = null;
          }
          // Any rows after the first are ignored, since only moveToFirst positions the cursor.
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this Callable is garbage-collected,
        // because the LiveData may re-run the same query any number of times while observed.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no type-converter instances have to be supplied to the database for
  // this DAO; Converters is reached only through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
