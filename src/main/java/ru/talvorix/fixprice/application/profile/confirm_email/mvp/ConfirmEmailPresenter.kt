/*
 * Runs the email-confirmation screen along two paths. Opened with an email, it shows and stores
 * the address; requestEmailAgain then sends a code, starts a countdown under the key "email/send",
 * and polls the profile until emailConfirmed is true. Opened with an emailRequest, it restores the
 * stored email and confirms at once through registrationApi. Countdown events from timerManager
 * control the resend button and code field. onResume and onPause must be forwarded from the screen
 * so that polling starts and stops with it.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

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
class ConfirmEmailPresenter(var context: Context, var api: ProfileApi, var registrationApi: RegistrationApi,
                            var timerManager: TimerManagerVer2, var profileModelV2: ProfileModelV2,
                            var email: String? = null,
                            var emailRequest: String? = null,
                            val entryPoint : LastDeepLinkOperation?
) : RootPresenter<ConfirmEmailView>() {

    /**
     * This holds the subscription to the "email/send" counter set up in subscribeOnEmailTimer.
     */
    var phoneTimertDisposable: Disposable? = null

    var emailRequestDisposable: Disposable? = null
    var profilePersonalDisposable: Disposable? = null
    var emailConfirmDisposable: Disposable? = null

    var isEmailSend = false


    /**
     * The address is kept under "email_key" so that a later launch with only email_request can
     * still show it.
     */
    fun saveLastEmail(email: String) {
        SharedPrefsUtils.setStringPreference(context, "email_key", email)
    }

    fun getLastEmail(): String? {
        return SharedPrefsUtils.getStringPreference(context, "email_key")
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Subscribing first lets a countdown that is still running under "email/send" from an
        // earlier request keep updating the view. The check below sets the button's initial state.
        subscribeOnEmailTimer()

        if (timerManager.isTimerActive("email/send")) {
            viewState.onEmailButtonAvailable(false)
        } else {
            viewState.onEmailButtonAvailable(true)
        }
        email?.let {
            viewState.showEmail(it)
            saveLastEmail(it)
        }

        // On the link path the displayed email comes from preferences. If an email extra was also
        // passed, it was saved just above, so that value is read back.
        emailRequest?.let {
            email = getLastEmail()
            email?.let {
                viewState.showEmail(it)
            }

            confirmEmail(it)
        }
    }

    fun checkEmailConfirmed() {
    }

    fun subscribeOnEmailTimer() {
        // onNext shows the remaining count and disables the button. Completion re-enables the
        // button and locks the code field. An error is shown, and the button stays disabled.
        phoneTimertDisposable = timerManager.subscribeCounter("email/send", { event ->
            when {
                event.isOnNext -> {
                    viewState.updateCountDown(event.value)
                    viewState.onEmailButtonAvailable(false)
                }
                event.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.onEmailButtonAvailable(true)
                    viewState.lockCodeField(true)
                }
                else -> {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, event.error))
                    viewState.onCountdownComplete()
                    viewState.onEmailButtonAvailable(false)
                }
            }
        })
    }

    // метод запроса имейла с кодом подтверждения для юзера
    fun requestEmailAgain() {
        // Without an email, nothing is sent and no progress is shown.
        val emailF = email ?: return

        viewState.beforeRequest()

        viewState.lockCodeField(true)

        // The previous request is disposed so that repeated taps never deliver two responses.
        emailRequestDisposable?.dispose()
        emailRequestDisposable = api.requestEmail(EmailCode(emailF))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onSuccess = {

                            FixPriceApplication.instance.logScreen("Запрос на подтверждение email")
                            viewState.showProgress(false)
                            (it.repeatTime ?: return@subscribeBy).let {

                                // Runs only when the response carries a repeat time; without it
                                // no countdown starts.
                                isEmailSend = true

                                viewState.lockCodeField(false)
                                // The countdown uses the same "email/send" key that
                                // subscribeCounter listens on, so its ticks reach the view through
                                // subscribeOnEmailTimer.
                                timerManager.startCountDown(
                                        it, emailF, 7,
                                        "email/send")

                                viewState.onEmailButtonAvailable(false)
                                // Polling starts right after the code is sent, so confirmation
                                // made elsewhere is noticed without user action.
                                loadPersonalInfo()
                            }
                        }, onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
                )
    }

    override fun onDestroy() {
        emailRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        emailConfirmDisposable?.dispose()
    }


    /**
     * This polls the profile. The first call runs immediately, and each unconfirmed result or
     * error schedules another call with a 5-second delay. Because each call disposes the previous
     * subscription, only one request is pending at a time. For example, unconfirmed at 0s and
     * again at about 5s, then confirmed at about 10s, ends the loop. Polling also stops on
     * onPause.
     */
    fun loadPersonalInfo(delay: Long = 0) {
        profilePersonalDisposable?.dispose()
        val profileSingle = api.getProfileInfo()
                .subscribeOn(Schedulers.io())
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
        profilePersonalDisposable = profileSingle.subscribeBy(
                onSuccess = { z ->
                    if (z.emailConfirmed) {
                        // This marks the email as confirmed for the "email/send" timer key before
                        // the profile is reloaded and the view is notified.
                        timerManager.setConfirmed(z.email, "email/send")
                        profileModelV2.loadProfileFromServer()
                        viewState.onEmailConfirmed(z.email, entryPoint)
                    } else {
                        loadPersonalInfo(5)
                    }
                },
                onError = {
                    loadPersonalInfo(5)
                }
        )
    }

    /**
     * On the link path, confirmEmail already handles confirmation, so no polling starts here.
     */
    fun onResume() {
        // костыль чтобы не запускать запрос инфы, когда пользователь перешёл по ссылке
        if (emailRequest == null) {
            loadPersonalInfo()
        }
    }

    fun onPause() {
        profilePersonalDisposable?.dispose()
    }

    /**
     * A null code is ignored. On success, the response body is not read and the view receives an
     * empty string as the email.
     */
    fun confirmEmail(emailRequest: String?) {
        emailRequest ?: return

        viewState.showProgress(true)

        emailConfirmDisposable?.dispose()
        emailConfirmDisposable = registrationApi.confirmEmail(ConfirmEmailCode(emailRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            viewState.showProgress(false)

                            profileModelV2.loadProfileFromServer()
                            viewState.onEmailConfirmed("", entryPoint)
                        }, onError = {
                    viewState.showProgress(false)

                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                })

    }
}
