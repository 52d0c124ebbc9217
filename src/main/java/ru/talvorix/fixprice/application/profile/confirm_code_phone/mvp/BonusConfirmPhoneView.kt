/*
 * Declares the callbacks a presenter drives on the phone-confirmation screen; the interface-level
 * annotation gives every method AddToEndSingleStrategy, which matches the strategy hardcoded in
 * the generated state class.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BonusConfirmPhoneView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(error: ErrorMessageV3)
    /**
     * Callers may omit value; overriding implementations inherit the null default and cannot
     * redeclare it.
     */
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete()
    fun beforeRequest()
    fun onSmsButtonAvailable(available: Boolean)
    fun onCodeConfirmed(phone: String)
    fun lockCodeField(flag: Boolean)
}
