/*
 * Each call builds a new ProductView$$State, so no queue of view commands is shared between the
 * presenters that ask for one.
 */
package ru.talvorix.fixprice.application.product.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to ProductView.
 */
class `ProductPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProductView$$State`()
}
