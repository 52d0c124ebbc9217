/*
 * Exposes the user's purchased products as a paged stream with no separators or mapping. The Pager
 * creates a PurchaseGoodsPagingDataSource over the repository with the given filters and loads 20
 * items per page, the first page included, without placeholders.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.data.paging_data_source.PurchaseGoodsPagingDataSource
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepository
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct

private const val PAGE_SIZE = 20

class PurchasesGoodsInteractorImpl(
    private val repository: PurchasesGoodsRepository
) : PurchasesGoodsInteractor {

    /**
     * Загрузить список купленных товаров
     */
    override fun getPagerFlow(filters: String?): Flow<PagingData<OrderPurchasesProduct>> =
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE
            )
        ) {
            // Called again for each new paging source after invalidation, reusing the same
            // filters.
            PurchaseGoodsPagingDataSource(repository, filters)
        }.flow

}
