package ru.talvorix.fixprice.application.root_tab_shop.shopMap

/**
 * Duration in milliseconds of map animations.
 */
private val ANIMATION_DURATION = 300L
