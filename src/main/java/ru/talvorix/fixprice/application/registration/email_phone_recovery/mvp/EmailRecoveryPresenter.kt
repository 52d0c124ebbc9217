/*
 * Runs the email password recovery screen: it checks the typed address, sends the recovery
 * request, and keeps the send button in step with a countdown stored under the key
 * "email:auth/recover". The timer subscription is made once, on the first view attach, and it
 * turns each tick, completion or error into view commands. A successful request starts that
 * countdown through the timer manager, so the subscription, not onSendButton, enables the button
 * again later. Both subscriptions are held in fields and disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.application.registration.email_phone_recovery.RecoveryRequest
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class EmailRecoveryPresenter(var context: Context,
                             var api: RegistrationApi,
                             var timerManager: TimerManagerVer2,  val configModel: ConfigModel
) : RootPresenter<EmailRecoveryView>() {

    var emailDisposable: Disposable? = null
    var emailTimertDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnEmailTimer()
        // Sets the button from the timer's current state, so a countdown still running under this
        // key keeps the button disabled when the screen opens.
        if (timerManager.isTimerActive("email:auth/recover")) viewState.onButtonAvailable(false)
        else viewState.onButtonAvailable(true)
    }

    fun subscribeOnEmailTimer() {
        emailTimertDisposable = timerManager.subscribeCounter(
            "email:auth/recover",
            { next ->
                if (next.isOnNext) {
                    viewState.updateCountDown(next.value)
                    viewState.onButtonAvailable(false)
                } else if (next.isOnComplete) {
                    viewState.onCountdownComplete()
                    viewState.onButtonAvailable(true)
                } else {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, next.error))
                    viewState.onCountdownComplete()
                    viewState.onButtonAvailable(false)
                }
            })
    }

    fun onSendButton(email: String) {
        if (!isValidFields(email)) return
        // Cancels any request still in flight, so a repeated tap or the retry below leaves only
        // one response pending.
        emailDisposable?.dispose()
        viewState.lockForm()
        val request = RecoveryRequest()
        request.email = email
        // If the response has no repeatTime, the countdown length is 20; a response with
        // repeatTime 60 starts a countdown of 60 under the shared key instead.
        emailDisposable = api.recoverPasswordByEmail(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    val handleError = ErrorHandlerV2.getHandleError(context, throwable)
                    when (handleError.code) {
                        // Code 24 hides the progress and opens the change password screen, and the
                        // form stays locked.
                        24 -> {
                            viewState.showProgress(false)
                            viewState.openChangePasswordActivity()
                        }
                        // 34: refresh the X-key, then retry the request
                        34 -> configModel.clearXkeyAndGetNewXkey({ onSendButton(email) }, { error ->
                            viewState.showProgress(false)
                            // If the key refresh fails, its own error is shown and the form is
                            // unlocked; if the refresh succeeds, onSendButton runs again from the
                            // start, revalidating and relocking the form.
                            viewState.showError(ErrorHandlerV2.getHandleError(context, error))
                            viewState.unlockForm()
                        })
                        else -> {
                            viewState.showProgress(false)
                            viewState.showError(handleError)
                            viewState.unlockForm()
                        }
                    }
                },
                onSuccess = {
                    val time: Long = it.repeatTime ?: 20
                    viewState.showProgress(false)
                    viewState.onEmailSent(email)
                    timerManager.startCountDown(time, email, 5, "email:auth/recover")
                }
            )
    }


    /**
     * Disposing both fields stops any more request or timer results from reaching the view state.
     */
    override fun onDestroy() {
        emailDisposable?.dispose()
        emailTimertDisposable?.dispose()
    }

    private fun isValidFields(phone: String): Boolean {
        val result = isEmailValid(context, phone)
        // Passing null clears a validation message shown earlier.
        if (!result.success) viewState.onEmailValidation(result.message)
        else viewState.onEmailValidation(null)
        return result.success
    }
}
