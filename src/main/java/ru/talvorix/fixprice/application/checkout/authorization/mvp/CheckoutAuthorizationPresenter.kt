/*
 * Runs the phone check for anonymous checkout. It follows a shared countdown stored under the key
 * "order/anonymous/check", requests a confirmation code, and sends the view to checkout, to code
 * entry or to an error. The countdown subscription starts on first attach. updateRequestButton and
 * checkContinued restore a phone held by a running timer, both then and on resume. requestSmsCode
 * picks its path from three checks: whether the phone is confirmed, whether the timer is active,
 * and whether the timer's phone matches the one entered. All three disposables are released in
 * onDestroy.
 */
package ru.talvorix.fixprice.application.checkout.authorization.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

@InjectViewState
class CheckoutAuthorizationPresenter(
        var context: Context,
        var api: CheckoutApi,
        var timerManager: TimerManagerVer2,
        val menuApi: MenuApi
) : RootPresenter<CheckoutAuthorizationView>() {

    // признак возможности продолжения
    var canBeContinued = false

    /**
     * Holds the code request in flight. It is disposed and replaced before each new request, so a
     * new request cancels the one already running.
     */
    var smsRequestDisposable: Disposable? = null
    /**
     * Subscription to the shared countdown, set in subscribeOnPhoneTimer and released in
     * onDestroy.
     */
    var phoneTimertDisposable: Disposable? = null
    /**
     * Menu load started by clickPersonalData, released in onDestroy.
     */
    var menuApiDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
    }

    fun subscribeOnPhoneTimer() {
        // The key must match the one passed to startCountDown, getDestination, isTimerActive and
        // isConfirmed, or the presenter would read a different timer.
        phoneTimertDisposable = timerManager.subscribeCounter("order/anonymous/check") { event ->
            when {
                event.isOnNext -> {
                    // если пользователью дали полюбоваться на таймер, больше его не обновляем
                    if (!canBeContinued)
                        viewState.updateCountDown(event.value)
                }
                // Completion and error both re-enable the request button, so the user can ask for
                // a new code once the countdown ends or fails.
                event.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.updateRequestButton(true)
                }
                else -> {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, event.error))
                    viewState.updateRequestButton(true)
                    viewState.onCountdownComplete()
                }
            }
        }
        // Runs right after subscribing, so a phone already held by a running timer appears on the
        // screen at once.
        updateRequestButton()
    }

    fun clickPersonalData() {
        menuApiDisposable = menuApi.loadMenu(listOf("static")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    viewState.openSnackBarEmptyUrl()
                },
                onSuccess = {
                    val url = it.firstOrNull()?.menu?.firstOrNull { it.alias == "agreement_flashcall" }?.url.orEmpty()
                    if (url.isEmpty())  viewState.openSnackBarEmptyUrl()
                    else                viewState.openUrl(url)
                }
        )
    }

    // восстанавливаем номер телефона из активного таймера
    private fun updateRequestButton() {
        val phone = timerManager.getDestination("order/anonymous/check")
        // With no stored phone there is no timer to restore from, so the view is left unchanged.
        if (phone.isNullOrBlank()) return

        if (checkContinued(phone))
            viewState.setPhoneDestination(phone)
    }

    fun onActivityResume() {
        updateRequestButton()
    }

    // запрашиваем код подтверждения
    fun requestSmsCode(phone: String) {
        // A blank phone is ignored and no request is made.
        if (phone.isBlank())    return

        if (timerManager.isConfirmed("order/anonymous/check", phone))
        {   // телефон подтвержден
            viewState.openCheckoutActivity(phone)
        }
        else // телефон не подтвержден
        {   //  а таймер на проверку телепфона активен?
            if (timerManager.isTimerActive("order/anonymous/check"))
            {   //  соответствует ли номер пользователя номеру который в таймере
                // If the running timer belongs to another number, nothing happens here and the
                // method returns. checkContinued is where the view is told to offer a new request.
                if (timerManager.getDestination("order/anonymous/check").equals(phone))
                {   // перекидываем на окно ввода кода
                    viewState.openConfirmCodeActivity(phone)
                }
                return
            }
            else
            {   // если таймер не активен о ставим диспозибл на запрос кода
                smsRequestDisposable?.dispose()
                // Only the request carries the RUSSIA prefix. The timer is started with the bare
                // phone, so comparisons against getDestination use the number without the prefix.
                smsRequestDisposable = api.phoneRequest(PhoneRequest("$RUSSIA$phone"))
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
                                        // The timer starts and code entry opens only when the body
                                        // has a repeatTime. A successful response without one just
                                        // hides the progress.
                                        it.body()?.repeatTime?.let { repeatTime ->
                                            canBeContinued = true
                                            // запускаем таймер для отсчета времени повторной отправки
                                            timerManager.startCountDown(
                                                    repeatTime,
                                                    phone,
                                                    1,
                                                    "order/anonymous/check"
                                            )
                                            viewState.openConfirmCodeActivity(phone)
                                        }
                                    } else {
                                        val error = ErrorHandlerV2.getHandleError(context,
                                                it.code(),
                                                it.errorBody())
                                        // The first message listed under the "phone" key is shown
                                        // in place of the general error, when there is one.
                                        val phoneErr = error.additionalMessages
                                                ?.get("phone")
                                                ?.firstOrNull()
                                                .orEmpty()
                                        if (phoneErr.isNotEmpty()) viewState.showError(phoneErr)
                                        else                       viewState.showError(error)
                                    }
                                }
                        )
            }
        }
    }

    // проверка на возможность продолжения
    fun checkContinued(newPhone: String): Boolean {
        // таймер запущен?
        if (timerManager.isTimerActive("order/anonymous/check")) {
            // если уже запущен, но для другого телефона то требуется заново запросить код
            if (timerManager.getDestination("order/anonymous/check").equals(newPhone)) {
                // The timer matches this phone, so the user may continue straight to code entry,
                // and the request button is enabled.
                canBeContinued = true
                viewState.updateRequestButton(true)
                viewState.canBeContinued()
                return canBeContinued
            }
            // а тут таймер для другого телефона - предлагаем заново запросить код
            viewState.updateRequestButton(false)
        }
        // Reached when no timer is active or the timer belongs to another phone. The flag is
        // cleared, which lets countdown ticks update the view again.
        canBeContinued = false
        return canBeContinued
    }

    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        menuApiDisposable?.dispose()
    }
}
