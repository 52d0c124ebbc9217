/*
 * Keeps the age-confirmation flag in USER_AGE_CONFIRMATION as an id plus a 1/0 column. insert
 * writes or replaces a row synchronously, and update runs the superclass logic inside a
 * transaction. get reads the first row lazily as a Single, which fails with
 * EmptyResultSetException when the table has no rows.
 */
package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talvorix.fixprice.orm.directory.entity.UserAgeConfirmationDbModel;

public final class UserAgeConfirmationDao_Impl extends UserAgeConfirmationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAgeConfirmationDbModel> __insertionAdapterOfUserAgeConfirmationDbModel;

  public UserAgeConfirmationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAgeConfirmationDbModel = new EntityInsertionAdapter<UserAgeConfirmationDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a uniqueness constraint, such as the same
        // id, instead of failing.
        return "INSERT OR REPLACE INTO `USER_AGE_CONFIRMATION` (`id`,`is_18_confirmed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAgeConfirmationDbModel value) {
        stmt.bindLong(1, value.getId());
        // The flag is stored as 1 or 0; get reads any nonzero value back as true.
        stmt.bindLong(2, value.is18Confirmed() ? 1L : 0L);
      }
    };
  }

  @Override
  public void insert(final UserAgeConfirmationDbModel is18ConfirmedDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAgeConfirmationDbModel.insert(is18ConfirmedDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final boolean is18ConfirmedNew) {
    // Whatever super.update writes commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      super.update(is18ConfirmedNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<UserAgeConfirmationDbModel> get() {
    // There is no LIMIT, but only the first row is mapped, so any further rows are ignored.
    final String _sql = "SELECT * FROM USER_AGE_CONFIRMATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UserAgeConfirmationDbModel>() {
      @Override
      public UserAgeConfirmationDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIs18Confirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_18_confirmed");
          final UserAgeConfirmationDbModel _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIs18Confirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs18Confirmed);
            _tmpIs18Confirmed = _tmp != 0;
            _result = new UserAgeConfirmationDbModel(_tmpId,_tmpIs18Confirmed);
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing row surfaces as an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this Callable is finalized, because every subscription
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
