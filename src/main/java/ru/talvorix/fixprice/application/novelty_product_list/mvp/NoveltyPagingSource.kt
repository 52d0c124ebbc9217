/*
 * Loads new products page by page for Paging, using 1-based page numbers as keys. Each load builds
 * a CatalogSearchRequest whose filter is limited to new items, adds the search text when there is
 * any, and calls getSeasonList on the io scheduler. The returned list becomes a Page with
 * neighbouring keys. A failure is turned into LoadResult.Error, so the Single itself never errors.
 */
package ru.talvorix.fixprice.application.novelty_product_list.mvp

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.rest.ProductApi

class NoveltyPagingSource(
    private val api: ProductApi,
    private val query: String? = null,
) : RxPagingSource<Int, ProductItemV2>() {

    var disposable: Disposable? = null

    /**
     * Picks the page closest to the anchor. For example, a page with prevKey 2 gives 3; the first
     * page, which has prevKey null and nextKey 2, gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductItemV2>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ProductItemV2>> =
        run {
            // The initial load has no key and starts at page 1.
            val pageNumber = params.key ?: 1
            // Caps the request size, so a loadSize of 60 is sent as 20.
            val parceSize = params.loadSize.coerceAtMost(20)

            // Null, empty or whitespace-only text, such as "  ", sends no search text, so all new
            // items are listed.
            val queryString =
                if (query.isNullOrBlank()) null
                else query

            val request: CatalogSearchRequest = CatalogSearchRequest()
            request.searchText = queryString

            val filter = ProductFilter()
            filter.isNew = true
            request.filter = filter

            api.getSeasonList(request, pageNumber, parceSize)
                .subscribeOn(Schedulers.io())
                .map { result ->
                    val lastPage = if (result.isEmpty()) null else pageNumber + 1
                    // An empty result sets nextKey to null, which stops appending. Page 1 has no
                    // prevKey; a non-empty page 3 gets prevKey 2 and nextKey 4.
                    val firstPage = if (pageNumber > 1) pageNumber - 1 else null
                    LoadResult.Page(result, firstPage, lastPage) as LoadResult<Int, ProductItemV2>
                }.onErrorReturn {
                    // The error becomes a result, so Paging can show an error state and retry.
                    LoadResult.Error(it)
                }
        }
}
