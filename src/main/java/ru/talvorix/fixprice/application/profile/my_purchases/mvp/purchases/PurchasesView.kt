/*
 * Declares the commands a presenter can send to the purchases screen: loading, paged list, error
 * and empty states, refreshing a single purchase, the filters and the toolbar's filter count.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases

import androidx.paging.PagingData
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

/**
 * Only the latest call of each method is kept, and it is replayed when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PurchasesView : MvpView {
    fun showPurchaseContentLoadingProgress(flag: Boolean)
    fun showPurchaseList(page: PagingData<HistoryDelimeter>)
    fun showPurchaseContentLoadingError(error: Throwable)
    fun showPurchaseContentEmpty(isUsedFilters: Boolean)
    fun updatePurchase(order: HistoryDelimeter)
    fun updateFilterList(orderFilters: List<FilterViewState>)
    fun invalidateToolbarMenu(filterCount: Int)
    fun updateFilterAdapter()
}
