package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

private const val DELIVERY_TYPE_PICKUP = "pickup"

private const val LIMIT_FAVORITE_ADDRESSES = 10

/**
 * Filter type ids fixed at 2, 5, 8 and 10; their meaning is not defined in this file.
 */
private val listFilterTypesConst = listOf(2, 5, 8, 10)
