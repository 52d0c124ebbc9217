/*
 * Declares what a presenter can tell the screen listing FlatAddress favorites to do: replace the
 * whole list, switch between empty, error and progress blocks, change single rows by position,
 * show alerts and snackbars, open add or edit windows and finish with a result.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatAdapter
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress

@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteAddressFlatView : MvpView {
    fun swapItems(items: List<FavoriteAddressFlatAdapter.FavoriteAddressItem>)
    fun showEmptyBlock()
    fun showErrorBlock()
    fun showProgress()
    fun showChangeDeliveryTypeAlert()
    fun showDeleteAlert(content: String)
    fun updateItem(position: Int)
    fun deleteItem(position: Int)
    fun insertItem(position: Int)
    /**
     * SkipStrategy overrides the interface default, so these window-opening calls are never kept
     * for replay to a later view.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openAddFavoriteAddressWindow(favoriteAddressList: ArrayList<FlatAddress>?)
    @StateStrategyType(SkipStrategy::class)
    fun openEditFavoriteAddressWindow(address: FlatAddress, favoriteAddressList: ArrayList<FlatAddress>?)
    fun showLocalProgress(show: Boolean)
    fun showSnackBar(message: String)
    fun saveResultAndClose()
}
