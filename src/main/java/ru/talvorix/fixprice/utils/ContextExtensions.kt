package ru.talvorix.fixprice.utils

import android.content.Context

/**
 * The installed app's version name, "" when the package manager has none.
 */
fun Context.getApplicationVersion(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/**
 * null counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0
