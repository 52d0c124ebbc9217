/*
 * Room DAO for UPDATE_POPUP_INFO, which this code keeps at one row. The row holds the popup and
 * force flags, a version string and the time it was written. Reads come either blocking or as a
 * Single.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import ru.talvorix.fixprice.orm.directory.entity.UpdatePopupInfo

@Dao
abstract class UpdatePopupInfoDao {

    /**
     * This overload returns the row id directly, so it runs on the caller's thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: UpdatePopupInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg entities: UpdatePopupInfo): Single<List<Long>>

    @Update
    abstract fun update(entity: UpdatePopupInfo): Completable

    @Update
    abstract fun update(vararg entities: UpdatePopupInfo): Single<Int>

    /**
     * The table keeps one row, so the new state is written over it.
     */
    @Transaction
    open fun update(popup: Boolean, force: Boolean, version: String) {
        // The primary key is always 1 and the insert uses REPLACE, so a second call overwrites the
        // row instead of adding one. Date() stamps the moment of the write.
        insert(UpdatePopupInfo(ROW_ID, popup, version, force, Date()))
    }

    @Query("DELETE FROM UPDATE_POPUP_INFO")
    abstract fun deleteAll(): Completable

    /**
     * Returns null when the table is empty. It runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM UPDATE_POPUP_INFO LIMIT 1")
    abstract fun loadUpdatePopupInfo(): UpdatePopupInfo?

    @Query("SELECT * FROM UPDATE_POPUP_INFO LIMIT 1")
    abstract fun asyncLoadUpdatePopupInfo(): Single<UpdatePopupInfo>

    /**
     * ROW_ID is the fixed key that keeps the table at a single row.
     */
    private companion object {
        const val ROW_ID = 1L
    }
}
