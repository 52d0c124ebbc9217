/*
 * Gives Moxy a new CheckoutAuthorizationView$$State as the view state of
 * CheckoutAuthorizationPresenter.
 */
package ru.talvorix.fixprice.application.checkout.authorization.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckoutAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>
        = `CheckoutAuthorizationView$$State`()
}
