/*
 * Stores and reads the update-popup record in the UPDATE_POPUP_INFO table through Room, using the
 * RoomDatabase passed to the constructor. Writes run inside a transaction. Inserts replace a row
 * they would clash with, and updates find the row by the entity's id. The Rx-returning methods
 * wrap their work in Callables, so nothing touches the database until the result is subscribed.
 * Both loaders read one row, turning the 1/0 flag columns into booleans and the date_update text
 * into a Date through DateTimeConverter. The blocking loader returns null when the table is empty,
 * while the Single fails with EmptyResultSetException.
 */
package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.talvorix.fixprice.orm.directory.DateTimeConverter;
import ru.talvorix.fixprice.orm.directory.entity.UpdatePopupInfo;

public final class UpdatePopupInfoDao_Impl extends UpdatePopupInfoDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both bind adapters and both loaders: toTimestamp turns the
   * entity's Date into the string stored in date_update, and toDate turns that string back.
   */
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final EntityInsertionAdapter<UpdatePopupInfo> __insertionAdapterOfUpdatePopupInfo;

  private final EntityDeletionOrUpdateAdapter<UpdatePopupInfo> __updateAdapterOfUpdatePopupInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpdatePopupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that breaks a uniqueness constraint, such as an existing key,
    // is deleted and replaced instead of making the insert fail.
    this.__insertionAdapterOfUpdatePopupInfo = new EntityInsertionAdapter<UpdatePopupInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UPDATE_POPUP_INFO` (`id`,`popup`,`version`,`force`,`date_update`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatePopupInfo value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as 1 or 0; the loaders turn any nonzero value back into true.
        stmt.bindLong(2, value.getPopup() ? 1L : 0L);
        // bindString is not given null, so a missing version is stored as SQL NULL instead.
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        stmt.bindLong(4, value.getForce() ? 1L : 0L);
        final String _tmp;
        // The Date is converted to text first, and a null result from the converter is stored as
        // NULL.
        _tmp = __dateTimeConverter.toTimestamp(value.getDateUpdate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // UPDATE OR ABORT binds the id twice, once as the new value and once as the WHERE key. The row
    // is therefore found by the entity's own id and keeps that id; if no row has it, nothing
    // changes.
    this.__updateAdapterOfUpdatePopupInfo = new EntityDeletionOrUpdateAdapter<UpdatePopupInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UPDATE_POPUP_INFO` SET `id` = ?,`popup` = ?,`version` = ?,`force` = ?,`date_update` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatePopupInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPopup() ? 1L : 0L);
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        stmt.bindLong(4, value.getForce() ? 1L : 0L);
        final String _tmp;
        _tmp = __dateTimeConverter.toTimestamp(value.getDateUpdate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The sixth placeholder is the WHERE key; it must match the id bound at position 1.
        stmt.bindLong(6, value.getId());
      }
    };
    // The DELETE is compiled once and reused; every acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UPDATE_POPUP_INFO";
        return _query;
      }
    };
  }

  /**
   * Runs synchronously on the caller's thread and returns the row id that SQLite assigned to the
   * inserted or replaced row.
   */
  @Override
  public long insert(final UpdatePopupInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUpdatePopupInfo.insertAndReturnId(entity);
      // If this line is skipped because insertion throws, endTransaction rolls back, so a failed
      // insert leaves nothing written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in one transaction, so either every row is written or none is. The list holds
   * one row id per entity, in argument order.
   */
  @Override
  public Single<List<Long>> insert(final UpdatePopupInfo... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUpdatePopupInfo.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * handle's count of changed rows is dropped, so the Completable also completes when no row
   * matched the id.
   */
  @Override
  public Completable update(final UpdatePopupInfo entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUpdatePopupInfo.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Emits how many rows actually changed. For example, three entities of which only two have ids
   * present in the table emit 2.
   */
  @Override
  public Single<Integer> update(final UpdatePopupInfo... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfUpdatePopupInfo.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs whatever the superclass update does inside one transaction, so all of its statements
   * commit or roll back together.
   */
  @Override
  public void update(final boolean popup, final boolean force, final String version) {
    __db.beginTransaction();
    try {
      super.update(popup, force, version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released after it ends, inside
   * finally, so it is returned to the pool even when the delete throws.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Blocking read of at most one row. Without ORDER BY, SQLite does not define which row comes
   * first if several exist. Returns null on an empty table.
   */
  @Override
  public UpdatePopupInfo loadUpdatePopupInfo() {
    final String _sql = "SELECT * FROM UPDATE_POPUP_INFO LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by their position in SELECT *, and a missing
      // column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "popup");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
      final UpdatePopupInfo _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpPopup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPopup);
        // Any nonzero stored value counts as true, for example 1 gives true and 0 gives false.
        _tmpPopup = _tmp != 0;
        final String _tmpVersion;
        // A NULL version becomes a null field rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final boolean _tmpForce;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
        _tmpForce = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDateUpdate);
        }
        final Date _tmpDateUpdate;
        // NULL date_update text reaches the converter as null.
        _tmpDateUpdate = __dateTimeConverter.toDate(_tmp_2);
        _result = new UpdatePopupInfo(_tmpId,_tmpPopup,_tmpVersion,_tmpForce,_tmpDateUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query object is acquired once, when this method is called, and reused for every
   * subscription. Each subscription runs the SELECT again.
   */
  @Override
  public Single<UpdatePopupInfo> asyncLoadUpdatePopupInfo() {
    final String _sql = "SELECT * FROM UPDATE_POPUP_INFO LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UpdatePopupInfo>() {
      @Override
      public UpdatePopupInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "popup");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
          final UpdatePopupInfo _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpPopup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPopup);
            _tmpPopup = _tmp != 0;
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final boolean _tmpForce;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
            _tmpForce = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            final Date _tmpDateUpdate;
            _tmpDateUpdate = __dateTimeConverter.toDate(_tmp_2);
            _result = new UpdatePopupInfo(_tmpId,_tmpPopup,_tmpVersion,_tmpForce,_tmpDateUpdate);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is turned into an error instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is deferred to finalize because the same statement serves every subscription of
      // the returned Single.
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
