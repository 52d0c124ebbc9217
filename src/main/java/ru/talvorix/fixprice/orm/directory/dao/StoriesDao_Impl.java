package ru.talvorix.fixprice.orm.directory.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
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
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import ru.talvorix.fixprice.orm.directory.entity.StoryDbModel;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoriesDao_Impl extends StoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoryDbModel> __insertionAdapterOfStoryDbModel;

  public StoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryDbModel = new EntityInsertionAdapter<StoryDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STORY_TABLE` (`story_id`,`is_story_viewed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryDbModel value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.isStoryViewed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void insert(final StoryDbModel... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryDbModel.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final long storyId, final boolean isStoryViewed) {
    __db.beginTransaction();
    try {
      StoriesDao_Impl.super.update(storyId, isStoryViewed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StoryDbModel>> get() {
    final String _sql = "SELECT * FROM STORY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StoryDbModel>>() {
      @Override
      public List<StoryDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfIsStoryViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_story_viewed");
          final List<StoryDbModel> _result = new ArrayList<StoryDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryDbModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsStoryViewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStoryViewed);
            _tmpIsStoryViewed = _tmp != 0;
            _item = new StoryDbModel(_tmpId,_tmpIsStoryViewed);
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
