package ru.talvorix.fixprice.application.profile.order_list.ui.vh

/**
 * Delivery type names and service ids used to pick how a paid order's delivery is shown.
 */
private const val STORE_PICKUP_NAME = "store"

private const val POINT_PICKUP_NAME = "pickup"

private const val BOXBERRY_ID_PVZ = 2

private const val BOXBERRY_ID_COURIER = 1

private const val CDEK_ID_PVZ = 5

private const val CDEK_ID_COURIER = 4

private const val RUSSIAN_POST_ID_PVZ = 8

private const val RUSSIAN_POST_ID_COURIER = 7

private const val COURIER_NAME = "courier"
