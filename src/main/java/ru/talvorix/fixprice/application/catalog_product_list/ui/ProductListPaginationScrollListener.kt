/*
 * Answers the paging questions of the PaginationScrollListener base from the fragment's presenter:
 * whether a load is running, whether the last page was reached, and the request to load more
 * items.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import androidx.recyclerview.widget.LinearLayoutManager

import ru.talvorix.fixprice.utils.PaginationScrollListener

class ProductListPaginationScrollListener(
    manager: LinearLayoutManager,
    private val fragment: ProductListFragment
) : PaginationScrollListener(manager) {

    override fun loadMoreItems() {
        fragment.presenter.loadMoreItems()
    }

    override fun isLastPage(): Boolean {
        return fragment.presenter.isLastPage()
    }

    override fun isLoading(): Boolean {
        return fragment.presenter.isLoading()
    }
}
