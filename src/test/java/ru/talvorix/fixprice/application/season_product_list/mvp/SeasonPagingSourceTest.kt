/*
 * Exercises SeasonPagingSource against a ProductApi built as a dynamic proxy. The proxy records
 * each getSeasonList call's request, page and limit, and answers through a lambda given the page.
 * One test pages through the season list until an empty page ends it. The other passes a search
 * text and a novelty filter and expects a failing request to come back as an error result, not an
 * exception.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

import io.reactivex.Single

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.rest.ProductApi

/**
 * The season and novelty lists page through the product filter request (job 4).
 */
class SeasonPagingSourceTest {

    /**
     * One recorded call: the first three arguments of getSeasonList.
     */
    private class Call(val request: CatalogSearchRequest, val page: Int?, val limit: Int?)

    /**
     * Any other method fails the name assertion, so the paging source may call only getSeasonList.
     */
    private fun api(calls: MutableList<Call>, answer: (Int) -> Single<List<ProductItemV2>>): ProductApi =
        Proxy.newProxyInstance(ProductApi::class.java.classLoader, arrayOf(ProductApi::class.java),
            InvocationHandler { _, method, args ->
                assertEquals("getSeasonList", method.name)
                val call = Call(args[0] as CatalogSearchRequest, args[1] as Int?, args[2] as Int?)
                calls += call
                /**
                 * The page is forced non-null here, so a call without a page ends the test with an
                 * exception.
                 */
                answer(call.page!!)
            }) as ProductApi

    @Test
    fun pagesSeasonProductsUntilAnEmptyPage() {
        val calls = mutableListOf<Call>()
        // Page 1 answers 20 items and every later page is empty. The blank search text "  " is
        // expected to reach the request as null.
        val source = SeasonPagingSource(api(calls) { page ->
            Single.just(if (page == 1) List(20) { ProductItemV2() } else emptyList())
        }, "  ")

        // Refresh asks for a load size of 60, yet the recorded limit is 20. The keys start at page
        // 1 with no previous page.
        val first = source.loadSingle(LoadParams.Refresh(null, 60, false)).blockingGet() as LoadResult.Page
        assertEquals(20, first.data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        assertEquals(1, calls[0].page)
        assertEquals(20, calls[0].limit)
        assertNull(calls[0].request.searchText)
        assertEquals(true, calls[0].request.filter?.isSeason)

        // Appending page 2 gets an empty list, so nextKey is null and paging stops, while prevKey
        // points back to 1.
        val second = source.loadSingle(LoadParams.Append(2, 20, false)).blockingGet() as LoadResult.Page
        assertEquals(1, second.prevKey)
        assertNull(second.nextKey)
    }

    @Test
    fun noveltySearchFailureBecomesAnErrorResult() {
        val calls = mutableListOf<Call>()
        val source = SeasonPagingSource(
            api(calls) { Single.error(IOException("offline")) },
            "мыло",
            ProductFilter().apply { isNew = true }
        )

        // The IOException arrives as a LoadResult.Error value from blockingGet instead of being
        // thrown.
        val result = source.loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet()
        assertTrue(result is LoadResult.Error)
        assertEquals("мыло", calls[0].request.searchText)
        assertEquals(true, calls[0].request.filter?.isNew)
        // The given novelty filter is sent as it is, without isSeason being set on it.
        assertNull(calls[0].request.filter?.isSeason)
    }
}
