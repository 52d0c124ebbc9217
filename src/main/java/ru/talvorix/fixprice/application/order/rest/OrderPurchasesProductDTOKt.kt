/*
 * Converts purchase-history product DTOs and their nested image, unit and special-price objects
 * into domain models. Scalars fall back to 0, 0f, false or an empty string, while the nested
 * objects are mapped only when present.
 */
package ru.talvorix.fixprice.application.order.rest

import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.Image
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.SpecialPrice
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.UnitData

fun OrderPurchasesProductDTO.toOrderPurchasesProduct(): OrderPurchasesProduct {
    // images is the only list left null when absent; when present, it becomes a mutable list of
    // converted Image entries.
    return OrderPurchasesProduct(
        id = id ?: 0,
        title = title ?: "",
        image = image ?: "",
        images = images?.map { it.toImage() }?.toMutableList(),
        minPrice = minPrice ?: 0f,
        maxPrice = maxPrice ?: 0f,
        variantCount = variantCount ?: 0,
        variantId = variantId ?: 0,
        inStock = inStock ?: 0,
        forbidden = forbidden ?: false,
        adult = adult ?: false,
        unit = unit?.toUnit(),
        specialPrice = specialPrice?.toSpecialPrice(),
        price = price ?: 0f,
        isNew = isNew ?: false,
        isHit = isHit ?: false,
        isPromo = isPromo ?: false,
        isQRMark = isQRMark ?: false,
        url = url ?: "",
        variantProperties = variantProperties ?: false
    )
}

/**
 * UnitDTO minPrice and maxPrice default to empty strings, not numbers, so a missing unit price
 * reaches UnitData as an empty string.
 */
fun UnitDTO.toUnit(): UnitData {
    return UnitData(
        minPrice = minPrice ?: "",
        maxPrice = maxPrice ?: "",
        type = type ?: ""
    )
}

/**
 * A missing special price becomes 0f and a missing end date becomes an empty string.
 */
fun SpecialPriceDTO.toSpecialPrice(): SpecialPrice {
    return SpecialPrice(
        price = price ?: 0f,
        activeTo = activeTo ?: ""
    )
}

/**
 * Each image gets id 0 and an empty title or src when those keys are missing.
 */
fun ImageDTO.toImage(): Image {
    return Image(
        id = id ?: 0,
        title = title ?: "",
        src = src ?: ""
    )
}
