/*
 * Gives Moxy a new RootTabCatalogView$$State instance to serve as the view state for this
 * presenter.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RootTabCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RootTabCatalogView$$State`()
    }
}
