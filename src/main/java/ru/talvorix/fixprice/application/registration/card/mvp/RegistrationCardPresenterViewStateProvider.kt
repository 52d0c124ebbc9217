/*
 * Supplies the view state for RegistrationCardPresenter by returning a new
 * RegistrationCardView$$State on each call.
 */
package ru.talvorix.fixprice.application.registration.card.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationCardView$$State`()
    }
}
