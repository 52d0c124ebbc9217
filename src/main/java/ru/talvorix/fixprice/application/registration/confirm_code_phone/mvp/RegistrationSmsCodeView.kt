/*
 * Declares the calls a presenter can make on the code-confirmation screen; the strategy set on the
 * interface makes each call replace the previous one of its kind in the replayed state.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RegistrationSmsCodeView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(report: ErrorMessageV3)
    /**
     * Callers may omit the value, which then arrives as null.
     */
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete()
    fun beforeRequest()
    fun onSmsButtonAvailable(isActive: Boolean)
    fun onCodeConfirmed(phone: String)
    fun lockCodeField(isLock: Boolean)
    fun onWrongCode()
}
