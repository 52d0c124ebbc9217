/*
 * Declares what a presenter can tell the code-confirmation screen to do: show progress or errors,
 * update the resend countdown, enable the resend button, lock the code field, and report a wrong
 * or accepted code.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface DeleteAccountSmsCodeView : MvpView {

	fun showProgress(show: Boolean)

	fun showError(report: ErrorMessageV3)

	fun updateCountDown(value: String? = null)

	fun onCountdownComplete()

	fun beforeRequest()

	fun onSmsButtonAvailable(active: Boolean)

	/**
	 * This method runs once and is not replayed. A view that re-attaches after confirmation
	 * therefore does not open the next screen a second time.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun onCodeConfirmed()

	fun lockCodeField(lock: Boolean)

	fun onWrongCode()
}
