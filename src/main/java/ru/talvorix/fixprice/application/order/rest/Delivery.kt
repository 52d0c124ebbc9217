package ru.talvorix.fixprice.application.order.rest

/**
 * An order's delivery in the order history, with defaults for what the server left out; picPoint
 * is the pickup point's number, or Unit when there is none.
 */
data class Delivery(
    val price: Float,
    val serviceId: Int,
    val picPoint: Any,
    val desiredDate: String,
    val timeTo: String,
    val timeFrom: String,
    val city: String,
    val street: String,
    val house: String,
    val datePointTo: String,
    val datePointFrom: String,
    val site: String,
    val deliveryTrack: String
)
