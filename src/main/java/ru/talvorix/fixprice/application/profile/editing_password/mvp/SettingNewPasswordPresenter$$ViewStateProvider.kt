/*
 * getViewState builds a new SettingNewPasswordView$$State on every call, so no two calls share a
 * command queue.
 */
package ru.talvorix.fixprice.application.profile.editing_password.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to
 * SettingNewPasswordView.
 */
class `SettingNewPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SettingNewPasswordView$$State`()
}
