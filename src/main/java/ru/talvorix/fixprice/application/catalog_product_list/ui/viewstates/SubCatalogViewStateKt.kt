/*
 * Converts a UniversalResponse into a new Subcatalog, copying its id and using its value as the
 * title; Java callers reach it through SubCatalogViewStateKt.
 */
@file:JvmName("SubCatalogViewStateKt")

package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
import ru.talvorix.fixprice.application.product_brand.rest.UniversalResponse

fun UniversalResponse.toSubcatalog(): Subcatalog {
    val subcatalog = Subcatalog()
    subcatalog.id = id
    subcatalog.title = value
    return subcatalog
}
