/*
 * Declares what a pickup point list screen must handle, and Moxy decides for each method whether a
 * call is kept and replayed to views that attach later.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckoutPvzListView : MvpView {
    fun showListProgress(show: Boolean)
    fun showListLoadingProgressError(message: String)
    fun showListError(message: String)
    fun updatePvzList(results: List<Pvz?>)
    fun updateListView()
    fun updateListCleanButton()
    fun showListEmpty(show: Boolean)
    /**
     * Skipped calls reach only the views attached at that moment and are never replayed when a
     * view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showListPopupWindow(popupWindow: PopupWindow?)
    @StateStrategyType(SkipStrategy::class)
    fun scrollListToFirstPositon()
}
