/*
 * Declares the paged lookup of purchased goods; page, limit and isActive default to null, and
 * NETWORK_PAGE_SIZE holds 20.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct

interface PurchasesGoodsRepository {

    suspend fun getPurchasesGoods(
        page: Int? = null,
        limit: Int? = null,
        isActive: String? = null
    ): List<OrderPurchasesProduct>

    companion object {
        const val NETWORK_PAGE_SIZE = 20
    }
}
