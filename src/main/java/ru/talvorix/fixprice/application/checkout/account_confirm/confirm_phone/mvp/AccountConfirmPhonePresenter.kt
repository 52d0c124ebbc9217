/*
 * Drives phone confirmation by SMS code. A countdown in TimerManagerVer2, keyed
 * "phone:auth/phone/request", gates the resend button, and typed codes are confirmed only while
 * that countdown is active. onFirstViewAttach subscribes to the countdown, requestSmsAgain starts
 * it from the server's repeatTime, and subscribeOnChanges must be given the code field so that
 * typed input reaches requestCodeFromSms. A confirmed code marks the timer confirmed, reloads the
 * profile and reports the phone to the view.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp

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
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class AccountConfirmPhonePresenter(
    var context: Context
    , var api: CheckoutApi
    , var timerManager: TimerManagerVer2
    , var profileModel: ProfileModelV2
    , var phone: String? = null
) : RootPresenter<AccountConfirmPhoneView>() {

    /**
     * Each field holds its chain's latest subscription so onDestroy can dispose it; only
     * smsRequestDisposable is disposed before being replaced.
     */
    var smsRequestDisposable: Disposable? = null
    var codeDisposable: Disposable? = null
    var codeRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
        // The countdown lives in timerManager rather than in this presenter, so it may already be
        // running on first attach; in that case the button starts disabled.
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
        // Ticks show the remaining value and keep the button off. Completion re-enables resending
        // and locks the code field, since codes are rejected once the timer stops. An error shows
        // a message and leaves the button disabled.
        phoneTimertDisposable = timerManager.subscribeCounter("phone:auth/phone/request", {
            if (it.isOnNext) {
                viewState.updateCountDown(it.value)
                viewState.onSmsButtonAvailable(false)
            } else if (it.isOnComplete) {
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(true)
                viewState.lockCodeField(true)
            } else {
                viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                viewState.onCountdownComplete()
                viewState.onSmsButtonAvailable(false)
            }
        })
    }

    fun requestSmsAgain() {
        // Without a phone number nothing is requested and the view is left as it is.
        val phone = phone ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)
        // Disposing the earlier request first means only the newest response can update the view.
        smsRequestDisposable?.dispose()
        smsRequestDisposable = api
            .bonusPhoneRequest(PhoneRequest(phone))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                },
                onSuccess = { response ->
                    FixPriceApplication.getInstance().logScreen("Получить код в смс")
                    viewState.showProgress(false)
                    if (response.isSuccessful) {

                        // A successful response that lacks a body or repeatTime stops here:
                        // progress is hidden, but the field stays locked and no countdown starts.
                        val repeatTime = response.body()?.repeatTime ?: return@subscribeBy
                        viewState.lockCodeField(false)

                        // The countdown's ticks reach the view through the subscription made in
                        // subscribeOnPhoneTimer.
                        timerManager.startCountDown(
                            repeatTime
                            , phone
                            , 6
                            , "phone:auth/phone/request"
                        )
                        viewState.onSmsButtonAvailable(false)
                    } else {
                        val errorMessage = ErrorHandlerV2.getHandleError(context, response.code(), response.errorBody())
                        viewState.showError(errorMessage)
                    }
                })
    }

    fun subscribeOnChanges(code: MaterialEditText) {
        // Text goes through only after one second without typing, and only if it has at least four
        // characters before trimming. For example, "1234" is sent, "12" is dropped, and " 12 "
        // passes the filter as "12". Debounce emits off the main thread, hence the observeOn.
        codeDisposable = RxTextView.textChanges(code)
            .debounce(1, TimeUnit.SECONDS)
            .filter { codeRaw -> codeRaw.length >= 4 }
            .map {
                it.toString().trim()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { result ->
                requestCodeFromSms(result)
            }
    }

    private fun requestCodeFromSms(code: String) {
        // Codes typed while no countdown is active are ignored.
        if (!timerManager.isTimerActive("phone:auth/phone/request")) return
        val phone = phone ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)
        // The field stays locked during the call. Errors and rejected codes unlock it for another
        // try, while success leaves it locked.
        codeRequestDisposable = api.bonusCodeConfirm(Code(code))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    viewState.lockCodeField(false)
                },
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        viewState.showProgress(false)
                        viewState.onSmsButtonAvailable(false)
                        // The timer is marked confirmed and the profile reload is started before
                        // the view is told, so onCodeConfirmed runs last.
                        timerManager.setConfirmed(phone, "phone:auth/phone/request")
                        profileModel.loadProfileFromServer()
                        viewState.onCodeConfirmed(phone)
                    } else {
                        viewState.showProgress(false)
                        viewState.showError(ErrorHandlerV2.getHandleError(context, response.code(), response.errorBody()))
                        viewState.lockCodeField(false)
                    }
                }
            )
    }
}
