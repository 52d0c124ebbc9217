/*
 * Declares what the phone-code confirmation screen must do: show progress and errors, run a resend
 * countdown, toggle the SMS button and code field, and report the confirmed phone. The class-level
 * AddToEndSingleStrategy covers every method, so each method's latest call is replayed to a
 * reattached view.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountConfirmPhoneView : MvpView {
    fun showProgress(show: Boolean)
    
    fun showError()
    
    fun showError(errorMessage: ErrorMessageV3)
    
    fun updateCountDown(text: String? = null)
    
    fun onCountdownComplete()
    
    fun beforeRequest()
    
    fun onSmsButtonAvailable(available: Boolean)
    
    fun onCodeConfirmed(phone: String)
    
    fun lockCodeField(lock: Boolean)
}
