/*
 * Maps filter DTOs to domain values, turning nulls into empty strings or empty lists so the
 * results hold no null.
 */
@file:JvmName("PurchasesFilterDTOKt")

package ru.talvorix.fixprice.application.profile.my_purchases.data.model

import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor

fun TypeFiltersDTO.toTypeFilters(): TypeFilters {
    // A DTO with a null value and the title "Cash" yields TypeFilters("", "Cash").
    return TypeFilters(value ?: "", title ?: "")
}

fun PurchasesFilterDTO.toPurchasesFilter(): PurchaseFilterInteractor.FilterResponse.PurchasesFilter {
    val list = transactionFilters?.let { list ->
        list.map {
            it.toTypeFilters()
        }
    } ?: listOf()

    val orderList = orderFilters?.let { list ->
        list.map {
            it.toTypeFilters()
        }
    } ?: listOf()

    // Transaction filters are passed first and order filters second, the reverse of the DTO's
    // field order.
    return PurchaseFilterInteractor.FilterResponse.PurchasesFilter(list, orderList)
}
