/*
 * Optional category name that goes with a batch of products.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

data class ProductsHeader(
    val categoryName: String? = null
)
