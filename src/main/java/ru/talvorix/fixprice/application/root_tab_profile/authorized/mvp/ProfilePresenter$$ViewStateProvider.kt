/*
 * Each call returns a new ProfileView$$State, so every presenter gets its own command queue
 * instead of sharing one.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to ProfileView.
 */
class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()
}
