/*
 * Stores shop search keywords in shop_search_history, ordered newest first by
 * last_usage_date_time. There is no helper here that refreshes a keyword that is already stored,
 * so callers choose between insert and update themselves.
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
import ru.talvorix.fixprice.orm.directory.entity.ShopSearchHistory

@Dao
abstract class ShopSearchHistoryDao {
    @Query("SELECT * FROM shop_search_history ORDER BY last_usage_date_time DESC")
    abstract fun loadQueries(): Single<List<ShopSearchHistory>>

    /**
     * Callers must add % wildcards for partial matches; otherwise LIKE is an exact match that
     * ignores ASCII case.
     */
    @Query("SELECT * FROM shop_search_history WHERE keyword LIKE :search ORDER BY last_usage_date_time DESC")
    abstract fun getQueries(search: String): Single<List<ShopSearchHistory>>

    /**
     * Runs the same SQL as loadQueries and returns the same rows.
     */
    @Query("SELECT * FROM shop_search_history ORDER BY last_usage_date_time DESC")
    abstract fun getAllQueries(): Single<List<ShopSearchHistory>>

    /**
     * This uses the default abort strategy, so a duplicate key fails the Single rather than
     * replacing the row.
     */
    @Insert
    abstract fun insert(entity: ShopSearchHistory): Single<Long>

    @Insert
    abstract fun insert(vararg entities: ShopSearchHistory): Single<List<Long>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: ShopSearchHistory): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: ShopSearchHistory): Single<Int>

    @Delete
    abstract fun delete(entity: ShopSearchHistory): Completable

    @Delete
    abstract fun delete(vararg entities: ShopSearchHistory): Single<Int>

    @Query("DELETE FROM shop_search_history")
    abstract fun deleteAll(): Completable
}
