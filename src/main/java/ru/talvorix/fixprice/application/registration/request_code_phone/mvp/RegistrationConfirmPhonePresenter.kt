/*
 * Drives the phone step of registration: it requests an SMS code, tracks the resend countdown
 * through the shared timer manager under "registration/phone/request", and opens the agreement
 * link. onFirstViewAttach subscribes to timer events and then restores state from a timer already
 * running, so a number with an active countdown can go on to code entry without a new request. The
 * canBeContinued flag is shared by the timer callback, checkContinued and the request success
 * path, and decides whether countdown text is shown. All three subscriptions are disposed in
 * onDestroy.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

class RegistrationConfirmPhonePresenter(
    context: Context, api: RegistrationApi,
    timerManager: TimerManagerVer2,
    val menuApi: MenuApi
) : RootPresenter<RegistrationConfirmPhoneView>() {

    var api: RegistrationApi = api
    var context: Context = context
    var timerManager: TimerManagerVer2 = timerManager

    var smsRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null
    var menuApiDisposable: Disposable? = null
    /**
     * True while the current number matches the running countdown or right after a successful
     * request. While it is true, tick values are not pushed to the view.
     */
    var canBeContinued = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPhoneTimer()
    }

    fun clickPersonalData() {
        // Loads the "static" menu and searches only the first returned entry for alias
        // "agreement_flashcall". A load error, a missing item or an empty url all show the
        // empty-link snackbar instead of opening a link.
        menuApiDisposable = menuApi.loadMenu(listOf("static",))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.openSnackBarEmptyUrl()
                },
                onSuccess = {
                    val agreementUrl = it.firstOrNull()?.menu?.find { get -> get.alias == "agreement_flashcall" }?.url ?: ""
                    if (agreementUrl.isEmpty()) viewState.openSnackBarEmptyUrl()else viewState.openUrl(agreementUrl)

                }
            )
    }

    fun subscribeOnPhoneTimer() {
        // Tick events update the countdown text; completion and error both end the countdown and
        // re-enable the request button. An error additionally shows a message built by
        // ErrorHandlerV2.
        phoneTimertDisposable =
            timerManager.subscribeCounter("registration/phone/request") { timerEvent ->
                if (timerEvent.isOnNext) {
                    // After a successful request or a matching number, ticks still arrive, but
                    // their text is suppressed.
                    if (!canBeContinued) {
                        viewState.updateCountDown(timerEvent.value)
                    }
                } else if (timerEvent.isOnComplete) {
                    viewState.onCountdownComplete()
                    viewState.updateRequestButton(true)
                } else {
                    viewState.showError(
                        ErrorHandlerV2.getHandleError(
                            context,
                            timerEvent.error
                        )
                    )
                    viewState.updateRequestButton(true)
                    viewState.onCountdownComplete()
                }
            }
        // Runs after subscribing, so a countdown already running when the screen opens is
        // reflected at once.
        updateRequestButton()
    }

    private fun updateRequestButton() {
        // Without a recorded destination, or with a blank one, there is no earlier request to
        // resume, so the view is left as is.
        val dest = timerManager.getDestination("registration/phone/request") ?: return
        if (dest.isBlank()) return
        // checkContinued also updates the button and canBeContinued, so the destination is shown
        // only when the timer is active and matches it.
        if (checkContinued(dest)) {
            viewState.setPhoneDestination(dest)
        }
    }

    fun onActivityResume() {
        // Re-checks on every resume, because the timer may have finished or been confirmed while
        // the screen was hidden.
        updateRequestButton()
    }

    fun requestSmsCode(phone: String) {
        if (phone.isBlank()) return
        // Checks run in priority order. A number already confirmed goes straight to the card
        // screen. With an active timer, the same number reopens code entry, and any other number
        // is ignored until the countdown ends.
        if (timerManager.isConfirmed("registration/phone/request", phone)) {
            viewState.openCardActivity(phone)
            return
        }
        if (timerManager.isTimerActive("registration/phone/request")) {
            if (timerManager.getDestination("registration/phone/request") == phone ) viewState.openConfirmCodeActivity(phone)
            return
        }
        // Cancels any request still in flight, so only the latest request can update the view.
        smsRequestDisposable?.dispose()
        // The number is sent with the RUSSIA prefix, while the timer and navigation use the bare
        // number. doOnSubscribe sits below subscribeOn, so it runs on the calling thread.
        smsRequestDisposable = api.phoneRequest(PhoneRequest(RUSSIA + phone))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                },
                onSuccess = {
                    FixPriceApplication.instance.logScreen("Получить код в смс")
                    viewState.showProgress(false)
                    if (it.isSuccessful) {
                        // A successful response without a body or repeatTime ends here with
                        // progress hidden and no navigation or countdown.
                        val repeatTime = it.body()?.repeatTime ?: return@subscribeBy
                        canBeContinued = true
                        // Starts the resend countdown with the server's repeatTime and records the
                        // bare phone as its destination. Later checks compare input against that
                        // destination.
                        timerManager.startCountDown(repeatTime, phone, 2, "registration/phone/request")
                        viewState.openConfirmCodeActivity(phone)
                    }else{
                        val errorMessage = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        // A message attached to the "phone" field takes precedence. If there is
                        // none, the whole structured error is shown.
                        val phoneMessage = errorMessage.additionalMessages?.get("phone")?.firstOrNull() ?: ""
                        if (phoneMessage.isNotEmpty()) viewState.showError(phoneMessage) else viewState.showError(errorMessage)
                    }
                }
            )
    }

    /**
     * Returns true only when a timer is active and its destination equals newPhone. For example,
     * with an active timer for 9001112233, input 9001112233 enables the button and returns true,
     * while 9001112234 disables the button. With no active timer, the button is left alone. Both
     * false cases reset canBeContinued.
     */
    fun checkContinued(newPhone: String): Boolean {
        if (timerManager.isTimerActive("registration/phone/request")) {
            if (timerManager.getDestination("registration/phone/request") == newPhone ) {
                canBeContinued = true
                viewState.updateRequestButton(true)
                viewState.canBeContinued()
                return canBeContinued
            }
            viewState.updateRequestButton(false)
        }
        canBeContinued = false
        return false
    }

    override fun onDestroy() {
        // Disposing all three subscriptions stops late network or timer callbacks from reaching
        // viewState after the presenter ends.
        smsRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        menuApiDisposable?.dispose()
    }

}
