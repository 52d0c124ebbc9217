/*
 * Declares the screen contract for phone code confirmation: progress, errors, resend countdown,
 * SMS button availability, code field locking and the confirmed phone. Because of the annotation,
 * each call keeps only its latest instance in Moxy's replayed command queue.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CheckoutConfirmCodeView : MvpView {
    fun showProgress(isVisible: Boolean)
    fun showError(errorReport: ErrorMessageV3)
    fun updateCountDown(timer: String? = null)
    fun onCountdownComplete()
    fun beforeRequest()
    fun onSmsButtonAvailable(isAvailable: Boolean)
    fun onCodeConfirmed(phone: String)
    fun lockCodeField(isShouldLock: Boolean)
}
