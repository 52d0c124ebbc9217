/*
 * Drives the bonus code request screen by sending an SMS code request and starting a countdown
 * under one timer key. Countdown ticks, completion and errors are forwarded to the view state. The
 * timer manager reports whether that countdown is active and which phone it was started for.
 * requestSmsCode and checkContinued compare that phone with the current one to skip a new request,
 * and both set canBeContinued.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.RUSSIA
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class BonusRequestCodePresenter(
    var context: Context,
    var api: ProfileApi,
    var timerManager: TimerManagerVer2,
    var profileModel: ProfileModelV2,
    var menuApi: MenuApi
) : RootPresenter<BonusRequestCodeView>() {

    companion object {
        /**
         * One key under which the countdown is started, queried and subscribed, so requests,
         * checks and the view's timer refer to the same countdown.
         */
        private const val BONUS_PHONE_REQUEST_TIMER_KEY = "phone:auth/phone/request"
    }

    var smsRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null
    var menuApiDisposable: Disposable? = null
    /**
     * True once a request or check matched the phone of the running countdown; while true,
     * countdown ticks are not shown.
     */
    var canBeContinued = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateRequestButton()
    }

    fun subscribeOnPhoneTimer() {
        // Ticks update the view only while continuation is not possible; completion and error both
        // end the countdown and re-enable the request button, and an error is also shown.
        phoneTimertDisposable = timerManager.subscribeCounter(BONUS_PHONE_REQUEST_TIMER_KEY) { notification ->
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

    fun clickPersonalData() {
        // The URL comes from the first menu group's item with alias agreement_flashcall; a missing
        // group, item or URL becomes an empty string and shows the same snackbar as a failed
        // request.
        menuApiDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.openSnackBarEmptyUrl()
                },
                onSuccess = {
                    val url =
                        it.firstOrNull()?.menu?.firstOrNull { it.alias == "agreement_flashcall" }?.url
                            ?: ""
                    if (url.isEmpty()) {
                        viewState.openSnackBarEmptyUrl()
                    } else {
                        viewState.openUrl(url)
                    }
                }
            )
    }

    private fun updateRequestButton() {
        // Shows the profile phone without its first character, or null when the profile or phone
        // is absent.
        viewState.setPhoneDestination(profileModel.profileV2?.phone?.substring(1))

        if (!timerManager.getDestination("phone:auth/phone/request").isNullOrBlank()) {
        }
    }

    fun onActivityResume() {
        updateRequestButton()
    }

    fun requestSmsCode(phoneNumber: String) {
        // The profile phone takes priority; RUSSIA is prepended to the typed number only when the
        // profile has no phone.
        val phone = profileModel.profileV2?.phone ?: RUSSIA + phoneNumber
        if (phone.isBlank()) return

        // While a countdown runs no request is sent; the confirm screen opens only if the
        // countdown belongs to the same phone, otherwise nothing happens.
        if (timerManager.isTimerActive(BONUS_PHONE_REQUEST_TIMER_KEY)) {
            if (timerManager.getDestination(BONUS_PHONE_REQUEST_TIMER_KEY) == phone) {
                viewState.openConfirmCodeActivity(phone)
            }
            return
        }

        smsRequestDisposable?.dispose()

        smsRequestDisposable =
            api.bonusPhoneRequest()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        FixPriceApplication.getInstance()
                            .logScreen("Получить код в смс")
                        viewState.showProgress(false)
                        if (it.isSuccessful) {
                            // A successful response without repeatTime neither starts the timer
                            // nor opens the confirm screen.
                            it.body()?.repeatTime?.let {
                                canBeContinued = true
                                // Because canBeContinued is already true, this countdown's ticks
                                // are not pushed to the view.
                                timerManager.startCountDown(it, phone, 6, BONUS_PHONE_REQUEST_TIMER_KEY)
                                viewState.openConfirmCodeActivity(phone)
                            }
                        } else {
                            val handleError = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                            // A server message for the phone field is preferred; a missing key or
                            // empty list falls back to the whole handled error.
                            val field = handleError.additionalMessages?.get("phone")?.firstOrNull() ?: ""
                            if (field.isNotEmpty()) {
                                viewState.showError(field)
                            } else {
                                viewState.showError(handleError)
                            }
                        }
                    },
                    onError = {
                        viewState.showProgress(false)
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }
                )
    }

    fun checkContinued(newPhone: String): Boolean {
        if (timerManager.isTimerActive(BONUS_PHONE_REQUEST_TIMER_KEY)) {
            // Example: with a countdown running for phone A, newPhone A returns true and enables
            // the button, while newPhone B disables it and returns false; with no countdown the
            // result is false and the button is left alone.
            return if (timerManager.getDestination(BONUS_PHONE_REQUEST_TIMER_KEY) == newPhone) {
                canBeContinued = true
                viewState.updateRequestButton(true)
                viewState.canBeContinued()
                true
            } else {
                viewState.updateRequestButton(false)
                canBeContinued = false
                false
            }
        }
        canBeContinued = false
        return false
    }

    override fun onDestroy() {
        // Disposes all three subscriptions so none reaches the view state after destruction.
        smsRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        menuApiDisposable?.dispose()
    }
}
