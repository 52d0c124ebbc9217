/*
 * Moxy view contract for editing a user address. It covers search progress and suggestion lists,
 * enabling and clearing the other fields, error display, form locking, and closing with or without
 * a result. The interface-level AddToEndSingleStrategy applies to every method, so a view that
 * attaches later receives the latest call of each kind.
 */
package ru.talvorix.fixprice.application.checkout.user_address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface UserAddressView : MvpView {
    fun showSearchProgress(show:Boolean)
    fun showProgress(show: Boolean)
    fun swapAddressSuggestions(addresses: List<AddressFiasResponse>)
    fun hideAddressSuggestions()
    fun clearOtherFields()
    fun otherFields(flag:Boolean)
    fun setApplyBtnEnable(enable: Boolean)
    /**
     * showError is overloaded: one version takes a plain message and the other an ErrorMessageV3
     * report. Both accept null.
     */
    fun showError(message:String?)
    fun showError(report:ErrorMessageV3?)
    fun updateCleanButton()

    fun showAddressError(message: String?)
    fun hideAddressError()

    fun saveResultAndClose(fullFiasAddress: FullFiasAddress?)
    fun close()

    fun resumeAddressInput(position: AddressFiasResponse)
    fun doneAddressInput(position: AddressFiasResponse)
    fun setInitialData(
        fullFiasAddress: FullFiasAddress?,
        house: String?,
        flat: String?,
        commentForCourier: String?
    )
    fun editAddressMode(flag: Boolean)
    fun lockForm()
    fun unlockForm()
}
