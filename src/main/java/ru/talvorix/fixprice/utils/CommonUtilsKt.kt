/*
 * Reads the app's version name from the package manager, giving an empty string if the package
 * lookup fails.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.content.pm.PackageManager

fun getApplicationVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            ""
        }
    }
