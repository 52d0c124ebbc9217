/*
 * Drives the email confirmation screen through three flows that each report to
 * ConfirmEmail130View. A resend request starts a countdown in TimerManagerVer2 under the key
 * "email/send", and the subscription made in subscribeOnEmailTimer turns its ticks into button and
 * code-field state. Profile polling repeats until the server reports the email confirmed, then
 * refreshes ProfileModelV2. When the screen is opened with a code, confirmEmail submits it
 * directly instead of polling. Each flow keeps its own Disposable and disposes it before
 * subscribing again, so at most one subscription per flow is live.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.ConfirmEmailCode
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@InjectViewState
class ConfirmEmail130Presenter(
    var context: Context,
    var api: ProfileApi,
    var registrationApi: RegistrationApi,
    var timerManager: TimerManagerVer2,
    var profileModelV2: ProfileModelV2,
    var email: String? = null,
    var emailRequest: String? = null,
    private val entryPoint: LastDeepLinkOperation?
) : RootPresenter<ConfirmEmail130View>() {

    /**
     * Holds the subscription to the "email/send" countdown and is disposed in onDestroy.
     */
    var phoneTimertDisposable: Disposable? = null
    var emailRequestDisposable: Disposable? = null
    /**
     * Holds the current polling chain. It is replaced on every poll step and disposed on pause.
     */
    var profilePersonalDisposable: Disposable? = null
    var emailConfirmDisposable: Disposable? = null

    /**
     * Becomes true only after a resend succeeds with a repeatTime.
     */
    var isEmailSend: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Subscribing first lets ticks from a countdown that is already running reach the view.
        // The check below then sets the button for the current state, disabled while the timer is
        // active.
        subscribeOnEmailTimer()

        if (timerManager.isTimerActive("email/send")) {
            viewState.onEmailButtonAvailable(false)
        } else {
            viewState.onEmailButtonAvailable(true)
        }

        // An address passed in the intent is shown and stored, so a later launch that carries only
        // a code can recover it.
        email?.let {
            viewState.showEmail(it)
            saveLastEmail(it)
        }

        // When opened with a code, the address comes from the stored preference rather than the
        // intent, and the code goes to the server at once.
        emailRequest?.let { request ->
            email = getLastEmail()
            email?.let { viewState.showEmail(it) }

            confirmEmail(request)
        }

        // A checkout entry point is saved immediately. Other entry points are saved only when
        // polling sees the email confirmed.
        if (entryPoint?.type == LastDeepLinkOperation.Type.CHECKOUT_CONFIRM) {
            LastDeepLinkOperation.save(entryPoint)
        }
    }

    fun saveLastEmail(email: String) {
        SharedPrefsUtils.setStringPreference(context, "email_key", email)
    }

    /**
     * Reads the address that saveLastEmail wrote under the same "email_key".
     */
    fun getLastEmail(): String? = SharedPrefsUtils.getStringPreference(context, "email_key")

    /**
     * Stops the resend, timer and code-confirmation subscriptions. Polling is stopped separately
     * in onPause.
     */
    override fun onDestroy() {
        emailRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        emailConfirmDisposable?.dispose()
    }

    fun subscribeOnEmailTimer() {
        phoneTimertDisposable = timerManager.subscribeCounter("email/send", {
            when {
                it.isOnNext -> {
                    viewState.updateCountDown(it.value)
                    viewState.onEmailButtonAvailable(false)
                }
                // When the countdown finishes, resend becomes available again, while the code
                // field stays locked until a new request succeeds.
                it.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.onEmailButtonAvailable(true)
                    viewState.lockCodeField(true)
                }
                else -> {
                    // On a timer error the countdown display is reset, but the resend button stays
                    // disabled.
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                    viewState.onCountdownComplete()
                    viewState.onEmailButtonAvailable(false)
                }
            }
        })
    }

    /**
     * Does nothing while email is null.
     */
    fun requestEmailAgain() {
        email?.let { email ->
            viewState.beforeRequest()
            // The code field stays locked during the request and is unlocked only by a success
            // that carries repeatTime.
            viewState.lockCodeField(true)

            // Cancels any request still in flight, so two responses cannot both start a countdown.
            emailRequestDisposable?.dispose()

            emailRequestDisposable = api.requestEmail(EmailCode(email))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }, onSuccess = { time ->
                    FixPriceApplication.getInstance()
                        .logScreen(TYPE_REQUEST_EMAIL_CONFIRM)
                    viewState.showProgress(false)
                    time.repeatTime?.let {
                        // Without repeatTime in the response no countdown starts.
                        this.isEmailSend = true

                        viewState.lockCodeField(false)
                        // Passes repeatTime and the address to the timer manager under the same
                        // key that subscribeOnEmailTimer listens to, which starts the ticks shown
                        // on screen.
                        timerManager.startCountDown(
                            it, email,
                            7, "email/send"
                        )
                        viewState.onEmailButtonAvailable(false)

                        // Starts polling the profile right away to detect confirmation.
                        loadPersonalInfo()
                    }
                })
        }
    }

    /**
     * Screens opened with a code rely on confirmEmail and do not poll.
     */
    fun onResume() {
        if (emailRequest == null) {
            loadPersonalInfo()
        }
    }

    /**
     * Polling stops while the screen is paused and restarts in onResume.
     */
    fun onPause() {
        profilePersonalDisposable?.dispose()
    }

    // Polls the profile every 5 seconds until the email is confirmed
    fun loadPersonalInfo(delay: Long = 0L) {
        // Disposing first keeps a single polling chain even when requestEmailAgain and onResume
        // both start one.
        profilePersonalDisposable?.dispose()

        // delay holds back the delivered result, not the request. Each request runs as soon as it
        // is subscribed, and its result reaches onSuccess delay seconds later, so with delay 5 the
        // next check follows about 5 seconds plus network time after the previous one. observeOn
        // comes after delay because delay emits on its own scheduler.
        profilePersonalDisposable = api.getProfileInfo()
            .subscribeOn(Schedulers.io())
            .delay(delay, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { loadPersonalInfo(5) }, onSuccess = {
                if (it.emailConfirmed) {
                    // Any non-null entry point is saved here, including a checkout one already
                    // saved on attach.
                    entryPoint?.let { LastDeepLinkOperation.save(it) }
                    // Marks the address confirmed under the "email/send" key, then reloads the
                    // shared profile before the view is told.
                    timerManager.setConfirmed(it.email, "email/send")
                    profileModelV2.loadProfileFromServer()
                    viewState.onEmailConfirmed(it.email, entryPoint)
                } else {
                    loadPersonalInfo(5)
                }
            })
    }

    fun checkEmailConfirmed() {
    }

    fun confirmEmail(emailRequest: String?) {
        // A null code returns before any view call.
        emailRequest ?: return
        viewState.showProgress(true)
        // Cancels an earlier confirmation still in flight before a new one is sent.
        emailConfirmDisposable?.dispose()

        emailConfirmDisposable = registrationApi.confirmEmail(ConfirmEmailCode(emailRequest))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                },
                onSuccess = {
                    viewState.showProgress(false)
                    viewState.onEmailConfirmed("", entryPoint)
                }
            )
    }

    companion object {
        /**
         * Screen name that is logged once for each successful resend request.
         */
        private const val TYPE_REQUEST_EMAIL_CONFIRM = "Запрос на подтверждение email"
    }

}
