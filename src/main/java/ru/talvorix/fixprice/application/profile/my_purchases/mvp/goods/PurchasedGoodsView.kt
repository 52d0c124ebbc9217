/*
 * Declares the calls a presenter makes on the purchased-goods screen, covering loading, paged
 * goods, filters, the toolbar and navigation. The annotation on the interface gives every method
 * AddToEndSingleStrategy unless a method sets its own. PurchasedGoodsView$$State builds its
 * commands with the matching strategy.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods

import androidx.paging.PagingData
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter

@StateStrategyType(AddToEndSingleStrategy::class)
interface PurchasedGoodsView: MvpView {

    fun showLoadingProgress(flag: Boolean)

    fun showLoadingError(error: Throwable)

    fun updatePurchasesGoods(order: OrderDelimeter)

    fun showPurchasesGoods(page: PagingData<ExtendedProduct>)

    fun updateAdapterSetting(setting: (PurchasesGoodsAdapter.Setting) -> Unit)

    fun invalidateToolbarMenu(filterCount: Int)

    fun updateFilterList(options: List<FilterViewState>)

    fun updateFilterAdapter()

    fun showChoosePickupActivity(productId: Int)

    /**
     * Dropped if no view is attached at call time, and never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(SkipStrategy::class)
    fun showUnAuthSpecPriceInfo()

    /**
     * Runs a single time, waiting for the next attach if no view is present.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialog(operationId: Int)

    fun showPurchasesGoodsContentEmpty(isUsedFilters: Boolean)

    fun openDetailedProductCard(productId: Int)
}
