package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress

/**
 * Commands sent to this view are queued with AddToEndStrategy by default, so a view that attaches later
 * gets the call history replayed in order; one-shot calls such as showSnackBar or
 * saveResultAndClose are executed once and not replayed.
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
     * Closes the screen; executed once, so a view that attaches afterwards is not told to close again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun saveResultAndClose(fullFiasAddress: FullFiasAddress)
    fun resumeAddressInput(position: AddressFiasResponse)
    fun doneAddressInput(position: AddressFiasResponse)
    fun setInitialData(address: FlatAddress)
    fun showPickupTypes(show: Boolean)
    fun showMainProgress(show: Boolean)
    fun showDeliveryError(message: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackBar(message: String)
    fun showFavoriteAddressBlock(show: Boolean)
    fun showFavoriteAddressNotification(show: Boolean)
    fun setFavoriteAddressCheckBox(checked: Boolean)
    /**
     * Executed once and not kept in the replay queue, so a view that attaches later
     * does not receive the back action again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBack(favoriteAddress: FlatAddress)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun saveResultWithFavoriteAddressAndClose(fullFiasAddress: FullFiasAddress)
}
