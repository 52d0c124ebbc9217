package ru.talvorix.fixprice.application.common_product_list.mvp

/**
 * Keys kept private to this file, so nothing outside it reads them.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"
