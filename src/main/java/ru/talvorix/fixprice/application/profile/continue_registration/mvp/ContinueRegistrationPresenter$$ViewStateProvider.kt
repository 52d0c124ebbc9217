/*
 * Moxy view-state factory for the presenter: each getViewState call returns a new
 * ContinueRegistrationView$$State that records and replays view commands.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ContinueRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContinueRegistrationView$$State`()
    }
}
