/*
 * Fills an OrderHistoryResponse from two sources: updateWithOrder copies an Order onto an existing
 * response and then recomputes its derived values, while toOrderHistory builds a new response from
 * a raw DTO. Both turn nulls into neutral defaults (0, false, empty string or empty list), so only
 * delivery and bonuses can remain null.
 */
package ru.talvorix.fixprice.application.order.rest

fun OrderHistoryResponse.updateWithOrder(order: Order) {
    val products = order.orderProducts?.map {
        // Builds each OrderProduct inline rather than through toOrderProduct, so a missing
        // regularPrice becomes 0f here but -1f there.
        OrderProduct(
            count = it.count ?: 0,
            price = it.price ?: 0f,
            src = it.src ?: "",
            url = it.url ?: "",
            adult = it.adult ?: false,
            regularPrice = it.regularPrice ?: 0f,
            priceBase = it.priceBase ?: 0f,
            discounts = it.discounts?.map {
                it.toDiscounts()
            } ?: listOf()
        )
    }
    id = order.id
    canPay = order.canPay ?: false
    date = order.date ?: ""
    // A null product list becomes an empty list, never null.
    orderProducts = products ?: listOf()
    payStatusTitle = order.payStatusTitle ?: ""
    orderStatusId = order.orderStatusId ?: 0
    orderStatusTitle = order.orderStatusTitle ?: ""

    // The four update calls come after every assignment above, so they read this order's values;
    // updateDate receives the defaulted date, which is an empty string when the order has none.
    updateDate(date)
    updateTotalValues()
    updateBonusAndDiscount()
    updateOrderInformation()
}
fun OrderHistoryResponseDTO.toOrderHistory(): OrderHistoryResponse {
    return OrderHistoryResponse(
        id = id ?: 0,
        canPay = canPay ?: false,
        pfm = pfm ?: "",
        active = active ?: false,
        date = date ?: "",
        orderProducts = orderProducts?.map { it.toOrderProduct() } ?: emptyList(),
        delivery = delivery?.toDelivery(),
        deliveryType = deliveryType ?: "",
        payTypeId = payTypeId ?: 0,
        payTypeTitle = payTypeTitle ?: "",
        payStatusId = payStatusId ?: 0,
        payStatusTitle = payStatusTitle ?: "",
        orderStatusId = orderStatusId ?: 0,
        orderStatusTitle = orderStatusTitle ?: "",
        token = token ?: "",
        bonuses = bonuses?.toBonus()
    )
}
