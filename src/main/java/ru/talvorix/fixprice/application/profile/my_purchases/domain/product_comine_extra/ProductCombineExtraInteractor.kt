/*
 * Contract for a paged stream of ExtendedProduct items, optionally narrowed by a filters string
 * that is handed to the source.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct

interface ProductCombineExtraInteractor {

    fun getFlow(filters: String? = null): Flow<PagingData<ExtendedProduct>>

}
