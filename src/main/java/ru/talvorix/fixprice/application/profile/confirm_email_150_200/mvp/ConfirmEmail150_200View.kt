/*
 * Lists the calls a presenter can make on the email-confirmation screen: progress, errors,
 * countdown text, email display, validation notices and edit mode.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Each call replaces any stored call of the same method, so a reattached view gets only each
 * method's latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ConfirmEmail150_200View : MvpView {
    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun beforeRequest()

    fun onEmailButtonAvailable(b: Boolean)

    fun onEmailConfirmed(email: String)

    fun hideProfileHint()

    fun lockFieldsUntilProgress(flag: Boolean)

    fun showEmailNotGet(flag: Boolean)

    fun showEmail(email: String)

    fun onEmailValidation(notification: String? = null)

    fun switchEmailEditing(emailEditing: Boolean)
}
