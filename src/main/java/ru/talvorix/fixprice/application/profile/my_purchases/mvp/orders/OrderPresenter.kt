/*
 * Shows a paged, filterable order history through a Moxy OrdersView. On first attach it starts two
 * coroutine collectors. One merges the age confirmation and loyalty flows into adapter settings.
 * The other merges a cached pager with the filter state flow, pushing each page and rebuilding the
 * filter list. Refresh, apply and clear restart the history collector with FilterModule's flat
 * filter string or none. Load states from the view drive the progress, error and empty screens,
 * and every load state update also recounts the filters.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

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
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.TypeFilters
import ru.talvorix.fixprice.application.profile.my_purchases.domain.OrderHistoryInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor
import ru.talvorix.fixprice.common.mvp.ProfileInteractor
import kotlin.coroutines.CoroutineContext

@InjectViewState
class OrderPresenter(
    private val orderHistoryInteractor: OrderHistoryInteractor,
    private val filterInteractor: PurchaseFilterInteractor,
    private val userAgeConfirmationInteractor: UserAgeConfirmationInteractor,
    private val profileInteractor: ProfileInteractor,
    private val loyaltyBridgeInteractor: LoyaltyBridgeInteractor
) : RootPresenter<OrdersView>(),
    CoroutineScope,
    FilterListener {

    /**
     * Current history collector, so a new subscription can cancel the old one; null until the
     * first subscription.
     */
    private var job: Job? = null

    /**
     * SupervisorJob stops one failing child from cancelling its siblings, and any uncaught
     * throwable from a coroutine launched here is shown as a content loading error.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            viewState.showOrderContentLoadingError(throwable)
        }

    /**
     * Built with this presenter, which implements FilterListener.
     */
    internal val filterModule: FilterModule = FilterModule(this)

    private fun subscribeOnApplicationSetting() = launch(coroutineContext) {
        // A null age value counts as not passed; combine emits only once both flows have emitted,
        // then again on every change of either.
        combine(userAgeConfirmationInteractor.flowUserAge, loyaltyBridgeInteractor.flowLoyalty) { ageRestrictionPassed, loyalty ->
            OrderSettingCombinedResult(ageRestrictionPassed == true, loyalty)
        }
            .collectLatest {
                viewState.updateAdapterSetting {
                    ageRestrictionPassed = it.ageRestrictionPassed
                    loyaltyProgram = it.loyalty
                }
            }
    }

    /**
     * A null filters value loads the unfiltered history.
     */
    private fun subscribeOnOrderHistory(filters: String? = null) {
        // Cancelling first keeps a single pager collected, so results from an older filter cannot
        // overwrite the list.
        job?.cancel()
        job = launch(coroutineContext) {
            // The pager is cached in this scope, and combine re-emits the latest page whenever the
            // filter state changes, and the reverse.
            getPager(filters)
                .combine(filterInteractor.filterStateFlow) { data, response ->
                    OrderCombinedResult(response, data)
                }
                .collectLatest { (it, data) ->
                    viewState.showOrderHistoryList(data)
                    // On a filter Error the page is still shown, but the filter list is left as it
                    // was.
                    when (it) {
                        is PurchaseFilterInteractor.FilterResponse.PurchasesFilter -> viewState.updateFilterList(
                            filterModule.setupFilter(it.orderFilters)
                        )
                        is PurchaseFilterInteractor.FilterResponse.Error -> {
                        }
                    }
                }
        }
    }

    override fun onFirstViewAttach() {
        subscribeOnApplicationSetting()
        subscribeOnOrderHistory()
    }

    /**
     * Only the first matching branch runs, so an append or prepend error hides a refresh error;
     * for example, refresh NotLoading with 0 adapter items shows the empty state, told whether any
     * filter option is selected.
     */
    fun onLoadState(loadState: CombinedLoadStates, adapterItemCount: Int) {
        if (loadState.refresh is LoadState.Loading) {
            viewState.showOrderContentLoadingProgress(true)
        } else {
            viewState.showOrderContentLoadingProgress(false)
            when {
                // Append and prepend errors are not shown to the user
                loadState.append is LoadState.Error -> {
                }
                loadState.prepend is LoadState.Error -> {
                }
                loadState.refresh is LoadState.Error -> {
                    viewState.showOrderContentLoadingError((loadState.refresh as LoadState.Error).error)
                }
                loadState.refresh is LoadState.NotLoading && adapterItemCount == 0 -> {
                    viewState.showOrderContentEmpty(filterModule.isAnyOptionSelected())
                }
            }
        }
        // Runs for every load state, including Loading, so the filter count is recalculated each
        // time.
        invalidateToolbarMenu()
    }

    private fun invalidateToolbarMenu() {
        filterModule.calculateFilterCount()
    }

    /**
     * Cancelling the context cancels its SupervisorJob and with it every coroutine launched here,
     * including job.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

    /**
     * Logged in users reload the order by id; otherwise it is reloaded by id and token.
     */
    fun updateSelectedOrder(order: OrderHistoryResponse) {
        if (profileInteractor.isLogin()) {
            updateAuthorizedSelectedOrder(order)
        } else {
            updateNotAuthorizedSelectedOrder(order)
        }
    }

    /**
     * A failed reload goes to the context's exception handler and shows the loading error.
     */
    private fun updateAuthorizedSelectedOrder(order: OrderHistoryResponse) = launch {
        viewState.updateOrder(orderHistoryInteractor.reloadOrderById(order))
    }

    private fun updateNotAuthorizedSelectedOrder(order: OrderHistoryResponse) = launch {
        viewState.updateOrder(orderHistoryInteractor.reloadOrderByIdAndToken(order))
    }

    private fun getPager(filters: String?): Flow<PagingData<OrderDelimeter>> =
        orderHistoryInteractor.getPagerFlow(filters).cachedIn(this)

    /**
     * Reloads using the currently selected filters.
     */
    fun refresh() {
        subscribeOnOrderHistory(filterModule.flatFilters)
    }

    fun onForceCloseFilterFrame() {
        filterModule.onCancel()
    }

    fun onFilterSelected(filter: FilterViewState) {
        when (filter) {
            is TypeFilters -> {
                filterModule.handleClickedFilter(filter)
            }
            else -> {
            }
        }
    }

    /**
     * The filters are cleared before resubscribing without any, so the empty state later sees no
     * selection.
     */
    fun onClearFilter() {
        filterModule.onClearFilter()
        subscribeOnOrderHistory()
    }

    fun onApplyFilters() {
        subscribeOnOrderHistory(filterModule.flatFilters)
    }

    override fun onFilterHandled() {
        viewState.updateFilterAdapter()
    }

    override fun onTotalCountCalculated(totalCount: Int) {
        viewState.invalidateToolbarMenu(totalCount)
    }

    fun onShow() {
        invalidateToolbarMenu()
    }

    fun onHide() {
    }


    /**
     * Field order matters: collectLatest destructures it as (filter response, page).
     */
    private data class OrderCombinedResult(val purchaseFilter: PurchaseFilterInteractor.FilterResponse, val page: PagingData<OrderDelimeter>)

    private data class OrderSettingCombinedResult(val ageRestrictionPassed: Boolean, val loyalty: Boolean)

}
