/*
 * Bundles an order with its delivery variants and loyalty flag. On construction it flattens the
 * variants' items into deliveryTypes, which maps each item value to that item's name.
 */
package ru.talvorix.fixprice.application.order.mvp

import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.order.rest.Order

class OrderData(
    var order: Order,
    var possibleDeliveryVariants: List<DeliveryVariant>,
    val turnOnLoyalty: Boolean
) {

    var deliveryTypes: MutableMap<Int, String> = mutableMapOf()

    init {
        loadDelivery()
    }

    private fun loadDelivery(){
        deliveryTypes.clear()

        possibleDeliveryVariants.forEach {
            it.items?.forEach {
                // When two items share a value, the name of the last one seen is kept.
                deliveryTypes[it.value] = it.name
            }
        }
    }

    fun isValidDeliveryVariant(deliveryName: String): Boolean {
        return possibleDeliveryVariants.any { it.name == deliveryName }
    }

}
