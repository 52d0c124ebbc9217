/*
 * Declares the calls a presenter makes on the phone-and-name SMS recovery form.
 * AddToEndSingleStrategy is set once on the interface and applies to every method.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface SmsRecoveryView : MvpView {
    fun showProgress(show: Boolean)

    fun onSmsSent(phone: String, name: String)

    fun lockForm()

    fun unlockForm()

    fun onPhoneValidation(message: String? = null)

    fun onNameValidation(message: String? = null)

    /**
     * There are two showError overloads, one taking an ErrorMessageV3 report and one a plain
     * string. The view state gives each its own command class.
     */
    fun showError(report: ErrorMessageV3)

    fun showError(errorMessage: String)

    fun onCountDown(time: String)

    fun showGoOnButton()

    fun onCountdownComplete()

    fun setPhone(phone: String)

    fun openUrl(url: String)

    fun openSnackBarEmptyUrl()
}
