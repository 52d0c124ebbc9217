/*
 * Keeps per-window usage statistics from the Room database in memory, keyed by window tag. Each
 * time onWindowChanged reports a window, its open count and last-open date are bumped. The map is
 * filled asynchronously on construction, so calls made before loading finishes, or after it fails,
 * find the map empty and record nothing.
 */
package ru.talvorix.fixprice.common.mvp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.TransitionStatistics
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

class TransactionStatisticManager(private val room: FixPriceDataBase) {

    var transactions: Map<String, TransitionStatistics> = LinkedHashMap()

    var transactionDate: Map<String, Date>? = HashMap()

    init {
        loadAll()
    }

    private fun loadAll() {
        room.transactionDao().loadAll()
            .map { list -> list.map { it.window_tag to it }.toMap() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    this.transactions = it
                },
                onError = {
                    this.transactions = LinkedHashMap()
                }
            )
    }

    private fun updateInfo(tag: String) {
        // Tags missing from the map are ignored, and no new row is created for them.
        transactions[tag]?.let {
            it.transation_count += 1
            it.last_date_open = Date()
            room.transactionDao().updateTransaction(it)
        }

    }

    fun onWindowChanged(from: String) {
        updateInfo(from)
    }
}
