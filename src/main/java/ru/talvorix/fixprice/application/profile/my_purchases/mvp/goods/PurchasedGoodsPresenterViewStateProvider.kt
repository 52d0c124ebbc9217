/*
 * Gives Moxy a new PurchasedGoodsView$$State instance to use as the view state for
 * PurchasedGoodsPresenter.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PurchasedGoodsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PurchasedGoodsView$$State`()
    }
}
