/*
 * Drives the profile subscriptions screen: on first attach a logged-in user gets profile,
 * SMS/email subscription and the "static" menu loaded together, while a guest only sees the push
 * checkbox. The loaded result is kept in loadedData, which the checkbox handlers change in place
 * and push back to the server. If a push fails, the screen is reloaded from the server. Menu
 * failures are folded into a marker MenuResponse so the rest of the screen still fills in. The
 * electronic-receipt toggle either sends the new status or first routes the user to email
 * confirmation.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.mvp

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElCheckRequest
import ru.talvorix.fixprice.application.profile.settings.mvp.UserSubscription
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.entity.MenuInnerResponse
import ru.talvorix.fixprice.rest.entity.MenuResponse
import ru.talvorix.fixprice.utils.RetryWithDelayF

@InjectViewState
class SubscriptionsPresenter(
    private val api: ProfileApi,
    private val profileModel: ProfileModelV2,
    private val menuApi: MenuApi
) : RootPresenter<SubscriptionsView>() {
    /**
     * Shared by loadAll, loadSubscriptions and pushSubscription; the last two dispose the previous
     * request before starting theirs, so a new push or reload cancels one still in flight.
     */
    var subscriptionDisposable: Disposable? = null
    private var emailRequestDisposable: Disposable? = null
    var electronicCheckStatusDisposable: Disposable? = null
    private var menuDisposable: Disposable? = null

    /**
     * Stays null until a load succeeds; the checkbox handlers return early while it is null.
     */
    var loadedData: LoadedData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (profileModel.isLogin()) {
            viewState.showAuthorizedViews(true)
            loadAll()
        } else {
            viewState.showAuthorizedViews(false)
            viewState.setPushCheckBox()
        }
    }

    fun loadAll() {
        // Zip emits only after all three sources succeed; an error from the profile or
        // subscription call fails the whole load, but menu errors are converted below and never
        // do.
        subscriptionDisposable = Single.zip(
            api.getProfileInfo(),
            api.getSubscription(),
            loadMenu()
                .onErrorReturn {
                    // Turns a menu error into a one-element list whose MenuResponse carries the
                    // throwable, so the zip still succeeds and onSuccess can detect the failure by
                    // checking the first element.
                    MenuResponse().apply { throwable = it }.let { listOf(it) }
                },
            Function3 { profile: ProfileV2,
                        subscription: UserSubscription,
                        menuResponse: List<MenuResponse> ->
                LoadedData(
                    profile = profile.toParcelable(),
                    subscription = subscription,
                    menuResponse = menuResponse
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeBy(
                onError = {
                    if (it is UnknownHostException) {
                        // An unresolved host is shown as a no-internet state, and any other error
                        // as the generic error.
                        viewState.showNoInternetError(true)
                    } else {
                        viewState.showError(true)
                    }
                },
                onSuccess = {
                    loadedData = it
                    if (it.menuResponse.isNotEmpty() && it.menuResponse.first().throwable != null) {
                        // The marker from onErrorReturn: only the menu part is reported as failed,
                        // and subscription and receipt state are still applied below.
                        if (it.menuResponse.first().throwable is UnknownHostException) {
                            viewState.showNoInternetError(true)
                        } else {
                            viewState.loadMenuError(true)
                        }
                    } else {
                        // An empty menu list also lands here and yields empty agreement texts.
                        showMenu(it.menuResponse)
                    }
                    viewState.setSubscription(it.subscription.sendSMS, it.subscription.sendEmail)
                    viewState.setPushCheckBox()
                    val sendEmailCheck = it.profile.sendEmailCheck
                    viewState.setElectronicCheckSubscription(sendEmailCheck)
                    viewState.showProgress(false)
                }
            )
    }

    /**
     * Takes the block with alias "static" and reads the URLs by alias, defaulting each to "". For
     * example, a static block holding only "mailing_terms" sets the email text to its URL and the
     * SMS text to "".
     */
    private fun showMenu(menuResponse: List<MenuResponse>) {
        // Clears any menu error left over from an earlier failed load.
        viewState.loadMenuError(false)
        val menuStatic = menuResponse.firstOrNull { it.alias == "static" }?.menu
            ?: emptyList<MenuInnerResponse>()

        val termsEmail =
            menuStatic.firstOrNull { it.alias == "mailing_terms" }?.url ?: ""

        val termsSms =
            menuStatic.firstOrNull { it.alias == "sms_terms" }?.url ?: ""

        viewState.setEmailAgreementText(termsEmail)
        viewState.setSmsAgreementText(termsSms)
    }

    /**
     * The retry via RetryWithDelayF runs before an error reaches the onErrorReturn in loadAll.
     */
    private fun loadMenu(): Single<List<MenuResponse>> = menuApi.loadMenu(listOf("static")).subscribeOn(Schedulers.io())
        .retryWhen(RetryWithDelayF(5, 1000))

    /**
     * Retries only the menu, using the same alias parsing as showMenu; progress is hidden on
     * success.
     */
    fun reloadMenu() {
        viewState.showProgress(true)
        // Disposed in onDestroy.
        menuDisposable =
            menuApi.loadMenu(listOf("static")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelayF(5, 1000))
                .subscribeBy(
                    onError = {
                        if (it is UnknownHostException) {
                            viewState.showNoInternetError(true)
                        } else {
                            viewState.loadMenuError(true)
                        }
                    },
                    onSuccess = {
                        viewState.showProgress(false)
                        viewState.loadMenuError(false)
                        val menuStatic =
                            it.firstOrNull { item -> item.alias == "static" }?.menu
                                ?: emptyList()

                        val termsEmail =
                            menuStatic.firstOrNull { it.alias == "mailing_terms" }?.url ?: ""
                        val termsSms =
                            menuStatic.firstOrNull { it.alias == "sms_terms" }?.url ?: ""
                        viewState.setEmailAgreementText(termsEmail)
                        viewState.setSmsAgreementText(termsSms)
                    }
                )
    }

    /**
     * Reloads profile and subscription without the menu, so menuResponse keeps its empty default;
     * the loaded data replaces loadedData.
     */
    private fun loadSubscriptions() {
        subscriptionDisposable?.dispose()
        subscriptionDisposable = Single.zip(
            api.getProfileInfo(),
            api.getSubscription(),
            BiFunction { profile: ProfileV2, subscription: UserSubscription ->
                LoadedData(profile.toParcelable(), subscription)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (it is UnknownHostException) {
                        viewState.showNoInternetError(true)
                    } else {
                        viewState.showError(true)
                    }
                },
                onSuccess = {
                    viewState.showProgress(false)
                    loadedData = it
                    viewState.setSubscription(it.subscription.sendSMS, it.subscription.sendEmail)
                    viewState.setPushCheckBox()
                    val sendEmailCheck = it.profile.sendEmailCheck
                    viewState.setElectronicCheckSubscription(sendEmailCheck)
                }
            )
    }

    /**
     * Mutates the shared subscription object, so the push sends both flags: the new email flag and
     * the current SMS flag.
     */
    fun onEmailChecked(checked: Boolean) {
        val loadedData = loadedData ?: return
        loadedData.subscription.sendEmail = checked
        pushSubscription()
    }

    fun onSmsChecked(checked: Boolean) {
        val loadedData = loadedData ?: return
        loadedData.subscription.sendSMS = checked
        pushSubscription()
    }

    /**
     * When checked is true, the code sends false; when it is false, sending true needs a non-blank
     * email with emailConfirmed == true, otherwise the confirm-email screen opens and nothing is
     * sent.
     */
    fun onElectronicCheckChecked(checked: Boolean) {
        val profile = loadedData?.profile ?: return
        if (checked) {
            sendElectronicCheckStatus(false)
            viewState.toggleElectonicCheckBox()
        } else {
            if (profile.email.isNullOrBlank() || profile.emailConfirmed != true) {
                // copy leaves the profile in loadedData unchanged; only the copy passed to the
                // view has emailConfirmed set.
                val newProfile = profile.copy(emailConfirmed = true)
                viewState.openConfirmEmailActivity(newProfile)
            } else {
                sendElectronicCheckStatus(true)
                viewState.toggleElectonicCheckBox()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        emailRequestDisposable?.dispose()
        menuDisposable?.dispose()
    }

    /**
     * Sends the whole local subscription. Success needs no view update because the checkboxes
     * already show the local state. On failure the snackbar shows and loadSubscriptions pulls the
     * server state back.
     */
    private fun pushSubscription() {
        val subscription = loadedData?.subscription ?: return
        subscriptionDisposable?.dispose()
        subscriptionDisposable = api.pushSubscription(subscription)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showSnackBarError()
                    loadSubscriptions()
                },
                onSuccess = { }
            )
    }

    /**
     * On completion it asks profileModel to reload the profile from the server; loadedData.profile
     * is not updated here.
     */
    private fun sendElectronicCheckStatus(sendEmailCheck: Boolean) {
        electronicCheckStatusDisposable?.dispose()
        electronicCheckStatusDisposable = api.changePersonalInfoElCheck(
            ElCheckRequest(sendEmailCheck = sendEmailCheck)
        )
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelayF(3, 1000))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { viewState.showSnackBarError() },
                onComplete = {
                    profileModel.loadProfileFromServer()
                }
            )
    }


    /**
     * Makes no server call; it only asks the view to refresh its push checkbox.
     */
    fun onPushChecked() {
        viewState.setPushCheckBox()
    }

    /**
     * Reloads profile and subscription only; the menu is refreshed separately through reloadMenu.
     */
    fun reload() {
        loadSubscriptions()
    }

    /**
     * Shows the electronic receipt as enabled without a request and without touching loadedData.
     */
    fun updateElectronicCheckInfo() {
        viewState.showProgress(false)
        viewState.setElectronicCheckSubscription(true)
    }

    /**
     * A mutable holder shared by the load paths; menuResponse defaults to empty for
     * loadSubscriptions, which does not fetch the menu.
     */
    class LoadedData(
        var profile: ProfileFormDataV2,
        var subscription: UserSubscription,
        var menuResponse: List<MenuResponse> = emptyList()
    )
}
