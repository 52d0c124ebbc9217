/*
 * Declares the commands a presenter sends to the pickup address screen. These cover progress and
 * error display, address suggestions, the apply button, closing with a result and opening the
 * pickup type screen. Moxy records each call in a view state so that a view attaching later can be
 * brought up to date.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress

/**
 * Every method below uses AddToEndSingleStrategy unless it says otherwise. A new call replaces the
 * queued call of the same method, so a reattached view receives only the latest value of each.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ChoosePickupView : MvpView {
    fun setInitialData(fullFiasAddress: FullFiasAddress, commentForCourier: String?)
    fun showPickupTypes(show: Boolean)
    fun showMainProgress(show: Boolean)
    fun showAddressProgress(show: Boolean)
    fun saveResultAndClose(fullFiasAddress: FullFiasAddress)
    fun resumeAddressInput(position: AddressFiasResponse)
    fun showSnackBar(message: String)
    fun showAddressError(message: String)
    fun hideAddressError()
    fun showHouseFlatAdditionViews(flag: Boolean)
    fun setApplyBtnEnable(enable: Boolean)
    fun hideAddressSuggestions()
    fun swapAddressSuggestions(addresses: List<AddressFiasResponse>)
    fun clearOtherFields()
    fun showInfo(message: String)
    fun doneAddressInput(position: AddressFiasResponse)
    /**
     * Overrides the default so that navigation runs once and is then dropped, instead of reopening
     * the screen each time a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupTypeActivity(productId: String?)
    fun showDeliveryError(message: String)
    fun showFavoriteAddressBlock(login: Boolean)
}
