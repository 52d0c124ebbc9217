/*
 * Names four kinds of delivery change that a notification can report.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

enum class DeliveryTypeNotificationType {
    CHANGE_COURIER,
    CHANGE_PVZ,
    CHANGE_PICKUP,
    CHANGE_DELIVERY_TYPE
}
