/*
 * Declares the commands a presenter sends to the new-password form, each replayed under Moxy's
 * add-to-end-single strategy: progress, save button, field errors, form locking, error reports,
 * hint and a password-changed callback.
 */
package ru.talvorix.fixprice.application.registration.new_password.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewPasswordView : MvpView {
    fun showProgress(show: Boolean)
    fun setSaveButtonEnable(flag: Boolean)
    fun setPasswordError(flag: Boolean)
    fun setRepeatPasswordError(flag: Boolean)
    fun onPasswordChanged()
    fun lockForm()
    fun unlockForm()
    fun showError(report: ErrorMessageV3)
    fun showHint(flag: Boolean)
}
