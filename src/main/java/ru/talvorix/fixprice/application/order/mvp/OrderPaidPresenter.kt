package ru.talvorix.fixprice.application.order.mvp

const val API_CANCEL_TYPE = "api"
const val EMAIL_CANCEL_TYPE = "email"

private const val ISSUED = 11
private const val REJECTION = 31
const val CANCELLED = 8

/**
 * Orders whose status is one of these codes are treated as having no available actions.
 */
val NO_AVAILABLE_STATUS = arrayOf(
    ISSUED,
    REJECTION,
    CANCELLED
)

private const val ORDER_DELIVERY_TYPE_STORE = "store"
private const val BOXBERRY_ID_PVZ = 2
private const val BOXBERRY_ID_COURIER = 1
private const val CDEK_ID_PVZ = 5
private const val CDEK_ID_COURIER = 4
private const val RUSSIAN_POST_ID_PVZ = 8
private const val RUSSIAN_POST_ID_COURIER = 7

private const val PAYMENT_BY_RECEIPT = 1
