/*
 * Gives Moxy a new ProductFilterView$$State each time it asks for this presenter's view state.
 */
package ru.talvorix.fixprice.application.product_filter.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProductFilterView$$State`()
}
