/*
 * Supplies Moxy with the view state for TitleCardPresenter: each getViewState call returns a new
 * TitleCardView$$State instance.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.`TitleCardView$$State`

open class `TitleCardPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TitleCardView$$State`()
}
