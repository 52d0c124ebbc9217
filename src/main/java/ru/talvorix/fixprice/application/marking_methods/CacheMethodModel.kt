/*
 * Keeps the per-method caches in the Room database in step with the server. An x-mark string is
 * compared with the last one seen, and when it changes, the server's method hashes are fetched and
 * compared with the stored ones. The pipeline's steps live in separate callback classes that call
 * back into this model's internal methods. The in-memory hashes and mark mirror the database and
 * shared preferences.
 */
package ru.talvorix.fixprice.application.marking_methods

import android.content.Context

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.orm.FixPriceDataBase

class CacheMethodModel(
    private val context: Context,
    private val room: FixPriceDataBase,
    private val markingMethodApi: MarkingMethodApi
) {
    private var lastMethodHashes: Map<String, String?>? = null
    private var lastXMark: String? = null
    /**
     * Reads the mark from shared preferences only while no mark is held in memory. Once a stored
     * mark is found, it is kept for later calls.
     */
    private val lastXmarkOrNull get() = lastXMark ?: SharedPrefsUtils.getStringPreference(context, LAST_XMARK_KEY).also { lastXMark = it }
    internal var isLoading = false

    /**
     * A new x-mark means some method data changed on the server: the method hashes are fetched,
     * the cache of each method whose hash differs is cleared, and the new hashes and mark are kept.
     */
    fun checkOrUpdateXMark(xmark: String) {
        // isLoading is set on subscribe and cleared in doFinally, so a second call made during a
        // fetch returns at once.
        if (isLoading || xmark == lastXmarkOrNull) return
        markingMethodApi.getMarkingMethods()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(CacheMethodModelCheckOrUpdateXMarkDispose1(this))
            .doFinally { isLoading = false }
            .map(CacheMethodModelCheckOrUpdateXMarkDispose3)
            .subscribeBy(
                onError = CacheMethodModelCheckOrUpdateXMarkDispose4,
                onSuccess = CacheMethodModelCheckOrUpdateXMarkDispose5(this, xmark)
            )
    }

    internal fun getSavedMarkingMethods(): Map<String, String?> {
        if (lastMethodHashes == null) {
            lastMethodHashes =
                room.methodCacheDao().getAllMethodHashes().associateBy({ it.methodKey }) { it.hash }
        }
        return lastMethodHashes!!
    }

    internal fun clearMethodCache(method: String) {
        room.methodCacheDao().deleteCache(method)
    }

    internal fun saveNewHashes(methodHashes: HashMap<String, String>) {
        lastMethodHashes = methodHashes
        room.methodCacheDao().updateMethodHashes(methodHashes)
    }

    internal fun saveNewXMark(xmark: String) {
        lastXMark = xmark
        SharedPrefsUtils.setStringPreference(context, LAST_XMARK_KEY, xmark)
    }
}
