/*
 * Loads purchased products page by page for the Paging library, keyed by a page number starting at
 * 1. The nullable filters string is passed unchanged to the repository, and the size the Paging
 * library requests is used as the page size. Unlike the order and transaction sources, it emits no
 * date.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.paging_data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepository
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct

class PurchaseGoodsPagingDataSource(
    private val repository: PurchasesGoodsRepository,
    private val filters: String?
) : PagingSource<Int, OrderPurchasesProduct>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

    override fun getRefreshKey(state: PagingState<Int, OrderPurchasesProduct>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(
                    anchorPosition
                )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderPurchasesProduct> {
        return try {
            val page = params.key ?: STARTING_PAGE_INDEX
            val goods = repository.getPurchasesGoods(page, params.loadSize, filters)

            // An empty result is read as the end of the list, so nextKey is null; page 3 with
            // items yields keys 2 and 4.
            val nextPage: Int? = if (goods.isNotEmpty()) (page + 1) else null
            LoadResult.Page(
                goods,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
