package ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider and the view state by their generated class names
class `EditingPersonalPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter instance gets a new view state, which stores commands for the view attached
     * to it.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditingPersonalView$$State`()
    }
}
