/*
 * Builds ApplicationClickDestination from two sources: a parsed BannerData, and a push message's
 * data. The push data is first turned into a Bundle by firebaseMessageToBundle, and readBundle
 * later parses that Bundle back into a destination.
 */
package ru.talvorix.fixprice.rest.entity

import android.os.Bundle
import com.google.gson.Gson
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER

/**
 * The push data must use exactly these key names.
 */
private const val KEY_TARGET = "target"
private const val KEY_VALUE = "value"

/**
 * Copies all four fields as they are; products is the same list instance, not a copy.
 */
fun BannerData.toDestination(): ApplicationClickDestination {
    val banner = this
    return ApplicationClickDestination().apply {
        target = banner.target
        value = banner.value
        productsIds = banner.products
        filter = banner.filter
    }
}

/**
 * A push message's data as intent extras; every value stays a string, as the message carries it.
 */
fun Map<String, String>.firebaseMessageToBundle(): Bundle {
    val bundle = Bundle()
    forEach { (key, value) -> bundle.putString(key, value) }
    return bundle
}

/**
 * The destination of a push message's extras: "target" with its "value", which holds product ids
 * ("1,2,3") for a product target and a filter as JSON for a filter target. Null without a target or
 * with a value of the wrong shape.
 */
fun Bundle.readBundle(): ApplicationClickDestination? {
    // A missing or blank target returns null before any parsing.
    val target = getString(KEY_TARGET)?.takeIf { it.isNotBlank() } ?: return null
    val value = getString(KEY_VALUE)
    return try {
        ApplicationClickDestination().apply {
            this.target = target
            when (target) {
                // Example: " 1, 2,,3 " splits into " 1", " 2", "", "3 ", which trim and filter
                // reduce to [1, 2, 3]. A null value gives an empty list, and "1,x" throws
                // NumberFormatException, which the catch turns into null.
                DESTINATION_PRODUCT -> productsIds =
                    ArrayList(value.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { it.toInt() })
                // Gson returns null for a null string, so a filter target without a value gets no
                // filter; malformed JSON throws and the catch returns null.
                DESTINATION_PRODUCT_FILTER -> filter = Gson().fromJson(value, CatalogSearchRequest::class.java)
                else -> this.value = value
            }
        }
    } catch (e: Exception) {
        // Any parse failure drops the whole destination, target included.
        null
    }
}
