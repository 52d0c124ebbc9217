/*
 * Supplies Moxy with the view state for PromoPresenter: each getViewState call returns a fresh
 * PromoView$$State instance.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.`PromoView$$State`

class `PromoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoView$$State`()
    }

}
