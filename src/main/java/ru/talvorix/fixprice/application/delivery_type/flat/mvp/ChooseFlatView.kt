package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress

/**
 * Every command sent to this view is queued with AddToEndStrategy, so a view that attaches later
 * gets the whole call history replayed in order, including one-shot calls such as showSnackBar or
 * saveResultAndClose.
 */
@StateStrategyType(AddToEndStrategy::class)
interface ChooseFlatView : MvpView {
    fun showAddressProgress(show: Boolean)
    fun swapAddressSuggestions(addresses: List<AddressFiasResponse>)
    fun hideAddressSuggestions()
    fun clearOtherFields()
    fun showHouseFlatAdditionViews(flag: Boolean)
    fun showHouseProgress(show: Boolean)
    fun swapHouseSuggestions(houses: List<HouseFiasResponse>)
    fun hideHouseSuggestions()
    fun showHouseError(message: String)
    fun hideHouseError()
    fun doneHouseInput(house: String)
    fun setApplyBtnEnable(enable: Boolean)
    fun showInfo(message: String)
    fun showAddressError(message: String)
    fun hideAddressError()
    /**
     * Closes the screen; with AddToEndStrategy the command stays in the queue, so a view that
     * attaches afterwards is told to close again.
     */
    fun saveResultAndClose(fullFiasAddress: FullFiasAddress)
    fun resumeAddressInput(position: AddressFiasResponse)
    fun doneAddressInput(position: AddressFiasResponse)
    fun setInitialData(address: FlatAddress)
    fun showPickupTypes(show: Boolean)
    fun showMainProgress(show: Boolean)
    fun showDeliveryError(message: String)
    fun showSnackBar(message: String)
    fun showFavoriteAddressBlock(show: Boolean)
    fun showFavoriteAddressNotification(show: Boolean)
    fun setFavoriteAddressCheckBox(checked: Boolean)
    /**
     * Also kept in the replay queue like every other command here, so a view that attaches later
     * receives the back action again.
     */
    fun onBack(favoriteAddress: FlatAddress)
    fun saveResultWithFavoriteAddressAndClose(fullFiasAddress: FullFiasAddress)
}
