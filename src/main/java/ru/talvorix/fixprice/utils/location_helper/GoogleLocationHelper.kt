/*
 * Wraps the fused location provider and settings client from Google Play services into RxJava
 * sources. It offers the cached last fix as a Maybe, a fresh fix as a Single, and a settings check
 * as a Single<Boolean>. The fresh fix and the settings check use the same high-accuracy request.
 * The two location sources copy only provider, longitude and latitude into a new Location. Every
 * listener checks for disposal before emitting, and the caller must already hold location
 * permission.
 */
package ru.talvorix.fixprice.utils.location_helper

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import io.reactivex.Maybe
import io.reactivex.Single

class GoogleLocationHelper(private val context: Context) : LocationHelper {
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * numUpdates = 1 makes requestLastLocation deliver a single fix. The intervals are 10000 ms
     * and 5000 ms. The settings check tests against this same request.
     */
    private val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 10 * 1000.toLong()
        fastestInterval = 5 * 1000.toLong()
        numUpdates = 1
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Maybe<Location> {
        return Maybe.create { emitter ->
            val task = fusedLocationClient.lastLocation
            // A failed lookup of the cached fix becomes an error, unless the subscriber has
            // already gone.
            task.addOnFailureListener {
                if (emitter.isDisposed) return@addOnFailureListener
                else emitter.onError(it)
            }.addOnSuccessListener {
                if (emitter.isDisposed) return@addOnSuccessListener
                else {
                    // A null result means no cached fix exists, so the Maybe completes empty and
                    // the caller can fall back to requestLastLocation.
                    if (it == null) emitter.onComplete()
                    else {
                        // Only provider and coordinates are copied, so accuracy, time and altitude
                        // are absent from the emitted Location.
                        val resultLocation = Location(it.provider)
                        resultLocation.longitude = it.longitude
                        resultLocation.latitude = it.latitude

                        emitter.onSuccess(resultLocation)
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLastLocation(): Single<Location> {
        return Single.create { singleEmitter ->
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (singleEmitter.isDisposed) return
                    else {
                        // A null result is reported as a NullPointerException instead of being
                        // skipped.
                        locationResult?.let {
                            val resultLocation = Location(it.lastLocation.provider)
                            resultLocation.longitude = it.lastLocation.longitude
                            resultLocation.latitude = it.lastLocation.latitude

                            singleEmitter.onSuccess(resultLocation)
                        } ?: singleEmitter.onError(NullPointerException("LocationResult is null"))
                    }
                }
            }
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)

            // RxJava runs this cancellable when the subscriber disposes and also after onSuccess
            // or onError. The update request is therefore removed once the single fix arrives.
            singleEmitter.setCancellable {
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }
    }

    override fun checkLocationSettings(): Single<Boolean> {
        return Single.create { single ->
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client: SettingsClient = LocationServices.getSettingsClient(context)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

            // A settings check that fails completes unsuccessfully and is emitted here as false,
            // not as an error. The failure listener below emits only while the Single is still
            // undisposed.
            task.addOnCompleteListener {
                if (single.isDisposed) return@addOnCompleteListener
                else single.onSuccess(it.isSuccessful)
            }.addOnFailureListener {
                if (single.isDisposed) return@addOnFailureListener
                else single.onError(it)
            }
        }
    }
}
