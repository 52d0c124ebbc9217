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
import java.lang.Boolean;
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
import ru.talvorix.fixprice.orm.directory.entity.PopupWindowTable;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupWindowTableDao_Impl extends PopupWindowTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PopupWindowTable> __insertionAdapterOfPopupWindowTable;

  private final EntityDeletionOrUpdateAdapter<PopupWindowTable> __deletionAdapterOfPopupWindowTable;

  private final EntityDeletionOrUpdateAdapter<PopupWindowTable> __updateAdapterOfPopupWindowTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PopupWindowTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopupWindowTable = new EntityInsertionAdapter<PopupWindowTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `POPUPS` (`id`,`page`,`src`,`isOnce`,`text`,`isAlreadyShown`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupWindowTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPage());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSrc());
        }
        final Integer _tmp = value.isOnce() == null ? null : (value.isOnce() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final Integer _tmp_1 = value.isAlreadyShown() == null ? null : (value.isAlreadyShown() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPopupWindowTable = new EntityDeletionOrUpdateAdapter<PopupWindowTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `POPUPS` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupWindowTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPopupWindowTable = new EntityDeletionOrUpdateAdapter<PopupWindowTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `POPUPS` SET `id` = ?,`page` = ?,`src` = ?,`isOnce` = ?,`text` = ?,`isAlreadyShown` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupWindowTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPage());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSrc());
        }
        final Integer _tmp = value.isOnce() == null ? null : (value.isOnce() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final Integer _tmp_1 = value.isAlreadyShown() == null ? null : (value.isAlreadyShown() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM POPUPS";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final PopupWindowTable entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPopupWindowTable.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final PopupWindowTable... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPopupWindowTable.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final PopupWindowTable entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPopupWindowTable.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final PopupWindowTable... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfPopupWindowTable.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final PopupWindowTable entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPopupWindowTable.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final PopupWindowTable... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfPopupWindowTable.handleMultiple(entities);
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
  public Single<List<PopupWindowTable>> getAll() {
    final String _sql = "SELECT * FROM POPUPS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PopupWindowTable>>() {
      @Override
      public List<PopupWindowTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
          final int _cursorIndexOfIsOnce = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnce");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsAlreadyShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyShown");
          final List<PopupWindowTable> _result = new ArrayList<PopupWindowTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopupWindowTable _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getString(_cursorIndexOfPage);
            }
            final String _tmpSrc;
            if (_cursor.isNull(_cursorIndexOfSrc)) {
              _tmpSrc = null;
            } else {
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
            }
            final Boolean _tmpIsOnce;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnce)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnce);
            }
            _tmpIsOnce = _tmp == null ? null : _tmp != 0;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Boolean _tmpIsAlreadyShown;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAlreadyShown)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlreadyShown);
            }
            _tmpIsAlreadyShown = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new PopupWindowTable(_tmpId,_tmpPage,_tmpSrc,_tmpIsOnce,_tmpText,_tmpIsAlreadyShown);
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
  public Single<PopupWindowTable> getById(final long id) {
    final String _sql = "SELECT * FROM POPUPS WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PopupWindowTable>() {
      @Override
      public PopupWindowTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
          final int _cursorIndexOfIsOnce = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnce");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsAlreadyShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyShown");
          final PopupWindowTable _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getString(_cursorIndexOfPage);
            }
            final String _tmpSrc;
            if (_cursor.isNull(_cursorIndexOfSrc)) {
              _tmpSrc = null;
            } else {
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
            }
            final Boolean _tmpIsOnce;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnce)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnce);
            }
            _tmpIsOnce = _tmp == null ? null : _tmp != 0;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Boolean _tmpIsAlreadyShown;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAlreadyShown)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlreadyShown);
            }
            _tmpIsAlreadyShown = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new PopupWindowTable(_tmpId,_tmpPage,_tmpSrc,_tmpIsOnce,_tmpText,_tmpIsAlreadyShown);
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

  @Override
  public Single<Integer> getWindowShowCount(final long popupWindowId) {
    final String _sql = "SELECT showCount FROM POPUPSHOWCOUNT WHERE popupWindowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, popupWindowId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
