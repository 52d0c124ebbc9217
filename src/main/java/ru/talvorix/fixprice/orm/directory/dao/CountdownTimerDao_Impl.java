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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import ru.talvorix.fixprice.orm.directory.entity.CountdownTimer;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountdownTimerDao_Impl extends CountdownTimerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountdownTimer> __insertionAdapterOfCountdownTimer;

  private final EntityDeletionOrUpdateAdapter<CountdownTimer> __deletionAdapterOfCountdownTimer;

  private final EntityDeletionOrUpdateAdapter<CountdownTimer> __updateAdapterOfCountdownTimer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountdownTimerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountdownTimer = new EntityInsertionAdapter<CountdownTimer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `COUNTDOWN_TIMER` (`type`,`destination`,`countdownend`,`method`,`confirmed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountdownTimer value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getType());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestination());
        }
        stmt.bindLong(3, value.getCountdownEnd());
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        final int _tmp = value.getConfirmed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfCountdownTimer = new EntityDeletionOrUpdateAdapter<CountdownTimer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `COUNTDOWN_TIMER` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountdownTimer value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getType());
        }
      }
    };
    this.__updateAdapterOfCountdownTimer = new EntityDeletionOrUpdateAdapter<CountdownTimer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `COUNTDOWN_TIMER` SET `type` = ?,`destination` = ?,`countdownend` = ?,`method` = ?,`confirmed` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountdownTimer value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getType());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestination());
        }
        stmt.bindLong(3, value.getCountdownEnd());
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        final int _tmp = value.getConfirmed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COUNTDOWN_TIMER";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final CountdownTimer entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCountdownTimer.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final CountdownTimer... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCountdownTimer.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CountdownTimer entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCountdownTimer.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final CountdownTimer... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfCountdownTimer.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CountdownTimer entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCountdownTimer.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final CountdownTimer... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfCountdownTimer.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CountdownTimer>> getAll() {
    final String _sql = "SELECT * FROM COUNTDOWN_TIMER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CountdownTimer>>() {
      @Override
      public List<CountdownTimer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfCountdownEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "countdownend");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final List<CountdownTimer> _result = new ArrayList<CountdownTimer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountdownTimer _item;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final long _tmpCountdownEnd;
            _tmpCountdownEnd = _cursor.getLong(_cursorIndexOfCountdownEnd);
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final boolean _tmpConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConfirmed);
            _tmpConfirmed = _tmp != 0;
            _item = new CountdownTimer(_tmpType,_tmpDestination,_tmpCountdownEnd,_tmpMethod,_tmpConfirmed);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<CountdownTimer> getByType(final long type) {
    final String _sql = "SELECT * FROM COUNTDOWN_TIMER WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<CountdownTimer>() {
      @Override
      public CountdownTimer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfCountdownEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "countdownend");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final CountdownTimer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final long _tmpCountdownEnd;
            _tmpCountdownEnd = _cursor.getLong(_cursorIndexOfCountdownEnd);
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final boolean _tmpConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConfirmed);
            _tmpConfirmed = _tmp != 0;
            _result = new CountdownTimer(_tmpType,_tmpDestination,_tmpCountdownEnd,_tmpMethod,_tmpConfirmed);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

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
