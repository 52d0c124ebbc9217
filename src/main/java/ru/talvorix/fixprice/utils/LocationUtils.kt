/*
 * Resolves the device location once and delivers it through an AsyncSubject. A cached last
 * location is used first. If that lookup finishes empty, location settings are checked, and a
 * fresh location is requested only when the check returns true. A failed lookup, or a false
 * settings check, reaches the subject as a GPSException. Each call to getLastKnownLocation starts
 * over with a new subject.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.location.Location
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import ru.talvorix.fixprice.utils.location_helper.LocationHelper

class LocationUtils(context: Context) {
    internal val locationHelper = initLocationHelper(context)

    private var disposable: Disposable? = null

    /**
     * AsyncSubject hands subscribers only the final value, and only after onComplete, so a caller
     * that subscribes late still gets it. It stays uninitialised until the first
     * getLastKnownLocation call.
     */
    lateinit var locationSubject :AsyncSubject<Location>

    fun getLastKnownLocation() :AsyncSubject<Location> {
        locationSubject = AsyncSubject.create()
        // Disposes the outer lookup started by the previous call before a new one begins.
        disposable?.dispose()

        // The lookup is subscribed on the io scheduler. An empty result takes the onComplete
        // branch, not onSuccess.
        disposable = locationHelper.getLastLocation()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    locationSubject.onError(GPSException())
                },
                onComplete = {
                    locationHelper.checkLocationSettings()
                        .subscribeBy(onSuccess = {
                            if (!it) {
                                locationSubject.onError(GPSException())
                            } else {
                                // Reached only when the cached lookup was empty and the settings
                                // check returned true.
                                locationHelper.requestLastLocation().subscribeBy(
                                    onError = {
                                        locationSubject.onError(GPSException())
                                    },
                                    onSuccess = {
                                        locationSubject.onNext(it)
                                        locationSubject.onComplete()
                                    })
                            }
                        })
                },
                onSuccess = {
                    locationSubject.onNext(it)
                    locationSubject.onComplete()
                })

        return locationSubject
    }
}
