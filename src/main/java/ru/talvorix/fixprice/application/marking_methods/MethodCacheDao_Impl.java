/*
 * Reads and writes two SQLite tables through Room. METHOD_HASH maps a method key to a hash, and
 * METHOD_CACHE stores a JSON string per method key and page. The constructor builds the insert
 * adapters and shared delete statements once, and every write reuses them inside its own
 * transaction, with each acquire matched by a release. updateMethodHashes and updateCache run the
 * parent class logic inside a single transaction. The Rx variants do nothing until subscribed.
 */
package ru.talvorix.fixprice.application.marking_methods;

import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MethodCacheDao_Impl extends MethodCacheDao {
  private final RoomDatabase __db;

  // Both adapters use INSERT OR REPLACE, so a row that conflicts with an existing key replaces it
  // instead of raising an error.
  private final EntityInsertionAdapter<MethodHash> __insertionAdapterOfMethodHash;

  private final EntityInsertionAdapter<MethodCache> __insertionAdapterOfMethodCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMethodHashes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCache;

  // Holds the same DELETE as the hash-clearing statement but is a separate object, so the Rx path
  // acquires and releases its own instance.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRx;

  public MethodCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMethodHash = new EntityInsertionAdapter<MethodHash>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `METHOD_HASH` (`methodKey`,`hash`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodHash value) {
        // Null values are bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.getMethodKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodKey());
        }
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
      }
    };
    this.__insertionAdapterOfMethodCache = new EntityInsertionAdapter<MethodCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `METHOD_CACHE` (`methodKey`,`page`,`jsonString`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodCache value) {
        if (value.getMethodKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodKey());
        }
        // Page has no null branch and is always bound as a number through bindLong.
        stmt.bindLong(2, value.getPage());
        if (value.getJsonString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJsonString());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMethodHashes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM METHOD_HASH";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM METHOD_CACHE WHERE methodKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM METHOD_HASH";
        return _query;
      }
    };
  }

  @Override
  public void insertMethodHash(final MethodHash entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethodHash.insert(entity);
      // This line is reached only if the insert did not throw; endTransaction then commits, and
      // otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMethodHash(final List<MethodHash> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethodHash.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMethodCache(final MethodCache entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethodCache.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMethodHashes(final Map<String, String> hashMap) {
    // Whatever statements the parent implementation issues commit or roll back together, because
    // they all run inside this one transaction.
    __db.beginTransaction();
    try {
      super.updateMethodHashes(hashMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCache(final String method, final String jsonString, final int page) {
    // The delete-then-insert style work in the parent, if any, cannot leave a half-updated page
    // visible, since everything commits at once.
    __db.beginTransaction();
    try {
      super.updateCache(method,jsonString,page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMethodHashes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMethodHashes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMethodHashes.release(_stmt);
    }
  }

  @Override
  public void deleteCache(final String method) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
    // Room binding positions start at 1, matching the single ? in the DELETE.
    int _argIndex = 1;
    if (method == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, method);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCache.release(_stmt);
    }
  }

  @Override
  public Completable deleteCacheRx(final String method) {
    // Nothing runs until subscription, and each subscription repeats the delete, binding the
    // method each time.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
        int _argIndex = 1;
        if (method == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, method);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Callable<Void> requires a return value, so null signals completion.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCache.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllRx() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRx.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<MethodHash> getAllMethodHashes() {
    final String _sql = "SELECT * FROM METHOD_HASH";
    // The query has no placeholders, so it acquires zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks the column, instead of reading the wrong index.
      final int _cursorIndexOfMethodKey = CursorUtil.getColumnIndexOrThrow(_cursor, "methodKey");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      // The list is presized to the row count, and an empty table yields an empty list, not null.
      final List<MethodHash> _result = new ArrayList<MethodHash>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MethodHash _item;
        final String _tmpMethodKey;
        if (_cursor.isNull(_cursorIndexOfMethodKey)) {
          _tmpMethodKey = null;
        } else {
          _tmpMethodKey = _cursor.getString(_cursorIndexOfMethodKey);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item = new MethodHash(_tmpMethodKey,_tmpHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when no row matches and when the stored jsonString is NULL, so callers
  // cannot tell these apart. Only the first matching row is read.
  @Override
  public String getCache(final String method, final int page) {
    final String _sql = "SELECT jsonString FROM METHOD_CACHE WHERE methodKey = ? AND page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null method binds SQL NULL, and since methodKey = NULL is never true, the query finds no
    // rows and the method returns null.
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    // For example, method "x" and page 2 bind "x" at position 1 and 2 at position 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<String>> getCacheRx(final String method, final int page) {
    // Arguments are bound immediately when getCacheRx is called, but the query itself runs only on
    // subscription.
    final String _sql = "SELECT jsonString FROM METHOD_CACHE WHERE methodKey = ? AND page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike getCache, every matching row is collected, and a miss gives an empty list
          // instead of null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound so the same Single can be
          // subscribed again.
          _cursor.close();
        }
      }

      // The query statement is returned to the pool only when this Callable is finalized, not
      // after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The DAO uses no type converters, so this list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
