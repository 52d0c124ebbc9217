/*
 * Plain Room access to countdown_timer rows. Reads return Single, writes return Completable or
 * Single, and none of them run until subscribed. Single-row lookups go by the type column rather
 * than by a key.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.CountdownTimer

@Dao
abstract class CountdownTimerDao {
    @Query("SELECT * FROM countdown_timer")
    abstract fun getAll(): Single<List<CountdownTimer>>

    /**
     * The Single emits an error instead of a value when no row has this type. If several rows
     * share the type, only one of them is returned.
     */
    @Query("SELECT * FROM countdown_timer WHERE type = :type")
    abstract fun getByType(type: Long): Single<CountdownTimer>

    /**
     * This uses the default abort strategy, so a row whose primary key already exists makes the
     * Single fail.
     */
    @Insert
    abstract fun insert(entity: CountdownTimer): Single<Long>

    @Insert
    abstract fun insert(vararg entities: CountdownTimer): Single<List<Long>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: CountdownTimer): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: CountdownTimer): Single<Int>

    @Delete
    abstract fun delete(entity: CountdownTimer): Completable

    @Delete
    abstract fun delete(vararg entities: CountdownTimer): Single<Int>

    @Query("DELETE FROM countdown_timer")
    abstract fun deleteAll(): Completable
}
