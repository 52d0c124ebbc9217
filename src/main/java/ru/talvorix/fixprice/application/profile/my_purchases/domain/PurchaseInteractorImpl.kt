/*
 * Builds the paged stream of the user's orders with a month header before each run of same-month
 * transactions. The Pager reads pages from PurchasePagingDataSource with the given filter, and
 * each PagingData is mapped so splitMonth picks the separator for every adjacent pair.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.talvorix.fixprice.application.profile.my_purchases.data.paging_data_source.PurchasePagingDataSource
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepository
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem

/**
 * Also used as the first load size, so every request asks for 20 items.
 */
private const val PAGE_SIZE = 20

class PurchaseInteractorImpl(
    private val repository: PurchaseListRepository
) : PurchaseInteractor {

    /**
     * Загрузить список заказов с разделителями по месяцам
     */
    override fun getPagerFlow(filter: String?): Flow<PagingData<HistoryDelimeter>> =
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE
            )
        ) {
            PurchasePagingDataSource(repository, filter)
        }.flow.map { pagingData ->
            pagingData.insertSeparators<Transaction, HistoryDelimeter> { transactionBefore, transactionAfter ->
                splitMonth(transactionBefore, transactionAfter)
            }
        }

    /**
     * Takes the item above the gap, then the one below; months A, A, B yield header A on top, none
     * between the A's, header B before B, none at the end.
     */
    private fun splitMonth(
        current: Transaction?, previous: Transaction?
    ): HistoryDelimeter? {
        if (current == null) {
            return if (previous != null) {
                MonthItem(previous.monthWithYear)
            } else {
                null
            }
        }
        if (previous == null) {
            return null
        }
        return if (current.monthWithYear != previous.monthWithYear) {
            MonthItem(previous.monthWithYear)
        } else {
            null
        }
    }
}
