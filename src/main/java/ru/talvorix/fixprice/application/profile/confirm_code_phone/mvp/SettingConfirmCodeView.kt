/*
 * Declares the calls a phone-code confirmation screen receives: progress, errors, resend
 * countdown, resend-button state, code-field lock and success. AddToEndSingleStrategy keeps only
 * the latest call of each method for replay.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SettingConfirmCodeView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(report: ErrorMessageV3)
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete()
    fun beforeRequest()
    fun onSmsButtonAvailable(flag: Boolean)
    fun onCodeConfirmed(phone: String)
    fun lockCodeField(flag: Boolean)
}
