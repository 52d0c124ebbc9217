/*
 * Each call to getViewState creates a fresh NewPasswordView$$State, so every presenter that asks
 * gets its own command queue.
 */
package ru.talvorix.fixprice.application.registration.new_password.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to NewPasswordView.
 */
class `NewPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NewPasswordView$$State`()
}
