/*
 * Moxy view-state factory that supplies each HistoryPresenter with a new HistoryView$$State.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `HistoryPresenter$$ViewStateProvider`(): ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HistoryView$$State`()
    }
}
