/*
 * Contract between the presenter and the continue-registration screen. The interface-level
 * AddToEndSingleStrategy makes the region, city, error, email-notice and progress calls replayable
 * with their latest values. The two picker-opening methods use SkipStrategy, so navigation is not
 * repeated when a view reattaches.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContinueRegistrationView : MvpView {
    /**
     * The presenter passes the region's fullAddress here, while showCity receives the locality's
     * partAddress.
     */
    fun showRegion(region: String?)

    fun showCity(city: String?)

    fun showError(report: ErrorMessageV3)

    /**
     * Receives the selected region as well, together with the current locality.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openLocalityActivity(inTouchMode: Boolean,
                                        hasFocus: Boolean,
                                        selectedRegion: AddressFiasResponse?,
                                        selectedLocation: AddressFiasResponse?)

    @StateStrategyType(SkipStrategy::class)
    fun openRegionActivity(inTouchMode: Boolean,
                                      hasFocus: Boolean,
                                      selectedRegion: AddressFiasResponse?)

    fun showEmailNotConfirmedInfo(email: String?)

    fun showProgress(show: Boolean)
}
