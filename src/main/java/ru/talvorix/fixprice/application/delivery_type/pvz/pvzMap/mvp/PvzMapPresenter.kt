package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

private const val DELIVERY_TYPE_PICKUP = "pickup"
private const val LIMIT_FAVORITE_ADDRESSES = 10
private const val STATE_SAVE_PVZ = "STATE_SAVE_PVZ"

/**
 * Same fixed filter type ids, 2, 5, 8 and 10, as the checkout presenter uses.
 */
private val listFilterTypesConst = listOf(2, 5, 8, 10)
