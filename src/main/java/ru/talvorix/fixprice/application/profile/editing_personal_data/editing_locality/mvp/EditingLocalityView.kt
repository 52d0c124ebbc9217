/*
 * Declares what a locality-search presenter can make its screen do: show loading, errors and
 * messages, update the result list, prefill the search field and close with or without a chosen
 * locality.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

/**
 * Under this strategy a new call replaces any earlier queued command of the same kind, so a
 * reattached view gets only the latest of each.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EditingLocalityView: MvpView {

    fun showLoadingProgress()
    fun hideLoadingProgress()
    fun showLoadingProgressError(errorMsg: String?)
    fun updateLocality(cities: List<AddressFiasResponse>)
    fun showDefaultMessage(mgs: String)
    fun onBack(isLocalitySelected: Boolean, selectedLocality: AddressFiasResponse?)
    fun setRegionInSearchField(mSelectedRegion: AddressFiasResponse?)

}
