/*
 * Supplies Moxy with the view state for CheckoutPresenter, creating a new CheckoutView$$State on
 * each request.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckoutView$$State`()
    }

}
