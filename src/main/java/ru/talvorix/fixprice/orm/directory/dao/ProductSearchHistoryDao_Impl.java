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
import ru.talvorix.fixprice.orm.directory.entity.ProductSearchHistory;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSearchHistoryDao_Impl extends ProductSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductSearchHistory> __insertionAdapterOfProductSearchHistory;

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final EntityDeletionOrUpdateAdapter<ProductSearchHistory> __deletionAdapterOfProductSearchHistory;

  private final EntityDeletionOrUpdateAdapter<ProductSearchHistory> __updateAdapterOfProductSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductSearchHistory = new EntityInsertionAdapter<ProductSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PRODUCT_SEARCH_HISTORY` (`id`,`search_query`,`catalog_id`,`date_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSearchHistory value) {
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
        if (value.getCatalogId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCatalogId());
        }
        final String _tmp = __dateTimeConverter.toTimestamp(value.getLastUsageDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfProductSearchHistory = new EntityDeletionOrUpdateAdapter<ProductSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PRODUCT_SEARCH_HISTORY` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSearchHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProductSearchHistory = new EntityDeletionOrUpdateAdapter<ProductSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PRODUCT_SEARCH_HISTORY` SET `id` = ?,`search_query` = ?,`catalog_id` = ?,`date_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSearchHistory value) {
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
        if (value.getCatalogId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCatalogId());
        }
        final String _tmp = __dateTimeConverter.toTimestamp(value.getLastUsageDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PRODUCT_SEARCH_HISTORY";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ProductSearchHistory entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfProductSearchHistory.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final ProductSearchHistory... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfProductSearchHistory.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ProductSearchHistory entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProductSearchHistory.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final ProductSearchHistory... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfProductSearchHistory.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ProductSearchHistory entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductSearchHistory.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final ProductSearchHistory... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfProductSearchHistory.handleMultiple(entities);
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
  public Single<List<ProductSearchHistory>> loadQueries(final long catalogId) {
    final String _sql = "SELECT * FROM PRODUCT_SEARCH_HISTORY WHERE catalog_id = ? ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    return RxRoom.createSingle(new Callable<List<ProductSearchHistory>>() {
      @Override
      public List<ProductSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<ProductSearchHistory> _result = new ArrayList<ProductSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductSearchHistory _item;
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
            final Long _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new ProductSearchHistory(_tmpId,_tmpKeyword,_tmpCatalogId,_tmpLastUsageDateTime);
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
  public Single<List<ProductSearchHistory>> getQueries(final long catalogId, final String search) {
    final String _sql = "SELECT * FROM PRODUCT_SEARCH_HISTORY WHERE catalog_id = ? AND search_query LIKE ? ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return RxRoom.createSingle(new Callable<List<ProductSearchHistory>>() {
      @Override
      public List<ProductSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<ProductSearchHistory> _result = new ArrayList<ProductSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductSearchHistory _item;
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
            final Long _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new ProductSearchHistory(_tmpId,_tmpKeyword,_tmpCatalogId,_tmpLastUsageDateTime);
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
  public Single<List<ProductSearchHistory>> getAllQueries() {
    final String _sql = "SELECT * FROM PRODUCT_SEARCH_HISTORY ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProductSearchHistory>>() {
      @Override
      public List<ProductSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final List<ProductSearchHistory> _result = new ArrayList<ProductSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductSearchHistory _item;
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
            final Long _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _item = new ProductSearchHistory(_tmpId,_tmpKeyword,_tmpCatalogId,_tmpLastUsageDateTime);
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
  public Single<ProductSearchHistory> getQuery(final long catalogId, final String search) {
    final String _sql = "SELECT * FROM PRODUCT_SEARCH_HISTORY WHERE catalog_id = ? AND search_query = ? ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return RxRoom.createSingle(new Callable<ProductSearchHistory>() {
      @Override
      public ProductSearchHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfLastUsageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final ProductSearchHistory _result;
          if(_cursor.moveToFirst()) {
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
            final Long _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
            }
            final Date _tmpLastUsageDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUsageDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUsageDateTime);
            }
            _tmpLastUsageDateTime = __dateTimeConverter.toDate(_tmp);
            _result = new ProductSearchHistory(_tmpId,_tmpKeyword,_tmpCatalogId,_tmpLastUsageDateTime);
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
