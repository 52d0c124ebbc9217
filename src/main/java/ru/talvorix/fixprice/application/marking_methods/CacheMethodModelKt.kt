/*
 * Shared helpers for the marking-method code: a Gson serializer that keeps the caller's generic
 * type, the preferences key for the last x-mark, and the method key names.
 */
@file:JvmName("CacheMethodModelKt")

package ru.talvorix.fixprice.application.marking_methods

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal inline fun <reified T> T.toJsonString(): String = Gson().toJson(this, object : TypeToken<T>(){}.type)

internal const val LAST_XMARK_KEY = "lastXMark"

internal const val CART_METHOD = "cart"
internal const val HOME_SLIDER_METHOD = "homeSlider"
internal const val PRODUCT_SLIDER_METHOD = "productSlider"
internal const val HOME_BRAND_METHOD = "homeBrand"
internal const val ADDRESS_METHOD = "address"
internal const val FAVORITES_METHOD = "favorites"
internal const val PROMOTION_ACTIVE_METHOD = "promotionActive"
