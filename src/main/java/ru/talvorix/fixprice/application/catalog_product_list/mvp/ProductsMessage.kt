/*
 * Mutable result of one product load, either items or an error, with a header, a last-page flag
 * and a page number that starts at 1.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

data class ProductsMessage(
    var products: MutableList<ProductItemV2>? = null,
    var isError: Boolean = false,
    var throwable: Throwable? = null,
    var productsHeader: ProductsHeader? = null,
    var lastProducts: Boolean = false,
    var currentPage: Int = 1
)
