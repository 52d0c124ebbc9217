/*
 * Declares what a presenter can ask the checkout phone-authorization screen to do: show progress
 * or errors, toggle the request button, show a countdown, and open code confirmation, checkout or
 * a URL.
 */
package ru.talvorix.fixprice.application.checkout.authorization.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CheckoutAuthorizationView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun showError(error: String)

    fun updateRequestButton(flag: Boolean)

    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun openConfirmCodeActivity(phone: String)

    fun canBeContinued()

    fun setPhoneDestination(phoneDestination: String?)

    /**
     * Runs once and is then dropped, so opening checkout is not repeated on a recreated view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openCheckoutActivity(phone: String)

    fun openUrl(url: String)

    fun openSnackBarEmptyUrl()

}
