/*
 * Turns app-wide events and incoming deep links into commands for the root screen's view through
 * Moxy's viewState. onFirstViewAttach subscribes to several Rx buses and model streams, including
 * certificate errors, connectivity, login and logout, cart count, profile notifications,
 * application updates and tab switches, and maps their emissions to view calls. onNewIntent
 * matches an intent's data path to email confirmation, password recovery, order rating or opening
 * an order, then processes its extras for push-click reporting and a transition target. Errors are
 * shown only while onboarding is not on screen, and update dialogs wait until onboarding closes.
 * Long-lived subscriptions are kept in fields and disposed in onDestroy, while one-shot ones are
 * passed to unsubscribeOnDestroy.
 */
package ru.talvorix.fixprice.application.root.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root.onboarding.OnboardingState
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.UpdateApplicationMessage
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rest.entity.readBundle
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxCertificateBus
import ru.talvorix.fixprice.rxbus.RxNetworkBus
import ru.talvorix.fixprice.rxbus.RxSwitchTabBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.RetryWithDelayF

/**
 * Of the constructor's models, cartMode is refreshed on login and logout, profileModelV2 holds the
 * login state and pending order-rating data, and configModel renews a key before password recovery
 * is retried.
 */
@InjectViewState
class RootActivityPresenter(private val context: Context,
                            private val commonApi: CommonApi,
                            private val registrationApi: RegistrationApi,
                            private val cartMode: CartModel,
                            private val applicationUpdated: AutomaticApplicationUpdates,
                            private val onboardingInteractor: OnboardingInteractor,
                            private val bundle: Bundle,
                            private val profileModelV2: ProfileModelV2,
                            private val evaluationModel: EvaluationModel,
                            private val configModel: ConfigModel) : RootPresenter<RootActivityView>() {

    /**
     * Each field holds one subscription so that onDestroy can dispose it. Each stays null until
     * its subscription is made, which is why every dispose uses a safe call.
     */
    var networkDisposable: Disposable? = null
    var certificateNetworkDisposable: Disposable? = null
    var profileDisposable: Disposable? = null
    var recoveryByEmailDisposable: Disposable? = null
    var emailConfirmDisposable: Disposable? = null
    var cartCountDisposable: Disposable? = null
    var applicationUpdater: Disposable? = null
    var evaluationDisposable: Disposable? = null
    var evaluationConfigDisposable: Disposable? = null
    var profileNotificationDisposable: Disposable? = null
    var closeNotificationDisposable: Disposable? = null
    var switchTabBusDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        certificateNetworkDisposable = RxCertificateBus.instance.getCommands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a true emission shows the certificate error. False is ignored, and this
                    // presenter never sends a command to hide an error that is already shown.
                    if (it)
                        viewState.showCertificateError()
                }

        networkDisposable = RxNetworkBus.instance.commands
                .subscribe {
                    // The bus value is inverted, so true hides the no-internet label and false
                    // shows it.
                    viewState.showNoInternetLabel(!it)
                }

        profileDisposable = RxApplicationBus.instance.profileCommands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Value 1 refreshes the cart, switches to tab 4 only if the fromMainScreen
                    // flag is set, clears that flag and calls login. Value 2 calls logout,
                    // refreshes the cart and clears the flag. Any other value is ignored.
                    when (it) {
                        1 -> {
                            cartMode.refresh()
                            if (SharedPrefsUtils.getBooleanPreference(context, "fromMainScreen", false)) {
                                viewState.switchToTab(4)
                            }
                            // The flag is cleared after it is read, so it affects only one login.
                            // The default of false means a missing flag never switches tabs.
                            SharedPrefsUtils.clearPreference(context, "fromMainScreen")
                            viewState.login()
                        }
                        2 -> {
                            viewState.logout()
                            cartMode.refresh()
                            SharedPrefsUtils.clearPreference(context, "fromMainScreen")
                        }
                    }
                }

        // The cart and update helpers dispose any earlier subscription before subscribing again.
        // The two notification helpers reassign their field without disposing, and this is their
        // only call site.
        subscribeToCartCount()
        subscribeToProfileNotification()
        subscribeToCloseNotification()
        subscribeToApplicationUpdater()
        // The login state is read once, at attach time, and passed to the evaluation model.
        evaluationModel.getStatusRating(profileModelV2.isLogin())
        evaluationModel.subscribeToConfig()

        switchTabBusDisposable = RxSwitchTabBus.getInstance().commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.switchToTab(it)
                }
    }

    /**
     * Push-click reporting and the transition target do not depend on each other, so a bundle
     * carrying both a pushId and a target triggers both. If readBundle yields null, the target is
     * skipped, but the push click has already been sent.
     */
    private fun handleBundle(bundle: Bundle) {
        val pushId = bundle.getString("pushId")
        pushId?.let {
            fixPushClick(it)
        }

        if (bundle.containsKey("target")) {
            val target = bundle.readBundle() ?: return

            viewState.handleTransitionToWindow(target)
        }
    }

    private fun fixPushClick(value: String) {
        // The call runs on the io scheduler. Its result and any error are discarded, and retries
        // are delegated to RetryWithDelayF(2, 1000). No observeOn is needed because the view is
        // never touched.
        val subscription = commonApi.fixPushClick(PushClickRequest(value))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayF(2, 1000))
                .subscribe({

                }, {

                })

        unsubscribeOnDestroy(subscription)
    }

    /**
     * A null intent does nothing. Branch order matters because every check is a substring match. A
     * path containing both feedback and token must reach the first feedback branch, and any
     * feedback path is caught before the order branch even if it also contains order. A missing
     * path becomes empty and matches no branch. Extras are handled after the data in every case,
     * so one intent can trigger both.
     */
    fun onNewIntent(intent: Intent?) {
        intent?.let {
            val action = intent.action
            val data = intent.data

            data?.let {
                val path: String = data.path ?: ""
                when {
                    path.contains("/profile/confirm") -> {
                        // The last path segment is used as the confirmation code. A null segment
                        // makes confirmEmail return early.
                        confirmEmail(data.lastPathSegment)
                    }
                    path.contains("/recovery/mail") -> {
                        recoveryPasswordByEmail(data.lastPathSegment)
                    }
                    path.contains("feedback") && path.contains("token") -> {
                        val segments: List<String> = data.pathSegments
                        // Exactly four segments are required. For example,
                        // /feedback/123/token-abc/x gives [feedback, 123, token-abc, x], so
                        // orderId is 123 and token is abc. Note that replace removes every
                        // occurrence of token-, not only a leading one.
                        if (segments.size == 4) {
                            try {
                                val orderId: String = segments[1].toString()
                                val token: String = segments[2].replace("token-", "")
                                openRateOrder(orderId, token)
                            } catch (exc: NumberFormatException) {
                                showErrorIfNoOnboarding(ErrorHandlerV2.getHandleError(context, exc))
                            }
                        }
                    }
                    path.contains("feedback") -> {
                        val segments: List<String> = data.pathSegments
                        // Exactly three segments are required. For example, /feedback/123/x opens
                        // rating for order 123 with a null token. Other segment counts are ignored
                        // without any message.
                        if (segments.size == 3) {
                            try {
                                val orderId: String = segments[1].toString()
                                openRateOrder(orderId, null)
                            } catch (exc: NumberFormatException) {
                                showErrorIfNoOnboarding(ErrorHandlerV2.getHandleError(context, exc))
                            }
                        }
                    }

                    path.contains("order") -> {
                        val segments: List<String> = data.pathSegments
                        // For example, /order/42/token-xyz gives orderId 42 and token xyz. A
                        // non-numeric id, as in /order/abc/token-xyz, makes toInt throw
                        // NumberFormatException, which is reported through
                        // showErrorIfNoOnboarding.
                        if (segments.size == 3) {
                            try {
                                val orderId: Int = segments[1].toInt()
                                val token: String = segments[2].replace("token-", "")
                                openOrder(orderId, token)
                            } catch (exc: NumberFormatException) {
                                showErrorIfNoOnboarding(ErrorHandlerV2.getHandleError(context, exc))
                            }
                        }
                    }
                }
            }
            it.extras?.let { bundle ->
                handleBundle(bundle)
            }
        }
    }

    fun openOrder(orderId: Int, token: String) {
        // The tab switch is queued before openOrder, and viewState delivers commands to the view
        // in that order.
        viewState.switchToTab(4)
        viewState.openOrder(orderId, token)
    }

    /**
     * Сохраняет данные для оценки заказа и переключает на вкладку профиля.
     */
    private fun openRateOrder(orderId: String, token: String?) {
        // Nothing here opens a rating screen. The values stay on profileModelV2, with openRate
        // set, for code that reads them after the tab switch.
        profileModelV2.openRate = true
        profileModelV2.orderId = orderId
        profileModelV2.token = token

        viewState.switchToTab(4)
    }

    fun recoveryPasswordByEmail(recoveryRequest: String?) {
        // A null code returns at once. Any earlier recovery request is disposed first, so repeated
        // links leave only the newest request running.
        if (recoveryRequest == null) return
        recoveryByEmailDisposable?.dispose()
        viewState.switchToTab(4)
        viewState.showProgress(true)
        recoveryByEmailDisposable = registrationApi.recoverConfirm(Code(recoveryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    viewState.showProgress(false)
                    val errorMessage = ErrorHandlerV2.getHandleError(context, it)
                    when (errorMessage.code) {
                        24 ->
                            viewState.openChangePasswordActivity()
                        34 -> {
                            configModel.clearXkeyAndGetNewXkey(
                                    onSuccess = {
                                        recoveryPasswordByEmail(recoveryRequest)
                                    }, onError = {
                                showErrorIfNoOnboarding(ErrorHandlerV2.getHandleError(context, it))
                            })
                        }
                        else -> showErrorIfNoOnboarding(errorMessage)
                    }
                },
                        onSuccess = {
                            viewState.showProgress(false)
                            viewState.openChangePasswordActivity()
                        })
    }


    fun determineNextTransitionFromLastOperation(emailRequest: String, email: String) {
        // The saved operation decides where the confirmation screen opens. A null result or an
        // unmatched type falls through to the else branch.
        val lastChangingUserInfoSave = LastDeepLinkOperation.load()

        when (lastChangingUserInfoSave?.type) {
            LastDeepLinkOperation.Type.SUBSCRIPTIONS -> {
                viewState.switchToTab(4)
                viewState.openSubscriptionsVsConfirmActivities(emailRequest, email)
            }
            LastDeepLinkOperation.Type.EDITING_PERSONAL -> {
                viewState.switchToTab(4)
                //Открываем фрагмент "Настройки"
                openSettings()
                //А потом, сам экран подтверждения почты
                viewState.openConfirmEmailActivity(emailRequest, email)
            }
            LastDeepLinkOperation.Type.PROFILE_CONFIRM -> {
                viewState.switchToTab(4)
                viewState.openConfirmEmailActivityV2(emailRequest, email)
            }
            LastDeepLinkOperation.Type.CHECKOUT_CONFIRM -> {
                // Only this branch uses tab 2 and passes a new CHECKOUT_CONFIRM operation to the
                // confirmation screen.
                viewState.switchToTab(2)
                viewState.openConfirmEmailActivity(
                        emailRequest,
                        email,
                        LastDeepLinkOperation(LastDeepLinkOperation.Type.CHECKOUT_CONFIRM)
                )
            }
            else -> {
                viewState.switchToTab(4)
                viewState.openConfirmEmailActivity(emailRequest, email)
            }
        }
        // This clear runs after every branch, so a saved operation steers only the next
        // confirmation link, and later links take the default branch.
        LastDeepLinkOperation.clear()
    }

    fun confirmEmail(emailRequest: String?) {
        if (emailRequest == null) return

        // If no email is saved, the confirmation screens receive an empty string.
        val email = getLastEmail() ?: ""
        determineNextTransitionFromLastOperation(emailRequest, email)
    }

    private fun getLastEmail(): String? {
        return SharedPrefsUtils.getStringPreference(context, "email_key")
    }

    fun subscribeToCartCount() {
        // Disposing first keeps a single cart-count subscription even when this public method is
        // called more than once.
        cartCountDisposable?.dispose()
        cartCountDisposable = RxCartBus.instance.count
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.showCartCount(it)
                }
    }

    fun onProfileNotification(showNotification: Boolean) {
        // This only stores the flag on the model. The presenter sends no view command here.
        profileModelV2.showProfileNotification = showNotification
    }

    private fun subscribeToProfileNotification() {
        // subscribeOn(io) moves only the subscription work off the main thread. observeOn brings
        // view calls back to the main thread.
        profileNotificationDisposable = profileModelV2.profileNotificationSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.showProfileNotification(it)
                })
    }

    private fun subscribeToCloseNotification() {
        closeNotificationDisposable = profileModelV2.closeNotificationSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.closeProfileNotification()
                })
    }

    fun subscribeToApplicationUpdater() {
        applicationUpdater?.dispose()
        applicationUpdater = applicationUpdated.updatesBehavior
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {

                }, onNext = { updateApplicationMessage ->
                    handleApplicationUpdate(updateApplicationMessage)
                })
    }

    private fun handleApplicationUpdate(updateMessage: UpdateApplicationMessage) {
        // While onboarding still has to be shown, the update window waits by watching the
        // onboarding state stream. Each update message adds its own subscription, which goes to
        // unsubscribeOnDestroy. Otherwise the window appears at once with the message's version
        // and force flag.
        if (onboardingInteractor.needToShowOnboarding()) {
            val behaviorUnsubscribe = onboardingInteractor.onboardingStateBehavior()
                    .subscribe({ onOnboardingVisibilityChanged(it, updateMessage) },
                            { onOnboardingVisibilityFailure(it) })

            unsubscribeOnDestroy(behaviorUnsubscribe)
        } else{
            viewState.showUpdateApplicationwindow(updateMessage.version, updateMessage.forceFlag)
        }
    }

    private fun onOnboardingVisibilityChanged(
            state: OnboardingState,
            updateMessage: UpdateApplicationMessage
    ) {
        // Every CLOSED emission shows the window, so a repeated CLOSED state shows it again. Other
        // states do nothing.
        if (state == OnboardingState.CLOSED) {
            viewState.showUpdateApplicationwindow(updateMessage.version, updateMessage.forceFlag)
        }
    }

    /**
     * Ошибки состояния онбординга игнорируются.
     */
    private fun onOnboardingVisibilityFailure(t: Throwable) {
    }


    /**
     * All subscriptions held by this presenter are disposed here.
     */
    override fun onDestroy() {
        // super runs first, then each field is disposed. Fields that were never assigned are null
        // and are skipped by the safe call.
        super.onDestroy()
        certificateNetworkDisposable?.dispose()
        recoveryByEmailDisposable?.dispose()
        cartCountDisposable?.dispose()
        applicationUpdater?.dispose()
        profileNotificationDisposable?.dispose()
        closeNotificationDisposable?.dispose()
        networkDisposable?.dispose()
        profileDisposable?.dispose()
        emailConfirmDisposable?.dispose()
        evaluationDisposable?.dispose()
        evaluationConfigDisposable?.dispose()
        switchTabBusDisposable?.dispose()
    }


    internal fun showErrorIfNoOnboarding(report: ErrorMessageV3) {
        // Errors raised while onboarding is shown are dropped, not queued, so they never appear
        // after onboarding ends.
        if (!onboardingInteractor.isOnboardingShown()) {
            viewState.showError(report)
        }
    }

    private fun openSettings() {
        // The settings variant is chosen from the login state at the moment of the call.
        if (profileModelV2.isLogin()) {
            viewState.openAuthSettings()
        } else {
            viewState.openUnauthSettings()
        }
    }
}
