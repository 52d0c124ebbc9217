package ru.talvorix.fixprice.application.profile.legal_information.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
open class `LegalInformationPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each presenter gets a fresh state that stores commands and replays them to views that attach
     * later.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LegalInformationView$$State`()
    }
}
