package ru.talvorix.fixprice.application.delivery_type.shop.shopMap.ui

/**
 * Animation length in milliseconds.
 */
internal val ANIMATION_DURATION = 300L
