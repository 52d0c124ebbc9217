/*
 * Presenter that, when a view first attaches, sets the push checkbox from whether system
 * notifications are enabled for the app.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import io.reactivex.disposables.Disposable

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@InjectViewState
class SettingsUnauthPresenter(
    var context: Context,
    var api: ProfileApi,
    var profileModel: ProfileModelV2
) : RootPresenter<SettingsUnauthView>() {

    var subscriptionDisposable: Disposable? = null
    var subscriptionSetting: UserSubscription? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onPushChecked()
    }

    /**
     * Queries the system on each call, not a cached value, so repeated calls pick up changes made
     * outside the app.
     */
    fun onPushChecked() {
        val isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        viewState.setPushCheckBox(isEnabled)
    }
}
