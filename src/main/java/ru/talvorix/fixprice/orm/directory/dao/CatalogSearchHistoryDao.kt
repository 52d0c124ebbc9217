/*
 * Stores catalog search keywords in catalog_search_history and serves them newest first by
 * last_usage_date_time. The Rx reads and writes run only when subscribed, while the simple*
 * variants run synchronously on the calling thread. saveRequest ties these together. It looks up
 * the rows that match the keyword exactly, then either refreshes their timestamps or inserts a new
 * row.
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
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.orm.directory.entity.CatalogSearchHistory

@Dao
abstract class CatalogSearchHistoryDao {
    @Query("SELECT * FROM catalog_search_history ORDER BY last_usage_date_time DESC")
    abstract fun loadQueries(): Single<List<CatalogSearchHistory>>

    /**
     * LIKE uses the argument as given, so callers must add % wildcards themselves for partial
     * matches. Without wildcards it behaves as an exact match that ignores ASCII case.
     */
    @Query("SELECT * FROM catalog_search_history WHERE keyword LIKE :search ORDER BY last_usage_date_time DESC")
    abstract fun getQueries(search: String): Single<List<CatalogSearchHistory>>

    @Query("SELECT * FROM catalog_search_history ORDER BY last_usage_date_time DESC")
    abstract fun getAllQueries(): Single<List<CatalogSearchHistory>>

    /**
     * This returns a list because nothing here stops several rows from sharing a keyword, and
     * saveRequest refreshes every one of them.
     */
    @Query("SELECT * FROM catalog_search_history WHERE keyword = :query ORDER BY last_usage_date_time DESC")
    abstract fun getQuery(query: String): Single<List<CatalogSearchHistory>>

    @Insert
    abstract fun insert(entity: CatalogSearchHistory): Single<Long>

    @Insert
    abstract fun insert(vararg entities: CatalogSearchHistory): Single<List<Long>>

    @Insert
    abstract fun simpleInsert(entity: CatalogSearchHistory)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: CatalogSearchHistory): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: CatalogSearchHistory): Single<Int>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun simpleUpdate(entity: CatalogSearchHistory)

    @Delete
    abstract fun delete(entity: CatalogSearchHistory): Completable

    @Delete
    abstract fun delete(vararg entities: CatalogSearchHistory): Single<Int>

    @Query("DELETE FROM catalog_search_history")
    abstract fun deleteAll(): Completable

    // Refreshes the usage time of a known query or stores it as a new one
    fun saveRequest(request: String) {
        // The lookup is subscribed on the IO scheduler, and its callback runs on that thread. That
        // is why the synchronous simpleUpdate and simpleInsert can be called inside it instead of
        // the Rx variants, which would need a subscription of their own.
        getQuery(request).subscribeOn(Schedulers.io()).subscribeBy(onSuccess = {
            if (it.isNotEmpty()) {
                it.forEach { searchHistory ->
                    searchHistory.updateDateTime()
                    simpleUpdate(searchHistory)
                }
            } else {
                CatalogSearchHistory(keyword = request)
                    .also { it.updateDateTime() }
                    .run(::simpleInsert)
            }
        })
    }
}
