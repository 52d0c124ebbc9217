/*
 * Loads order history page by page for the Paging library, keyed by a page number that starts at
 * 1, and passes the nullable filters string unchanged to the repository on every request.
 * Alongside the first page it emits a RecentlyDate of type ORDER through RecentlyDateUtils.source,
 * so each load of page 1 pushes a new value into that shared stream. An empty page ends forward
 * paging, and any exception from the repository becomes a LoadResult.Error.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.paging_data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.RecentlyDate
import ru.talvorix.fixprice.application.profile.my_purchases.RecentlyDateUtils
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepository

class OrderPagingDataSource(
    private val repository: OrderListRepository,
    private val filters: String?
) : PagingSource<Int, OrderHistoryResponse>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

    /**
     * Recovers the number of the page nearest the anchor from its keys: prevKey plus one, or, on
     * page 1 where prevKey is null, nextKey minus one, so a page with keys null and 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderHistoryResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHistoryResponse> {
        return try {
            val page = params.key ?: STARTING_PAGE_INDEX
            val orders = repository.getOrderHistory(page, params.loadSize, filters)
            // On the first page, publish the date of the newest order (epoch when there are none)
            if (page == STARTING_PAGE_INDEX) {
                if (orders.isNotEmpty()) {
                    val orderDate = orders.first().date
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    try {
                        // The first order's date string must match the pattern exactly; if parsing
                        // throws, the exception is swallowed and nothing is emitted for this load,
                        // while the page itself is still returned.
                        val enterDate = simpleDateFormat.parse(orderDate)
                        RecentlyDateUtils.source.onNext(RecentlyDate(enterDate, RecentlyDate.Type.ORDER))
                    } catch (ignored: Exception) {

                    }
                } else {
                    RecentlyDateUtils.source.onNext(
                        RecentlyDate(
                            Date(0),
                            RecentlyDate.Type.ORDER
                        )
                    )
                }
            }

            // An empty result is taken as the end of the list, so nextKey is null; page 3 with
            // orders gets keys 2 and 4.
            val nextPage: Int? = if (orders.isNotEmpty()) (page + 1) else null
            val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
            return LoadResult.Page(
                orders,
                prevKey = prevKey,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
