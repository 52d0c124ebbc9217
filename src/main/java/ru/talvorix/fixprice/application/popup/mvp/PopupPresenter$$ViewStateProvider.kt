/*
 * Each call builds a new PopupView$$State, so no queue of view commands is shared between the
 * presenters that ask for one.
 */
package ru.talvorix.fixprice.application.popup.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to PopupView.
 */
class `PopupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PopupView$$State`()
}
