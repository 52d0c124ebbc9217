/*
 * Declares the calls the presenter makes on the change-phone code screen. Every call uses
 * AddToEndSingleStrategy, so a reattached view receives the latest call of each kind, except
 * onCodeConfirmed, which is delivered once.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckoutChangePhoneView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(report: ErrorMessageV3)
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete();
    fun beforeRequest();
    fun onSmsButtonAvailable(flag: Boolean);
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCodeConfirmed(phone: String);
    fun lockCodeField(flag: Boolean)
}
