/*
 * Gives Moxy the view state for UserDeliveryAddressPresenter: a new UserDeliveryView$$State, which
 * queues and replays the view commands.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserDeliveryAddressPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserDeliveryView$$State`()
    }
}
