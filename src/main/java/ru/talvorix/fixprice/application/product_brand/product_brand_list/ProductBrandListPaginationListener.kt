/*
 * Gives PaginationScrollListener its three hooks from ProductBrandListActivity's presenter, which
 * it reads through the activity's internal presenter property at every call rather than caching
 * it.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list

import androidx.recyclerview.widget.LinearLayoutManager

import ru.talvorix.fixprice.utils.PaginationScrollListener

class ProductBrandListPaginationListener(manager: LinearLayoutManager,
                                         private val activity: ProductBrandListActivity) : PaginationScrollListener(manager) {
    override fun loadMoreItems() {
        activity.presenter.loadMoreItems()
    }

    override fun isLastPage(): Boolean = activity.presenter.isLastPage()

    override fun isLoading(): Boolean = activity.presenter.isLoading()
}
