/*
 * Maps an OrderProductDTO and its DiscountsDTO entries to domain objects, replacing each null with
 * a default.
 */
package ru.talvorix.fixprice.application.order.rest

fun OrderProductDTO.toOrderProduct(): OrderProduct {
    // A missing regularPrice becomes -1f, unlike the other numeric fields, which default to 0.
    return OrderProduct(
        count = count ?: 0,
        price = price ?: 0f,
        src = src ?: "",
        url = url ?: "",
        adult = adult ?: false,
        regularPrice = regularPrice ?: -1f,
        priceBase = priceBase ?: 0f,
        discounts = discounts?.map {
            it.toDiscounts()
        } ?: listOf()
    )
}
fun DiscountsDTO.toDiscounts(): Discounts {
    return Discounts(
        discountTypeId = discountTypeId ?: 0,
        discountAmount = discountAmount ?: 0f
    )
}
