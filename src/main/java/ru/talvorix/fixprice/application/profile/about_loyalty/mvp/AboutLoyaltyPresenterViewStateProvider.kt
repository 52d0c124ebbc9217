/*
 * Gives Moxy a new AboutLoyaltyView$$State to use as the view state of AboutLoyaltyPresenter.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AboutLoyaltyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AboutLoyaltyView$$State`()
    }
}
