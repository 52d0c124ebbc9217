/*
 * Drives a Moxy view that confirms an SMS code before a profile password change. A shared timer
 * under the key "profile/password/request" ties the flow together. requestSmsAgain asks the API to
 * send an SMS and starts the countdown, and subscribeOnPhoneTimer mirrors each tick into the view.
 * Codes typed into the field pass through subscribeOnChanges to requestCodeFromSms, which submits
 * them only while that countdown is active. Every Rx subscription is kept in a field so onDestroy
 * can dispose it.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import android.content.Context

import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.SettingConfirmRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.RUSSIA
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class SettingConfirmCodePresenter(var context: Context, var api: ProfileApi, var timerManager: TimerManagerVer2, var password: String? = null, var phone: String? = null) : RootPresenter<SettingConfirmCodeView>() {

    /**
     * Holds the code-field subscription that subscribeOnChanges sets.
     */
    var codeDisposable: Disposable? = null

    var codeRequestDisposable: Disposable? = null

    var phoneTimertDisposable: Disposable? = null

    var smsRequestDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
        // Checking the timer keeps the resend button disabled when the screen opens while an
        // earlier countdown is still running.
        if (timerManager.isTimerActive("profile/password/request")) {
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

    fun subscribeOnPhoneTimer() {
        phoneTimertDisposable = timerManager.subscribeCounter("profile/password/request") {
            // The callback receives Rx-style notifications: values are countdown ticks, completion
            // ends the code window, and anything else carries an error.
            if (it.isOnNext) {
                viewState.updateCountDown(it.value)
                viewState.onSmsButtonAvailable(false)
            } else if (it.isOnComplete) {
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(true)
                // After completion requestCodeFromSms refuses codes because the timer is no longer
                // active, so the field is locked.
                viewState.lockCodeField(true)
            } else {
                viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(false)
            }
        }
    }

    fun requestSmsAgain() {
        // Without a phone number nothing is requested and the view is left untouched.
        val phone = phone ?: return

        viewState.beforeRequest()
        viewState.lockCodeField(true)

        // Disposing the previous call keeps only one SMS request in flight.
        smsRequestDisposable?.dispose()
        smsRequestDisposable = api
                .phoneRequest(PhoneRequest("$RUSSIA$phone"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // This sits below subscribeOn, so it runs on the subscribing main thread and
                    // can update the view.
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {

                    FixPriceApplication.instance.logScreen("Получить код в смс")

                    viewState.showProgress(false)
                    if (it.isSuccessful) {
                        it.body()?.let {
                            // The field is unlocked and the countdown started only when the
                            // response carries repeatTime. Otherwise the field stays locked from
                            // the step above.
                            it.repeatTime?.let {

                                viewState.lockCodeField(false)
                                timerManager.startCountDown(it, phone, 3, "profile/password/request")
                                viewState.onSmsButtonAvailable(false)
                            }
                        }

                    } else {
                        val error = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        viewState.showError(error)
                    }

                }, onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                })
    }

    fun subscribeOnChanges(code: MaterialEditText) {
        // Debounce emits on a background scheduler, so values are moved to the main thread before
        // they reach the view.
        codeDisposable = RxTextView.textChanges(code)
                .debounce(1, TimeUnit.SECONDS)
                .filter {
                    // Length is checked before trimming, so spaces count toward the four
                    // characters. For example, a one-second pause after typing "1234" submits
                    // "1234".
                    it.length >= 4
                }
                .map { it.toString().trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    requestCodeFromSms(it)
                }
    }

    fun requestCodeFromSms(code: String) {
        // Codes are sent only while the countdown runs. The password and phone must also be set,
        // or the call does nothing.
        if (!timerManager.isTimerActive("profile/password/request")) return
        val phone = phone ?: return
        val password = password ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)
        // The request carries the code and the password. Phone is used only to mark confirmation
        // and to notify the view.
        codeRequestDisposable = api.codeConfirm(SettingConfirmRequest(code, password))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful) {
                        viewState.showProgress(false)
                        viewState.onSmsButtonAvailable(false)
                        // Records the phone as confirmed under the shared timer key before the
                        // view is told.
                        timerManager.setConfirmed(phone, "profile/password/request")

                        viewState.onCodeConfirmed(phone)
                    } else {
                        viewState.showProgress(false)
                        val error = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        viewState.showError(error)
                        // Unlocks the field so the user can correct the code and retry. A network
                        // error is handled the same way.
                        viewState.lockCodeField(false)
                    }

                }, onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    viewState.lockCodeField(false)
                })
    }
}
