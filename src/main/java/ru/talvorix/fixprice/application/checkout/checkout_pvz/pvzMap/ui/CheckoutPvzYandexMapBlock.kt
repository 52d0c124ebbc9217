package ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui

/**
 * CheckoutPvzYandexMapBlock constants; ANIMATION_DURATION is in milliseconds.
 */
private const val CODE_MORE_ONE_POINT = 999
const val ANIMATION_DURATION: Long = 300

val listFilterTypesConst = listOf(2, 5, 8, 10)
