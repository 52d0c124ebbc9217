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
import ru.talvorix.fixprice.orm.directory.entity.RegistrationTable;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegistrationTableDao_Impl extends RegistrationTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegistrationTable> __insertionAdapterOfRegistrationTable;

  private final EntityDeletionOrUpdateAdapter<RegistrationTable> __deletionAdapterOfRegistrationTable;

  private final EntityDeletionOrUpdateAdapter<RegistrationTable> __updateAdapterOfRegistrationTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegistrationTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegistrationTable = new EntityInsertionAdapter<RegistrationTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `REGISTRATION` (`id`,`stage`,`number`,`phone`,`pin`,`email`,`password`,`lastName`,`firstName`,`middleName`,`birthDate`,`sex`,`addrRegion`,`addrCity`,`addrZIP`,`sendSMS`,`sendEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStage());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getPin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPin());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMiddleName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthDate());
        }
        if (value.getSex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSex());
        }
        if (value.getAddrRegion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddrRegion());
        }
        if (value.getAddrCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddrCity());
        }
        if (value.getAddrZIP() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddrZIP());
        }
        final int _tmp = value.getSendSMS() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1 = value.getSendEmail() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    this.__deletionAdapterOfRegistrationTable = new EntityDeletionOrUpdateAdapter<RegistrationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `REGISTRATION` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRegistrationTable = new EntityDeletionOrUpdateAdapter<RegistrationTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `REGISTRATION` SET `id` = ?,`stage` = ?,`number` = ?,`phone` = ?,`pin` = ?,`email` = ?,`password` = ?,`lastName` = ?,`firstName` = ?,`middleName` = ?,`birthDate` = ?,`sex` = ?,`addrRegion` = ?,`addrCity` = ?,`addrZIP` = ?,`sendSMS` = ?,`sendEmail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStage());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getPin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPin());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMiddleName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthDate());
        }
        if (value.getSex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSex());
        }
        if (value.getAddrRegion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddrRegion());
        }
        if (value.getAddrCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddrCity());
        }
        if (value.getAddrZIP() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddrZIP());
        }
        final int _tmp = value.getSendSMS() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1 = value.getSendEmail() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM REGISTRATION";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final RegistrationTable entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRegistrationTable.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final RegistrationTable... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfRegistrationTable.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final RegistrationTable entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRegistrationTable.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final RegistrationTable... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfRegistrationTable.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final RegistrationTable entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRegistrationTable.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final RegistrationTable... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfRegistrationTable.handleMultiple(entities);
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
  public Single<List<RegistrationTable>> getAll() {
    final String _sql = "SELECT * FROM REGISTRATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RegistrationTable>>() {
      @Override
      public List<RegistrationTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAddrRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "addrRegion");
          final int _cursorIndexOfAddrCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addrCity");
          final int _cursorIndexOfAddrZIP = CursorUtil.getColumnIndexOrThrow(_cursor, "addrZIP");
          final int _cursorIndexOfSendSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSMS");
          final int _cursorIndexOfSendEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmail");
          final List<RegistrationTable> _result = new ArrayList<RegistrationTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegistrationTable _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final String _tmpAddrRegion;
            if (_cursor.isNull(_cursorIndexOfAddrRegion)) {
              _tmpAddrRegion = null;
            } else {
              _tmpAddrRegion = _cursor.getString(_cursorIndexOfAddrRegion);
            }
            final String _tmpAddrCity;
            if (_cursor.isNull(_cursorIndexOfAddrCity)) {
              _tmpAddrCity = null;
            } else {
              _tmpAddrCity = _cursor.getString(_cursorIndexOfAddrCity);
            }
            final String _tmpAddrZIP;
            if (_cursor.isNull(_cursorIndexOfAddrZIP)) {
              _tmpAddrZIP = null;
            } else {
              _tmpAddrZIP = _cursor.getString(_cursorIndexOfAddrZIP);
            }
            final boolean _tmpSendSMS;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSendSMS);
            _tmpSendSMS = _tmp != 0;
            final boolean _tmpSendEmail;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSendEmail);
            _tmpSendEmail = _tmp_1 != 0;
            _item = new RegistrationTable(_tmpId,_tmpStage,_tmpNumber,_tmpPhone,_tmpPin,_tmpEmail,_tmpPassword,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpBirthDate,_tmpSex,_tmpAddrRegion,_tmpAddrCity,_tmpAddrZIP,_tmpSendSMS,_tmpSendEmail);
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
  public Single<RegistrationTable> getById(final long id) {
    final String _sql = "SELECT * FROM REGISTRATION WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<RegistrationTable>() {
      @Override
      public RegistrationTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAddrRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "addrRegion");
          final int _cursorIndexOfAddrCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addrCity");
          final int _cursorIndexOfAddrZIP = CursorUtil.getColumnIndexOrThrow(_cursor, "addrZIP");
          final int _cursorIndexOfSendSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSMS");
          final int _cursorIndexOfSendEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmail");
          final RegistrationTable _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final String _tmpAddrRegion;
            if (_cursor.isNull(_cursorIndexOfAddrRegion)) {
              _tmpAddrRegion = null;
            } else {
              _tmpAddrRegion = _cursor.getString(_cursorIndexOfAddrRegion);
            }
            final String _tmpAddrCity;
            if (_cursor.isNull(_cursorIndexOfAddrCity)) {
              _tmpAddrCity = null;
            } else {
              _tmpAddrCity = _cursor.getString(_cursorIndexOfAddrCity);
            }
            final String _tmpAddrZIP;
            if (_cursor.isNull(_cursorIndexOfAddrZIP)) {
              _tmpAddrZIP = null;
            } else {
              _tmpAddrZIP = _cursor.getString(_cursorIndexOfAddrZIP);
            }
            final boolean _tmpSendSMS;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSendSMS);
            _tmpSendSMS = _tmp != 0;
            final boolean _tmpSendEmail;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSendEmail);
            _tmpSendEmail = _tmp_1 != 0;
            _result = new RegistrationTable(_tmpId,_tmpStage,_tmpNumber,_tmpPhone,_tmpPin,_tmpEmail,_tmpPassword,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpBirthDate,_tmpSex,_tmpAddrRegion,_tmpAddrCity,_tmpAddrZIP,_tmpSendSMS,_tmpSendEmail);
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
