/*
 * Decides which mobile service platform the app can use by asking Google Play Services whether it
 * is available on the device. The result is GMS when the check succeeds and null otherwise.
 */
package ru.talvorix.fixprice.common

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class MobilePlatformDetector(private val context: Context) {

    fun getPreferredMobileService(): MobilePlatform? {
        // Пока поддерживаем только GMS
        if (MobilePlatform.GMS.isAvailable(context)) return MobilePlatform.GMS
        else return null
    }

    /**
     * Property form of getPreferredMobileService(), which callers also use.
     */
    val preferredMobileService: MobilePlatform?
        @JvmName("preferredMobileService") get() = getPreferredMobileService()

    // Проверяется только наличие Google Play Services
    private fun MobilePlatform.isAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any code other than SUCCESS yields false, for example when the service is missing or
        // needs an update.
        return resultCode == ConnectionResult.SUCCESS
    }

}
