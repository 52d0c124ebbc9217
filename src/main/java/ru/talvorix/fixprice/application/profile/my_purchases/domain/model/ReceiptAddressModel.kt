/*
 * Holds a mutable flat copy of a receipt address: text parts, coordinates, numeric codes, flags
 * and an optional update date.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

import java.util.Date

/**
 * Plain class, not a data class, so instances compare by identity and have no copy().
 */
class ReceiptAddressModel(
    var id: Long,
    var serverId: Long,
    var fullAddress: String,
    var deliveryServiceId: Int,
    var city: String,
    var street: String,
    var house: String,
    var flat: String,
    var comment: String,
    var latitude: Double,
    var longitude: Double,
    var packageDelivery: Int,
    var receiptMethod: Int,
    var active: Boolean,
    var pfm: String,
    var warehouse: Boolean,
    var dateUpdate: Date?,
    var fias: String,
    var houseFias: String
)
