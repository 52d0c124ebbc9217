/*
 * Supplies purchased-goods products as a paged Flow, optionally narrowed by a filters string whose
 * default is null.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.model.PurchaseGoodProduct

interface PurchaseGoodsCombineInteractor {
    fun getFlow(
        filters: String? = null
    ): Flow<PagingData<PurchaseGoodProduct>>
}
