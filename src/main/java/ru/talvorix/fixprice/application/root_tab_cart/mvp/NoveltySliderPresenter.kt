package ru.talvorix.fixprice.application.root_tab_cart.mvp

/**
 * Private to this file and visible only to code in NoveltySliderPresenter.kt.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"
