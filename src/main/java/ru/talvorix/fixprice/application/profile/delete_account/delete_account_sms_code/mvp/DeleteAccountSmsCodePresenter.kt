/*
 * Runs the SMS step of account deletion. It requests an SMS code for the injected phone, watches
 * the code field, verifies the entered code and then deletes the profile, reporting progress and
 * errors to the view state. A TimerManagerVer2 countdown under the key "profile/delete/request"
 * controls the resend button: requestSmsAgain starts it and subscribeOnPhoneTimer reflects it.
 * deleteProfile runs only after a code check succeeds.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp

import android.content.Context

import com.rengwuxian.materialedittext.MaterialEditText
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.DeleteAccountRequest
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.rest.DeletedApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

@InjectViewState
class DeleteAccountSmsCodePresenter(val context: Context, val api: DeletedApi, val timerManager: TimerManagerVer2, val phone: String? = null, val comment: String? = null) : RootPresenter<DeleteAccountSmsCodeView>() {

    /**
     * Subscribing before the isTimerActive check lets a countdown already running under the key
     * keep driving the view. The SMS button starts enabled only when no such timer is active.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
        if (timerManager.isTimerActive("profile/delete/request")) viewState.onSmsButtonAvailable(false)
        else viewState.onSmsButtonAvailable(true)
    }

    /**
     * Subscription handles for the requests and the timer. A new request overwrites its field, and
     * onDestroy disposes whatever each field holds.
     */
    var smsRequestDisposable : Disposable? = null
    var phoneTimertDisposable : Disposable? = null
    var deleteProfileDisposable : Disposable? = null
    var codeRequestDisposable : Disposable? = null
    var codeDisposable : Disposable? = null

    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        codeDisposable?.dispose()
        codeRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        deleteProfileDisposable?.dispose()
    }

    fun subscribeOnPhoneTimer() {
        // Each tick passes the remaining value to updateCountDown and keeps the button disabled.
        // Completion re-enables the button, while an error shows a message and leaves it disabled.
        phoneTimertDisposable = timerManager.subscribeCounter("profile/delete/request") { notification ->
            if (notification.isOnNext) {
                viewState.updateCountDown(notification.value)
                viewState.onSmsButtonAvailable(false)
            }
            else if (notification.isOnComplete) {
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(true)
            }
            else {
                viewState.showError(ErrorHandlerV2.getHandleError(context, notification.error))
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(false)
            }
        }
    }

    fun requestSmsAgain() {
        // Inside apply, this is the phone. A null phone makes the method return without a request
        // or any view change.
        phone?.apply {
            viewState.beforeRequest()
            viewState.lockCodeField(false)

            // Disposing the earlier SMS request first keeps at most one in flight when resend is
            // pressed repeatedly.
            smsRequestDisposable?.dispose()
            smsRequestDisposable = api.deleteAccount(PhoneRequest(RUSSIA + this))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { viewState.showProgress(true) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {
                        viewState.showProgress(false)
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }, onSuccess = {
                        FixPriceApplication.instance.logScreen("Получить код в смс")
                        viewState.showProgress(false)
                        if (it.isSuccessful) it.body()?.repeatTime?.let { repeatTime ->
                            viewState.lockCodeField(true)
                            // The countdown runs under the same key that subscribeOnPhoneTimer
                            // observes, so its ticks and completion drive the resend button. A
                            // successful response with no body or no repeatTime only hides the
                            // progress.
                            timerManager.startCountDown(repeatTime, this, 8, "profile/delete/request")
                            viewState.onSmsButtonAvailable(false)
                        }
                        else viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                    })
        } ?: return
    }

    /**
     * Text shorter than 4 characters after trimming is dropped. Typing "12 " yields "12" and
     * nothing happens, while "1234" calls requestCodeFromSms. Every later change that still has 4
     * or more characters sends another check.
     */
    fun subscribeOnChanges(code: MaterialEditText) {
        RxTextView.textChanges(code)
                .map { it.toString().trim() }
                .filter { it.length >= 4 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    requestCodeFromSms(it)
                })
                .let { codeDisposable = it }
    }

    /**
     * On failure, an error code of 105 also triggers onWrongCode before the message is shown.
     */
    private fun requestCodeFromSms(code: String) {
        viewState.beforeRequest()
        viewState.lockCodeField(true)

        codeRequestDisposable = api.codeRequest(Code(code))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    viewState.showProgress(false)
                    with(ErrorHandlerV2.getHandleError(context, it)) {
                        if (this.code == 105) viewState.onWrongCode()
                        viewState.showError(this)
                        viewState.lockCodeField(true)
                    }
                }, onSuccess = {
                    deleteProfile()
                })
    }

    private fun deleteProfile() {
        // The comment extra from the launching intent is sent as the deletion reason and may be
        // null.
        deleteProfileDisposable = api.deleteProfile(DeleteAccountRequest(comment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    viewState.showProgress(false)
                    viewState.lockCodeField(true)
                    with(ErrorHandlerV2.getHandleError(context, it)) {
                        if (code == 105) viewState.onWrongCode()
                        viewState.showError(this)
                    }
                }, onSuccess = {
                    if (it.isSuccessful) {
                        viewState.showProgress(false)
                        viewState.onSmsButtonAvailable(false)
                        viewState.onCodeConfirmed()
                    } else {
                        viewState.showProgress(false)
                        viewState.lockCodeField(true)
                        with(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())) {
                            if (code == 105) viewState.onWrongCode()
                            viewState.showError(this)
                        }
                    }
                })
    }

}
