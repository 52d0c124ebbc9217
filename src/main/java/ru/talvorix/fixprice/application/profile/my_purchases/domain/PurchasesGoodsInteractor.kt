/*
 * Contract for a paged stream of purchased products, optionally narrowed by a filter string.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct

interface PurchasesGoodsInteractor {
    fun getPagerFlow(filters: String? = null): Flow<PagingData<OrderPurchasesProduct>>
}
