/*
 * Paging arguments for the three promotion list requests: page 1, up to 60 items, sorted by
 * position.
 */
@file:JvmName("PromoListProductsModelKt")

package ru.talvorix.fixprice.common.mvp

internal const val PAGE_PARAM = 1
internal const val LIMIT_PARAM = 60
internal const val SORT_PARAM = "position"
