/*
 * Screen contract for SettingsUnauth; the interface-level AddToEndSingleStrategy makes Moxy keep
 * only the latest call of each method for replay.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SettingsUnauthView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(show: Boolean)

    fun setPushCheckBox(checked: Boolean)

}
