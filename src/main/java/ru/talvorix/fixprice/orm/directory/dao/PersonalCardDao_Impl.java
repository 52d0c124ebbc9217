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
import ru.talvorix.fixprice.orm.directory.entity.PersonalCard;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalCardDao_Impl extends PersonalCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalCard> __insertionAdapterOfPersonalCard;

  private final EntityDeletionOrUpdateAdapter<PersonalCard> __deletionAdapterOfPersonalCard;

  private final EntityDeletionOrUpdateAdapter<PersonalCard> __updateAdapterOfPersonalCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PersonalCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalCard = new EntityInsertionAdapter<PersonalCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PERSONAL_CARD` (`id`,`cardNumber`,`activeBalance`,`inactiveBalance`,`barCode`,`profileId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalCard value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumber());
        }
        if (value.getActiveBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveBalance());
        }
        if (value.getInactiveBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInactiveBalance());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarCode());
        }
        stmt.bindLong(6, value.getProfileId());
      }
    };
    this.__deletionAdapterOfPersonalCard = new EntityDeletionOrUpdateAdapter<PersonalCard>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PERSONAL_CARD` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalCard value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonalCard = new EntityDeletionOrUpdateAdapter<PersonalCard>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PERSONAL_CARD` SET `id` = ?,`cardNumber` = ?,`activeBalance` = ?,`inactiveBalance` = ?,`barCode` = ?,`profileId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalCard value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumber());
        }
        if (value.getActiveBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveBalance());
        }
        if (value.getInactiveBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInactiveBalance());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarCode());
        }
        stmt.bindLong(6, value.getProfileId());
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
        final String _query = "DELETE FROM PERSONAL_CARD";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final PersonalCard entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPersonalCard.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final PersonalCard... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPersonalCard.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final PersonalCard entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPersonalCard.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final PersonalCard... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfPersonalCard.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final PersonalCard entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPersonalCard.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final PersonalCard... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfPersonalCard.handleMultiple(entities);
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
  public Single<List<PersonalCard>> getAll() {
    final String _sql = "SELECT * FROM PERSONAL_CARD";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PersonalCard>>() {
      @Override
      public List<PersonalCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
          final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final List<PersonalCard> _result = new ArrayList<PersonalCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonalCard _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final String _tmpActiveBalance;
            if (_cursor.isNull(_cursorIndexOfActiveBalance)) {
              _tmpActiveBalance = null;
            } else {
              _tmpActiveBalance = _cursor.getString(_cursorIndexOfActiveBalance);
            }
            final String _tmpInactiveBalance;
            if (_cursor.isNull(_cursorIndexOfInactiveBalance)) {
              _tmpInactiveBalance = null;
            } else {
              _tmpInactiveBalance = _cursor.getString(_cursorIndexOfInactiveBalance);
            }
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            _item = new PersonalCard(_tmpId,_tmpCardNumber,_tmpActiveBalance,_tmpInactiveBalance,_tmpBarCode,_tmpProfileId);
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
  public Single<PersonalCard> getById(final long id) {
    final String _sql = "SELECT * FROM PERSONAL_CARD WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PersonalCard>() {
      @Override
      public PersonalCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
          final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final PersonalCard _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final String _tmpActiveBalance;
            if (_cursor.isNull(_cursorIndexOfActiveBalance)) {
              _tmpActiveBalance = null;
            } else {
              _tmpActiveBalance = _cursor.getString(_cursorIndexOfActiveBalance);
            }
            final String _tmpInactiveBalance;
            if (_cursor.isNull(_cursorIndexOfInactiveBalance)) {
              _tmpInactiveBalance = null;
            } else {
              _tmpInactiveBalance = _cursor.getString(_cursorIndexOfInactiveBalance);
            }
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            _result = new PersonalCard(_tmpId,_tmpCardNumber,_tmpActiveBalance,_tmpInactiveBalance,_tmpBarCode,_tmpProfileId);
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
