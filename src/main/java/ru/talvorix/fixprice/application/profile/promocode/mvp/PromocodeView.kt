/*
 * View contract for the promocode screen, where each strategy decides which calls Moxy replays to
 * a view that reattaches.
 */
package ru.talvorix.fixprice.application.profile.promocode.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PromocodeView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEnabledUI(flag: Boolean)

    /**
     * Runs once, so a reattached view won't show success again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(message: String?)
}
