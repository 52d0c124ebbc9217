/*
 * Gives Moxy a new ProductBrandListView$$State instance each time a view state is requested for
 * ProductBrandPresenter.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProductBrandPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductBrandListView$$State`()
    }
}
