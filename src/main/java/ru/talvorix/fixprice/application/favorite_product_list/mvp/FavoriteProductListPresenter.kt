package ru.talvorix.fixprice.application.favorite_product_list.mvp

/**
 * Keys used by the presenter to tag product actions.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
