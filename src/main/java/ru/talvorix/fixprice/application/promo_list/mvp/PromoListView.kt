/*
 * Contract for the promo list screen. The class-level AddToEndSingleStrategy makes Moxy keep only
 * the latest call of each method and replay it when a view attaches.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.promo_list.ui.Typified

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoListView : MvpView {

    fun updatePromoList(results: List<Typified>)

    fun showProgress(show: Boolean)

    fun showError(message: String? = null)

    fun showEmptyResult()

}
