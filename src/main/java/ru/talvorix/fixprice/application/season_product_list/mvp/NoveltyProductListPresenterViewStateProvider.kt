/*
 * Moxy calls getViewState to obtain the object that records this presenter's view commands; each
 * call returns a new NoveltyProductListView$$State.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state type the Moxy framework uses to replay commands to this presenter's
 * view.
 */
class `NoveltyProductListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NoveltyProductListView$$State`()
    }
}
