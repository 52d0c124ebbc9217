/*
 * Gives Moxy the view state for CardPresenter: each call returns a new CardViewMoxy$$State
 * instance.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root_tab_title.mvp.view.`CardViewMoxy$$State`

class `CardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardViewMoxy$$State`()
}
