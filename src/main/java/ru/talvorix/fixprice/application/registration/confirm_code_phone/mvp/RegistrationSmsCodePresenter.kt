/*
 * Runs the SMS code confirmation step of registration as a Moxy presenter, driving its view only
 * through viewState. On first attach it subscribes to a resend countdown kept by TimerManagerVer2
 * under a fixed key, so a countdown that is already running keeps the resend button disabled.
 * requestSmsAgain asks the API for a new code and starts that countdown with the server's
 * repeatTime. subscribeOnChanges watches the code field and passes every trimmed input of four or
 * more characters to requestCodeFromSms, which reports either confirmation or a wrong code. Each
 * subscription is stored in a field and disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp

import android.content.Context

import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

import moxy.InjectViewState

@InjectViewState
class RegistrationSmsCodePresenter(
    var context: Context,
    var api: RegistrationApi,
    var timerManager: TimerManagerVer2,
    var phone: String? = null
) : RootPresenter<RegistrationSmsCodeView>() {

    /**
     * Holds the current resend request; requestSmsAgain disposes any earlier one first, so only
     * one resend call stays live.
     */
    var smsRequestDisposable: Disposable? = null
    /**
     * Подписка на изменения поля ввода кода из смс
     */
    var codeDisposable: Disposable? = null

    /**
     * Replaced on each requestCodeFromSms call and disposed in onDestroy.
     */
    var codeRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
        // The timer is also checked directly, so the button is set right away instead of waiting
        // for the first tick, for example when the screen reopens during a running countdown.
        if (timerManager.isTimerActive(TIMER_KEY)) viewState.onSmsButtonAvailable(false)
        else viewState.onSmsButtonAvailable(true)
    }

    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        codeDisposable?.dispose()
        codeRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
    }

    /**
     * Метод подписки для таймера повторной отправки
     */
    fun subscribeOnPhoneTimer() {
        // A tick shows the remaining value and keeps resend disabled. Completion re-enables
        // resend. An error shows a message, ends the countdown display and leaves resend disabled.
        phoneTimertDisposable = timerManager.subscribeCounter(TIMER_KEY) {
            when {
                it.isOnNext -> {
                    viewState.updateCountDown(it.value)
                    viewState.onSmsButtonAvailable(false)
                }
                it.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.onSmsButtonAvailable(true)
                }
                else -> {
                    viewState.showError(
                        ErrorHandlerV2.getHandleError(context, it.error)
                    )
                    viewState.onCountdownComplete()
                    viewState.onSmsButtonAvailable(false)
                }
            }
        }
    }

    /**
     * Метод, для запроса еще одной смс
     */
    fun requestSmsAgain() {
        // Without a phone nothing is sent and the view is left unchanged.
        if (phone == null) return

        /** Выполняется перед запросом */
        viewState.beforeRequest()
        viewState.lockCodeField(true)

        // проверяем отсутсвие активности текущей подписки на код
        if (smsRequestDisposable != null) smsRequestDisposable?.dispose()

        // Запрос кода
        smsRequestDisposable = api
            .phoneRequest(PhoneRequest(RUSSIA + phone))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.lockCodeField(false)
                    // При возникновении ошибок, обрабатываем ошибки
                    val error = ErrorHandlerV2.getHandleError(context, it)

                    viewState.showError(error)
                },
                onSuccess = {
                    FixPriceApplication.instance.logScreen("Получить код в смс")
                    viewState.showProgress(false)

                    if (it.isSuccessful) {
                        // A successful response whose body or repeatTime is null ends here, so the
                        // code field stays locked and no countdown starts.
                        val repeatTime = it.body()?.repeatTime ?: return@subscribeBy

                        /** Выполняется после успешного запроса */
                        viewState.lockCodeField(false)

                        // The countdown uses TIMER_KEY, the same key subscribeOnPhoneTimer listens
                        // on, so its ticks drive updateCountDown and the resend button.
                        timerManager.startCountDown(
                            repeatTime,
                            phone,
                            2,
                            TIMER_KEY
                        )

                        viewState.onSmsButtonAvailable(false)
                    } else {
                        // A non-2xx response unlocks the field and passes the status code and
                        // error body to ErrorHandlerV2.
                        viewState.lockCodeField(false)
                        viewState.showError(
                            ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        )
                    }
                }
            )
    }

    /**
     * Метод для реализации контроля введенных цифр, полученных в смс,
     * при достижении 4 цифр отправляем их на сервер для валидации
     */
    fun subscribeOnChanges(code: MaterialEditText) {
        // Typing "12" emits nothing, while "1234" or " 1234 " passes as "1234". Each later edit
        // that stays at four or more characters, such as "12345", sends another request.
        codeDisposable = RxTextView
            .textChanges(code)
            .map { it.toString().trim() }
            .filter { it.length >= 4 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { requestCodeFromSms(it) }
    }

    /**
     * Метод запроса на сервер для валидации смс кода
     * Выполняется на каждые 4 цифры
     */
    fun requestCodeFromSms(code: String) {
        // A local non-null copy is taken so the success callback can pass it to onCodeConfirmed.
        val phone = this.phone ?: return

        /** Выполняется перед запросом */
        viewState.beforeRequest()
        viewState.lockCodeField(true)

        // Only the code is sent, not the phone. If the handled error's code is 105, onWrongCode is
        // called as well as showError. On success resend is disabled, and the field is left
        // locked.
        codeRequestDisposable = api.codeRequest(Code(code))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.lockCodeField(false)

                    val error = ErrorHandlerV2.getHandleError(context, it)
                    if (error.code == 105) viewState.onWrongCode()

                    viewState.showError(error)
                },
                onSuccess = {
                    viewState.showProgress(false)

                    viewState.onSmsButtonAvailable(false)
                    viewState.onCodeConfirmed(phone)
                }
            )
    }

    /**
     * TIMER_KEY names the countdown shared by requestSmsAgain and subscribeOnPhoneTimer.
     */
    companion object {
        private const val TIMER_KEY = "registration/phone/request"
    }
}
