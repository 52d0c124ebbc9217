/*
 * Plain Room access to popup_show_count rows by id. Every method returns an Rx type, so nothing
 * touches the database until the result is subscribed.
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
import ru.talvorix.fixprice.orm.directory.entity.PopupShowCount

@Dao
abstract class PopupShowCountDao {
    @Query("SELECT * FROM popup_show_count")
    abstract fun getAll(): Single<List<PopupShowCount>>

    /**
     * A missing id makes the Single fail instead of emitting a value.
     */
    @Query("SELECT * FROM popup_show_count WHERE id = :id")
    abstract fun getById(id: Long): Single<PopupShowCount>

    /**
     * This uses the default abort strategy, so inserting an id that already exists fails, and
     * existing rows must go through update instead.
     */
    @Insert
    abstract fun insert(entity: PopupShowCount): Single<Long>

    @Insert
    abstract fun insert(vararg entities: PopupShowCount): Single<List<Long>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: PopupShowCount): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: PopupShowCount): Single<Int>

    @Delete
    abstract fun delete(entity: PopupShowCount): Completable

    @Delete
    abstract fun delete(vararg entities: PopupShowCount): Single<Int>

    @Query("DELETE FROM popup_show_count")
    abstract fun deleteAll(): Completable
}
