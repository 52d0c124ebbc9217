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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import ru.talvorix.fixprice.orm.directory.DateTimeConverter;
import ru.talvorix.fixprice.orm.directory.entity.CatalogSearchHistory;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogSearchHistoryDao_Impl extends CatalogSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CatalogSearchHistory> __insertionAdapterOfCatalogSearchHistory;

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final EntityDeletionOrUpdateAdapter<CatalogSearchHistory> __deletionAdapterOfCatalogSearchHistory;

  private final EntityDeletionOrUpdateAdapter<CatalogSearchHistory> __updateAdapterOfCatalogSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogSearchHistory = new EntityInsertionAdapter<CatalogSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CATALOG_SEARCH_HISTORY` (`id`,`search_query`,`date_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogSearchHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        final String _tmp = __dateTimeConverter.toTimestamp(value.getLastUsageDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCatalogSearchHistory = new EntityDeletionOrUpdateAdapter<CatalogSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CATALOG_SEARCH_HISTORY` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogSearchHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCatalogSearchHistory = new EntityDeletionOrUpdateAdapter<CatalogSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CATALOG_SEARCH_HISTORY` SET `id` = ?,`search_query` = ?,`date_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogSearchHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        final String _tmp = __dateTimeConverter.toTimestamp(value.getLastUsageDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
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
        final String _query = "DELETE FROM CATALOG_SEARCH_HISTORY";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final CatalogSearchHistory entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCatalogSearchHistory.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final CatalogSearchHistory... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCatalogSearchHistory.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void simpleInsert(final CatalogSearchHistory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogSearchHistory.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final CatalogSearchHistory entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCatalogSearchHistory.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final CatalogSearchHistory... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfCatalogSearchHistory.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CatalogSearchHistory entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogSearchHistory.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final CatalogSearchHistory... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfCatalogSearchHistory.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void simpleUpdate(final CatalogSearchHistory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCatalogSearchHistory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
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
  public Single<List<CatalogSearchHistory>> loadQueries() {
    final String _sql = "SELECT * FROM CATALOG_SEARCH_HISTORY ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CatalogSearchHistory>>() {
      @Override
      public List<CatalogSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<CatalogSearchHistory> _result = new ArrayList<CatalogSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogSearchHistory _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new CatalogSearchHistory(_tmpId,_tmpKeyword,_tmpLastUsageDateTime);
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
  public Single<List<CatalogSearchHistory>> getQueries(final String search) {
    final String _sql = "SELECT * FROM CATALOG_SEARCH_HISTORY WHERE search_query LIKE ? ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return RxRoom.createSingle(new Callable<List<CatalogSearchHistory>>() {
      @Override
      public List<CatalogSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<CatalogSearchHistory> _result = new ArrayList<CatalogSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogSearchHistory _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new CatalogSearchHistory(_tmpId,_tmpKeyword,_tmpLastUsageDateTime);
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
  public Single<List<CatalogSearchHistory>> getAllQueries() {
    final String _sql = "SELECT * FROM CATALOG_SEARCH_HISTORY ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CatalogSearchHistory>>() {
      @Override
      public List<CatalogSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<CatalogSearchHistory> _result = new ArrayList<CatalogSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogSearchHistory _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new CatalogSearchHistory(_tmpId,_tmpKeyword,_tmpLastUsageDateTime);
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
  public Single<List<CatalogSearchHistory>> getQuery(final String query) {
    final String _sql = "SELECT * FROM CATALOG_SEARCH_HISTORY WHERE search_query = ? ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<CatalogSearchHistory>>() {
      @Override
      public List<CatalogSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<CatalogSearchHistory> _result = new ArrayList<CatalogSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogSearchHistory _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new CatalogSearchHistory(_tmpId,_tmpKeyword,_tmpLastUsageDateTime);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
