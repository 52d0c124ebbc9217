/*
 * Declares the city chooser screen's view contract: loading, error, list and selection calls, all
 * queued with AddToEndSingleStrategy.
 */
package ru.talvorix.fixprice.application.city_chooser.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.rest.entity.City

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CityChooseView : MvpView {
    /**
     * The default empty text lets callers show progress without a label.
     */
    fun showLoadingProgress(text: String = "")
    fun hideLoadingProgress()
    fun showLoadingProgressError(message: String)
    fun swapCities(cities: List<City>)
    fun onCitySelected(city: City)
}
