package ru.talvorix.fixprice.application.order.rest

/**
 * A position of an order in the order history, with defaults for what the server left out.
 */
data class OrderProduct(
    val count: Int,
    val price: Float,
    val src: String,
    val url: String,
    val adult: Boolean,
    val regularPrice: Float,
    val priceBase: Float,
    val discounts: List<Discounts>
)
