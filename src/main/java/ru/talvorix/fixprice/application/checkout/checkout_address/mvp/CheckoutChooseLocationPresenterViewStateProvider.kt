/*
 * Hands Moxy a new CheckoutChooseLocationView$$State each time this presenter's view state is
 * requested.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CheckoutChooseLocationPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CheckoutChooseLocationView$$State`()

}
