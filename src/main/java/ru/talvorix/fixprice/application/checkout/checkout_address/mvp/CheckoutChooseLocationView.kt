/*
 * Declares what the presenter can tell the screen: progress, address suggestions, the optional
 * extra fields, apply-button state, errors, input completion, and closing with a chosen
 * FullFiasAddress. The interface-level AddToEndSingleStrategy covers every method, so the
 * generated state keeps the latest call of each kind for replay.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckoutChooseLocationView : MvpView {

    fun showProgress(show: Boolean)

    fun swapAddressSuggestions(addresses: List<AddressFiasResponse>)

    fun hideAddressSuggestions()

    fun clearOtherFields()

    fun otherFields(visible: Boolean)

    fun setApplyBtnEnable(enable: Boolean)

    fun showError(error: String)

    fun updateCleanButton()

    fun showAddressError(error: String)

    fun hideAddressError()

    fun saveResultAndClose(fullFiasAddress: FullFiasAddress)

    fun resumeAddressInput(addressData: AddressFiasResponse)

    fun doneAddressInput(addressData: AddressFiasResponse)

    fun setInitialData(fullFiasAddress: FullFiasAddress?, commentForCourier: String?)

}
