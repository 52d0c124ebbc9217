/*
 * getViewState returns a new EditingAddressView$$State on each call, so separate calls never share
 * a command queue.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to
 * EditingAddressView.
 */
class `EditingAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `EditingAddressView$$State`()
}
