/*
 * Only the paging source differs from SeasonProductListPresenter. Each new search generation is
 * built with a ProductFilter whose isNew is true, and the query is passed through unchanged.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import android.content.Context

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.rest.ProductApi

/**
 * The season list's paging, search and cart handling, over the new products.
 */
class NoveltyProductListPresenter(
    context: Context,
    productApi: ProductApi,
    cartModel: CartModel,
) : SeasonProductListPresenter(context, productApi, cartModel) {

    override fun createPagingSource(query: String?): SeasonPagingSource =
        SeasonPagingSource(productApi, query, ProductFilter().apply { isNew = true })
}
