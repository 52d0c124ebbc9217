/*
 * Declares the calls the phone confirmation screen receives. AddToEndSingleStrategy is the default
 * for every method, and the four one-time actions override it with OneExecutionStateStrategy, so
 * opening a screen, a URL or the snackbar is not replayed after it has run.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * RegistrationConfirmPhoneView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationConfirmPhoneView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmCodeActivity(phone: String)

    fun showProgress(show: Boolean)

    fun updateRequestButton(flag: Boolean)

    fun canBeContinued()

    fun setPhoneDestination(phoneDestination: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCardActivity(phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSnackBarEmptyUrl()

    /**
     * showError has a structured overload and a plain-text overload, and each one gets its own
     * queued command.
     */
    fun showError(report: ErrorMessageV3)

    fun showError(errorMessage: String)

    fun updateCountDown(value: String?)

    fun onCountdownComplete()
}
