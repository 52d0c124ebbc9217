/*
 * Declares the calls the confirm-email presenter makes on its screen; the annotation gives every
 * method AddToEndSingleStrategy, matching the commands in ConfirmEmail130View$$State.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@StateStrategyType(AddToEndSingleStrategy::class)
interface ConfirmEmail130View : MvpView {

    fun showEmail(email: String)

    fun lockCodeField(lock: Boolean)

    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    /**
     * Calling without an argument passes null, which the activity shows as the text "null".
     */
    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun beforeRequest()

    fun onEmailButtonAvailable(available: Boolean)

    fun onEmailConfirmed(email: String, entryPoint: LastDeepLinkOperation?)

}
