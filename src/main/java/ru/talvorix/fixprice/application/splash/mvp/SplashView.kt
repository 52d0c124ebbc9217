/*
 * Declares the two screens the splash view can be told to open; SplashView$$State implements these
 * same methods to queue and forward each call.
 */
package ru.talvorix.fixprice.application.splash.mvp

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The splash screen only routes: each command opens the next screen once and is not replayed.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SplashView : MvpView {
    fun openMainActivity()
    fun openCityChooserActivity()
}
