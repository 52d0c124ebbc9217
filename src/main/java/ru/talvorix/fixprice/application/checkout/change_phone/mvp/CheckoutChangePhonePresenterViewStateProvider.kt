/*
 * Gives Moxy a new `CheckoutChangePhoneView$$State` to use as the presenter's view state.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckoutChangePhonePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CheckoutChangePhoneView$$State`()

}
