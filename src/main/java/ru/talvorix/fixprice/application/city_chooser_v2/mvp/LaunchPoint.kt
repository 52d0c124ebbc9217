/*
 * Sealed class with no subclasses that only holds six integer constants, 0 through 5.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.mvp

sealed class LaunchPoint {
    companion object {
        val DEFAULT = 0
        val APP_SETUP = 1
        val SHOP = 2
        val PROFILE = 3
        val APP_UPDATE = 4
        val UPDATE_CITY = 5
    }
}
