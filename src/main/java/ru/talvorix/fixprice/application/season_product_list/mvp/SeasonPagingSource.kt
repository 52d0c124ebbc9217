/*
 * Loads season products page by page for the Paging library. loadSingle builds a search request
 * from the constructor's filter and optional text, calls the API on the io scheduler and wraps the
 * returned list as a page whose neighbour keys are one page number apart. getRefreshKey works
 * backwards from those keys to pick the page to reload around the user's scroll position.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.rest.ProductApi

/**
 * Pages are numbered from FIRST_PAGE_INDEX (1), and every request asks only for the products that
 * the filter selects (season products by default), with an optional search text.
 */
class SeasonPagingSource
constructor(
    private val api: ProductApi,
    private val query: String? = null,
    private val filter: ProductFilter = ProductFilter().apply { isSeason = true },
) : RxPagingSource<Int, ProductItemV2>() {

    var disposable: Disposable? = null

    // Recovers the page number holding the anchor from its neighbours' keys. A page with prevKey 2
    // is page 3. The first page has a null prevKey, so its nextKey of 2 minus 1 gives 1. The
    // result is null when nothing has been shown yet.
    override fun getRefreshKey(state: PagingState<Int, ProductItemV2>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val pageWithAnchor = state.closestPageToPosition(anchorPosition)
            pageWithAnchor?.prevKey?.plus(1) ?: pageWithAnchor?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(
        params: LoadParams<Int>,
    ): Single<LoadResult<Int, ProductItemV2>> {
        val page = params.key ?: FIRST_PAGE_INDEX
        // Caps each request at 20 items, so an initial loadSize of 60 still asks the API for only
        // 20.
        val pageSize = params.loadSize.coerceAtMost(20)
        // A blank or whitespace-only query is sent as no search text at all.
        val searchText = if (query?.isBlank() == false) query else null
        val request = CatalogSearchRequest()
        request.searchText = searchText
        request.filter = filter
        return api
            .getSeasonList(request, page, pageSize)
            .subscribeOn(Schedulers.io())
            .map<LoadResult<Int, ProductItemV2>> { result ->
                LoadResult.Page(
                    data = result,
                    prevKey = if (page > FIRST_PAGE_INDEX) page - 1 else null,
                    nextKey = if (result.isNotEmpty()) page + 1 else null,
                )
            }
            .onErrorReturn { LoadResult.Error(it) }

    }

    companion object {
        private const val FIRST_PAGE_INDEX = 1
    }
}
