/*
 * Supplies Moxy with the view state for the subscriptions presenter, returning a new
 * SubscriptionsView$$State on each call.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubscriptionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubscriptionsView$$State`()
    }
}
