/*
 * Gives Moxy a new PvzListView$$State, which records and replays this presenter's view calls.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PvzListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PvzListView$$State`()
    }

}
