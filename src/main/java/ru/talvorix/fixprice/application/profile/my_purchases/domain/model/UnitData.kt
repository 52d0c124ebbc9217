/*
 * Holds a minimum and maximum price as strings, plus a type string.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

data class UnitData(
    var minPrice: String,
    var maxPrice: String,
    var type: String
)
