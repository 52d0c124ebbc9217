package ru.talvorix.fixprice.application.root_tab_title.mvp

/**
 * Private string keys for product actions, used only within this file.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"
