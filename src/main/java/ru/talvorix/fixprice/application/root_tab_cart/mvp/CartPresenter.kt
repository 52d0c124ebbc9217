package ru.talvorix.fixprice.application.root_tab_cart.mvp

/**
 * Keys private to this file; renaming one breaks matching with any stored or sent values that use
 * the old text.
 */
private const val PRODUCT = "product"
private const val ORDER = "order"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"
