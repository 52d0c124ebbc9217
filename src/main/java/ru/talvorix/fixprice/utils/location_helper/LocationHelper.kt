/*
 * Contract for location sources: an optional cached fix, a fresh fix, and whether location
 * settings are satisfied.
 */
package ru.talvorix.fixprice.utils.location_helper

import android.location.Location
import io.reactivex.Maybe
import io.reactivex.Single

interface LocationHelper{
    fun getLastLocation(): Maybe<Location>
    fun requestLastLocation(): Single<Location>
    fun checkLocationSettings(): Single<Boolean>
}
