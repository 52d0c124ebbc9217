/*
 * Declares the three screen commands the presenter sends; the interface-level strategy keeps only
 * the latest call of each for replay.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExplainBalanceView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun setExplainBalanceInfo(htmlText: String)
}
