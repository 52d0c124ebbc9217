/*
 * Gives Moxy a new SettingsView$$State each time one is requested for SettingsPresenter; the
 * provider holds no state.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to SettingsView.
 */
class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
