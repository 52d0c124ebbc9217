/*
 * Moxy provider that gives PromoListPresenter a new PromoListView$$State as its view state.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PromoListPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `PromoListView$$State`()
}
