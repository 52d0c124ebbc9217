/*
 * Converts a stored ReceiptAddress entity into a ReceiptAddressModel. It copies each field one to
 * one and supplies defaults where the id or FIAS codes are missing. The JvmName sets the class
 * name that Java callers see.
 */
@file:JvmName("ReceiptAddressModelKt")

package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress

fun ReceiptAddress.toReceiptAddressModel():ReceiptAddressModel{

    // A null id becomes 0L, and null fias or houseFias become empty strings, so these non-null
    // model fields always get a value.
    return ReceiptAddressModel(
        id = this.id ?: 0L,
        serverId = this.serverId,
        fullAddress = this.fullAddress,
        deliveryServiceId = this.deliveryServiceId,
        city = this.city,
        street = this.street,
        house = this.house,
        flat = this.flat,
        comment = this.comment,
        latitude = this.latitude,
        longitude = this.longitude,
        packageDelivery = this.packageDelivery,
        receiptMethod = this.receiptMethod,
        active = this.active,
        pfm = this.pfm,
        warehouse = this.warehouse,
        dateUpdate = this.dateUpdate,
        fias = this.fias ?: "",
        houseFias = this.houseFias?: "",
    )
}
