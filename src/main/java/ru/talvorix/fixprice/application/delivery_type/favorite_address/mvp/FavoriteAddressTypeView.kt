/*
 * Declares the screens a presenter can open from this view, two of them for a given product id,
 * plus closing with a result. Every method takes AddToEndSingleStrategy from the interface
 * annotation.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FavoriteAddressTypeView : MvpView {

    fun openFavoriteShopsActivity(productId: String)

    fun openFavoriteAddressPvzActivity()

    fun openFlatChooseActivity()

    fun openInStockShopMapActivity(productId: String)

    fun saveResultAndClose()
}
