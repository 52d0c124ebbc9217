/*
 * Declares what the shop list presenter can ask of its screen; the annotations tell Moxy's view
 * state how to keep each call.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.rest.entity.City

/**
 * The shop list of the shops tab; only the latest call of each method is replayed to a re-attached
 * view, while popups and scrolling are never replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ShopListView : MvpView {

    /**
     * A method-level annotation overrides the one on the interface, so this call reaches only the
     * views attached at the moment it is made.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showListPopupWindow(popupWindow: PopupWindow)

    /**
     * Same override as above: a scroll that no view receives is dropped.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun scrollListToFirstPositon()

    fun showListProgress(show: Boolean)

    fun showListLoadingProgressError(message: String)

    fun showListError(message: String)

    fun updateListShops(results: List<ShopInfo>)

    fun updateListCleanButton()

    fun updateListView()

    fun showListEmpty(show: Boolean)

    fun updateCity(city: City)
}
