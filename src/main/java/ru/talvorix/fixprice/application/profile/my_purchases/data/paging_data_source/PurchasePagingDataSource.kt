/*
 * Loads purchase transactions page by page for the Paging library, keyed by a page number starting
 * at 1, and forwards the nullable orderType to the repository on every request. Loading page 1
 * also emits a RecentlyDate of type PURCHASE through RecentlyDateUtils.source: the parsed date of
 * the first transaction, or Date(0) when the page is empty. Repository exceptions surface as
 * LoadResult.Error, and an empty page stops forward paging.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.paging_data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.talvorix.fixprice.application.profile.my_purchases.RecentlyDate
import ru.talvorix.fixprice.application.profile.my_purchases.RecentlyDateUtils
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepository
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction

class PurchasePagingDataSource(
    private val repository: PurchaseListRepository,
    private val orderType: String?
) : PagingSource<Int, Transaction>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

    /**
     * Maps the anchor back to its page number: prevKey plus one, or nextKey minus one on page 1,
     * so a refresh near page 5 reloads page 5.
     */
    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(
                    anchorPosition
                )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        // Every request asks for 20 items, whatever loadSize the Paging library passes in.
        val pageSize = 20
        return try {
            val page = params.key ?: STARTING_PAGE_INDEX
            val transactions = repository.getTransactions(page, pageSize, orderType)
            // On the first page, publish the date of the newest purchase (epoch when there are none)
            if (page == STARTING_PAGE_INDEX) {
                if (transactions.isNotEmpty()) {
                    val orderDate = transactions.first().date
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    // A date that does not match the pattern throws and is swallowed, so no date
                    // is emitted for that load, while the page is still returned.
                    try {
                        val enterDate = simpleDateFormat.parse(orderDate)
                        RecentlyDateUtils.source.onNext(
                            RecentlyDate(
                                enterDate,
                                RecentlyDate.Type.PURCHASE
                            )
                        )
                    } catch (ignored: Exception) {

                    }
                } else {
                    RecentlyDateUtils.source.onNext(
                        RecentlyDate(
                            Date(0),
                            RecentlyDate.Type.PURCHASE
                        )
                    )
                }
            }
            val nextPage: Int? = if (transactions.isNotEmpty()) (page + 1) else null

            return LoadResult.Page(
                transactions,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
