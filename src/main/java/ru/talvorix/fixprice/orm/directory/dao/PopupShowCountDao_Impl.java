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
import ru.talvorix.fixprice.orm.directory.entity.PopupShowCount;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupShowCountDao_Impl extends PopupShowCountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PopupShowCount> __insertionAdapterOfPopupShowCount;

  private final EntityDeletionOrUpdateAdapter<PopupShowCount> __deletionAdapterOfPopupShowCount;

  private final EntityDeletionOrUpdateAdapter<PopupShowCount> __updateAdapterOfPopupShowCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PopupShowCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopupShowCount = new EntityInsertionAdapter<PopupShowCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `POPUPSHOWCOUNT` (`id`,`popupWindowId`,`showCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupShowCount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPopupWindowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPopupWindowId());
        }
        if (value.getShowCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getShowCount());
        }
      }
    };
    this.__deletionAdapterOfPopupShowCount = new EntityDeletionOrUpdateAdapter<PopupShowCount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `POPUPSHOWCOUNT` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupShowCount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPopupShowCount = new EntityDeletionOrUpdateAdapter<PopupShowCount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `POPUPSHOWCOUNT` SET `id` = ?,`popupWindowId` = ?,`showCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupShowCount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPopupWindowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPopupWindowId());
        }
        if (value.getShowCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getShowCount());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM POPUPSHOWCOUNT";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final PopupShowCount entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPopupShowCount.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final PopupShowCount... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPopupShowCount.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final PopupShowCount entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPopupShowCount.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final PopupShowCount... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfPopupShowCount.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final PopupShowCount entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPopupShowCount.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final PopupShowCount... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfPopupShowCount.handleMultiple(entities);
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
  public Single<List<PopupShowCount>> getAll() {
    final String _sql = "SELECT * FROM POPUPSHOWCOUNT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PopupShowCount>>() {
      @Override
      public List<PopupShowCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPopupWindowId = CursorUtil.getColumnIndexOrThrow(_cursor, "popupWindowId");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final List<PopupShowCount> _result = new ArrayList<PopupShowCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopupShowCount _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpPopupWindowId;
            if (_cursor.isNull(_cursorIndexOfPopupWindowId)) {
              _tmpPopupWindowId = null;
            } else {
              _tmpPopupWindowId = _cursor.getLong(_cursorIndexOfPopupWindowId);
            }
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item = new PopupShowCount(_tmpId,_tmpPopupWindowId,_tmpShowCount);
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
  public Single<PopupShowCount> getById(final long id) {
    final String _sql = "SELECT * FROM POPUPSHOWCOUNT WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PopupShowCount>() {
      @Override
      public PopupShowCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPopupWindowId = CursorUtil.getColumnIndexOrThrow(_cursor, "popupWindowId");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final PopupShowCount _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpPopupWindowId;
            if (_cursor.isNull(_cursorIndexOfPopupWindowId)) {
              _tmpPopupWindowId = null;
            } else {
              _tmpPopupWindowId = _cursor.getLong(_cursorIndexOfPopupWindowId);
            }
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _result = new PopupShowCount(_tmpId,_tmpPopupWindowId,_tmpShowCount);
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
