/*
 * Declares what a presenter can show on the phone code request screen: progress, errors, button
 * state, countdown, navigation and links. The class-level AddToEndSingleStrategy makes Moxy keep
 * only the latest call of each command kind for replay.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusRequestCodeView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun showError(errorMessage: String)

    fun updateRequestButton(flag: Boolean)

    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun openConfirmCodeActivity(phone: String)

    fun canBeContinued()

    fun setPhoneDestination(phoneDestination: String?)

    fun openUrl(url: String)

    fun openSnackBarEmptyUrl()

}
