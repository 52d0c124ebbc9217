/*
 * Maps ReceiptAddress objects to rows of the RECEIPT_ADDRESS table and back, on top of a Room
 * database. One insertion adapter binds the object's twenty-two properties to statement parameters
 * in column order, and both read paths rebuild the object from a cursor in the same constructor
 * order; both sides pass date_update through the shared DateTimeConverter. The blocking write
 * methods each run inside a transaction they begin and end on __db. deleteActive and loadActive do
 * nothing until their Completable or Single is subscribed, while loadActiveReceiptAddress returns
 * a Flow that re-runs its query whenever RECEIPT_ADDRESS is reported as changed.
 */
package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.talvorix.fixprice.orm.directory.DateTimeConverter;
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress;

public final class ReceiptAddressDao_Impl extends ReceiptAddressDao {
  /**
   * Database that every statement, transaction and query here runs against; supplied by the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; only insert uses it.
   */
  private final EntityInsertionAdapter<ReceiptAddress> insertionAdapterOfReceiptAddress;

  /**
   * Shared by the bind code and both read paths, so a date written by insert goes through the same
   * converter that reads it back.
   */
  private final DateTimeConverter __converters = new DateTimeConverter();

  /**
   * Holder for a reusable compiled statement; each use must acquire it and then release it so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeactiveAll;

  private final SharedSQLiteStatement preparedStmtOfDeleteActive;

  /**
   * Only creates the statement holders; no SQL runs until one of the DAO methods is called.
   */
  public ReceiptAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfReceiptAddress = new EntityInsertionAdapter<ReceiptAddress>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key is replaced instead of making
        // the insert fail. The column list order defines parameter indices 1 to 22, which bind
        // must follow exactly.
        return "INSERT OR REPLACE INTO `RECEIPT_ADDRESS` (`id`,`server_id`,`full_address`,`delivery_service_id`,`city`,`street`,`house`,`flat`,`comment`,`latitude`,`longitude`,`package_delivery`,`receipt_method`,`active`,`pfm`,`warehouse`,`date_update`,`fias`,`house_fias`,`porch`,`floor`,`address_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptAddress value) {
        // Nullable Long: null binds SQL NULL, otherwise its value goes to parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // serverId and deliveryServiceId are primitives, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(2, value.getServerId());
        if (value.getFullAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullAddress());
        }
        stmt.bindLong(4, value.getDeliveryServiceId());
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouse());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFlat());
        }
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
        // Coordinates are primitive doubles, so an unset location is stored as whatever the object
        // holds (for example 0.0), not as NULL.
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        stmt.bindLong(12, value.getPackageDelivery());
        stmt.bindLong(13, value.getReceiptMethod());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true. For
        // example, an address with active true and warehouse false binds 1 at index 14 and 0 at
        // index 16, so the active = 1 filters below match it.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getPfm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPfm());
        }
        final int _tmp_1;
        _tmp_1 = value.getWarehouse() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // The Date is turned into a String by the converter before binding; if the converter
        // returns null, the column is stored as NULL.
        final String _tmp_2 = __converters.toTimestamp(value.getDateUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getFias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFias());
        }
        if (value.getHouseFias() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHouseFias());
        }
        if (value.getPorch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPorch());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFloor());
        }
        // Nullable address id: null binds NULL, otherwise the value is bound as a long at index
        // 22.
        if (value.getAddressId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAddressId());
        }
      }
    };
    this.preparedStmtOfDeactiveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the active flag on every row in the table.
        final String _query = "UPDATE RECEIPT_ADDRESS SET active = 0";
        return _query;
      }
    };
    this.preparedStmtOfDeleteActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row flagged active, not just one; after deactiveAll has run, it matches
        // nothing.
        final String _query = "DELETE FROM RECEIPT_ADDRESS WHERE active = 1";
        return _query;
      }
    };
  }

  /**
   * The insert commits atomically: if it throws, setTransactionSuccessful is skipped and
   * endTransaction in finally rolls the write back.
   */
  @Override
  public void insert(final ReceiptAddress address) {
    // Room's guard against calling this blocking method from inside a coroutine-suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfReceiptAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited update inside one transaction. Any database work that super.update does on
   * __db commits together, or rolls back together if it throws.
   */
  @Override
  public void update(final ReceiptAddress address) {
    __db.beginTransaction();
    try {
      super.update(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deactiveAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to its holder even when execution fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeactiveAll.acquire();
    __db.beginTransaction();
    try {
      // The number of affected rows is thrown away; a table with no rows completes the same way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeactiveAll.release(_stmt);
    }
  }

  @Override
  public Completable deleteActive() {
    // Nothing runs until subscription, and each subscription runs the delete again. The callable
    // returns null, which fromCallable treats as normal completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired inside call, so each subscription takes the shared statement only for its own
        // run.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteActive.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          preparedStmtOfDeleteActive.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<ReceiptAddress> loadActive() {
    // LIMIT 1 with no ORDER BY: if several rows are active, SQLite chooses which one comes back.
    final String _sql = "SELECT * FROM RECEIPT_ADDRESS WHERE active = 1 LIMIT 1";
    // Query with zero bind arguments, taken from Room's statement pool; it is released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscribe, and its return value or exception becomes the Single's
    // success or error.
    return RxRoom.createSingle(new Callable<ReceiptAddress>() {
      @Override
      public ReceiptAddress call() throws Exception {
        // Plain query with no cancellation signal that does not open a transaction; the cursor is
        // closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter; a missing
          // column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
          final int _cursorIndexOfDeliveryServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPackageDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "package_delivery");
          final int _cursorIndexOfReceiptMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_method");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPfm = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm");
          final int _cursorIndexOfWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
          final int _cursorIndexOfFias = CursorUtil.getColumnIndexOrThrow(_cursor, "fias");
          final int _cursorIndexOfHouseFias = CursorUtil.getColumnIndexOrThrow(_cursor, "house_fias");
          final int _cursorIndexOfPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "porch");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final ReceiptAddress _result;
          // moveToFirst is false when no row is active, which leads to the empty-result error
          // below.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpServerId;
            // Primitive columns are read directly, so a NULL stored there would read as 0.
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpFullAddress;
            if (_cursor.isNull(_cursorIndexOfFullAddress)) {
              _tmpFullAddress = null;
            } else {
              _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            }
            final int _tmpDeliveryServiceId;
            _tmpDeliveryServiceId = _cursor.getInt(_cursorIndexOfDeliveryServiceId);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            final String _tmpFlat;
            if (_cursor.isNull(_cursorIndexOfFlat)) {
              _tmpFlat = null;
            } else {
              _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpPackageDelivery;
            _tmpPackageDelivery = _cursor.getInt(_cursorIndexOfPackageDelivery);
            final int _tmpReceiptMethod;
            _tmpReceiptMethod = _cursor.getInt(_cursorIndexOfReceiptMethod);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value counts as true, matching the 1/0 written by bind.
            _tmpActive = _tmp != 0;
            final String _tmpPfm;
            if (_cursor.isNull(_cursorIndexOfPfm)) {
              _tmpPfm = null;
            } else {
              _tmpPfm = _cursor.getString(_cursorIndexOfPfm);
            }
            final boolean _tmpWarehouse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWarehouse);
            _tmpWarehouse = _tmp_1 != 0;
            final Date _tmpDateUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            // A NULL column reaches the converter as null, and its result becomes the date as-is.
            _tmpDateUpdate = __converters.toDate(_tmp_2);
            final String _tmpFias;
            if (_cursor.isNull(_cursorIndexOfFias)) {
              _tmpFias = null;
            } else {
              _tmpFias = _cursor.getString(_cursorIndexOfFias);
            }
            final String _tmpHouseFias;
            if (_cursor.isNull(_cursorIndexOfHouseFias)) {
              _tmpHouseFias = null;
            } else {
              _tmpHouseFias = _cursor.getString(_cursorIndexOfHouseFias);
            }
            final String _tmpPorch;
            if (_cursor.isNull(_cursorIndexOfPorch)) {
              _tmpPorch = null;
            } else {
              _tmpPorch = _cursor.getString(_cursorIndexOfPorch);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final Integer _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            }
            // The arguments follow the constructor's parameter order; reordering either side would
            // silently swap fields of the same type.
            _result = new ReceiptAddress(_tmpId,_tmpServerId,_tmpFullAddress,_tmpDeliveryServiceId,_tmpCity,_tmpStreet,_tmpHouse,_tmpFlat,_tmpComment,_tmpLatitude,_tmpLongitude,_tmpPackageDelivery,_tmpReceiptMethod,_tmpActive,_tmpPfm,_tmpWarehouse,_tmpDateUpdate,_tmpFias,_tmpHouseFias,_tmpPorch,_tmpFloor,_tmpAddressId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no active row ends as an EmptyResultSetException
          // delivered to the subscriber, with the SQL in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, so every
      // subscription to this Single reuses the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the current active address, or null when none exists, and emits again after each change
   * to the table, such as an insert, deactiveAll or deleteActive.
   */
  @Override
  public Flow<ReceiptAddress> loadActiveReceiptAddress() {
    final String _sql = "SELECT * FROM RECEIPT_ADDRESS WHERE active = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations re-run the callable; false means each
    // re-query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RECEIPT_ADDRESS"}, new Callable<ReceiptAddress>() {
      @Override
      public ReceiptAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping follow the same steps as loadActive, so any schema
          // change must be made in both places.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
          final int _cursorIndexOfDeliveryServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPackageDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "package_delivery");
          final int _cursorIndexOfReceiptMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_method");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPfm = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm");
          final int _cursorIndexOfWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
          final int _cursorIndexOfFias = CursorUtil.getColumnIndexOrThrow(_cursor, "fias");
          final int _cursorIndexOfHouseFias = CursorUtil.getColumnIndexOrThrow(_cursor, "house_fias");
          final int _cursorIndexOfPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "porch");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final ReceiptAddress _result;
          // The same LIMIT 1 query as loadActive, so with several active rows the emitted one is
          // whichever SQLite returns first.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpServerId;
            // A NULL in a primitive column reads as 0 here too.
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpFullAddress;
            if (_cursor.isNull(_cursorIndexOfFullAddress)) {
              _tmpFullAddress = null;
            } else {
              _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            }
            final int _tmpDeliveryServiceId;
            _tmpDeliveryServiceId = _cursor.getInt(_cursorIndexOfDeliveryServiceId);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            final String _tmpFlat;
            if (_cursor.isNull(_cursorIndexOfFlat)) {
              _tmpFlat = null;
            } else {
              _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpPackageDelivery;
            _tmpPackageDelivery = _cursor.getInt(_cursorIndexOfPackageDelivery);
            final int _tmpReceiptMethod;
            _tmpReceiptMethod = _cursor.getInt(_cursorIndexOfReceiptMethod);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Nonzero means true, as in loadActive.
            _tmpActive = _tmp != 0;
            final String _tmpPfm;
            if (_cursor.isNull(_cursorIndexOfPfm)) {
              _tmpPfm = null;
            } else {
              _tmpPfm = _cursor.getString(_cursorIndexOfPfm);
            }
            final boolean _tmpWarehouse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWarehouse);
            _tmpWarehouse = _tmp_1 != 0;
            final Date _tmpDateUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            // The date column goes through the same converter as in loadActive.
            _tmpDateUpdate = __converters.toDate(_tmp_2);
            final String _tmpFias;
            if (_cursor.isNull(_cursorIndexOfFias)) {
              _tmpFias = null;
            } else {
              _tmpFias = _cursor.getString(_cursorIndexOfFias);
            }
            final String _tmpHouseFias;
            if (_cursor.isNull(_cursorIndexOfHouseFias)) {
              _tmpHouseFias = null;
            } else {
              _tmpHouseFias = _cursor.getString(_cursorIndexOfHouseFias);
            }
            final String _tmpPorch;
            if (_cursor.isNull(_cursorIndexOfPorch)) {
              _tmpPorch = null;
            } else {
              _tmpPorch = _cursor.getString(_cursorIndexOfPorch);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final Integer _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            }
            // The constructor argument order must match the one used in loadActive.
            _result = new ReceiptAddress(_tmpId,_tmpServerId,_tmpFullAddress,_tmpDeliveryServiceId,_tmpCity,_tmpStreet,_tmpHouse,_tmpFlat,_tmpComment,_tmpLatitude,_tmpLongitude,_tmpPackageDelivery,_tmpReceiptMethod,_tmpActive,_tmpPfm,_tmpWarehouse,_tmpDateUpdate,_tmpFias,_tmpHouseFias,_tmpPorch,_tmpFloor,_tmpAddressId);
          } else {
            // Unlike loadActive, an empty result is not an error: null is returned and the Flow
            // emits it.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every re-query, so repeated emissions hold no open cursor.
          _cursor.close();
        }
      }

      // As in loadActive, the pooled query is kept for the life of the callable and released only
      // when it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; the converter this DAO uses is created directly in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
