/*
 * Moxy view-state factory for HistoryPopupPresenter. It reuses RootPopupBannerView$$State, so this
 * presenter drives the shared popup banner view rather than a history-specific one.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

open class `HistoryPopupPresenter$$ViewStateProvider`(): ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RootPopupBannerView$$State`()
    }
}
