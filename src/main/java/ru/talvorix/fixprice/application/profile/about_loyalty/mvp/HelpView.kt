/*
 * An empty Moxy view for the help screen; any commands added here use AddToEndSingleStrategy.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HelpView : MvpView {

}
