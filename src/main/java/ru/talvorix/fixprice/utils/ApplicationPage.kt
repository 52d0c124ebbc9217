/*
 * Opens this app's store page in the store that MobilePlatformDetector reports as preferred, and
 * reports which store was tried and whether an activity started. Each store method first tries
 * that store's own link and, if no installed activity resolves it, starts a plain web URL instead.
 * An ActivityNotFoundException from either start becomes false rather than escaping.
 */
package ru.talvorix.fixprice.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.common.MobilePlatformDetector

class ApplicationPage(val context: Context) {

    /**
     * The platform in the result always matches the store method that was called. A detector value
     * outside HMS, GMS and RUSTORE launches nothing and returns UNDEFINED with false.
     */
    fun openApplicationPage(): Result {
        val type = MobilePlatformDetector(context).getPreferredMobileService()
        return when (type) {
            MobilePlatform.HMS -> Result(MobilePlatform.HMS, openAppGallery())
            MobilePlatform.GMS -> Result(MobilePlatform.GMS, openGooglePlay())
            MobilePlatform.RUSTORE -> Result(MobilePlatform.RUSTORE, openRustore())
            else -> Result(MobilePlatform.UNDEFINED, false)
        }
    }

    fun openRustore(): Boolean {
        val rusPackageName = "ru.talvorix.fixprice"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.rustore.ru/app/$rusPackageName"))
        return try {
            // resolveActivity returns null when no installed app handles the intent, and that
            // choice decides which of the two links is started.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.rustore.ru/app/$rusPackageName")))
            }
            true
        } catch (anfe: ActivityNotFoundException) {
            false
        }
    }

    fun openGooglePlay(): Boolean {
        val gmsPackageName = "ru.talvorix.fixprice"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$gmsPackageName"))
        return try {
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$gmsPackageName")))
            }
            true
        } catch (anfe: ActivityNotFoundException) {
            false
        }
    }

    fun openAppGallery(): Boolean {
        val hmsPackageName = "ru.talvorix.fixprice"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=$hmsPackageName"))
        return try {
            //For devices which have official Huawei app market, application page will be opened in it.
            //For other devices / official market is not installed, just open any web browser.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // This web fallback uses a fixed AppGallery id rather than the package name used
                // in the appmarket link above.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/app/C105661683")))
            }
            true
        } catch (anfe: ActivityNotFoundException) {
            false
        }
    }

    /**
     * success only means startActivity returned without ActivityNotFoundException, not that the
     * store page was actually shown.
     */
    data class Result(var platform: MobilePlatform, var success: Boolean)
}
