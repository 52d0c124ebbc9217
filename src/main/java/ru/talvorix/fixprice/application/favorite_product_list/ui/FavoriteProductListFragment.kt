package ru.talvorix.fixprice.application.favorite_product_list.ui

/**
 * Argument key for the product id.
 */
private const val PRODUCT_ID = "productId"
