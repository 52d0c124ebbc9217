/*
 * Gives Moxy a new PickupSettingsView$$State on every call, which buffers the commands
 * PickupSettingsPresenter sends to its view.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PickupSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PickupSettingsView$$State`()
    }
}
