/*
 * Declares what a presenter can tell the Pvz favorites screen to do; showEmptyList, showError and
 * showProgress take a Boolean so one call both shows and hides a block, and every method except
 * openChoosePvzActivity falls under the interface's AddToEndSingleStrategy.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzAdapter
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint

@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteAddressPvzView : MvpView{
    /**
     * The matching command in the view state must name this same strategy class.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePvzActivity(listPvz: Array<FavoriteAddressPickupPoint>)
    fun showDeleteAlert(content: String, id: Long)
    fun showDeliveryError(message: String)
    fun showEmptyList(show: Boolean)
    fun showError(show: Boolean)
    fun showErrorSnackAdd()
    fun showErrorSnackDelete()
    fun showProgress(show: Boolean)
    fun saveResultAndClose()
    fun swapItems(items: List<FavoriteAddressPvzAdapter.FavoritePvzItem>)
    fun showChangeDeliveryTypeAlert()
}
