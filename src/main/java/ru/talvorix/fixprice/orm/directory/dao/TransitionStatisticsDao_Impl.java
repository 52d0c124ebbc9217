package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import ru.talvorix.fixprice.orm.directory.DateTimeConverter;
import ru.talvorix.fixprice.orm.directory.entity.TransitionStatistics;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransitionStatisticsDao_Impl extends TransitionStatisticsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<TransitionStatistics> __updateAdapterOfTransitionStatistics;

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  public TransitionStatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfTransitionStatistics = new EntityDeletionOrUpdateAdapter<TransitionStatistics>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TRANSITION_STATISTICS` SET `id` = ?,`window_tag` = ?,`transation_count` = ?,`last_date_open` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransitionStatistics value) {
        stmt.bindLong(1, value.getId());
        if (value.getWindow_tag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWindow_tag());
        }
        stmt.bindLong(3, value.getTransation_count());
        final String _tmp = __dateTimeConverter.toTimestamp(value.getLast_date_open());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void updateTransaction(final TransitionStatistics entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransitionStatistics.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TransitionStatistics>> loadAll() {
    final String _sql = "SELECT * FROM TRANSITION_STATISTICS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TransitionStatistics>>() {
      @Override
      public List<TransitionStatistics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWindowTag = CursorUtil.getColumnIndexOrThrow(_cursor, "window_tag");
          final int _cursorIndexOfTransationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transation_count");
          final int _cursorIndexOfLastDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_open");
          final List<TransitionStatistics> _result = new ArrayList<TransitionStatistics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransitionStatistics _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpWindow_tag;
            if (_cursor.isNull(_cursorIndexOfWindowTag)) {
              _tmpWindow_tag = null;
            } else {
              _tmpWindow_tag = _cursor.getString(_cursorIndexOfWindowTag);
            }
            final int _tmpTransation_count;
            _tmpTransation_count = _cursor.getInt(_cursorIndexOfTransationCount);
            final Date _tmpLast_date_open;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastDateOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastDateOpen);
            }
            _tmpLast_date_open = __dateTimeConverter.toDate(_tmp);
            _item = new TransitionStatistics(_tmpId,_tmpWindow_tag,_tmpTransation_count,_tmpLast_date_open);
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
