/*
 * Shows a paged, filterable purchase history. On first attach it combines a cached paging flow
 * from the purchase interactor with the filter interactor's state flow, and sends each page and
 * the rebuilt filter list to the view. Filter selection goes through FilterModule, which calls
 * back through the FilterListener methods. Refreshing, applying or clearing filters cancels the
 * running collection and starts a new one. Coroutines run on the main dispatcher under a
 * supervisor job, and onDestroy cancels the whole context.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.TypeFilters
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.FilterListener
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.FilterModule
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

@InjectViewState
class PurchasePresenter(private val purchaseInteractor: PurchaseInteractor,
                        private val filterInteractor: PurchaseFilterInteractor) :
        RootPresenter<PurchasesView>(), CoroutineScope, FilterListener {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a later resubscribe can
     * still launch. The handler object sends any uncaught exception to the view as a loading
     * error.
     */
    override val coroutineContext =
            Dispatchers.Main + SupervisorJob() + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    viewState.showPurchaseContentLoadingError(exception)
                }
            }

    private val filterModule: FilterModule

    private var job: Job? = null

    /**
     * cachedIn(this) keeps cached pages in the presenter scope, so they outlive a cancelled
     * collection job and end only when onDestroy cancels the context.
     */
    private fun getPager(filter: String? = null): Flow<PagingData<HistoryDelimeter>> {
        return purchaseInteractor
                .getPagerFlow(filter)
                .cachedIn(this)
    }

    override fun onFirstViewAttach() {
        subscribeOnPurchaseHistory()
    }

    private fun subscribeOnPurchaseHistory(filter: String? = null) {
        // Cancelling the previous job first means only one collection feeds the view. Otherwise
        // pagers built with different filters would both push lists.
        job?.cancel()
        job = launch(coroutineContext) {
            // combine emits only after both flows have emitted once, then again whenever either
            // emits. collectLatest drops unfinished handling of an older result when a newer one
            // arrives.
            combine(getPager(filter), filterInteractor.filterStateFlow) { page, filterPair ->
                PurchaseCombinedResult(
                        purchaseFilter = filterPair,
                        page = page)
            }.collectLatest { result ->
                viewState.showPurchaseList(result.page)
                // An Error response leaves the filter list shown in the view unchanged.
                when (val filterResult = result.purchaseFilter) {
                    is PurchaseFilterInteractor.FilterResponse.PurchasesFilter -> {
                        val filters = filterModule.setupFilter(filterResult.transactionFilters)
                        viewState.updateFilterList(filters)
                    }
                    is PurchaseFilterInteractor.FilterResponse.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Gets the adapter's load states and current item count. While refresh is loading, only the
     * progress indicator is shown.
     */
    fun onLoadState(loadState: CombinedLoadStates, adapterItemCount: Int) {
        if (loadState.refresh is LoadState.Loading) {
            viewState.showPurchaseContentLoadingProgress(true)
        } else {
            viewState.showPurchaseContentLoadingProgress(false)
            // The first matching branch wins, so a refresh error is shown only when neither append
            // nor prepend has failed.
            when {
                loadState.append is LoadState.Error -> {
                    val appendError = loadState.append as LoadState.Error
                }
                loadState.prepend is LoadState.Error -> {
                    val prependError = loadState.prepend as LoadState.Error
                }
                loadState.refresh is LoadState.Error ->
                    viewState.showPurchaseContentLoadingError(error = (loadState.refresh as LoadState.Error).error)
                // The empty state needs a finished refresh and no items, for example NotLoading
                // with adapterItemCount 0. The selected-option flag lets the view tell "no
                // purchases" apart from "nothing matches the filters".
                loadState.refresh is LoadState.NotLoading && adapterItemCount == 0 ->
                    viewState.showPurchaseContentEmpty(filterModule.isAnyOptionSelected())
            }
        }
        // Runs on every load-state change as well as in onShow, so the filter count is
        // recalculated after each load.
        invalidateToolbarMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the context also cancels the collection job and the pager cache held in this
        // scope.
        coroutineContext.cancel()
    }

    /**
     * Публичный метод обновления списка
     */
    fun refresh() = subscribeOnPurchaseHistory(filterModule.flatFilters)

    /**
     * Публичный метод закрытия фрейма с фильтром
     */
    fun onForceCloseFilterFrame() {
        filterModule.onCancel()
    }

    /**
     * Вызов выбора типа фильтра
     */
    fun onFilterSelected(filter: FilterViewState) {
        when (filter) {
            is TypeFilters -> filterModule.handleClickedFilter(filter = filter)
            else -> {
            }
        }
    }

    /**
     * Вызов сброса фильтров
     */
    fun onClearFilter() {
        filterModule.onClearFilter()
        // Resubscribes with no argument, so the pager is requested with a null filter after the
        // module is cleared.
        subscribeOnPurchaseHistory()
    }

    /**
     * Вызов обновления списка покупок по выставленным параметрам фильтра
     */
    fun onApplyFilters() = subscribeOnPurchaseHistory(filterModule.flatFilters)

    /**
     * FilterModule callback; it asks the view to redraw the filter adapter.
     */
    override fun onFilterHandled() = viewState.updateFilterAdapter()

    /**
     * FilterModule callback; it passes the computed count to the view's toolbar menu.
     */
    override fun onTotalCountCalculated(count: Int) = viewState.invalidateToolbarMenu(count)

    fun onShow() {
        invalidateToolbarMenu()
    }

    private fun invalidateToolbarMenu() {
        filterModule.calculateFilterCount()
    }

    fun onHide() {}

    internal data class PurchaseCombinedResult(
            val purchaseFilter: PurchaseFilterInteractor.FilterResponse,
            val page: PagingData<HistoryDelimeter>)

    private data class ApplicationSettingCombinedResult(val ageRestrictionPassed: Boolean, val loyalty: Boolean)

    init {
        /**
         * The module is built with this presenter as its listener. It is assigned in init, so it
         * is set before any outside call can reach methods that use it.
         */
        filterModule = FilterModule(listener = this)
    }

}
