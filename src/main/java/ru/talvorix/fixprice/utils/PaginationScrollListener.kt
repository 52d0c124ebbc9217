/*
 * A RecyclerView scroll callback whose subclass supplies the load step and the two flags it
 * checks.
 */
package ru.talvorix.fixprice.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to its last PAGE_THRESHOLD items, unless a
 * page is loading or the last one was reached.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy <= 0 skips upward scrolls and zero-offset callbacks.
        if (dy <= 0 || isLoading() || isLastPage()) return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The first visible position is NO_POSITION (-1) when nothing is shown; with 20 items, 6
        // visible from position 10, 16 >= 16 triggers a load.
        if (firstVisibleItemPosition >= 0 &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount - PAGE_THRESHOLD
        ) {
            loadMoreItems()
        }
    }

    /**
     * Called on every qualifying scroll until isLoading turns true, so the subclass should set
     * that flag first.
     */
    protected abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    companion object {
        const val PAGE_THRESHOLD = 4
    }
}
