/*
 * Tags a date as coming from an order or a purchase.
 */
package ru.talvorix.fixprice.application.profile.my_purchases

import java.util.Date

data class RecentlyDate (val date: Date, val type: Type) {
    enum class Type {
        ORDER, PURCHASE
    }
}
