/*
 * View contract for the work-with-us screen. It declares no commands and sets
 * AddToEndSingleStrategy as the default.
 */
package ru.talvorix.fixprice.application.work_with_us.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkWithUsView : MvpView
