/*
 * Each call returns a new view-state object. The presenter sends its view commands into it, so
 * commands sent while no view is attached can be applied once one attaches, as their strategies
 * allow.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to RootActivityView.
 */
class `RootActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RootActivityView$$State`()
}
