/*
 * Runs the bonus phone confirmation screen: it requests an SMS, tracks the resend countdown
 * through a shared timer and submits the code typed into a field. Every timer call uses the same
 * key, so the countdown started after a successful SMS request is the one that
 * subscribeOnPhoneTimer observes and that requestCodeFromSms checks. The view must pass its code
 * field to subscribeOnChanges, and typed codes are sent only while that countdown runs. Each Rx
 * subscription is kept in a field so that onDestroy can dispose it.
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
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2.Companion.getHandleError

@InjectViewState
class BonusConfirmPhonePresenter(var context: Context,
                                 var api: ProfileApi,
                                 var timerManager: TimerManagerVer2,
                                 var profileModel: ProfileModelV2,
                                 var phone: String? = null) : RootPresenter<BonusConfirmPhoneView>() {

    /**
     * These fields hold the subscriptions so they can be disposed; requestSmsAgain disposes its
     * previous request before replacing it.
     */
    var codeDisposable: Disposable? = null
    var smsRequestDisposable: Disposable? = null
    var codeRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeOnPhoneTimer()

        // A countdown started earlier may still be running in the timer manager, so the resend
        // button starts disabled in that case.
        if (timerManager.isTimerActive("phone:auth/phone/request")) {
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
        phoneTimertDisposable = timerManager.subscribeCounter("phone:auth/phone/request", { result ->
            when {
                // On each tick the view shows the remaining value, and resend stays disabled.
                result.isOnNext -> {
                    viewState.updateCountDown(result.value)
                    viewState.onSmsButtonAvailable(false)
                }
                // When the countdown ends, resend becomes available and the code field is locked,
                // because requestCodeFromSms ignores codes when no timer is active.
                result.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.onSmsButtonAvailable(true)
                    viewState.lockCodeField(true)

                }
                else -> {
                    // If the timer fails, the error is shown and resend stays disabled.
                    viewState.showError(getHandleError(context, result.error))
                    viewState.onCountdownComplete()
                    viewState.onSmsButtonAvailable(false)
                }
            }
        })
    }

    fun requestSmsAgain() {
        // With no phone number, nothing happens at all, including the view updates below.
        val phone = this.phone ?: return

        viewState.beforeRequest()
        viewState.lockCodeField(true)

        // Cancels any SMS request still in flight so that only one is active.
        smsRequestDisposable?.dispose()

        smsRequestDisposable = api.bonusPhoneRequest().subscribeOn(Schedulers.io()).doOnSubscribe {
            viewState.showProgress(true)
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            FixPriceApplication.getInstance().logScreen("Получить код в смс")
                            viewState.showProgress(false)
                            if (it.isSuccessful) {
                                // Only a successful response that carries a repeatTime unlocks the
                                // code field and starts the countdown under the shared key.
                                // Without a repeatTime, the field stays locked and no timer
                                // starts.
                                it.body()?.repeatTime?.let {
                                    viewState.lockCodeField(false)
                                    timerManager.startCountDown(it, phone, 6, "phone:auth/phone/request")
                                    viewState.onSmsButtonAvailable(false)
                                }
                            } else {
                                // For a non-2xx response, the message is built from the status
                                // code and the error body.
                                viewState.showError(getHandleError(context, it.code(), it.errorBody()))
                            }
                        },
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(getHandleError(context, it))
                        }
                )

    }

    /**
     * The code is submitted once the text has stayed unchanged for one second and has at least
     * four characters. The length is checked before trimming, so spaces count toward the four. For
     * example, typing 12 and then 1234 quickly sends only 1234.
     */
    fun subscribeOnChanges(code: MaterialEditText) {
        codeDisposable = RxTextView.textChanges(code)
                .debounce(1, TimeUnit.SECONDS)
                .filter {
                    it.length >= 4
                }
                .map { it.toString().trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            requestCodeFromSms(it)
                        }
                )
    }

    fun requestCodeFromSms(code: String) {
        // A code is dropped if it arrives before any SMS request or after the countdown has ended.
        if (!timerManager.isTimerActive("phone:auth/phone/request")) {
            return
        }

        val phone = this.phone ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)

        // The request body carries only the code; the phone is used afterwards to mark the timer
        // as confirmed.
        codeRequestDisposable = api.bonusCodeConfirm(Code(code))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            if (it.isSuccessful) {
                                viewState.showProgress(false)
                                viewState.onSmsButtonAvailable(false)
                                // On success, the timer is marked confirmed, the flag is stored in
                                // preferences, the profile is reloaded and the view receives the
                                // confirmed phone.
                                timerManager.setConfirmed(phone, "phone:auth/phone/request")
                                SharedPrefsUtils.setBooleanPreference(context, "is_user_confirmed", true)
                                profileModel.loadProfileFromServer()
                                viewState.onCodeConfirmed(phone)
                            } else {
                                viewState.showProgress(false)
                                viewState.showError(getHandleError(context, it.code(), it.errorBody()))
                                // After a failure, the code field is unlocked so another code can
                                // be typed.
                                viewState.lockCodeField(false)
                            }
                        },
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(getHandleError(context, it))
                            viewState.lockCodeField(false)
                        }
                )

    }

}
