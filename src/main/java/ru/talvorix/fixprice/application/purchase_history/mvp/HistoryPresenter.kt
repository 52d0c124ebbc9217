/*
 * Presenter for the paged purchase history list. getHistoryPage fetches one page and flattens it
 * into month headers, transactions and, on the last page, a footer. firstLoading fills the list,
 * or shows the empty state, while loadMoreItems appends later pages. mPage and mMonth carry state
 * across calls, so pages must be loaded in order, one at a time.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import android.content.Context

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.application.purchase_history.ui.items.Footeritem
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class HistoryPresenter(
    val context: Context,
    val api: ProfileApi
): RootPresenter<HistoryView>() {

    /**
     * Set while loadMoreItems is in flight, from subscribe until success.
     */
    var isLoading: Boolean = false
    /**
     * Starts true and is updated from each non-empty response's hasNext flag, or set false when
     * the first page is empty.
     */
    var hasNextPage: Boolean = true

    /**
     * Month of the last transaction emitted. It persists across pages, so a month spanning two
     * pages gets only one header.
     */
    var mMonth: String = ""
    /**
     * One-based page to request next. It advances only after a successful load, so a failed page
     * is requested again on retry.
     */
    var mPage: Int = 1

    override fun onFirstViewAttach() { firstLoading() }

    private fun getHistoryPage(page: Int): Single<List<HistoryDelimeter>> {
        return api.getTransactions(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { historyResponse ->
                val delimeters = ArrayList<HistoryDelimeter>()
                historyResponse.transactions?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { item ->
                            val date = item.date
                            item.date = date
                            // Example: page one has months A, A, B and yields header A, item,
                            // item, header B, item. If page two starts with B, no new header is
                            // added.
                            if (mMonth != item.month) {
                                mMonth = item.month ?: ""
                                delimeters.add(MonthItem(mMonth))
                            }
                            delimeters.add(item)
                        }
                        // A null hasNext counts as the last page, so the footer is appended.
                        hasNextPage = historyResponse.hasNext ?: false
                        if (!hasNextPage) {
                            delimeters.add(Footeritem())
                        }
                    }
                }
                // A null or empty transaction list yields an empty result and leaves hasNextPage
                // unchanged.
                return@map delimeters
            }
    }

    fun firstLoading() {
        getHistoryPage(mPage)
            .subscribe(object : SingleObserver<List<HistoryDelimeter>> {
                override fun onSubscribe(d: Disposable) {
                    unsubscribeOnDestroy(d)
                    viewState.showError(false)
                    viewState.setProgress(true)
                }

                override fun onSuccess(items: List<HistoryDelimeter>) {
                    viewState.setProgress(false)
                    // An empty first page means no history at all, so paging stops and the empty
                    // state is shown.
                    if (items.isEmpty()) {
                        hasNextPage = false
                        viewState.showEmpty()
                    } else {
                        viewState.swapHistoryList(items)
                        // The page is incremented only after the list is shown, so the next
                        // loadMoreItems asks for page two.
                        mPage++
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.setProgress(false)
                    viewState.showError(true)
                }
            })
    }

    fun loadMoreItems() {
        getHistoryPage(mPage)
            .subscribe(object : SingleObserver<List<HistoryDelimeter>> {
                override fun onSubscribe(d: Disposable) {
                    unsubscribeOnDestroy(d)
                    // The flag is raised at subscription, before the request starts.
                    isLoading = true
                    viewState.hideItemError()
                    viewState.showItemProgress()
                }

                override fun onSuccess(items: List<HistoryDelimeter>) {
                    isLoading = false
                    viewState.hideItemProgress()
                    // New rows are appended, not swapped. A month header is added only if the
                    // first new item's month differs from the last one shown.
                    viewState.addItems(items)
                    mPage++
                }

                override fun onError(e: Throwable) {
                    viewState.hideItemProgress()
                    // On failure the page counter stays put, and the error text comes from
                    // ErrorHandlerV2 for the thrown exception.
                    viewState.showItemError(ErrorHandlerV2.getHandleError(context, e))
                }
            })
    }
}
