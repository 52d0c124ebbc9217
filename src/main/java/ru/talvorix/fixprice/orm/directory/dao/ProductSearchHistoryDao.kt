/*
 * Stores product search keywords in search_history, scoped by catalog_id. Each catalog keeps its
 * own history, ordered newest first by last_usage_date_time. getAllQueries and deleteAll ignore
 * the catalog and act on every row. All methods return Rx types that run only when subscribed.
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
import ru.talvorix.fixprice.orm.directory.entity.ProductSearchHistory

@Dao
abstract class ProductSearchHistoryDao {
    @Query("SELECT * FROM search_history WHERE catalog_id = :catalogId ORDER BY last_usage_date_time DESC")
    abstract fun loadQueries(catalogId: Long): Single<List<ProductSearchHistory>>

    /**
     * LIKE uses the argument as given, so callers must add % for partial matches. Without
     * wildcards it is an exact match that ignores ASCII case.
     */
    @Query("SELECT * FROM search_history WHERE catalog_id = :catalogId AND keyword LIKE :search ORDER BY last_usage_date_time DESC")
    abstract fun getQueries(catalogId: Long, search: String): Single<List<ProductSearchHistory>>

    @Query("SELECT * FROM search_history ORDER BY last_usage_date_time DESC")
    abstract fun getAllQueries(): Single<List<ProductSearchHistory>>

    /**
     * Returns one row: the most recently used one if the keyword repeats within the catalog. The
     * Single fails when there is no such row.
     */
    @Query("SELECT * FROM search_history WHERE catalog_id = :catalogId AND keyword = :search ORDER BY last_usage_date_time DESC")
    abstract fun getQuery(catalogId: Long, search: String): Single<ProductSearchHistory>

    @Insert
    abstract fun insert(entity: ProductSearchHistory): Single<Long>

    @Insert
    abstract fun insert(vararg entities: ProductSearchHistory): Single<List<Long>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: ProductSearchHistory): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: ProductSearchHistory): Single<Int>

    @Delete
    abstract fun delete(entity: ProductSearchHistory): Completable

    @Delete
    abstract fun delete(vararg entities: ProductSearchHistory): Single<Int>

    @Query("DELETE FROM search_history")
    abstract fun deleteAll(): Completable
}
