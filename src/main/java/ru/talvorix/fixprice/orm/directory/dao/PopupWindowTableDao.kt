/*
 * Plain Room access to popup_window_table, plus one query that reads a single column for a given
 * window. All reads and writes return Rx types that run only when subscribed.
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
import ru.talvorix.fixprice.orm.directory.entity.PopupWindowTable

@Dao
abstract class PopupWindowTableDao {
    @Query("SELECT * FROM popup_window_table")
    abstract fun getAll(): Single<List<PopupWindowTable>>

    @Query("SELECT * FROM popup_window_table WHERE id = :id")
    abstract fun getById(id: Long): Single<PopupWindowTable>

    /**
     * Reads the show_flag column of the row with this id as an Int. The Single fails if no row has
     * that id, so callers must handle that error for windows that were never stored.
     */
    @Query("SELECT show_flag from popup_window_table WHERE id = :popupWindowId")
    abstract fun getWindowShowCount(popupWindowId: Long):Single<Int>

    @Insert
    abstract fun insert(entity: PopupWindowTable): Single<Long>

    @Insert
    abstract fun insert(vararg entities: PopupWindowTable): Single<List<Long>>

    /**
     * Rows are matched by primary key. An entity that is not yet stored is left alone rather than
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: PopupWindowTable): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: PopupWindowTable): Single<Int>

    @Delete
    abstract fun delete(entity: PopupWindowTable): Completable

    @Delete
    abstract fun delete(vararg entities: PopupWindowTable): Single<Int>

    @Query("DELETE FROM popup_window_table")
    abstract fun deleteAll(): Completable
}
