package ru.talvorix.fixprice.application.profile.settings.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `SettingsUnauthPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets a new SettingsUnauthView$$State, which replays its stored commands to
     * views attached later.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsUnauthView$$State`()
}
