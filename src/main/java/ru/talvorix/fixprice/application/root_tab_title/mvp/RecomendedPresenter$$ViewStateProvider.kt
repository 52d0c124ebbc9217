/*
 * Supplies Moxy with the view state for RecomendedPresenter: each getViewState call returns a
 * fresh RecomendedView$$State instance.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.`RecomendedView$$State`

class `RecomendedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RecomendedView$$State`()
    }

}
