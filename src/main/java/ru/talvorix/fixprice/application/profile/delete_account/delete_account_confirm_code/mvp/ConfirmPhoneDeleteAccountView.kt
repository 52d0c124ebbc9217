/*
 * Declares the screen actions a presenter drives while the user confirms a phone code to delete
 * the account; Moxy builds its view state from this interface. The interface-level
 * AddToEndSingleStrategy is the default, so state-like calls are replayed to a recreated view.
 * Methods marked OneExecutionStateStrategy run once: the structured error, both screen openings
 * and opening a link.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface ConfirmPhoneDeleteAccountView: MvpView {

    fun showProgress(show: Boolean)

    /**
     * Only this overload is one-shot; the String overload below keeps the default and is replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(report: ErrorMessageV3)

    fun showError(errorMessage: String)

    fun showErrorNoInternet(errorMessage: String)

    fun updateRequestButton(flag: Boolean)

    /**
     * The null default lets a caller use updateCountDown() without an argument.
     */
    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun canBeContinued()

    fun setPhoneDestination(phoneDestination: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCardActivity(phone: String)

    fun setPhone(phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmCodeActivity(phone: String, comment: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)

    fun openSnackBarEmptyUrl()
}
