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
import io.reactivex.Flowable;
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
import ru.talvorix.fixprice.orm.directory.entity.FavoriteProduct;
import ru.talvorix.fixprice.orm.directory.entity.SyncState;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteProductDao_Impl extends FavoriteProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteProduct> __insertionAdapterOfFavoriteProduct;

  private final SyncState.Converter __converter = new SyncState.Converter();

  private final EntityInsertionAdapter<FavoriteProduct> __insertionAdapterOfFavoriteProduct_1;

  private final EntityDeletionOrUpdateAdapter<FavoriteProduct> __deletionAdapterOfFavoriteProduct;

  private final EntityDeletionOrUpdateAdapter<FavoriteProduct> __updateAdapterOfFavoriteProduct;

  private final SharedSQLiteStatement __preparedStmtOfAssignUserToFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoritesForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteProduct = new EntityInsertionAdapter<FavoriteProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FAVORITE_PRODUCT` (`id`,`user`,`product_id`,`sync_flag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFirst_User_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_User_Id());
        }
        if (value.getProduct_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProduct_Id());
        }
        final Integer _tmp = __converter.toValue(value.getSync());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFavoriteProduct_1 = new EntityInsertionAdapter<FavoriteProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `FAVORITE_PRODUCT` (`id`,`user`,`product_id`,`sync_flag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFirst_User_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_User_Id());
        }
        if (value.getProduct_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProduct_Id());
        }
        final Integer _tmp = __converter.toValue(value.getSync());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFavoriteProduct = new EntityDeletionOrUpdateAdapter<FavoriteProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FAVORITE_PRODUCT` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFavoriteProduct = new EntityDeletionOrUpdateAdapter<FavoriteProduct>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `FAVORITE_PRODUCT` SET `id` = ?,`user` = ?,`product_id` = ?,`sync_flag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFirst_User_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_User_Id());
        }
        if (value.getProduct_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProduct_Id());
        }
        final Integer _tmp = __converter.toValue(value.getSync());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfAssignUserToFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FAVORITE_PRODUCT SET user = ? WHERE user = '';";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavoritesForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FAVORITE_PRODUCT WHERE user = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FAVORITE_PRODUCT";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final FavoriteProduct entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFavoriteProduct.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final FavoriteProduct... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfFavoriteProduct.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<FavoriteProduct> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteProduct_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final FavoriteProduct entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFavoriteProduct.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final FavoriteProduct... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfFavoriteProduct.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<FavoriteProduct> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfFavoriteProduct.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final FavoriteProduct entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFavoriteProduct.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final FavoriteProduct... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfFavoriteProduct.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final List<FavoriteProduct> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfFavoriteProduct.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void assignUserToFavorites(final String currentUser) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAssignUserToFavorites.acquire();
    int _argIndex = 1;
    if (currentUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentUser);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAssignUserToFavorites.release(_stmt);
    }
  }

  @Override
  public void deleteFavoritesForUser(final String currentUser) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoritesForUser.acquire();
    int _argIndex = 1;
    if (currentUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentUser);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoritesForUser.release(_stmt);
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
  public Single<List<FavoriteProduct>> getAll() {
    final String _sql = "SELECT * FROM FAVORITE_PRODUCT;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FavoriteProduct>>() {
      @Override
      public List<FavoriteProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final List<FavoriteProduct> _result = new ArrayList<FavoriteProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteProduct _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFirst_User_Id;
            if (_cursor.isNull(_cursorIndexOfFirstUserId)) {
              _tmpFirst_User_Id = null;
            } else {
              _tmpFirst_User_Id = _cursor.getString(_cursorIndexOfFirstUserId);
            }
            final Long _tmpProduct_Id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_Id = null;
            } else {
              _tmpProduct_Id = _cursor.getLong(_cursorIndexOfProductId);
            }
            final SyncState _tmpSync;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            _tmpSync = __converter.toSyncState(_tmp);
            _item = new FavoriteProduct(_tmpId,_tmpFirst_User_Id,_tmpProduct_Id,_tmpSync);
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
  public Flowable<List<FavoriteProduct>> getAllSource() {
    final String _sql = "SELECT * FROM FAVORITE_PRODUCT;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"FAVORITE_PRODUCT"}, new Callable<List<FavoriteProduct>>() {
      @Override
      public List<FavoriteProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final List<FavoriteProduct> _result = new ArrayList<FavoriteProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteProduct _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFirst_User_Id;
            if (_cursor.isNull(_cursorIndexOfFirstUserId)) {
              _tmpFirst_User_Id = null;
            } else {
              _tmpFirst_User_Id = _cursor.getString(_cursorIndexOfFirstUserId);
            }
            final Long _tmpProduct_Id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_Id = null;
            } else {
              _tmpProduct_Id = _cursor.getLong(_cursorIndexOfProductId);
            }
            final SyncState _tmpSync;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            _tmpSync = __converter.toSyncState(_tmp);
            _item = new FavoriteProduct(_tmpId,_tmpFirst_User_Id,_tmpProduct_Id,_tmpSync);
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
  public Single<FavoriteProduct> getById(final long id) {
    final String _sql = "SELECT * FROM FAVORITE_PRODUCT WHERE product_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<FavoriteProduct>() {
      @Override
      public FavoriteProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final FavoriteProduct _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFirst_User_Id;
            if (_cursor.isNull(_cursorIndexOfFirstUserId)) {
              _tmpFirst_User_Id = null;
            } else {
              _tmpFirst_User_Id = _cursor.getString(_cursorIndexOfFirstUserId);
            }
            final Long _tmpProduct_Id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_Id = null;
            } else {
              _tmpProduct_Id = _cursor.getLong(_cursorIndexOfProductId);
            }
            final SyncState _tmpSync;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            _tmpSync = __converter.toSyncState(_tmp);
            _result = new FavoriteProduct(_tmpId,_tmpFirst_User_Id,_tmpProduct_Id,_tmpSync);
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
  public Single<List<FavoriteProduct>> getFavoritesToAddByUser(final String currentUser) {
    final String _sql = "SELECT * FROM FAVORITE_PRODUCT WHERE user = ? AND sync_flag = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUser);
    }
    return RxRoom.createSingle(new Callable<List<FavoriteProduct>>() {
      @Override
      public List<FavoriteProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final List<FavoriteProduct> _result = new ArrayList<FavoriteProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteProduct _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFirst_User_Id;
            if (_cursor.isNull(_cursorIndexOfFirstUserId)) {
              _tmpFirst_User_Id = null;
            } else {
              _tmpFirst_User_Id = _cursor.getString(_cursorIndexOfFirstUserId);
            }
            final Long _tmpProduct_Id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_Id = null;
            } else {
              _tmpProduct_Id = _cursor.getLong(_cursorIndexOfProductId);
            }
            final SyncState _tmpSync;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            _tmpSync = __converter.toSyncState(_tmp);
            _item = new FavoriteProduct(_tmpId,_tmpFirst_User_Id,_tmpProduct_Id,_tmpSync);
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
  public Single<List<FavoriteProduct>> getFavoritesByUser(final String currentUser) {
    final String _sql = "SELECT * FROM FAVORITE_PRODUCT WHERE user = ? AND sync_flag IN (0, 1);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUser);
    }
    return RxRoom.createSingle(new Callable<List<FavoriteProduct>>() {
      @Override
      public List<FavoriteProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final List<FavoriteProduct> _result = new ArrayList<FavoriteProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteProduct _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFirst_User_Id;
            if (_cursor.isNull(_cursorIndexOfFirstUserId)) {
              _tmpFirst_User_Id = null;
            } else {
              _tmpFirst_User_Id = _cursor.getString(_cursorIndexOfFirstUserId);
            }
            final Long _tmpProduct_Id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_Id = null;
            } else {
              _tmpProduct_Id = _cursor.getLong(_cursorIndexOfProductId);
            }
            final SyncState _tmpSync;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            _tmpSync = __converter.toSyncState(_tmp);
            _item = new FavoriteProduct(_tmpId,_tmpFirst_User_Id,_tmpProduct_Id,_tmpSync);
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
  public Single<List<FavoriteProduct>> getFavoritesToRemoveByUser(final String currentUser) {
    final String _sql = "SELECT * FROM FAVORITE_PRODUCT WHERE user = ? AND sync_flag = 2;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUser);
    }
    return RxRoom.createSingle(new Callable<List<FavoriteProduct>>() {
      @Override
      public List<FavoriteProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final List<FavoriteProduct> _result = new ArrayList<FavoriteProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteProduct _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFirst_User_Id;
            if (_cursor.isNull(_cursorIndexOfFirstUserId)) {
              _tmpFirst_User_Id = null;
            } else {
              _tmpFirst_User_Id = _cursor.getString(_cursorIndexOfFirstUserId);
            }
            final Long _tmpProduct_Id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_Id = null;
            } else {
              _tmpProduct_Id = _cursor.getLong(_cursorIndexOfProductId);
            }
            final SyncState _tmpSync;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            _tmpSync = __converter.toSyncState(_tmp);
            _item = new FavoriteProduct(_tmpId,_tmpFirst_User_Id,_tmpProduct_Id,_tmpSync);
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
