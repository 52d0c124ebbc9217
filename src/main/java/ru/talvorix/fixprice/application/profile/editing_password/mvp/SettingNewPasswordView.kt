package ru.talvorix.fixprice.application.profile.editing_password.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Unless annotated otherwise, every command keeps only its latest call per tag in the saved queue, and that call is replayed
 * when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingNewPasswordView : MvpView {

    fun showProgress(show: Boolean)

    fun setSaveButtonEnable(flag: Boolean)
    fun setPasswordError(flag: Boolean)
    fun setRepeatPasswordError(flag: Boolean)
    fun onPasswordChanged()
    fun lockForm()
    fun unlockForm()
    fun showError(report: ErrorMessageV3)
    fun showError(errorTitle: String, errorMessage: String)
    fun showHint(flag: Boolean)
    fun showError(flag: Boolean)
    fun updateRequestButton(flag: Boolean)
    /**
     * A null value is also stored and replayed like any other value.
     */
    fun updateCountDown(value: String? = null)
    fun onCountdownComplete()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmCodeActivity(phone: String, password: String)
    fun canBeContinued()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)
    fun openSnackBarEmptyUrl()

}
