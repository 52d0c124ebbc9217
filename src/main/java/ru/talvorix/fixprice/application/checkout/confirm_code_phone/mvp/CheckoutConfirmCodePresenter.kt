/*
 * Drives the confirm-code screen of anonymous checkout: it requests SMS codes for phone, sends the
 * typed code to CheckoutApi and tracks the resend countdown. All timing goes through
 * TimerManagerVer2 under the key "order/anonymous/check". requestSmsAgain starts the countdown,
 * subscribeOnPhoneTimer turns its ticks into view updates, and requestCodeFromSms sends only while
 * that countdown runs. The view must call subscribeOnChanges with its code field before typed
 * codes are sent. Each subscription is kept in a Disposable, and onDestroy disposes all four.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp

import android.content.Context

import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.authorization.mvp.ConfirmRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

@InjectViewState
class CheckoutConfirmCodePresenter(
    var context: Context,
    var api: CheckoutApi,
    var timerManager: TimerManagerVer2,
    var phone: String? = null
) : RootPresenter<CheckoutConfirmCodeView>() {

    var codeRequestDisposable: Disposable? = null
    var smsRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null

    var codeDisposable: Disposable? = null


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
        // The countdown lives in TimerManagerVer2, not in this presenter, so it may already be
        // running when the view first attaches; the resend button follows its state.
        if (timerManager.isTimerActive("order/anonymous/check")) {
            viewState.onSmsButtonAvailable(false)
        } else {
            viewState.onSmsButtonAvailable(true)
        }
    }

    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        codeDisposable?.dispose()
        codeRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
    }

    /**
     * Ticks pass the remaining value to the view and keep resending off. On completion, resending
     * is re-enabled and the code field is locked, since requestCodeFromSms would ignore codes
     * anyway. On a timer error, resending stays off.
     */
    fun subscribeOnPhoneTimer() {
        phoneTimertDisposable = timerManager.subscribeCounter(
            "order/anonymous/check"
        ) { notification ->
            if (notification.isOnNext) {
                viewState.updateCountDown(notification.value)
                viewState.onSmsButtonAvailable(false)
            } else if (notification.isOnComplete) {
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(true)
                viewState.lockCodeField(true)
            } else {
                viewState.showError(ErrorHandlerV2.getHandleError(context, notification.error))
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(false)
            }
        }
    }

    /**
     * Does nothing without a phone. The field is locked and any earlier resend request is disposed
     * before the new one goes out, so at most one runs at a time. The number sent is RUSSIA
     * prefixed to phone. The field unlocks only when a successful response carries repeatTime; a
     * null repeatTime, an error response or a failure leaves it locked.
     */
    fun requestSmsAgain() {
        val phone = phone ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)
        smsRequestDisposable?.dispose()

        val observable = api.phoneRequest(
            PhoneRequest(RUSSIA + phone)
        ).subscribeOn(Schedulers.io())

        smsRequestDisposable = observable.doOnSubscribe {
                viewState.showProgress(true)                 // Show progress dialog before request
            }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {                                        // Hide progress dialog on error
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                },
                onSuccess = {                                      // Hide progress dialog on success
                    viewState.showProgress(false)
                    if (it.isSuccessful) {
                        val repeatTime = it.body()?.repeatTime
                        if (repeatTime != null) {
                            viewState.lockCodeField(false)
                            // Starts the shared-key countdown from repeatTime for this phone; its
                            // ticks reach the view through subscribeOnPhoneTimer.
                            timerManager.startCountDown(
                                repeatTime,
                                phone,
                                1,
                                "order/anonymous/check"
                            )
                            viewState.onSmsButtonAvailable(false)
                        }
                    } else {
                        viewState.showError(
                            ErrorHandlerV2.getHandleError(
                                context,
                                it.code(),
                                it.errorBody()
                            )
                        )
                    }
                })
    }

    /**
     * Sends a code once typing pauses for one second and the text has at least four characters,
     * counted before trimming. debounce emits on a background scheduler, so values are moved to
     * the main thread before requestCodeFromSms touches the view. Example: " 123" passes the
     * length check and is sent as "123".
     */
    fun subscribeOnChanges(code: MaterialEditText) {
        codeDisposable = RxTextView.textChanges(code)
            .debounce(1, TimeUnit.SECONDS)                           // Debounce to minimise requests calls to server
            .filter { it.length >= 4 }
            .map { it.toString().trim() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {                                         // Code is long enough, confirm it
                    requestCodeFromSms(it)
                }
            )

    }

    fun requestCodeFromSms(code: String) {
        // Codes typed after the countdown has ended are dropped without any message.
        if (!timerManager.isTimerActive("order/anonymous/check")) {    // Check if timer is still active
            return
        }
        val phone = phone ?: return                                             // Nothing to confirm without a phone
        viewState.beforeRequest()
        viewState.lockCodeField(true)
        // Only the code goes to codeConfirm; phone is used afterwards to mark the key confirmed in
        // the timer manager and to tell the view.
        val observable = api.codeConfirm(ConfirmRequest(token = code)).subscribeOn(Schedulers.io())
        codeRequestDisposable = observable.doOnSubscribe {          // On subscribe
                viewState.showProgress(true)        // Show progress dialog
            }   .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {                                         // Hide progress dialog, show error message
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    viewState.lockCodeField(false)
                },
                onSuccess = {                                       // Handle server response
                    if (it.isSuccessful) {
                        // On success the field stays locked and resending stays off; an error
                        // response or a failure unlocks the field for another try.
                        viewState.showProgress(false)
                        viewState.onSmsButtonAvailable(false)
                        timerManager.setConfirmed(phone, "order/anonymous/check")
                        viewState.onCodeConfirmed(phone)
                    } else {
                        viewState.showProgress(false)
                        viewState.showError(
                            ErrorHandlerV2.getHandleError(
                                context,
                                it.code(),
                                it.errorBody()
                            )
                        )
                        viewState.lockCodeField(false)
                    }
                }
            )
    }
}
