/*
 * Drives an email confirmation screen. It shows the current profile email, sends confirmation
 * codes, and polls the profile until the server reports the address confirmed. A resend for a
 * changed address first saves the new email through changePersonalInfo and then requests the code.
 * A successful request starts a shared countdown under the key "email/send", and that countdown's
 * ticks and completion toggle the send button. When built with emailRequest, the first attach
 * restores the last saved email and confirms that code directly. Network calls keep their own
 * Disposable, disposed before re-subscribing, and polling also stops in onPause and restarts in
 * onResume.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmailV2View
import ru.talvorix.fixprice.application.registration.ConfirmEmailCode
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@InjectViewState
class ConfirmEmailV2Presenter(
    var context: Context,
    var api: ProfileApi,
    var timerManager: TimerManagerVer2,
    var profileModelV2: ProfileModelV2,
    var profile: ProfileFormDataV2?,
    var entryPoint: LastDeepLinkOperation?,
    var emailEditing: Boolean = true,
    var email: String? = null,
    var emailRequest: String? = null,
) : RootPresenter<ConfirmEmailV2View>() {

    /**
     * Email last known to be stored on the server profile; requestEmailAgain compares against it
     * to decide whether the profile must be saved before a code is sent, and it is updated after a
     * successful save.
     */
    var previousProfileEmail: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnEmailTimer()
        // A countdown still running from an earlier request keeps the button disabled and the hint
        // visible, so reopening the screen does not allow an early resend.
        if (timerManager.isTimerActive("email/send")) {
            viewState.onEmailButtonAvailable(false)
            viewState.showEmailNotGet(true)
        } else {
            viewState.onEmailButtonAvailable(true)
        }
        val profile = profileModelV2.profileV2
        if (profile != null) {
            previousProfileEmail = profile.email
            viewState.showEmail(profile.email)
        }
        viewState.switchEmailEditing(emailEditing = emailEditing)
        // Local copy so the nullable property can be smart-cast.
        val emailRequest = emailRequest
        if (emailRequest != null) {
            // With a code present, the address shown is the one saveLastEmail stored after the
            // last successful request, which can differ from the profile email shown just above.
            val lastEmail = getLastEmail()
            email = lastEmail
            if (lastEmail != null) {
                viewState.showEmail(lastEmail)
            }
            confirmEmail(emailRequest)
        }
    }

    private var emailRequestDisposable: Disposable? = null
    private var phoneTimertDisposable: Disposable? = null


    override fun onDestroy() {
        emailRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        profilePersonalDisposable?.dispose()
        saveDisposable?.dispose()
    }

    /**
     * For example, an unchanged address sends a code at once, while a changed but invalid address
     * only shows the validation message and nothing is sent.
     */
    fun requestEmailAgain(email: String) {
        if (email == previousProfileEmail) {
            requestEmail(email)
        } else if (isValidMail(email)) {
            updateProfileEmail(email)
        }
    }

    private var saveDisposable: Disposable? = null
    private fun updateProfileEmail(email: String?) {
        val profile = profileModelV2.profileV2
        if (profile != null) {
            val parsed = profile.toParcelable()
            // If the profile cannot be converted, nothing is saved and no feedback is shown.
            if (parsed == null) return
            parsed.email = email
            parsed.sendEmailCheck = null

            saveDisposable?.dispose()
            saveDisposable = api.changePersonalInfo(parsed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.lockFieldsUntilProgress(true)
                    viewState.showProgress(true)
                }
                .subscribeBy(
                    onSuccess = {
                        if (it.isSuccessful) {
                            // Progress and locking are deliberately left on here, because
                            // requestEmail continues the same busy state and its doFinally clears
                            // it.
                            previousProfileEmail = email
                            viewState.hideProfileHint()
                            requestEmail(email = email)

                        } else {
                            viewState.lockFieldsUntilProgress(false)
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                        }
                    },
                    onError = {
                        viewState.lockFieldsUntilProgress(false)
                        viewState.showProgress(false)
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }
                )
        }
    }

    private fun requestEmail(email: String?) {
        emailRequestDisposable?.dispose()
        emailRequestDisposable = api.requestEmail(EmailCode(email, false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.lockFieldsUntilProgress(true)
                viewState.showProgress(true)
            }
            .doFinally {
                viewState.lockFieldsUntilProgress(false)
                viewState.showProgress(false)
            }
            .subscribeBy(
                onSuccess = {
                    val timeCount = it.repeatTime
                    if (timeCount != null) {
                        val count = timeCount.toLong()
                        FixPriceApplication.getInstance().logScreen("Запрос на подтверждение email")
                        viewState.showEmailNotGet(true)
                        // For example, a repeatTime of 60 becomes count 60 on the timer keyed
                        // "email/send", the same key subscribeOnEmailTimer listens to and
                        // onFirstViewAttach checks.
                        timerManager.startCountDown(count, email, 7, "email/send")
                        viewState.onEmailButtonAvailable(false)
                        loadPersonalInfo()
                        saveLastEmail(email)
                        // The entry point is persisted only after a code has actually been sent.
                        entryPoint?.let { LastDeepLinkOperation.save(it) }
                    }
                },
                onError = {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
            )

    }

    /**
     * Restarts polling with no delay whenever the screen returns.
     */
    fun onResume() {
        loadPersonalInfo()
    }

    /**
     * Stops polling while the screen is not visible.
     */
    fun onPause() {
        profilePersonalDisposable?.dispose()
    }

    private fun subscribeOnEmailTimer() {
        // Subscribed once on first attach; every tick re-disables the button even if it was
        // enabled elsewhere.
        phoneTimertDisposable = timerManager.subscribeCounter("email/send") {
            when {
                it.isOnNext -> {
                    viewState.updateCountDown(it.value)
                    viewState.onEmailButtonAvailable(false)
                }
                it.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.onEmailButtonAvailable(true)
                    viewState.lockFieldsUntilProgress(false)
                }
                else -> {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                    viewState.onCountdownComplete()
                    viewState.onEmailButtonAvailable(false)
                }
            }
        }
    }

    /**
     * Besides returning the result, this shows the validation message or clears it in the view.
     */
    private fun isValidMail(email: String?): Boolean {
        val validate = isEmailValid(context, email)
        return if (validate.success) {
            viewState.onEmailValidation()
            true
        } else {
            viewState.onEmailValidation(validate.message)
            false
        }
    }

    private var profilePersonalDisposable: Disposable? = null
    // Polls the profile every 5 seconds until the email is confirmed
    private fun loadPersonalInfo(delay: Long = 0) {
        // Disposing the previous chain keeps at most one poll running.
        profilePersonalDisposable?.dispose()
        // Errors also retry after 5 seconds, so polling ends only on confirmation, pause or
        // destroy. The delay holds back the response rather than the request, so each cycle
        // fetches at once and waits 5 seconds before checking, and a confirmation can be reported
        // up to 5 seconds late.
        profilePersonalDisposable = api.getProfileInfo()
            .subscribeOn(Schedulers.io())
            .delay(delay, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (it.emailConfirmed) {
                        // Marks the countdown for that email as confirmed and refreshes the shared
                        // profile model before notifying the view.
                        timerManager.setConfirmed(it.email, "email/send")
                        profileModelV2.loadProfileFromServer()
                        viewState.onEmailConfirmed(it.email)
                    } else {
                        loadPersonalInfo(5)
                    }
                }, onError = {
                    loadPersonalInfo(5)
                })
    }

    private fun getLastEmail(): String? {
        // Reads the same "email_key" preference that saveLastEmail writes.
        return SharedPrefsUtils.getStringPreference(context, "email_key")
    }

    private fun saveLastEmail(email: String?) {
        SharedPrefsUtils.setStringPreference(context, "email_key", email)
    }

    private var emailConfirmDisposable: Disposable? = null
    fun confirmEmail(emailRequest: String?) {
        // A null code returns before any progress is shown.
        emailRequest ?: return
        viewState.showProgress(true)
        emailConfirmDisposable?.dispose()
        emailConfirmDisposable = api.confirmEmail(ConfirmEmailCode(emailRequest))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                viewState.showProgress(false)
                viewState.onEmailConfirmed("")
            }, onError = {
                viewState.showProgress(false)
                viewState.showError(ErrorHandlerV2.getHandleError(context, it))
            })
    }

}
