/*
 * Commands the city chooser presenter sends to its screen. Under the default
 * AddToEndSingleStrategy, a reattached view gets the latest call of each method again. Methods
 * marked OneExecutionStateStrategy run once and are not replayed.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.rest.entity.City

@StateStrategyType(AddToEndSingleStrategy::class)
interface CityChooserViewV2: MvpView {

    /**
     * The empty-string default lets callers leave out text; overrides such as the state class
     * inherit this default.
     */
    fun showLoadingProgress(text: String = "")
    fun hideLoadingProgress()
    fun showLoadingProgressError(message: String)

    fun swapCities(it: List<City>)

    fun showEmptyResult()
    fun showSaveProgress(flag: Boolean)

    fun closeActivity(city: City? = null)
    fun openMainActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCityChangeNotification()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCityChangeWithoutSPZNotification()

    fun showPricingTip(flag: Boolean)

    fun updateCleanButton()
    fun showNoInternetLabel(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocationPermissionDialog()

}
