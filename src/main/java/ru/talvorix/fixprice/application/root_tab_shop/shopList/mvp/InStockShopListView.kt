/*
 * Declares the list screen's view calls. Each call is kept under AddToEndSingleStrategy so that a
 * reattached view gets the latest call of each kind.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface InStockShopListView : MvpView {

    /**
     * Popup and scroll calls use SkipStrategy instead and are never replayed.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showListPopupWindow(popupWindow: PopupWindow)

    @StateStrategyType(value = SkipStrategy::class)
    fun scrollListToFirstPositon()

    fun showListProgress(show: Boolean)

    fun showListLoadingProgressError(message: String)

    fun showListError(message: String)

    fun updateListShops(results: List<InStockShopInfo>)

    fun updateListCleanButton()

    fun updateListView()

    fun showListEmpty(show: Boolean)

}
