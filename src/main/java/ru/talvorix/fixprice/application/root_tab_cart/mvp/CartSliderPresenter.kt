package ru.talvorix.fixprice.application.root_tab_cart.mvp

/**
 * Keys private to this file that tell apart choosing, in-cart and in-favorites actions.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"
