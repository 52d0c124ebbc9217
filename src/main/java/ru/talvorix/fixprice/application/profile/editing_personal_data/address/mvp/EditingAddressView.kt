/*
 * Every command without its own annotation takes the interface-level strategy.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.RegionEntity

/**
 * The address form: field values and errors replay to a re-created view, leaving it runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EditingAddressView : MvpView {
    /**
     * One-shot, so a re-created view does not open the locality picker again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLocalityActivity(inTouchMode: Boolean, hasFocus: Boolean, selectedRegion: RegionEntity)

    /**
     * One-shot: the result is handed over once, not replayed on every new view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeAddress(region: String?, city: String?, zipCode: String?)

    /**
     * Each of these keeps only its newest call for replay; show and hide for one field are
     * separate entries.
     */
    fun showRegionError()
    fun showLocationError()
    fun showZipError(error: String?)
    fun hideRegionError()
    fun hideLocationError()
    fun hideZipError()
    fun showRegion(regionText: String?)
    fun showCity(city: String?)
}
