/*
 * Drives the screen where a user requests an SMS code for phone-based password recovery and then
 * types it in. A countdown in TimerManagerVer2, keyed by "phone:auth/recover", controls both the
 * resend button and code confirmation. requestSmsAgain starts the countdown from the server's
 * repeatTime, subscribeOnPhoneTimer passes its ticks to the view, and confirmSmsCode returns early
 * once the countdown is no longer active. The view must call subscribeOnChanges with its code
 * field so that typed input reaches confirmSmsCode. Both network calls repeat themselves after
 * refreshing the X-key through ConfigModel, and every subscription is kept in a field that
 * onDestroy disposes.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import android.content.Context
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.application.registration.email_phone_recovery.RecoveryRequest
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class RecoverySmsCodePresenter(var context: Context,
                               var api: RegistrationApi,
                               var timerManager: TimerManagerVer2,
                               var mPhone: String? = null,
                               var mName: String?,
                               val configModel: ConfigModel) : RootPresenter<RecoverySmsCodeView>() {

    /**
     * Each subscription is kept so onDestroy can dispose it; smsRequestDisposable is also replaced
     * on every resend.
     */
    var smsRequestDisposable: Disposable? = null
    var codeDisposable: Disposable? = null
    var codeRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null

    /**
     * The timer subscription is made before the state check, so a countdown already running in
     * timerManager keeps the button disabled and keeps sending tick updates.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeOnPhoneTimer()
        if (timerManager.isTimerActive("phone:auth/recover")) {
            viewState.onSmsButtonAvailable(false)
        } else {
            viewState.onSmsButtonAvailable(true)
        }
    }

    /**
     * Disposing here stops network and timer callbacks from reaching the view state after the
     * presenter is gone.
     */
    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        codeDisposable?.dispose()
        codeRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
    }

    /**
     * There are three outcomes: each tick shows the remaining value and keeps resend disabled,
     * completion re-enables resend, and an error shows the message but leaves resend disabled.
     */
    fun subscribeOnPhoneTimer() {
        phoneTimertDisposable = timerManager.subscribeCounter("phone:auth/recover") {
            if (it.isOnNext) {
                viewState.updateCountDown(it.value)
                viewState.onSmsButtonAvailable(false)
            } else if (it.isOnComplete) {
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(true)
            } else {
                viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(false)
            }
        }
    }

    /**
     * Does nothing when mPhone or mName is null.
     */
    fun requestSmsAgain() {
        mPhone?.let { phoneNumber ->
            val mName = mName ?: return
            viewState.closeKeyboard()

            viewState.lockCodeField(true)
            // Disposing the previous request first keeps at most one resend in flight, including
            // the repeat that runs after an X-key refresh.
            smsRequestDisposable?.dispose()
            smsRequestDisposable = api.recoverPasswordBySms(RecoveryRequest().apply {
                name = mName
                // The number is sent with a 7 in front, so an mPhone of 9001234567 goes out as
                // 79001234567.
                phone = "7$phoneNumber"
            })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { viewState.showProgress(true) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = {
                        FixPriceApplication.getInstance().logScreen("Получить код в смс")
                        if (it.isSuccessful) {
                            viewState.showProgress(false)
                            // Unlocking the field lets the user type the code, but confirmSmsCode
                            // only proceeds while the countdown started below is running.
                            viewState.lockCodeField(false)

                            // The countdown, and with it the disabled button, starts only when the
                            // response carries repeatTime.
                            it.body()?.repeatTime?.let { repeatIn ->
                                timerManager.startCountDown(repeatIn.toLong(), phoneNumber, 4, "phone:auth/recover")
                                viewState.onSmsButtonAvailable(false)
                            }
                        } else {
                            // A non-2xx response is turned into the same error model as a thrown
                            // exception, so both branches share the same handling for code 34.
                            val handleError = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                            // 34: the X-key is no longer valid, refresh it and retry
                            if (handleError.code == 34) {
                                // When the refresh succeeds, the whole request runs again from the
                                // start and checks mPhone and mName once more.
                                configModel.clearXkeyAndGetNewXkey({
                                    requestSmsAgain()
                                }, {
                                    viewState.showProgress(false)
                                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                })
                            } else {
                                viewState.showProgress(false)
                                viewState.showError(handleError)
                            }
                        }
                    }, onError = {
                        val handleError = ErrorHandlerV2.getHandleError(context, it)
                        if (handleError.code == 34) {
                            configModel.clearXkeyAndGetNewXkey({
                                requestSmsAgain()
                            }, {
                                viewState.showProgress(false)
                                viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                            })
                        } else {
                            viewState.showProgress(false)
                            viewState.showError(handleError)
                        }
                    })
        }
    }

    /**
     * Every text change at or beyond four characters triggers a confirmation, so typing a fifth
     * character sends a second request.
     */
    fun subscribeOnChanges(code: MaterialEditText) {

        codeDisposable = RxTextView.textChanges(code)
                .filter {
                    // Length is checked before trimming: "12 " (length 3) is ignored, while " 123"
                    // (length 4) passes and is sent as "123".
                    it.length >= 4
                }
                .map {
                    it.toString().trim()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    confirmSmsCode(it)
                })
    }

    fun confirmSmsCode(code: String) {
        // After the countdown has finished, or when it was never started, typed codes are ignored
        // and the view gets no feedback.
        if (!timerManager.isTimerActive("phone:auth/recover")) {
            return
        }
        mPhone?.let { mPhone ->
            viewState.closeKeyboard()

            viewState.lockCodeField(true)
            // Only the code is sent to the server; the phone number is used afterwards to tell the
            // view which number was confirmed.
            codeRequestDisposable = api.recoverConfirm(Code(code))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { viewState.showProgress(true) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = {
                        viewState.showProgress(false)
                        viewState.onSmsButtonAvailable(false)
                        viewState.onCodeConfirmed(mPhone)
                    }, onError = {
                        val handleError = ErrorHandlerV2.getHandleError(context, it)
                        when (handleError.code) {
                            // Error code 105 goes to the wrong-code display and unlocks the field
                            // so the user can type again.
                            105 -> {
                                viewState.showWrongCodeError(handleError.message)
                                viewState.showProgress(false)
                                viewState.lockCodeField(false)
                            }
                            // 34: the X-key is no longer valid, refresh it and retry
                            34 -> {
                                // Repeats with the same code; because confirmSmsCode checks the
                                // timer first, the repeat returns early if the countdown ended in
                                // the meantime.
                                configModel.clearXkeyAndGetNewXkey({
                                    confirmSmsCode(code)
                                }, {
                                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                    viewState.showProgress(false)
                                    viewState.lockCodeField(false)
                                })
                            }
                            else -> {
                                viewState.showError(handleError)
                                viewState.showProgress(false)
                                viewState.lockCodeField(false)
                            }
                        }
                    })
        }
    }
}
