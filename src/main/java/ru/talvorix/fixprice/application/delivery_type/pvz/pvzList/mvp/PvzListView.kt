/*
 * Declares the commands a presenter can send to the pickup-point list screen; by default each one
 * is replayed to a reattached view, with only its latest call kept.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

@StateStrategyType(AddToEndSingleStrategy::class)
interface PvzListView : MvpView {
    /**
     * Popup and scroll use SkipStrategy, so they run only on views attached at call time and are
     * never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showListPopupWindow(popupWindow: PopupWindow?)

    @StateStrategyType(SkipStrategy::class)
    fun scrollListToFirstPositon()
    fun showListProgress(show: Boolean)
    fun showListLoadingProgressError(text: String)
    fun showListError(error: String)
    fun updatePvzList(results: List<Pvz>?)
    fun updateListCleanButton()
    fun updateListView()
    fun showListEmpty(show: Boolean)
}
