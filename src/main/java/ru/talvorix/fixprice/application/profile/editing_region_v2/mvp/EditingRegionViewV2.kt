/*
 * Lists the commands the region presenter sends to its screen: loading, error, result list,
 * empty-result message, prefilled search text, and closing with or without a region.
 * AddToEndSingleStrategy keeps only the latest call of each command for replay.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditingRegionViewV2: MvpView {

    fun showLoadingProgress()

    fun hideLoadingProgress()

    fun showLoadingProgressError(message: String?)

    fun updateRegion(list: List<AddressFiasResponse>)

    fun showDefaultMessage(stringRes: String)

    fun onBack(result: Boolean, region: AddressFiasResponse?)

    fun setRegionInSearchField(region: String)
}
