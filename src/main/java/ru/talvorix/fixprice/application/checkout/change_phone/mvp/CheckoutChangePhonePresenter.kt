/*
 * Drives the phone-change step of checkout: it requests an SMS code for the stored phone and
 * confirms the code the user types. A countdown in the timer manager, keyed by
 * "order/anonymous/check", links the steps. Its ticks disable the SMS button, its completion
 * re-enables it, and code confirmation is skipped unless the countdown is active. requestSmsAgain
 * starts the countdown from the server's repeatTime, and subscribeOnChanges feeds debounced input
 * into requestCodeFromSms. A successful confirmation marks the phone confirmed under the same key,
 * and every subscription kept in a field is disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.mvp

import android.content.Context
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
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
class CheckoutChangePhonePresenter(
        var context: Context,
        var api: CheckoutApi,
        var timerManager: TimerManagerVer2,
        var phone: String? = null
) : RootPresenter<CheckoutChangePhoneView>() {

    var smsRequestDisposable: Disposable? = null

    var codeRequestDisposable: Disposable? = null

    var codeDisposable: Disposable? = null

    var phoneTimertDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
        // The countdown may still be running from an earlier request, so the button state is read
        // from the timer rather than assumed to be enabled.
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

    fun subscribeOnPhoneTimer() {
        phoneTimertDisposable = timerManager.subscribeCounter("order/anonymous/check") {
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
        }
    }


    fun requestSmsAgain() {
        // Without a phone no request is sent and the view is left untouched.
        val tempPhone = phone ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)

        smsRequestDisposable?.dispose()

        // The request carries RUSSIA prepended to the phone, while the bare phone is what the
        // countdown and confirmation are recorded under.
        smsRequestDisposable = api.phoneRequest(PhoneRequest("$RUSSIA$tempPhone"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                        },
                        onSuccess = {
                            viewState.showProgress(false)
                            if (it.isSuccessful) {
                                // A successful response with no repeatTime leaves the code field
                                // locked and starts no countdown.
                                it.body()?.repeatTime?.let { tempTime ->
                                    viewState.lockCodeField(false)
                                    timerManager.startCountDown(tempTime, tempPhone, 1, "order/anonymous/check")
                                    viewState.onSmsButtonAvailable(false)
                                }
                            } else {
                                viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                            }
                        }
                )
    }

    fun subscribeOnChanges(codeField: MaterialEditText) {
        // Only text of at least four characters that stays unchanged for one second reaches
        // requestCodeFromSms. For example, typing 1234 and pausing sends one request, while 123
        // sends none. Length is checked before trimming, so spaces count toward the four.
        codeDisposable = RxTextView.textChanges(codeField)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter {
                    it.length >= 4
                }
                .map {
                    it.toString()
                            .trim()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { code ->
                            requestCodeFromSms(code)
                        }
                )
    }

    fun requestCodeFromSms(code: String) {
        // A code that arrives after the countdown has ended or before it has started is ignored,
        // with no feedback to the view.
        if (!timerManager.isTimerActive("order/anonymous/check")) return
        val tempPhone = phone ?: return
        viewState.beforeRequest()
        viewState.lockCodeField(true)

        codeRequestDisposable = api.codeConfirm(ConfirmRequest(code))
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
                        onSuccess = {
                            if (it.isSuccessful) {
                                // On success the code field stays locked from the earlier
                                // lockCodeField(true). The phone is recorded as confirmed before
                                // the view is told, so later screens can query the timer manager.
                                viewState.showProgress(false)
                                viewState.onSmsButtonAvailable(false)
                                timerManager.setConfirmed(tempPhone, "order/anonymous/check")
                                viewState.onCodeConfirmed(tempPhone)
                            } else {
                                viewState.showProgress(false)
                                // A rejected code unlocks the field so the user can retype while
                                // the countdown continues.
                                viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                                viewState.lockCodeField(false)
                            }
                        }
                )

    }
}
