/*
 * Returns a new HelpView$$State whenever Moxy asks for the view state of HelpPresenter.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `HelpPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HelpView$$State`()
    }
}
