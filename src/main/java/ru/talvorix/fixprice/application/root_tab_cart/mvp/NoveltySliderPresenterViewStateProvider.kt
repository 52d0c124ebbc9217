/*
 * Supplies Moxy with the view state for this presenter by building a new
 * `NoveltySliderView$$State` object.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NoveltySliderPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new instance rather than a shared one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NoveltySliderView$$State`()
}
