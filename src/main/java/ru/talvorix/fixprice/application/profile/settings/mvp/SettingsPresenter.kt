/*
 * Loads a logged-in user's subscription flags and performs logout, pushing progress, error and
 * result states to SettingsView. On the first attach it reads the push permission from the system
 * and starts the subscription request; the view starts logout. Each request runs on the io
 * scheduler and delivers on the main thread. Each is held in its own Disposable, so a repeat call
 * cancels the earlier request and onDestroy cancels both.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Settings of a logged-in user: SMS and e-mail subscriptions as the server holds them, the system's
 * push permission, and logout.
 */
@InjectViewState
class SettingsPresenter(
    private val context: Context,
    private val api: ProfileApi,
    private val profileModel: ProfileModelV2,
    private val registrationApi: RegistrationApi
) : RootPresenter<SettingsView>() {

    private var subscriptionDisposable: Disposable? = null
    private var logoutDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Read on the first attach only, so a permission changed later in system settings is not
        // picked up by this presenter.
        viewState.setPushCheckBox(NotificationManagerCompat.from(context).areNotificationsEnabled())
        loadSubscription()
    }

    private fun loadSubscription() {
        // Disposing first keeps a late reply from an earlier request from overwriting the newer
        // request's progress and result.
        subscriptionDisposable?.dispose()
        viewState.showProgress(true)
        // Success clears the error and passes the SMS and e-mail flags to the view. Failure only
        // sets the error flag and leaves the flags shown before as they were.
        subscriptionDisposable = api.getSubscription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.showProgress(false)
                    viewState.showError(false)
                    viewState.setSubscription(it.sendSMS, it.sendEmail)
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(true)
                }
            )
    }

    fun logout() {
        logoutDisposable?.dispose()
        viewState.showProgress(true)
        // The profile cache is cleared only after the server confirms logout. On failure it stays,
        // and the text from ErrorHandlerV2 is shown instead.
        logoutDisposable = registrationApi.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    profileModel.clearProfileCache()
                    viewState.showProgress(false)
                    viewState.onLogout()
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionDisposable?.dispose()
        logoutDisposable?.dispose()
    }
}
