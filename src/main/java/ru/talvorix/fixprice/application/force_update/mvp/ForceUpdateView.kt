/*
 * Declares the commands of the update screen. The interface-level AddToEndSingleStrategy covers
 * the three screen variants, and openApplicationPage overrides it with its own one-shot strategy.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The update screen: which variant it shows replays to a re-created view, opening the store page
 * runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ForceUpdateView : MvpView {
    fun showForceUpdateWithCard()
    fun update()
    fun forceUpdate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openApplicationPage()
}
