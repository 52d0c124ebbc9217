package ru.talvorix.fixprice.common.analytics

import android.os.Bundle

/**
 * Преобразует параметры события в [Bundle].
 * Числовые значения передаются как числа, остальные — как String.
 */
fun Map<String, Any>.toAnalyticsBundle(): Bundle =
    Bundle().apply {
        for ((key, value) in this@toAnalyticsBundle) {
            // Int and Float are widened, so each number is stored as Long or Double; Boolean and
            // all other values are stored as their toString() text.
            when (value) {
                is Int -> putLong(key, value.toLong())
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Float -> putDouble(key, value.toDouble())
                else -> putString(key, value.toString())
            }
        }
    }
