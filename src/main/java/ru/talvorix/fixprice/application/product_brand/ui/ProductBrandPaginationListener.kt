/*
 * Feeds PaginationScrollListener from ProductBrandActivity's presenter: loadMoreItems, isLastPage
 * and isLoading each go through activity.presenter at the moment they are called.
 */
package ru.talvorix.fixprice.application.product_brand.ui

import androidx.recyclerview.widget.LinearLayoutManager

import ru.talvorix.fixprice.utils.PaginationScrollListener

class ProductBrandPaginationListener(manager: LinearLayoutManager,
                                     private val activity: ProductBrandActivity) : PaginationScrollListener(manager) {
    override fun loadMoreItems() {
        activity.presenter.loadMoreItems()
    }

    override fun isLastPage(): Boolean = activity.presenter.isLastPage()

    override fun isLoading(): Boolean = activity.presenter.isLoading()
}
