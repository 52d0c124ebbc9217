/*
 * Callback that reports which city was picked, by its adapter position.
 */
package ru.talvorix.fixprice.application.setup_region.ui

interface CityListener {
    fun onCitySelected(adapterPosition: Int)
}
