/*
 * Declares the calls a presenter can make on the favorite-shops view: list, empty, error and
 * progress states, footer flags, dialogs, error notifications and closing. The interface
 * annotation gives every method AddToEndSingleStrategy, so the view state keeps only the latest
 * call of each.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteShopViewState

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FavoriteAddressShopView : MvpView {

    fun updateFavoriteShops(favoriteShops: List<FavoriteShopViewState>)

    fun showEmptyResult(show: Boolean)

    fun updateFooter(isLimitExceeded: Boolean, blockChoose: Boolean)

    fun showError(show: Boolean)

    fun showStartProgress(show: Boolean)

    fun saveResultAndClose()

    fun showChooseSPZDialog()

    fun showAddErrorNotification()

    fun showDeleteErrorNotification()

    fun showProgress(show: Boolean)

    fun showDeleteShopDialog(shopId: Int, address: String)

    fun openInStockShopActivity()
}
