/*
 * Runs a phone-and-password sign-in for a Moxy view. doLogin locks the form and asks the profile
 * model for a device id, then hands off to login, with a null id if that lookup fails. login sends
 * the request on an io thread and handles the result on the main thread. Error 17 goes through
 * logout and then loginAgain, error 34 refreshes the key and retries the same method, and any
 * other error ends the attempt and unlocks the form. On success the presenter broadcasts on the
 * bus, sets the login flag, logs analytics, reloads the profile and notifies the view.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.registration.LoginRequest
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

@InjectViewState
class RegistrationAuthWithPasswordPresenter constructor(
        var context: Context,
        var api: RegistrationApi,
        var profileModel: ProfileModelV2,
        private val evaluationModel: EvaluationModel,
        val mobilePlatformDetector: MobilePlatformDetector,
        val configModel: ConfigModel)
    : RootPresenter<RegistrationAuthWithPasswordView>() {

    /**
     * Holds the current sign-in chain: first the id lookup, then the login request that replaces
     * it in login and loginAgain.
     */
    var loginDisposable: Disposable? = null
    /**
     * Tracks the logout request from the error-17 path; each new logout disposes the previous one.
     */
    var logoutDisposable: Disposable? = null

    /**
     * fromProfileScreen reaches loadProfileFromServer only on this path. The form is unlocked only
     * on error paths; success leaves it locked and calls onLogged.
     */
    fun doLogin(phone: String, password: String, fromProfileScreen: Boolean = false) {
        viewState.lockForm()

        // Once disposed, an earlier attempt's id lookup can no longer start a second login in
        // parallel with this one.
        loginDisposable?.dispose()
        loginDisposable = profileModel
                .getSingleId()
                .subscribeBy(
                        onError = { login(phone, password, null, fromProfileScreen) },
                        onSuccess = { login(phone, password, it.unique_id, fromProfileScreen) }
                )
    }

    /**
     * ph is the number without the RUSSIA prefix. mobId is the raw id, and the retry branches pass
     * it on unchanged.
     */
    private fun login(ph: String, pass: String, mobId: String? = null, fromProfileScreen: Boolean = false) {
        // The id is only dropped when HMS is preferred. For example, "abc" becomes null on HMS and
        // is sent as "abc" otherwise.
        val mobIdHMS = if (mobilePlatformDetector.getPreferredMobileService() == MobilePlatform.HMS) null else mobId

        loginDisposable = api.login(LoginRequest().apply {
            // Callers pass the number without this prefix; doLogin forwards phone unchanged.
            phone = RUSSIA + ph
            password = pass
            mobileId = mobIdHMS
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val error = ErrorHandlerV2.getHandleError(context, it)
                            // 17: log out and log in again; 34: refresh the X-key and retry
                            when (error.code) {
                                17 -> {
                                    // fromProfileScreen is not carried into this path, so
                                    // loginAgain reloads the profile with its default.
                                    logout(ph, pass, mobId)
                                }
                                34 -> {
                                    // On refresh success, the same arguments go back into login,
                                    // and another 34 repeats the cycle.
                                    configModel.clearXkeyAndGetNewXkey(
                                            {
                                                login(ph, pass, mobId, fromProfileScreen)
                                            },
                                            {
                                                // A failed key refresh shows the refresh error, not
                                                // the original login error.
                                                viewState.showProgress(false)
                                                viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                                viewState.unlockForm()
                                            }
                                    )
                                }
                                else -> {
                                    // Every other code, and errors without a matched code, end the
                                    // attempt here.
                                    viewState.showProgress(false)
                                    viewState.showError(error)
                                    viewState.unlockForm()
                                }
                            }
                        },
                        onSuccess = {
                            viewState.showProgress(false)
                            RxApplicationBus.getInstance().sendProfileCommand(1)
                            RxApplicationBus.getInstance().sendCommand(1)
                            SharedPrefsUtils.setBooleanPreference(context, "is_login_key", true)
                            FixPriceApplication.getInstance().logEvent("user_login", null, AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
                            FixPriceApplication.getInstance().logEvent("Вход в личный кабинет", null, AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)

                            profileModel.loadProfileFromServer(fromProfileScreen)
                            viewState.onLogged()

                            evaluationModel.getStatusRating(profileModel.isLogin())
                        }
                )
    }

    /**
     * This is reached from the error-17 branches. It shows no progress of its own and relies on
     * the progress already shown by the failed login.
     */
    fun logout(ph: String, pass: String, mobId: String? = null) {
        // Only one logout runs at a time, because a repeated code 17 disposes the previous
        // request.
        logoutDisposable?.dispose()
        logoutDisposable = api.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                            viewState.unlockForm()
                        },
                        onSuccess = {
                            profileModel.clearProfileCache()
                            loginAgain(ph, pass, mobId)
                        }
                )
    }

    /**
     * This mirrors login, with three differences: it stores is_user_confirmed (null becomes
     * false), loads the profile with its default argument, and skips the rating-status request.
     */
    private fun loginAgain(ph: String, pass: String, mobId: String? = null) {
        // Same HMS rule as login, re-applied on each pass because mobId, not mobIdHMS, is passed
        // on.
        val mobIdHMS = if (mobilePlatformDetector.getPreferredMobileService() == MobilePlatform.HMS) null else mobId

        loginDisposable = api.login(LoginRequest().apply {
            phone = RUSSIA + ph
            password = pass
            mobileId = mobIdHMS
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val error = ErrorHandlerV2.getHandleError(context, it)
                            when (error.code) {
                                // A second 17 loops back through logout, so logout and loginAgain
                                // can alternate.
                                17 -> {
                                    logout(ph, pass, mobId)
                                }
                                34 -> {
                                    // On a successful refresh, this retries loginAgain, not login,
                                    // so the post-logout success handling still applies.
                                    configModel.clearXkeyAndGetNewXkey(
                                            {
                                                loginAgain(ph, pass, mobId)
                                            },
                                            {
                                                // A failed refresh ends the attempt and unlocks the
                                                // form.
                                                viewState.showProgress(false)
                                                viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                                viewState.unlockForm()
                                            }
                                    )
                                }
                                else -> {
                                    // Other codes end the retry loop with the error shown.
                                    viewState.showProgress(false)
                                    viewState.showError(error)
                                    viewState.unlockForm()
                                }
                            }
                        },
                        onSuccess = {
                            viewState.showProgress(false)
                            RxApplicationBus.getInstance().sendProfileCommand(1)
                            RxApplicationBus.getInstance().sendCommand(1)
                            SharedPrefsUtils.setBooleanPreference(context, "is_login_key", true)
                            SharedPrefsUtils.setBooleanPreference(context, "is_user_confirmed", it.isUserConfirmed ?: false)
                            FixPriceApplication.getInstance().logEvent("user_login", null, AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
                            FixPriceApplication.getInstance().logEvent("Вход в личный кабинет", null, AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
                            profileModel.loadProfileFromServer()
                            viewState.onLogged()
                        }
                )
    }

}
