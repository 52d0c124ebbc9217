/*
 * Reads and changes single columns of USER_SETTING rows. Each of the three update methods sets one
 * text column (profile_city, shop_city or pfm) on the row with a given id. Each uses its own
 * SharedSQLiteStatement, binds the value and id, and runs it in a transaction before releasing the
 * statement. loadUserSetting reads the first row synchronously and returns null when the table is
 * empty. asyncLoadUserSetting does the same read as a Single that fails with
 * EmptyResultSetException instead. Every column, id included, may be NULL and maps to a null
 * field.
 */
package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talvorix.fixprice.orm.directory.entity.UserSetting;

public final class UserSettingDao_Impl extends UserSettingDao {
  private final RoomDatabase __db;

  /**
   * Each of these fields holds one compiled UPDATE that is reused across calls; acquire hands it
   * out and release must always follow.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileCity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShopCity;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePfm;

  public UserSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateProfileCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_SETTING SET profile_city = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShopCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_SETTING SET shop_city = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePfm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_SETTING SET pfm = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Placeholder 1 is the new city and 2 is the row id. For example, updateProfileCity(7, null)
   * sets profile_city to NULL on row 7. The changed-row count is dropped, so a missing id passes
   * silently.
   */
  @Override
  public void updateProfileCity(final long id, final String cityAsString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileCity.acquire();
    int _argIndex = 1;
    // A null city clears the column, because bindString is not given null.
    if (cityAsString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityAsString);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction starts. The statement is released after
    // endTransaction inside finally, so it goes back even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileCity.release(_stmt);
    }
  }

  /**
   * Same steps as updateProfileCity, applied to the shop_city column.
   */
  @Override
  public void updateShopCity(final long id, final String cityAsString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShopCity.acquire();
    int _argIndex = 1;
    // A null city stores NULL in shop_city.
    if (cityAsString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityAsString);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShopCity.release(_stmt);
    }
  }

  /**
   * Same steps again, for the pfm column; a null pfm stores NULL.
   */
  @Override
  public void updatePfm(final long id, final String pfm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePfm.acquire();
    int _argIndex = 1;
    if (pfm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pfm);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // If the update throws, the transaction is rolled back and the statement is still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePfm.release(_stmt);
    }
  }

  /**
   * Blocking read of at most one row; the row returned is undefined when several exist, since
   * there is no ORDER BY. Returns null on an empty table.
   */
  @Override
  public UserSetting loadUserSetting() {
    final String _sql = "SELECT * FROM USER_SETTING LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and an absent column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopCity = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city");
      final int _cursorIndexOfProfileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_city");
      final int _cursorIndexOfPfm = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm");
      final UserSetting _result;
      if (_cursor.moveToFirst()) {
        // Unlike a primitive id, this boxed Long lets a NULL id come through as null.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpShopCity;
        if (_cursor.isNull(_cursorIndexOfShopCity)) {
          _tmpShopCity = null;
        } else {
          _tmpShopCity = _cursor.getString(_cursorIndexOfShopCity);
        }
        final String _tmpProfileCity;
        if (_cursor.isNull(_cursorIndexOfProfileCity)) {
          _tmpProfileCity = null;
        } else {
          _tmpProfileCity = _cursor.getString(_cursorIndexOfProfileCity);
        }
        final String _tmpPfm;
        if (_cursor.isNull(_cursorIndexOfPfm)) {
          _tmpPfm = null;
        } else {
          _tmpPfm = _cursor.getString(_cursorIndexOfPfm);
        }
        // The values are passed in the order the UserSetting constructor takes them: id, shop
        // city, profile city, pfm.
        _result = new UserSetting(_tmpId,_tmpShopCity,_tmpProfileCity,_tmpPfm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query is acquired when this method is called and reused by each subscription, and each
   * subscription reruns the SELECT.
   */
  @Override
  public Single<UserSetting> asyncLoadUserSetting() {
    final String _sql = "SELECT * FROM USER_SETTING LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UserSetting>() {
      @Override
      public UserSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShopCity = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city");
          final int _cursorIndexOfProfileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_city");
          final int _cursorIndexOfPfm = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm");
          final UserSetting _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpShopCity;
            if (_cursor.isNull(_cursorIndexOfShopCity)) {
              _tmpShopCity = null;
            } else {
              _tmpShopCity = _cursor.getString(_cursorIndexOfShopCity);
            }
            final String _tmpProfileCity;
            if (_cursor.isNull(_cursorIndexOfProfileCity)) {
              _tmpProfileCity = null;
            } else {
              _tmpProfileCity = _cursor.getString(_cursorIndexOfProfileCity);
            }
            final String _tmpPfm;
            if (_cursor.isNull(_cursorIndexOfPfm)) {
              _tmpPfm = null;
            } else {
              _tmpPfm = _cursor.getString(_cursorIndexOfPfm);
            }
            _result = new UserSetting(_tmpId,_tmpShopCity,_tmpProfileCity,_tmpPfm);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table becomes an error here rather than a null
          // result as in loadUserSetting.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits for finalize because every subscription of the returned Single shares this
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
