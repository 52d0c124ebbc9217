/*
 * Lists the commands the recovery presenter sends to its screen. By default only the latest call
 * of each is kept and replayed when a view reattaches, while an error is shown once.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface EmailRecoveryView: MvpView {

    fun showProgress(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(report: ErrorMessageV3)
    fun onEmailSent(email: String)
    fun lockForm()
    fun unlockForm()
    /**
     * The presenter passes null when the email is valid, which clears the message.
     */
    fun onEmailValidation(message: String? = null)
    fun openChangePasswordActivity()

    fun onCountdownComplete()
    fun onButtonAvailable(isAvailable: Boolean)
    fun updateCountDown(value: String? = null)
}
