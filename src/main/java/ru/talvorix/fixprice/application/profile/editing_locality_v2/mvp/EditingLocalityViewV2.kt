/*
 * Lists the commands the locality presenter sends to its screen. The class-level
 * AddToEndSingleStrategy makes Moxy keep only the latest call of each method and replay it to a
 * view that attaches later.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface EditingLocalityViewV2 : MvpView {

    fun showLoadingProgress()

    fun hideLoadingProgress()

    fun showLoadingProgressError(message: String?)

    fun updateLocality(cities: List<AddressFiasResponse>)

    fun showDefaultMessage(message: String)

    fun onBack(backPressedOrSelected: Boolean, locality: AddressFiasResponse?)

    fun setLocalityInSearchField(locality: String)
}
