/*
 * Names each UI call a presenter may issue to the email-confirmation screen, such as toggling
 * progress, showing an error, updating the countdown, showing the email and switching edit mode.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Each method's newest call supersedes its older stored one, and the remaining calls replay in
 * order on reattach.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ConfirmEmailV2View : MvpView {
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
