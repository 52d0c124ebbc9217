/*
 * Hands Moxy a fresh PromoView$$State, which records and replays the commands sent to PromoView.
 */
package ru.talvorix.fixprice.application.promo.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PromoView$$State`()

}
