package ru.talvorix.fixprice.application.recomended_product_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by name, so it keeps the generated "$$ViewStateProvider" suffix
open class `RecomendedListPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Moxy calls this to get the state object that records and replays commands for the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RecomendedListView$$State`()
    }
}
