/*
 * Hands Moxy a new ForceUpdateView$$State on each call, giving every ForceUpdatePresenter its own
 * command queue.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to ForceUpdateView.
 */
class `ForceUpdatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ForceUpdateView$$State`()
}
