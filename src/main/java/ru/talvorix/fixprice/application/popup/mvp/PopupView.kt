/*
 * Declares the calls PopupPresenter makes on the pop-up screen. PopupView$$State mirrors each one
 * as a command whose strategy comes from these annotations, with the interface default for any
 * method that has none of its own.
 */
package ru.talvorix.fixprice.application.popup.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination

/**
 * The pop-up banner: its picture replays to a re-created view, leaving it runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PopupView : MvpView {
    fun showBanner(image: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDestination(destination: ApplicationClickDestination)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
