/*
 * Declares the screen calls for confirming an email: progress, errors, countdown text, button and
 * code-field state, the shown email and confirmation. The annotation makes AddToEndSingleStrategy
 * the default strategy for every method.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ConfirmEmailView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(report: ErrorMessageV3)
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete()
    fun beforeRequest()
    fun onEmailButtonAvailable(isAvailable: Boolean)
    fun onEmailConfirmed(email: String, entryPoint: LastDeepLinkOperation?)
    fun lockCodeField(lock: Boolean)
    fun showEmail(email: String)
}
