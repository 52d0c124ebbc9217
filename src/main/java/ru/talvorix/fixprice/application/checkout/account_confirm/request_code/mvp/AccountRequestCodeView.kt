/*
 * Declares the calls the request-code screen accepts. The interface-level strategy makes each tag
 * keep only its latest queued call for replay to reattached views. openConfirmCodeActivity
 * overrides this and is delivered once and then dropped.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountRequestCodeView : MvpView{

    fun showProgress(show: Boolean)
    fun showError(report: ErrorMessageV3)
    fun showError(errorMessage: String)
    fun updateRequestButton(flag: Boolean)
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmCodeActivity(phone: String)
    fun canBeContinued()

    fun setPhoneDestination(phoneDestination: String?)
    fun showError()
    fun setUserAgreementText(text: String)
}
