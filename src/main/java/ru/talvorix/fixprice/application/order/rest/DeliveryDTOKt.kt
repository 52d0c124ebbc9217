/*
 * Maps a DeliveryDTO to Delivery, replacing each null with a fixed default: 0f price, 0 serviceId,
 * Unit picPoint and an empty string for each text field.
 */
@file:JvmName("DeliveryDTOKt")

package ru.talvorix.fixprice.application.order.rest

/**
 * Arguments are positional, so their order must match Delivery's constructor.
 */
fun DeliveryDTO.toDelivery(): Delivery {
    return Delivery(
        price ?: 0f,
        serviceId ?: 0,
        picPoint ?: Unit,
        desiredDate ?: "",
        timeTo ?: "",
        timeFrom ?: "",
        city ?: "",
        street ?: "",
        house ?: "",
        datePointTo ?: "",
        datePointFrom ?: "",
        site ?: "",
        deliveryTrack ?: ""
    )
}
