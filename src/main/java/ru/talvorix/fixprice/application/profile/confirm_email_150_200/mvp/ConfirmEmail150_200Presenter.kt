/*
 * Drives a screen where the user confirms an email address. It sends a confirmation request, runs
 * a resend countdown under the timer key "email/send", and polls the profile until the server
 * reports the email as confirmed. If the entered email differs from the last known one, the
 * presenter validates it and saves it to the profile first, and only then sends the request. Each
 * Rx chain keeps its Disposable in a field and disposes it before resubscribing, so at most one
 * save, request and poll run at once. onResume restarts polling and onPause stops it.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp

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
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

/**
 * If profile is null, updateProfileEmail does nothing and requestEmail sends a false check flag.
 * emailEditing is passed straight to switchEmailEditing.
 */
@InjectViewState
class ConfirmEmail150_200Presenter(var context: Context,
                                   var api: ProfileApi,
                                   var timerManager: TimerManagerVer2,
                                   var profileModelV2: ProfileModelV2,
                                   var profile: ProfileFormDataV2?,
                                   var entryPoint: LastDeepLinkOperation?,
                                   var emailEditing: Boolean = true) : RootPresenter<ConfirmEmail150_200View>() {
    //region Disposables
    var profilePersonalDisposable: Disposable? = null
    var saveDisposable: Disposable? = null
    var emailRequestDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null
    //endregion

    var previousProfileEmail: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnEmailTimer()
        // A countdown that is still running from an earlier send keeps the button disabled and
        // shows the "not received" hint.
        if (timerManager.isTimerActive("email/send")) {
            viewState.onEmailButtonAvailable(false)
            viewState.showEmailNotGet(true)
        } else {
            viewState.onEmailButtonAvailable(true)
        }
        // The profile's email is stored as previousProfileEmail, so resending the same address
        // skips validation and the save.
        profile?.let {
            it.email?.let { email ->
                previousProfileEmail = email
                viewState.showEmail(email)
            }
        }
        viewState.switchEmailEditing(emailEditing)
    }

    override fun onDestroy() {
        emailRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        profilePersonalDisposable?.dispose()
        saveDisposable?.dispose()
    }

    fun requestEmailAgain(email: String) {
        // A new address that fails isValidMail only shows the validation message, and nothing is
        // sent.
        if (email == previousProfileEmail) {
            requestEmail(email)
        } else {
            if (isValidMail(email))
                updateProfileEmail(email)
        }
    }

    private fun updateProfileEmail(email: String) {
        // Does nothing when there is no profile.
        val profile = profile ?: return
        profile.email = email
        // Clears the flag before saving, so the following requestEmail sends false, because null
        // == true is false.
        profile.sendEmailCheck = null

        saveDisposable?.dispose()
        saveDisposable = api.changePersonalInfo(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.lockFieldsUntilProgress(true)
                    viewState.showProgress(true)
                }
                .subscribeBy(
                        onError = {
                            viewState.lockFieldsUntilProgress(false)
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                        },
                        onSuccess = {
                            if (it.isSuccessful) {
                                // On success the progress lock is left on, because requestEmail
                                // locks it again and clears it in its own doFinally.
                                previousProfileEmail = email
                                viewState.hideProfileHint()
                                requestEmail(email)
                            } else {
                                viewState.lockFieldsUntilProgress(false)
                                viewState.showProgress(false)
                                viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                            }
                        }
                )
    }

    private fun requestEmail(email: String) {
        emailRequestDisposable?.dispose()

        // The flag is true only when profile is not null and its sendEmailCheck is exactly true.
        emailRequestDisposable = api.requestEmail(EmailCode(email, profile?.sendEmailCheck == true))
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
                        onError = {
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                        },
                        onSuccess = {
                            it.repeatTime?.let {
                                FixPriceApplication.instance.logScreen("Запрос на подтверждение email")
                                viewState.showEmailNotGet(true)
                                timerManager.startCountDown(it, email, 7, "email/send")
                                viewState.onEmailButtonAvailable(false)
                                loadPersonalInfo()
                                saveLastEmail(email)
                                entryPoint?.let { LastDeepLinkOperation.save(it) }
                            }
                        }
                )
    }

    fun onResume() {
        loadPersonalInfo()
    }

    fun onPause() {
        profilePersonalDisposable?.dispose()
    }

    private fun subscribeOnEmailTimer() {
        // A next event shows the remaining value and keeps the button disabled. Complete enables
        // the button. An error shows the error but leaves the button disabled.
        phoneTimertDisposable = timerManager.subscribeCounter("email/send") {
            if (it.isOnNext) {
                viewState.updateCountDown(it.value)
                viewState.onEmailButtonAvailable(false)
            } else if (it.isOnComplete) {
                viewState.onCountdownComplete()
                viewState.onEmailButtonAvailable(true)
                // Fields are unlocked once the countdown ends.
                viewState.lockFieldsUntilProgress(false)
            } else {
                viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                viewState.onCountdownComplete()
                viewState.onEmailButtonAvailable(false)
            }
        }
    }

    // Polls the profile every 5 seconds until the email is confirmed
    private fun loadPersonalInfo(delay: Long = 0) {
        // delay holds back the success result, not the request. For example, the first call uses
        // 0. If the email is not yet confirmed, the next call fires its request at once and
        // delivers the result 5 seconds later. The loop ends on confirmation, onPause or
        // onDestroy.
        profilePersonalDisposable?.dispose()
        profilePersonalDisposable = api.getProfileInfo()
                .subscribeOn(Schedulers.io())
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            loadPersonalInfo(5)
                        },
                        onSuccess = {
                            if (it.emailConfirmed) {
                                // On confirmation the timer is marked as confirmed, the shared
                                // profile model is refreshed and the view is told. No further poll
                                // is scheduled.
                                timerManager.setConfirmed(it.email, "email/send")
                                profileModelV2.loadProfileFromServer()
                                viewState.onEmailConfirmed(it.email)
                            } else {
                                loadPersonalInfo(5)
                            }
                        }
                )
    }


    //region Validation
    private fun isValidMail(email: String): Boolean {
        // Besides returning the result, this shows the validation message on failure or clears it
        // on success.
        val isValid = isEmailValid(context, email)
        return if (isValid.success) {
            viewState.onEmailValidation()
            true
        } else {
            viewState.onEmailValidation(isValid.message)
            false
        }
    }
    //endregion

    fun saveLastEmail(email: String) {
        // Stores the last requested email under "email_key" each time a request succeeds with
        // repeatTime.
        SharedPrefsUtils.setStringPreference(context, "email_key", email)
    }
}
