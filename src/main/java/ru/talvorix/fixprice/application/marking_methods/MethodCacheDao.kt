/*
 * Room DAO over two tables: method_cache stores a string payload per method and page, and
 * methods_hash stores one nullable hash per method key. Writes use REPLACE, so writing an existing
 * key overwrites that row. Reads come in blocking form and RxJava form, and Room rejects blocking
 * calls on the main thread unless the database allows them.
 */
package ru.talvorix.fixprice.application.marking_methods

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class MethodCacheDao {

    /**
     * REPLACE overwrites any row that shares this entity's primary key instead of failing.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertMethodCache(entity: MethodCache)

    /**
     * Returns null when no row matches; callers that omit page read page 0.
     */
    @Query("SELECT cache FROM method_cache WHERE method = :method AND page = :page")
    abstract fun getCache(method: String, page: Int = 0): String?

    @Query("DELETE FROM method_cache WHERE method = :method")
    abstract fun deleteCache(method: String)

    @Insert(onConflict = REPLACE)
    abstract fun insertMethodHash(entity: MethodHash)

    /**
     * Batch form of the insert above, used by updateMethodHashes.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertMethodHash(entities: List<MethodHash>)

    @Query("SELECT * FROM methods_hash")
    abstract fun getAllMethodHashes(): List<MethodHash>

    @Query("DELETE FROM method_cache WHERE method = :method")
    abstract fun deleteCacheRx(method: String): Completable

    /**
     * Emits an empty list rather than null when no row matches.
     */
    @Query("SELECT cache FROM method_cache WHERE method = :method AND page = :page")
    abstract fun getCacheRx(method: String, page: Int = 0): Single<List<String>>

    @Query("DELETE FROM methods_hash")
    abstract fun deleteAllMethodHashes()

    @Query("DELETE FROM methods_hash")
    abstract fun deleteAllRx(): Completable

    open fun updateMethodHashes(hashMap: Map<String, String?>) {
        // Each map entry becomes one row keyed by the entry key, written in one batch. Keys absent
        // from the map keep their stored hashes, so {cart=a1} replaces only the cart row, and an
        // empty map writes nothing.
        insertMethodHash(hashMap.toList().map { MethodHash(methodKey = it.first, hash = it.second) })
    }

    open fun updateCache(method: String, jsonString: String? = null, page: Int = 0) {
        // Without jsonString, the row is written with a null payload.
        insertMethodCache(MethodCache(method, page, jsonString))
    }
}
