/*
 * Contract for the settings screen: subscription checkboxes, push checkbox, logout and two
 * showError overloads; AddToEndSingleStrategy keeps one replayed call per method name, so the
 * overloads replace each other.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SettingsView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(show: Boolean)
    fun showError(report: ErrorMessageV3)

    fun onLogout()

    fun setSubscription(checkSmsCheckBox: Boolean, checkEmailCheckBox: Boolean)

    fun setPushCheckBox(checked: Boolean)

}
