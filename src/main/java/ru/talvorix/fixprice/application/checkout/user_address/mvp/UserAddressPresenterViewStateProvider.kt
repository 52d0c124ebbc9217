/*
 * Supplies Moxy with a new UserAddressView$$State whenever a view state for this presenter is
 * requested.
 */
package ru.talvorix.fixprice.application.checkout.user_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `UserAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserAddressView$$State`()
    }

}
