/*
 * Stores and reads rows of the MOBILE_ID table, each holding a unique_id string, an app_version
 * string and a synced flag kept as 0 or 1, and returns every operation as an RxJava Single or
 * Completable. The constructor builds four reusable SQL holders over one RoomDatabase: an
 * insert-or-replace adapter, an update adapter matched on unique_id, and two shared statements
 * that mark sync state and clear the table. Each write runs inside a Callable that opens a
 * transaction, marks it successful only if the statement returns normally, and ends it in a
 * finally block, so an exception rolls the change back. Each read acquires a pooled
 * RoomSQLiteQuery when the method is called and maps cursor rows into UniqueMobileId through its
 * three-argument constructor. No statement executes until the returned Single or Completable is
 * subscribed.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talvorix.fixprice.orm.directory.entity.UniqueMobileId;

/**
 * The adapter and shared-statement fields are created once per instance and reused by every call,
 * so all writes go through the same compiled SQL.
 */
@SuppressWarnings("unchecked")
public final class UniqueMobileIdDao_Impl extends UniqueMobileIdDao {
  /**
   * Every transaction and cursor query in this class goes through this one database.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UniqueMobileId> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UniqueMobileId> updateAdapter;

  private final SharedSQLiteStatement setSyncedStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public UniqueMobileIdDao_Impl(RoomDatabase db) {
    this.db = db;
    // OR REPLACE makes a row that breaks a uniqueness constraint delete the clashing row and take
    // its place instead of aborting the insert.
    this.insertionAdapter = new EntityInsertionAdapter<UniqueMobileId>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MOBILE_ID` (`unique_id`,`app_version`,`synced`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniqueMobileId value) {
        // Placeholder order follows the column list: 1 is unique_id, 2 is app_version and 3 is
        // synced; null strings are bound as SQL NULL.
        if (value.getUnique_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnique_id());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.getSynced() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UniqueMobileId>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the exception then skips
        // setTransactionSuccessful in the caller, so the transaction rolls back.
        return "UPDATE OR ABORT `MOBILE_ID` SET `unique_id` = ?,`app_version` = ?,`synced` = ? WHERE `unique_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniqueMobileId value) {
        if (value.getUnique_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnique_id());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }
        final int _tmp;
        _tmp = value.getSynced() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Placeholder 4 is the WHERE key, taken from the same unique_id, so the row is found by
        // the entity's own id and that column is rewritten with the same value; a null id matches
        // no row, since NULL = NULL is never true in SQL.
        if (value.getUnique_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnique_id());
        }
      }
    };
    // Placeholder order differs from the adapters: synced is 1, app_version is 2 and the unique_id
    // filter is 3, and setSynced binds in exactly that order.
    this.setSyncedStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MOBILE_ID SET synced = ?, app_version = ? WHERE unique_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MOBILE_ID";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final UniqueMobileId entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id SQLite assigned to the inserted row.
          long _result = insertionAdapter.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final UniqueMobileId... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // All entities go in one transaction, so a failure on any of them rolls back the whole
          // batch; the list holds one row id per entity in input order.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final UniqueMobileId entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle discards the changed-row count, so an entity whose unique_id matches no row
          // completes normally without changing anything.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        // Completable.fromCallable ignores the value; null only satisfies the Void signature.
        return null;
      }
    });
  }

  @Override
  public Single<Integer> update(final UniqueMobileId... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple sums the rows changed per entity; two entities of which only one id
          // exists in the table give 1.
          _total += updateAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable setSynced(final String token, final boolean synced,
      final String appVersion) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, which must be released in the finally
        // below before another call can reuse it.
        final SupportSQLiteStatement _stmt = setSyncedStatement.acquire();
        // For setSynced("abc", true, "2.0") the bindings are 1, "2.0" and "abc", setting synced to
        // 1 and app_version to 2.0 on the row whose unique_id is abc.
        int _argIndex = 1;
        final int _tmp;
        _tmp = synced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (appVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appVersion);
        }
        _argIndex = 3;
        // A null token binds NULL, which the = comparison never matches, so the update changes no
        // rows and still completes.
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, token);
        }
        // Binding happens before the transaction opens; only execution is inside it.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and still runs when execution throws.
          setSyncedStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM MOBILE_ID";
    // The query is taken from Room's pool when getCount is called, not on subscription, and each
    // subscription runs the callable again against that same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row even for an empty table, so an empty table yields 0
          // rather than the EmptyResultSetException below.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing value becomes an error instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is finalized,
      // because each subscription still needs it bound until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UniqueMobileId> getByToken(final String id) {
    final String _sql = "SELECT * FROM MOBILE_ID WHERE unique_id = ?";
    // The id is bound now, at call time, so every subscription queries the value passed in here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<UniqueMobileId>() {
      @Override
      public UniqueMobileId call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws before any
          // row is read.
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final UniqueMobileId _result;
          // Only the first row is mapped; with no match, or with a null id, the Single fails with
          // EmptyResultSetException instead of emitting.
          if(_cursor.moveToFirst()) {
            final String _tmpUnique_id;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUnique_id = null;
            } else {
              _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final boolean _tmpSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp != 0;
            _result = new UniqueMobileId(_tmpUnique_id,_tmpAppVersion,_tmpSynced);
          } else {
            _result = null;
          }
          if (_result == null) {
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
  public Single<List<UniqueMobileId>> getAll() {
    final String _sql = "SELECT * FROM MOBILE_ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UniqueMobileId>>() {
      @Override
      public List<UniqueMobileId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // not an error, unlike the single-row queries.
          final List<UniqueMobileId> _result = new ArrayList<UniqueMobileId>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UniqueMobileId _item;
            final String _tmpUnique_id;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUnique_id = null;
            } else {
              _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final boolean _tmpSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp != 0;
            _item = new UniqueMobileId(_tmpUnique_id,_tmpAppVersion,_tmpSynced);
            _result.add(_item);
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
  public Single<List<UniqueMobileId>> getHasNotBeenSentKets() {
    // Selects rows stored with synced false; calling setSynced with true on a row's unique_id
    // drops that row from this result.
    final String _sql = "SELECT * FROM MOBILE_ID WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UniqueMobileId>>() {
      @Override
      public List<UniqueMobileId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final List<UniqueMobileId> _result = new ArrayList<UniqueMobileId>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UniqueMobileId _item;
            final String _tmpUnique_id;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUnique_id = null;
            } else {
              _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final boolean _tmpSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp != 0;
            _item = new UniqueMobileId(_tmpUnique_id,_tmpAppVersion,_tmpSynced);
            _result.add(_item);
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
  public Single<UniqueMobileId> getSingleId() {
    // No ORDER BY is given, so which row comes back when there are several is left to SQLite; an
    // empty table makes the Single fail.
    final String _sql = "SELECT * FROM MOBILE_ID  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UniqueMobileId>() {
      @Override
      public UniqueMobileId call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final UniqueMobileId _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUnique_id;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUnique_id = null;
            } else {
              _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final boolean _tmpSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp != 0;
            _result = new UniqueMobileId(_tmpUnique_id,_tmpAppVersion,_tmpSynced);
          } else {
            _result = null;
          }
          if (_result == null) {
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

  /**
   * The empty list means no type converters are needed, since the three columns map directly to
   * String and int values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
