/*
 * Room DAO over the MOBILE_ID table where every call returns an RxJava Single or Completable, so
 * the SQL runs only when subscribed. Inserts replace rows with the same key. setSynced marks the
 * row whose unique_id matches the token as sent and records the app version. The reads return rows
 * not yet synced, a row by token, or any one row.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.UniqueMobileId

@Dao
abstract class UniqueMobileIdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: UniqueMobileId): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg entities: UniqueMobileId): Single<List<Long>>

    @Update
    abstract fun update(entity: UniqueMobileId): Completable

    @Update
    abstract fun update(vararg entities: UniqueMobileId): Single<Int>

    @Query("UPDATE MOBILE_ID SET synced = :synced, app_version = :appVersion WHERE unique_id = :token")
    abstract fun setSynced(token: String, synced: Boolean, appVersion: String): Completable

    @Query("DELETE FROM MOBILE_ID")
    abstract fun deleteAll(): Completable

    @Query("SELECT COUNT(*) FROM MOBILE_ID")
    abstract fun getCount(): Single<Int>

    /**
     * Room's Single fails with EmptyResultSetException when no row has this unique_id.
     */
    @Query("SELECT * FROM MOBILE_ID WHERE unique_id = :id")
    abstract fun getByToken(id: String): Single<UniqueMobileId>

    @Query("SELECT * FROM MOBILE_ID")
    abstract fun getAll(): Single<List<UniqueMobileId>>

    @Query("SELECT * FROM MOBILE_ID WHERE synced = 0")
    abstract fun getHasNotBeenSentKets(): Single<List<UniqueMobileId>>

    /**
     * There is no ORDER BY, so SQLite decides which row LIMIT 1 returns.
     */
    @Query("SELECT * FROM MOBILE_ID  LIMIT 1")
    abstract fun getSingleId(): Single<UniqueMobileId>
}
