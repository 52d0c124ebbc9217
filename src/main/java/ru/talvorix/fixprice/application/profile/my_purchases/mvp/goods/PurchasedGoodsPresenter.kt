/*
 * Shows a paged list of previously purchased goods, filtered by availability, and routes favorite,
 * cart and product-card actions through age and pickup-address checks. onFirstViewAttach starts
 * two coroutines: one merges the age-confirmation and loyalty flows into adapter settings, and the
 * other collects paged goods from the interactor and pushes each page and a rebuilt filter list to
 * the view. The adapter reports its load states back through onLoadState, which switches between
 * progress, error and empty screens. Filter edits go to FilterModule, which is given this
 * presenter as its FilterListener. Only the latest goods collection is kept in job, so
 * re-subscribing replaces the previous one.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.TypeFilters
import ru.talvorix.fixprice.application.profile.my_purchases.domain.CartNavigationInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra.ProductCombineExtraInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.FilterListener
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.FilterModule
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.PurchasesGoodsCartListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.common.domain.FavoriteNavigationInteractor
import ru.talvorix.fixprice.common.domain.ProductCartNavigation
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor
import ru.talvorix.fixprice.common.mvp.ProfileInteractor

@InjectViewState
class PurchasedGoodsPresenter(
    private val purchasesGoodsInteractor: ProductCombineExtraInteractor,
    internal val cartNavigationInteractor: CartNavigationInteractor,
    internal val favoriteNavigationInteractor: FavoriteNavigationInteractor,
    private val userAgeConfirmationInteractor: UserAgeConfirmationInteractor,
    private val profileInteractor: ProfileInteractor,
    private val loyaltyBridgeInteractor: LoyaltyBridgeInteractor
) : RootPresenter<PurchasedGoodsView>(),
    CoroutineScope, PurchasesGoodsCartListener,
    FilterListener {

    /**
     * Holds the running goods collection so the next subscription can cancel it; it is null before
     * the first subscription.
     */
    private var job: Job? = null

    /**
     * The Main dispatcher keeps viewState calls on the UI thread. SupervisorJob stops one failing
     * child from cancelling the other subscription. The handler shows any uncaught child exception
     * as a loading error.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            viewState.showLoadingError(throwable)
        }

    /**
     * FilterModule is given this presenter as its FilterListener.
     */
    internal val filterModule = FilterModule(this)

    /**
     * These availability options are passed to setupFilter each time a new page of goods arrives.
     */
    internal val filterOptions = arrayListOf(
        TypeFilters("all", "Все"),
        TypeFilters("true", "В наличии"),
        TypeFilters("false", "Нет в наличии"),
    )

    override fun onFirstViewAttach() {
        subscribeOnApplicationSetting()
        // The first subscription passes no filters, so the filters argument is null.
        subscribeOnPurchasedGoods()
    }

    private fun subscribeOnApplicationSetting() = launch(coroutineContext) {
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes. An age value of null counts as not passed.
        combine(
            userAgeConfirmationInteractor.flowUserAge,
            loyaltyBridgeInteractor.flowLoyalty
        ) { ageRestrictionPassed, loyalty ->
            ApplicationSettingCombinedResult(ageRestrictionPassed == true, loyalty)
        }.collectLatest { result ->
            viewState.updateAdapterSetting {
                it.ageRestrictionPassed = result.ageRestrictionPassed
                it.loyaltyProgram = result.loyalty
            }
        }
    }

    /**
     * Re-subscribes with the current flattened filters, which cancels the collection that is
     * running.
     */
    fun refresh() {
        subscribeOnPurchasedGoods(filterModule.flatFilters)
    }

    private fun subscribeOnPurchasedGoods(filters: String? = null) {
        /**
         * Обновление ui происходит в [onLoadState]
         */
        job?.cancel()
        // The previous job is cancelled first, so only data for the latest filter set reaches the
        // view.
        job = launch(coroutineContext) {
            purchasesGoodsInteractor.getFlow(
                filters
            ).collectLatest { data ->
                viewState.showPurchasesGoods(data)
                // The filter list is rebuilt on every emitted page of data, not only when the
                // filters change.
                viewState.updateFilterList(
                    filterModule.setupFilter(
                        options = filterOptions
                    )
                )
            }
        }
    }

    /**
     * The branches are checked in order and only the first match runs. Append or prepend errors
     * take precedence over a refresh error and change nothing on screen. For example, when refresh
     * is NotLoading and adapterItemCount is 0, the empty state is shown, and isUsedFilters tells
     * it whether any filter option is selected.
     */
    fun onLoadState(loadState: CombinedLoadStates, adapterItemCount: Int) {
        if (loadState.refresh is LoadState.Loading) {
            viewState.showLoadingProgress(true)
        } else {
            viewState.showLoadingProgress(false)

            when {
                loadState.append is LoadState.Error -> {

                }
                loadState.prepend is LoadState.Error -> {

                }
                loadState.refresh is LoadState.Error -> {
                    viewState.showLoadingError((loadState.refresh as LoadState.Error).error)
                }
                loadState.refresh is LoadState.NotLoading && adapterItemCount == 0 -> {
                    viewState.showPurchasesGoodsContentEmpty(isUsedFilters = filterModule.isAnyOptionSelected())
                }
            }
        }

        // Recalculates the filter count on every load-state callback, including the ones that
        // arrive while loading.
        invalidateToolbarMenu()
    }

    private fun invalidateToolbarMenu() {
        filterModule.calculateFilterCount()
    }

    override fun onFavoriteButtonClicked(product: ExtendedProduct) {
        // Favorites use operationId 5, opening the card uses 1, and every cart action uses 3. The
        // id is handed to the age dialog when the check blocks the action.
        checkAgeRestriction(product, operationId = 5) {
            if (product.isFavorite){
                favoriteNavigationInteractor.removeFromFavorite(product)
            }else {
                favoriteNavigationInteractor.addToFavorite(product)
            }
        }
    }

    override fun onPurchasesProductClicked(product: ExtendedProduct) {
        checkAgeRestriction(product, operationId = 1) {
            viewState.openDetailedProductCard(product.id)
        }
    }

    override fun onSpecialPriceClicked(product: ExtendedProduct) {
        // Picks which special-price info to show based on login state, with no age or address
        // check.
        if (profileInteractor.isLogin()) {
            viewState.showAuthSpecPriceInfo()
        } else {
            viewState.showUnAuthSpecPriceInfo()
        }
    }

    override fun onChangingQuantity(product: ExtendedProduct, count: Int) {
        checkAgeRestriction(product, operationId = 3) {
            // Cart actions run the age check before the address check. An adult product with
            // unconfirmed age shows the dialog, and the address is never checked.
            checkReceiptAddressSelected(product) {
                cartNavigationInteractor.updateProductQuantity(product, count)
            }
        }
    }

    override fun onRemoveProductFromCart(product: ExtendedProduct) {
        checkAgeRestriction(product, operationId = 3) {
            checkReceiptAddressSelected(product) {
                cartNavigationInteractor.removeProductButtonClicked(product)
            }
        }
    }

    fun onFilterSelected(filter: FilterViewState) {
        // Only TypeFilters selections are handled. Selecting a filter does not reload the list;
        // onApplyFilters does that.
        if (filter is TypeFilters) {
            filterModule.handleClickedFilter(filter)
        }
    }

    fun onClearFilter() {
        filterModule.onClearFilter()
        // Re-subscribes with null filters rather than flatFilters, after the module's filters have
        // been cleared.
        subscribeOnPurchasedGoods()
    }

    fun onForceCloseFilterFrame() {
        filterModule.onCancel()
    }

    private fun checkAgeRestriction(
        product: ExtendedProduct,
        operationId: Int,
        block: (ProductCartNavigation) -> Unit
    ) {
        // Reads the current value of the age flow. The block runs for every non-adult product, and
        // for an adult product only when the value is true. A value of null or false shows the
        // dialog instead.
        if (userAgeConfirmationInteractor.flowUserAge.value != true && product.adult) {
            viewState.showUserAgeConfirmationDialog(operationId)
        } else {
            block.invoke(product)
        }
    }

    /**
     * Показать окно выбора магазина покупки товара
     */
    private fun checkReceiptAddressSelected(product: ExtendedProduct, block: (ProductCartNavigation) -> Unit) {
        // If no receipt address is set, the pickup chooser opens for this product id and the block
        // is skipped.
        if (product.receiptAddressData == null){
            viewState.showChoosePickupActivity(product.id)
        }else{
            block.invoke(product)
        }
    }

    fun onApplyFilters() {
        subscribeOnPurchasedGoods(filterModule.flatFilters)
    }

    override fun onFilterHandled() {
        viewState.updateFilterAdapter()
    }

    override fun onTotalCountCalculated(count: Int) {
        viewState.invalidateToolbarMenu(count)
    }

    override fun addToCartButtonClicked(product: ExtendedProduct) {
        checkAgeRestriction(product, operationId = 3) {
            checkReceiptAddressSelected(product) {
                // A single-variant product goes straight to the cart. Any other product opens the
                // detailed card instead.
                if (product.isSingleVariant) {
                    cartNavigationInteractor.addToCartButtonClicked(product)
                } else {
                    viewState.openDetailedProductCard(product.id)
                }
            }
        }
    }

    override fun increaseProductQuantityButtonClicked(product: ExtendedProduct) {
        checkAgeRestriction(product, operationId = 3) {
            checkReceiptAddressSelected(product) {
                if (product.isSingleVariant) {
                    cartNavigationInteractor.increaseProductQuantityButtonClicked(product)
                } else {
                    viewState.openDetailedProductCard(product.id)
                }
            }
        }
    }

    override fun reduceProductQuantityButtonClicked(product: ExtendedProduct) {
        checkAgeRestriction(product, operationId = 3) {
            checkReceiptAddressSelected(product) {
                if (product.isSingleVariant) {
                    cartNavigationInteractor.reduceProductQuantityButtonClicked(product)
                } else {
                    viewState.openDetailedProductCard(product.id)
                }
            }
        }
    }

    /**
     * Pairs the latest age and loyalty values so both can be applied in one adapter settings
     * update.
     */
    private data class ApplicationSettingCombinedResult(
        val ageRestrictionPassed: Boolean,
        val loyalty: Boolean
    )
}
