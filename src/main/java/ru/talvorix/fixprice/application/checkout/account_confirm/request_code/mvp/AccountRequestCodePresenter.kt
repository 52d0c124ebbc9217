/*
 * Presenter that requests an SMS code for the user's phone and drives the resend countdown. On
 * first attach it shows the stored phone and loads the user agreement link. requestSmsCode either
 * reuses a running countdown for the same destination or calls bonusPhoneRequest; on success it
 * starts a countdown under PHONE_TIMER_TYPE and opens the confirm screen. subscribeOnPhoneTimer
 * passes countdown ticks to the view, and checkContinued compares an entered phone with the
 * running timer. The shared canBeContinued flag stops tick updates once the user can move on, and
 * onDestroy releases the SMS and timer subscriptions.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA
import ru.talvorix.fixprice.utils.RetryWithDelayF

@InjectViewState
class AccountRequestCodePresenter(var context: Context,
                                  var api: CheckoutApi,
                                  var timerManager: TimerManagerVer2,
                                  var profileModel: ProfileModelV2,
                                  val menuApi: MenuApi
) : RootPresenter<AccountRequestCodeView>()
{
    var smsRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null
    /**
     * Set to true after a successful code request or when checkContinued finds a match; while it
     * is true, countdown ticks are not shown.
     */
    var canBeContinued = false

    var menuDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        updateRequestButton()
        loadMenu()
    }

    /**
     * One timer key is used for subscribing, starting and querying, so all of these address the
     * same countdown in timerManager.
     */
    private val PHONE_TIMER_TYPE: String = "phone:auth/phone/request"

    fun subscribeOnPhoneTimer() {
        // The subscription is kept so onDestroy can dispose it. Both completion and error
        // re-enable the request button.
        phoneTimertDisposable = timerManager.subscribeCounter(PHONE_TIMER_TYPE) { notification ->
            when {
                notification.isOnNext -> {
                    if (!canBeContinued) {
                        viewState.updateCountDown(notification.value)
                    }
                }
                notification.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.updateRequestButton(true)
                }
                else -> {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, notification.error))
                    viewState.updateRequestButton(true)
                    viewState.onCountdownComplete()
                }
            }
        }
        updateRequestButton()
    }

    private fun updateRequestButton() {
        // Drops the first character of the stored phone before showing it; a missing profile or
        // phone passes null.
        viewState.setPhoneDestination(profileModel.profileV2?.phone?.substring(1))
        val timerStarted = timerManager.getDestination(PHONE_TIMER_TYPE)
        if (timerStarted != null && timerStarted.isNotBlank()) {

        }
    }

    fun onActivityResume() {
        updateRequestButton()
    }

    fun requestSmsCode(phoneNumber: String) {
        // A stored profile phone always wins. The typed number is used only when there is none,
        // prefixed with RUSSIA, as in "$RUSSIA" + "9001234567".
        val newDestination = profileModel.profileV2?.phone ?: "$RUSSIA$phoneNumber"
        if (newDestination.isBlank()) {
            return
        }

        // While a countdown runs, no new SMS is sent. If the destination matches the timer exactly
        // (case-sensitive), the confirm screen opens; a different destination does nothing.
        if (timerManager.isTimerActive(PHONE_TIMER_TYPE)) {
            if (timerManager.getDestination(PHONE_TIMER_TYPE)
                            .equals(newDestination, ignoreCase = false)) {
                viewState.openConfirmCodeActivity(newDestination)
            }
            return
        }

        // Disposing the earlier request first keeps at most one request tracked in
        // smsRequestDisposable.
        smsRequestDisposable?.dispose()
        val request = api.bonusPhoneRequest(PhoneRequest(newDestination))
                .subscribeOn(Schedulers.io())
        smsRequestDisposable = request
                .doOnSubscribe {
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onError = { t ->
                            viewState.showProgress(false)
                            if (t is SocketTimeoutException) {
                                // A timeout shows the view's default error with no message; other
                                // failures go through ErrorHandlerV2.
                                viewState.showError()
                            } else {
                                viewState.showError(
                                        ErrorHandlerV2.getHandleError(context, t))
                            }
                        },
                        onSuccess = { r ->
                            FixPriceApplication.getInstance().logScreen("\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u043e\u0434 \u0432 \u0441\u043c\u0441")

                            viewState.showProgress(false)
                            if (r.isSuccessful) {
                                // Only a body with repeatTime starts the countdown and moves on;
                                // without it, the spinner is hidden and the screen stays as it is.
                                r.body()?.repeatTime?.let {
                                    canBeContinued = true
                                    timerManager.startCountDown(
                                            it,
                                            newDestination,
                                            6,
                                            PHONE_TIMER_TYPE)
                                    viewState.openConfirmCodeActivity(newDestination)
                                }
                            } else {
                                // For an HTTP error, the first message under the "phone" key is
                                // shown if it is present and non-empty; otherwise the whole
                                // handled error is shown.
                                val error = ErrorHandlerV2.getHandleError(context, r.code(), r.errorBody())
                                val errorGroup = error.additionalMessages?.get("phone")
                                val errorMessage = errorGroup?.firstOrNull() ?: ""
                                if (errorMessage.isNotEmpty())
                                    viewState.showError(errorMessage)
                                else
                                    viewState.showError(error)
                            }
                        }
                )
    }

    /**
     * Returns true only when a countdown is running for exactly newPhone, for example when the
     * timer holds the same number the user entered again. A running timer for another phone
     * disables the request button. With no timer, it simply returns false.
     */
    fun checkContinued(newPhone: String): Boolean {
        if (timerManager.isTimerActive(PHONE_TIMER_TYPE)) {
            if (timerManager.getDestination(PHONE_TIMER_TYPE)
                            .equals(newPhone, ignoreCase = false)) {
                canBeContinued = true
                viewState.updateRequestButton(true)
                viewState.canBeContinued()
                return canBeContinued
            } else {
                viewState.updateRequestButton(false)
            }
        }
        canBeContinued = false
        return canBeContinued
    }

    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
    }

    fun loadMenu() {
        // A fixed link is shown first, so the view has a link even if the menu request fails,
        // because errors are ignored.
        viewState.setUserAgreementText("https://shop.example/docs/\u0421\u043e\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435_\u043d\u0430_\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443_\u043f\u043d\u0434.pdf")

        val request = menuApi.loadMenu(listOf("static")).subscribeOn(Schedulers.io())
        menuDisposable = request.observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelayF(5, 1000))
                .subscribeBy(
                        onError = { },
                        onSuccess = { menus ->
                            val privacyPolicy = menus.firstOrNull { it.alias == "static" }?.menu?.firstOrNull { it.alias == "personal_data" }?.url ?: ""
                            viewState.setUserAgreementText(privacyPolicy)
                        }
                )
    }

}
