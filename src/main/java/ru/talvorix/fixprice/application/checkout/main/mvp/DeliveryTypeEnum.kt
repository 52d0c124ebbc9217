/*
 * Maps delivery type id strings to enum constants and maps each constant to the string resource id
 * of the text shown for that delivery type.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.R

enum class DeliveryTypeEnum {
    COURIER,
    PICKUP,
    STORE,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so an empty string, null-like text or any other
         * spelling gives UNKNOWN.
         */
        fun getById(id: String): DeliveryTypeEnum = when (id) {
            "courier" -> COURIER
            "store" -> STORE
            "pickup" -> PICKUP
            else -> UNKNOWN
        }

        fun getText(type: DeliveryTypeEnum): Int = when (type) {
            STORE -> R.string.cost_free
            COURIER -> R.string.communication_courier
            PICKUP -> R.string.communication_pickup
            // 0 is not a valid Android resource id, so UNKNOWN has no text.
            UNKNOWN -> 0
        }
    }
}
