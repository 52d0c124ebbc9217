/*
 * Declares the calls a presenter makes on the SMS code entry screen. The interface-level
 * AddToEndSingleStrategy means the view state keeps only the newest call of each method, for
 * replay to a newly attached view.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface RecoverySmsCodeView : MvpView {
    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun showWrongCodeError(message: String?)

    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun closeKeyboard()

    fun onSmsButtonAvailable(available: Boolean)

    fun onCodeConfirmed(phone: String)

    fun lockCodeField(lock: Boolean)

    fun onWrongCode()
}
