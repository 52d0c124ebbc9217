/*
 * Supplies Moxy with a new RootCartErrorNotificationView$$State each time
 * RootCartErrorNotificationsPresenter needs a view state.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RootCartErrorNotificationsPresenter$$ViewStateProvider`() : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `RootCartErrorNotificationView$$State`()
}
