/*
 * Commands the presenter sends to the region screen. Because the annotation covers every method,
 * Moxy keeps only the latest call of each one and replays it to a view that attaches later.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditingRegionView : MvpView {

    fun showLoadingProgress()

    fun hideLoadingProgress()

    fun showLoadingProgressError(message: String?)

    fun updateRegion(cities: List<AddressFiasResponse>)

    fun showDefaultMessage(message: String)

    /**
     * The presenter passes true with the stored or chosen region to accept, and false with null to
     * cancel.
     */
    fun onBack(flag: Boolean, region: AddressFiasResponse?)

    fun setRegionInSearchField(region: AddressFiasResponse)


}
