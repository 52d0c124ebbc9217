/*
 * Declares the calls a presenter makes on a shop-list screen: loading, error, empty and list
 * states. The class-level AddToEndSingleStrategy makes the view state keep only the latest call of
 * each method for replay.
 */
package ru.talvorix.fixprice.application.complain_shop_list.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo

@StateStrategyType(AddToEndSingleStrategy::class)
interface ComplainShopListView : MvpView {
    fun updateView()

    fun showLoadingProgress()

    fun showError(message: String)

    fun onRefresh()

    fun updateCleanButton()

    fun updateShopList(results: List<ShopInfo>)

    fun showLoadingProgressError(message: String)

    fun hideLoadingProgress()

    fun showEmpty(request: String)

    fun hideEmpty()

    fun showNearShopsText()

    fun hideNearShopsText()
}
