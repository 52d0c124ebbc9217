/*
 * Supplies Moxy with the view state object that records commands sent to ExplainBalanceView for
 * this presenter.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ExplainBalancePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExplainBalanceView$$State`()
    }
}
