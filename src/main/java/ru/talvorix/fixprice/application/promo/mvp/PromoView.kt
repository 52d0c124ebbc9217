/*
 * Lists the screen operations the presenter drives: progress and error display, one call for each
 * promo state, and labels saying when a promotion begins or ends.
 */
package ru.talvorix.fixprice.application.promo.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.common.mvp.items.Promo

/**
 * The annotation sits on the interface, so every method here defaults to AddToEndSingleStrategy.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(message: String? = null)
    fun showFuturePromo(promo: Promo)
    fun showActivePromo(promo: Promo, diff: Long)
    fun showStatusedPromo(promo: Promo)
    fun showOutdatedPromo(promo: Promo)
    fun setActionNoBeginLabel(date: String)
    fun setActionNoBeginYetNDayLabel(date: Long)
    fun setActionBeginTomorrowLabel()
    fun setActionBeginInLabel(date: String)
    fun setActionBeginInLabel(activeFrom: String, activeTo: String)

}
