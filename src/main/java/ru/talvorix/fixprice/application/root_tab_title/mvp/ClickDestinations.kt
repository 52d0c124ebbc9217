/*
 * Plain string constants compared by value, so each must equal the server's text exactly,
 * including case.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

/**
 * Where a banner, slider, story button, pop-up or push leads: the "target" values the server sends
 * (ApplicationClickDestination.target) ...
 */
const val DESTINATION_LINK = "link"
const val DESTINATION_SCREEN = "screen"
const val DESTINATION_CATALOG = "catalog"
const val DESTINATION_PRODUCT = "product"
const val DESTINATION_PRODUCT_FILTER = "product_filter"
const val DESTINATION_PROMO = "promo"

/**
 * ... and, for DESTINATION_SCREEN, the screens its "value" names.
 */
const val VALUE_DESTINATION_MAIN = "main"
/**
 * This has the same text as DESTINATION_CATALOG. The two never clash because one is matched
 * against the target and the other against a screen's value.
 */
const val VALUE_DESTINATION_CATALOG = "catalog"
const val VALUE_DESTINATION_PROMOCODES = "promocodes"
const val VALUE_DESTINATION_LOYALITY = "loyalty"
const val VALUE_DESTINATION_PROMOTIONS = "promotions"
const val VALUE_DESTINATION_SHOPS = "shops"
