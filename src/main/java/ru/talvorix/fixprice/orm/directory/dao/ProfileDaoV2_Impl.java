package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import ru.talvorix.fixprice.orm.directory.entity.BonusToken;
import ru.talvorix.fixprice.orm.directory.entity.LikeGroup;
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupInfo;
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupText;
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoV2_Impl extends ProfileDaoV2 {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileV2> __insertionAdapterOfProfileV2;

  private final EntityInsertionAdapter<LikeGroup> __insertionAdapterOfLikeGroup;

  private final EntityInsertionAdapter<LikeGroupText> __insertionAdapterOfLikeGroupText;

  private final EntityInsertionAdapter<BonusToken> __insertionAdapterOfBonusToken;

  private final EntityDeletionOrUpdateAdapter<ProfileV2> __deletionAdapterOfProfileV2;

  private final EntityDeletionOrUpdateAdapter<ProfileV2> __updateAdapterOfProfileV2;

  private final EntityDeletionOrUpdateAdapter<LikeGroupText> __updateAdapterOfLikeGroupText;

  private final EntityDeletionOrUpdateAdapter<LikeGroup> __updateAdapterOfLikeGroup;

  private final EntityDeletionOrUpdateAdapter<BonusToken> __updateAdapterOfBonusToken;

  private final SharedSQLiteStatement __preparedStmtOfInsertDefault;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLikeGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLikeText;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBonusToken;

  public ProfileDaoV2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileV2 = new EntityInsertionAdapter<ProfileV2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PROFILEV2` (`id`,`fiasId`,`firstName`,`lastName`,`middleName`,`fiasRegion`,`fiasCity`,`email`,`phone`,`emailConfirmed`,`birthday`,`region`,`city`,`activeBalance`,`inactiveBalance`,`phoneConfirmed`,`registrationType`,`card`,`gender`,`allowBonusesDeducting`,`isUserConfirmed`,`virtualCheckNotified`,`sendEmailCheck`,`buyer_id`,`fromProfileScreen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileV2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFiasId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFiasId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddleName());
        }
        if (value.getFiasRegion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFiasRegion());
        }
        if (value.getFiasCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFiasCity());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final int _tmp = value.getEmailConfirmed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getBirthday() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthday());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        stmt.bindDouble(14, value.getActiveBalance());
        stmt.bindDouble(15, value.getInactiveBalance());
        final int _tmp_1 = value.getPhoneConfirmed() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getRegistrationType());
        if (value.getCard() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCard());
        }
        if (value.getGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGender());
        }
        final int _tmp_2 = value.getAllowBonusesDeducting() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final Integer _tmp_3 = value.isUserConfirmed() == null ? null : (value.isUserConfirmed() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        final Integer _tmp_4 = value.getVirtualCheckNotified() == null ? null : (value.getVirtualCheckNotified() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        final Integer _tmp_5 = value.getSendEmailCheck() == null ? null : (value.getSendEmailCheck() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_5);
        }
        if (value.getBuyerId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getBuyerId());
        }
        final Integer _tmp_6 = value.getFromProfileScreen() == null ? null : (value.getFromProfileScreen() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_6);
        }
      }
    };
    this.__insertionAdapterOfLikeGroup = new EntityInsertionAdapter<LikeGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LIKE_GROUP` (`like_group_id`,`src`,`like_group_name`,`group_text_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeGroup value) {
        stmt.bindLong(1, value.getLikeGroupId());
        if (value.getSrc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrc());
        }
        if (value.getLikeGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeGroupName());
        }
        stmt.bindLong(4, value.getGroupTextId());
      }
    };
    this.__insertionAdapterOfLikeGroupText = new EntityInsertionAdapter<LikeGroupText>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LIKE_GROUP_TEXT` (`text`,`likeGroups`,`text_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeGroupText value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getLikeGroups() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLikeGroups());
        }
        stmt.bindLong(3, value.getTextId());
      }
    };
    this.__insertionAdapterOfBonusToken = new EntityInsertionAdapter<BonusToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BONUS_TOKEN` (`id`,`token`,`tokenTime`,`expireTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getTokenTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTokenTime());
        }
        stmt.bindLong(4, value.getExpireTime());
      }
    };
    this.__deletionAdapterOfProfileV2 = new EntityDeletionOrUpdateAdapter<ProfileV2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PROFILEV2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileV2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProfileV2 = new EntityDeletionOrUpdateAdapter<ProfileV2>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PROFILEV2` SET `id` = ?,`fiasId` = ?,`firstName` = ?,`lastName` = ?,`middleName` = ?,`fiasRegion` = ?,`fiasCity` = ?,`email` = ?,`phone` = ?,`emailConfirmed` = ?,`birthday` = ?,`region` = ?,`city` = ?,`activeBalance` = ?,`inactiveBalance` = ?,`phoneConfirmed` = ?,`registrationType` = ?,`card` = ?,`gender` = ?,`allowBonusesDeducting` = ?,`isUserConfirmed` = ?,`virtualCheckNotified` = ?,`sendEmailCheck` = ?,`buyer_id` = ?,`fromProfileScreen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileV2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFiasId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFiasId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddleName());
        }
        if (value.getFiasRegion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFiasRegion());
        }
        if (value.getFiasCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFiasCity());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final int _tmp = value.getEmailConfirmed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getBirthday() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthday());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        stmt.bindDouble(14, value.getActiveBalance());
        stmt.bindDouble(15, value.getInactiveBalance());
        final int _tmp_1 = value.getPhoneConfirmed() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getRegistrationType());
        if (value.getCard() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCard());
        }
        if (value.getGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGender());
        }
        final int _tmp_2 = value.getAllowBonusesDeducting() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final Integer _tmp_3 = value.isUserConfirmed() == null ? null : (value.isUserConfirmed() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        final Integer _tmp_4 = value.getVirtualCheckNotified() == null ? null : (value.getVirtualCheckNotified() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        final Integer _tmp_5 = value.getSendEmailCheck() == null ? null : (value.getSendEmailCheck() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_5);
        }
        if (value.getBuyerId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getBuyerId());
        }
        final Integer _tmp_6 = value.getFromProfileScreen() == null ? null : (value.getFromProfileScreen() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_6);
        }
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
      }
    };
    this.__updateAdapterOfLikeGroupText = new EntityDeletionOrUpdateAdapter<LikeGroupText>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LIKE_GROUP_TEXT` SET `text` = ?,`likeGroups` = ?,`text_id` = ? WHERE `text_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeGroupText value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getLikeGroups() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLikeGroups());
        }
        stmt.bindLong(3, value.getTextId());
        stmt.bindLong(4, value.getTextId());
      }
    };
    this.__updateAdapterOfLikeGroup = new EntityDeletionOrUpdateAdapter<LikeGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LIKE_GROUP` SET `like_group_id` = ?,`src` = ?,`like_group_name` = ?,`group_text_id` = ? WHERE `like_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeGroup value) {
        stmt.bindLong(1, value.getLikeGroupId());
        if (value.getSrc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrc());
        }
        if (value.getLikeGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeGroupName());
        }
        stmt.bindLong(4, value.getGroupTextId());
        stmt.bindLong(5, value.getLikeGroupId());
      }
    };
    this.__updateAdapterOfBonusToken = new EntityDeletionOrUpdateAdapter<BonusToken>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BONUS_TOKEN` SET `id` = ?,`token` = ?,`tokenTime` = ?,`expireTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getTokenTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTokenTime());
        }
        stmt.bindLong(4, value.getExpireTime());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfInsertDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO PROFILE DEFAULT VALUES";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PROFILEV2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLikeGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LIKE_GROUP";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLikeText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LIKE_GROUP_TEXT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBonusToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BONUS_TOKEN";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ProfileV2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfProfileV2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insert(final List<LikeGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLikeGroup.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LikeGroupText entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLikeGroupText.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insert(final ProfileV2... entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfProfileV2.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertBonusToken(final BonusToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBonusToken.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long simpleInsert(final ProfileV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProfileV2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> simpleInsert(final ProfileV2... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProfileV2.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final ProfileV2 entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProfileV2.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final ProfileV2... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfProfileV2.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void simpleDelete(final ProfileV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfileV2.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable update(final ProfileV2 entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProfileV2.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final ProfileV2... entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfProfileV2.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final LikeGroupText entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLikeGroupText.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LikeGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLikeGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBonusToken(final BonusToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBonusToken.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int simpleUpdate(final ProfileV2... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProfileV2.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void simpleUpdate(final ProfileV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileV2.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LikeGroupInfo likeGroupInfo) {
    __db.beginTransaction();
    try {
      long _result = ProfileDaoV2_Impl.super.insert(likeGroupInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LikeGroupInfo likeGroupInfo) {
    __db.beginTransaction();
    try {
      ProfileDaoV2_Impl.super.update(likeGroupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrInsertBonusToken(final BonusToken bonusToken) {
    __db.beginTransaction();
    try {
      ProfileDaoV2_Impl.super.updateOrInsertBonusToken(bonusToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      ProfileDaoV2_Impl.super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertDefault() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertDefault.acquire();
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertDefault.release(_stmt);
    }
  }

  @Override
  public void deleteProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  @Override
  public void deleteAllLikeGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLikeGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLikeGroups.release(_stmt);
    }
  }

  @Override
  public void deleteAllLikeText() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLikeText.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLikeText.release(_stmt);
    }
  }

  @Override
  public void deleteAllBonusToken() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBonusToken.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBonusToken.release(_stmt);
    }
  }

  @Override
  public Single<ProfileV2> getProfile() {
    final String _sql = "SELECT * FROM PROFILEV2 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<ProfileV2>() {
      @Override
      public ProfileV2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiasId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfFiasRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasRegion");
          final int _cursorIndexOfFiasCity = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasCity");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "emailConfirmed");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
          final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
          final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneConfirmed");
          final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAllowBonusesDeducting = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBonusesDeducting");
          final int _cursorIndexOfIsUserConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserConfirmed");
          final int _cursorIndexOfVirtualCheckNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCheckNotified");
          final int _cursorIndexOfSendEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailCheck");
          final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_id");
          final int _cursorIndexOfFromProfileScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "fromProfileScreen");
          final ProfileV2 _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFiasId;
            if (_cursor.isNull(_cursorIndexOfFiasId)) {
              _tmpFiasId = null;
            } else {
              _tmpFiasId = _cursor.getString(_cursorIndexOfFiasId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpFiasRegion;
            if (_cursor.isNull(_cursorIndexOfFiasRegion)) {
              _tmpFiasRegion = null;
            } else {
              _tmpFiasRegion = _cursor.getString(_cursorIndexOfFiasRegion);
            }
            final String _tmpFiasCity;
            if (_cursor.isNull(_cursorIndexOfFiasCity)) {
              _tmpFiasCity = null;
            } else {
              _tmpFiasCity = _cursor.getString(_cursorIndexOfFiasCity);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final boolean _tmpEmailConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            _tmpEmailConfirmed = _tmp != 0;
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final float _tmpActiveBalance;
            _tmpActiveBalance = _cursor.getFloat(_cursorIndexOfActiveBalance);
            final float _tmpInactiveBalance;
            _tmpInactiveBalance = _cursor.getFloat(_cursorIndexOfInactiveBalance);
            final boolean _tmpPhoneConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
            _tmpPhoneConfirmed = _tmp_1 != 0;
            final int _tmpRegistrationType;
            _tmpRegistrationType = _cursor.getInt(_cursorIndexOfRegistrationType);
            final String _tmpCard;
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmpCard = null;
            } else {
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final boolean _tmpAllowBonusesDeducting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowBonusesDeducting);
            _tmpAllowBonusesDeducting = _tmp_2 != 0;
            final Boolean _tmpIsUserConfirmed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsUserConfirmed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserConfirmed);
            }
            _tmpIsUserConfirmed = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpVirtualCheckNotified;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVirtualCheckNotified)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfVirtualCheckNotified);
            }
            _tmpVirtualCheckNotified = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSendEmailCheck;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSendEmailCheck)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSendEmailCheck);
            }
            _tmpSendEmailCheck = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpBuyerId;
            if (_cursor.isNull(_cursorIndexOfBuyerId)) {
              _tmpBuyerId = null;
            } else {
              _tmpBuyerId = _cursor.getInt(_cursorIndexOfBuyerId);
            }
            _result = new ProfileV2(_tmpId,_tmpFiasId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpFiasRegion,_tmpFiasCity,_tmpEmail,_tmpPhone,_tmpEmailConfirmed,_tmpBirthday,_tmpRegion,_tmpCity,_tmpActiveBalance,_tmpInactiveBalance,_tmpPhoneConfirmed,_tmpRegistrationType,_tmpCard,_tmpGender,_tmpAllowBonusesDeducting,_tmpIsUserConfirmed,_tmpVirtualCheckNotified,_tmpSendEmailCheck,_tmpBuyerId);
            final Boolean _tmpFromProfileScreen;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFromProfileScreen)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFromProfileScreen);
            }
            _tmpFromProfileScreen = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setFromProfileScreen(_tmpFromProfileScreen);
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
  public Single<Integer> getCount() {
    final String _sql = "SELECT count(*) FROM PROFILEV2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Single<ProfileV2> getById(final long id) {
    final String _sql = "SELECT * FROM PROFILEV2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<ProfileV2>() {
      @Override
      public ProfileV2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiasId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfFiasRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasRegion");
          final int _cursorIndexOfFiasCity = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasCity");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "emailConfirmed");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
          final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
          final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneConfirmed");
          final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAllowBonusesDeducting = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBonusesDeducting");
          final int _cursorIndexOfIsUserConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserConfirmed");
          final int _cursorIndexOfVirtualCheckNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCheckNotified");
          final int _cursorIndexOfSendEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailCheck");
          final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_id");
          final int _cursorIndexOfFromProfileScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "fromProfileScreen");
          final ProfileV2 _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFiasId;
            if (_cursor.isNull(_cursorIndexOfFiasId)) {
              _tmpFiasId = null;
            } else {
              _tmpFiasId = _cursor.getString(_cursorIndexOfFiasId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpFiasRegion;
            if (_cursor.isNull(_cursorIndexOfFiasRegion)) {
              _tmpFiasRegion = null;
            } else {
              _tmpFiasRegion = _cursor.getString(_cursorIndexOfFiasRegion);
            }
            final String _tmpFiasCity;
            if (_cursor.isNull(_cursorIndexOfFiasCity)) {
              _tmpFiasCity = null;
            } else {
              _tmpFiasCity = _cursor.getString(_cursorIndexOfFiasCity);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final boolean _tmpEmailConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            _tmpEmailConfirmed = _tmp != 0;
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final float _tmpActiveBalance;
            _tmpActiveBalance = _cursor.getFloat(_cursorIndexOfActiveBalance);
            final float _tmpInactiveBalance;
            _tmpInactiveBalance = _cursor.getFloat(_cursorIndexOfInactiveBalance);
            final boolean _tmpPhoneConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
            _tmpPhoneConfirmed = _tmp_1 != 0;
            final int _tmpRegistrationType;
            _tmpRegistrationType = _cursor.getInt(_cursorIndexOfRegistrationType);
            final String _tmpCard;
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmpCard = null;
            } else {
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final boolean _tmpAllowBonusesDeducting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowBonusesDeducting);
            _tmpAllowBonusesDeducting = _tmp_2 != 0;
            final Boolean _tmpIsUserConfirmed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsUserConfirmed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserConfirmed);
            }
            _tmpIsUserConfirmed = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpVirtualCheckNotified;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVirtualCheckNotified)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfVirtualCheckNotified);
            }
            _tmpVirtualCheckNotified = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSendEmailCheck;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSendEmailCheck)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSendEmailCheck);
            }
            _tmpSendEmailCheck = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpBuyerId;
            if (_cursor.isNull(_cursorIndexOfBuyerId)) {
              _tmpBuyerId = null;
            } else {
              _tmpBuyerId = _cursor.getInt(_cursorIndexOfBuyerId);
            }
            _result = new ProfileV2(_tmpId,_tmpFiasId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpFiasRegion,_tmpFiasCity,_tmpEmail,_tmpPhone,_tmpEmailConfirmed,_tmpBirthday,_tmpRegion,_tmpCity,_tmpActiveBalance,_tmpInactiveBalance,_tmpPhoneConfirmed,_tmpRegistrationType,_tmpCard,_tmpGender,_tmpAllowBonusesDeducting,_tmpIsUserConfirmed,_tmpVirtualCheckNotified,_tmpSendEmailCheck,_tmpBuyerId);
            final Boolean _tmpFromProfileScreen;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFromProfileScreen)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFromProfileScreen);
            }
            _tmpFromProfileScreen = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setFromProfileScreen(_tmpFromProfileScreen);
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
  public Single<LikeGroupInfo> getLikeGroupInfo() {
    final String _sql = "SELECT * FROM LIKE_GROUP_TEXT ORDER BY text_id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LikeGroupInfo>() {
      @Override
      public LikeGroupInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfLikeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "likeGroups");
            final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
            final LongSparseArray<ArrayList<LikeGroup>> _collectionGroups = new LongSparseArray<ArrayList<LikeGroup>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTextId);
              ArrayList<LikeGroup> _tmpGroupsCollection = _collectionGroups.get(_tmpKey);
              if (_tmpGroupsCollection == null) {
                _tmpGroupsCollection = new ArrayList<LikeGroup>();
                _collectionGroups.put(_tmpKey, _tmpGroupsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipLIKEGROUPAsruTalvorixFixpriceOrmDirectoryEntityLikeGroup(_collectionGroups);
            final LikeGroupInfo _result;
            if(_cursor.moveToFirst()) {
              final LikeGroupText _tmpText;
              if (! (_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLikeGroups) && _cursor.isNull(_cursorIndexOfTextId))) {
                final String _tmpText_1;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText_1 = null;
                } else {
                  _tmpText_1 = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpLikeGroups;
                if (_cursor.isNull(_cursorIndexOfLikeGroups)) {
                  _tmpLikeGroups = null;
                } else {
                  _tmpLikeGroups = _cursor.getString(_cursorIndexOfLikeGroups);
                }
                final long _tmpTextId;
                _tmpTextId = _cursor.getLong(_cursorIndexOfTextId);
                _tmpText = new LikeGroupText(_tmpText_1,_tmpLikeGroups,_tmpTextId);
              }  else  {
                _tmpText = null;
              }
              ArrayList<LikeGroup> _tmpGroupsCollection_1 = null;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTextId);
              _tmpGroupsCollection_1 = _collectionGroups.get(_tmpKey_1);
              if (_tmpGroupsCollection_1 == null) {
                _tmpGroupsCollection_1 = new ArrayList<LikeGroup>();
              }
              _result = new LikeGroupInfo(_tmpText,_tmpGroupsCollection_1);
            } else {
              _result = null;
            }
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<ProfileV2> getProfileUpdates() {
    final String _sql = "SELECT * FROM PROFILEV2 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"PROFILEV2"}, new Callable<ProfileV2>() {
      @Override
      public ProfileV2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiasId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfFiasRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasRegion");
          final int _cursorIndexOfFiasCity = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasCity");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "emailConfirmed");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
          final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
          final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneConfirmed");
          final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAllowBonusesDeducting = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBonusesDeducting");
          final int _cursorIndexOfIsUserConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserConfirmed");
          final int _cursorIndexOfVirtualCheckNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCheckNotified");
          final int _cursorIndexOfSendEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailCheck");
          final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_id");
          final int _cursorIndexOfFromProfileScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "fromProfileScreen");
          final ProfileV2 _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpFiasId;
            if (_cursor.isNull(_cursorIndexOfFiasId)) {
              _tmpFiasId = null;
            } else {
              _tmpFiasId = _cursor.getString(_cursorIndexOfFiasId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpFiasRegion;
            if (_cursor.isNull(_cursorIndexOfFiasRegion)) {
              _tmpFiasRegion = null;
            } else {
              _tmpFiasRegion = _cursor.getString(_cursorIndexOfFiasRegion);
            }
            final String _tmpFiasCity;
            if (_cursor.isNull(_cursorIndexOfFiasCity)) {
              _tmpFiasCity = null;
            } else {
              _tmpFiasCity = _cursor.getString(_cursorIndexOfFiasCity);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final boolean _tmpEmailConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            _tmpEmailConfirmed = _tmp != 0;
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final float _tmpActiveBalance;
            _tmpActiveBalance = _cursor.getFloat(_cursorIndexOfActiveBalance);
            final float _tmpInactiveBalance;
            _tmpInactiveBalance = _cursor.getFloat(_cursorIndexOfInactiveBalance);
            final boolean _tmpPhoneConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
            _tmpPhoneConfirmed = _tmp_1 != 0;
            final int _tmpRegistrationType;
            _tmpRegistrationType = _cursor.getInt(_cursorIndexOfRegistrationType);
            final String _tmpCard;
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmpCard = null;
            } else {
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final boolean _tmpAllowBonusesDeducting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowBonusesDeducting);
            _tmpAllowBonusesDeducting = _tmp_2 != 0;
            final Boolean _tmpIsUserConfirmed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsUserConfirmed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserConfirmed);
            }
            _tmpIsUserConfirmed = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpVirtualCheckNotified;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVirtualCheckNotified)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfVirtualCheckNotified);
            }
            _tmpVirtualCheckNotified = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSendEmailCheck;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSendEmailCheck)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSendEmailCheck);
            }
            _tmpSendEmailCheck = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpBuyerId;
            if (_cursor.isNull(_cursorIndexOfBuyerId)) {
              _tmpBuyerId = null;
            } else {
              _tmpBuyerId = _cursor.getInt(_cursorIndexOfBuyerId);
            }
            _result = new ProfileV2(_tmpId,_tmpFiasId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpFiasRegion,_tmpFiasCity,_tmpEmail,_tmpPhone,_tmpEmailConfirmed,_tmpBirthday,_tmpRegion,_tmpCity,_tmpActiveBalance,_tmpInactiveBalance,_tmpPhoneConfirmed,_tmpRegistrationType,_tmpCard,_tmpGender,_tmpAllowBonusesDeducting,_tmpIsUserConfirmed,_tmpVirtualCheckNotified,_tmpSendEmailCheck,_tmpBuyerId);
            final Boolean _tmpFromProfileScreen;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFromProfileScreen)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFromProfileScreen);
            }
            _tmpFromProfileScreen = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setFromProfileScreen(_tmpFromProfileScreen);
          } else {
            _result = null;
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
  public BonusToken getBonusToken() {
    final String _sql = "SELECT * FROM BONUS_TOKEN ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfTokenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTime");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final BonusToken _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpTokenTime;
        if (_cursor.isNull(_cursorIndexOfTokenTime)) {
          _tmpTokenTime = null;
        } else {
          _tmpTokenTime = _cursor.getLong(_cursorIndexOfTokenTime);
        }
        final long _tmpExpireTime;
        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        _result = new BonusToken(_tmpId,_tmpToken,_tmpTokenTime,_tmpExpireTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipLIKEGROUPAsruTalvorixFixpriceOrmDirectoryEntityLikeGroup(
      final LongSparseArray<ArrayList<LikeGroup>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<LikeGroup>> _tmpInnerMap = new LongSparseArray<ArrayList<LikeGroup>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLIKEGROUPAsruTalvorixFixpriceOrmDirectoryEntityLikeGroup(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LikeGroup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipLIKEGROUPAsruTalvorixFixpriceOrmDirectoryEntityLikeGroup(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `like_group_id`,`src`,`like_group_name`,`group_text_id` FROM `LIKE_GROUP` WHERE `group_text_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_text_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLikeGroupId = 0;
      final int _cursorIndexOfSrc = 1;
      final int _cursorIndexOfLikeGroupName = 2;
      final int _cursorIndexOfGroupTextId = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<LikeGroup> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LikeGroup _item_1;
          final long _tmpLikeGroupId;
          _tmpLikeGroupId = _cursor.getLong(_cursorIndexOfLikeGroupId);
          final String _tmpSrc;
          if (_cursor.isNull(_cursorIndexOfSrc)) {
            _tmpSrc = null;
          } else {
            _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
          }
          final String _tmpLikeGroupName;
          if (_cursor.isNull(_cursorIndexOfLikeGroupName)) {
            _tmpLikeGroupName = null;
          } else {
            _tmpLikeGroupName = _cursor.getString(_cursorIndexOfLikeGroupName);
          }
          final long _tmpGroupTextId;
          _tmpGroupTextId = _cursor.getLong(_cursorIndexOfGroupTextId);
          _item_1 = new LikeGroup(_tmpLikeGroupId,_tmpSrc,_tmpLikeGroupName,_tmpGroupTextId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
