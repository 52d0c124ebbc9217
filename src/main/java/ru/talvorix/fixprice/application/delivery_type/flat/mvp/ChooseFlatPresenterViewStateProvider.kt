/*
 * Gives Moxy the view state for ChooseFlatPresenter. Each getViewState call builds a new
 * ChooseFlatView$$State instance.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChooseFlatPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChooseFlatView$$State`()
}
