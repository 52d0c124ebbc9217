/*
 * Drives the order history screen. On first attach it reads the loyalty flag, sets up the list and
 * loads page 1; after that, loadNextPage appends one page per call until a page comes back empty.
 * Every page passes through getOrderPage, which stores the orders and puts a month header wherever
 * the month changes, carrying the last month over from the previous page. isLoading and
 * hasNextPage gate paging, and loadFirstPage resets all paging state before a reload. reloadOrder
 * refetches one listed order and updates that same object, so the view can redraw its row.
 */
package ru.talvorix.fixprice.application.profile.order_list.mvp

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Loads the user's order history page by page, starting at page 1, with a month header in front
 * of each new month; an empty page ends the list. A cancelled or paid order is read again and
 * updated in place.
 */
@InjectViewState
class OrderListPresenter(
    private val context: Context,
    private val api: OrderHistoryApi,
    private val profileModel: ProfileModel,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val loyaltyModel: LoyaltyModel
) : RootPresenter<OrderListView>() {

    /**
     * True while a page is being fetched.
     */
    var isLoading: Boolean = false
        private set

    /**
     * Set false when a page comes back empty. loadNextPage then stops, and only loadFirstPage sets
     * it true again.
     */
    private var hasNextPage: Boolean = true
    /**
     * The next page to request. It grows only after a success, so once page 1 has loaded it is 2.
     */
    private var page: Int = 1

    /**
     * The last month header, kept across pages so a month that goes on into the next page gets
     * no second header.
     */
    private var month: String = ""
    /**
     * Read by onSpecPriceInfoClick. It stays false until the loyalty source answers, and an error
     * leaves it false.
     */
    private var turnOnLoyalty: Boolean = false
    /**
     * Holds back notifyProductsChanged from 18+ updates until initOrderList has reached the view.
     */
    private var listInitialized: Boolean = false
    /**
     * Keeps every loaded order. The list shows these same objects, so reloadOrder can update one
     * in place and the shown row changes with it.
     */
    private val orders: MutableList<OrderHistoryResponseDTO> = mutableListOf()

    /**
     * Lets loadFirstPage cancel a page still in flight. loadNextPage replaces it only while
     * nothing is loading, so no running request is dropped.
     */
    private var pageDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null

    /**
     * Moxy runs this once, for the first view. Loading waits for the loyalty answer, because the
     * first page is requested from inside that callback.
     */
    override fun onFirstViewAttach() {
        // The adapter needs the loyalty flag, so the list is set up before the first page loads;
        // a failed feature request counts as no loyalty.
        unsubscribeOnDestroy(
            loyaltyModel.sourceLoyalty()
                .onErrorReturn { false }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { turnOn ->
                    turnOnLoyalty = turnOn
                    // initOrderList reaches the view before listInitialized turns true and before
                    // loadFirstPage, so the view never gets notifyProductsChanged or swapItems
                    // before the list exists.
                    viewState.initOrderList(turnOn)
                    listInitialized = true
                    loadFirstPage()
                }
        )
        // Adult products are shown or hidden by the 18+ confirmation, so a change redraws them.
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { if (listInitialized) viewState.notifyProductsChanged() })
    }

    /**
     * The page load and the 18+ subscription sit in fields rather than with unsubscribeOnDestroy,
     * so they are disposed here by hand.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageDisposable?.dispose()
        userAgeDisposable?.dispose()
    }

    /**
     * Lets the view ask before calling loadNextPage; it is false after an empty page.
     */
    fun hasNextPage(): Boolean = hasNextPage

    /**
     * map runs after observeOn, so month and hasNextPage change only on the main thread.
     */
    private fun getOrderPage(page: Int): Single<List<OrderDelimeter>> =
        api.getOrderHistory(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { pageOrders ->
                if (pageOrders.isEmpty()) hasNextPage = false
                // Orders are stored before their headers are built. An empty page adds nothing to
                // orders and yields an empty item list.
                orders.addAll(pageOrders)
                val items = ArrayList<OrderDelimeter>()
                pageOrders.forEach { order ->
                    val orderMonth = order.getMonthWithYear()
                    // Example: orders from months A, A, B give header A, order, order, header B,
                    // order. If the next page starts with B, it gets no second header, because
                    // month still holds B.
                    if (orderMonth != month) {
                        month = orderMonth
                        items.add(OrderMonthItem(orderMonth))
                    }
                    items.add(order)
                }
                items
            }

    /**
     * Restarts the list from page 1, for the first load and for any reload.
     */
    fun loadFirstPage() {
        // Cancels any page still loading, including a next page, so an old result can't arrive
        // after the reset.
        pageDisposable?.dispose()
        // page, month, hasNextPage and orders are reset together, so a reload neither misses its
        // first header, nor stops early, nor keeps old orders for reloadOrder.
        page = 1
        month = ""
        hasNextPage = true
        // Set before the request starts, so loadNextPage returns while page 1 is loading.
        isLoading = true
        orders.clear()
        pageDisposable = getOrderPage(page)
            .doOnSubscribe {
                // doOnSubscribe runs as the request starts, clearing an earlier error and the
                // empty state before the spinner shows. A success then replaces the whole list
                // through swapItems.
                viewState.hideError()
                viewState.showEmpty(false)
                viewState.showProgress(true)
            }
            .subscribeBy(
                onError = {
                    isLoading = false
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it).message ?: "")
                },
                onSuccess = { items ->
                    isLoading = false
                    viewState.showProgress(false)
                    // A first page with no orders means there are none at all.
                    viewState.showEmpty(items.isEmpty())
                    viewState.swapItems(items)
                    page++
                }
            )
    }

    /**
     * Appends the next page, or does nothing when a page is loading or the last page came back
     * empty.
     */
    fun loadNextPage() {
        // This guard makes repeated calls during a load, or after the end, send nothing.
        if (isLoading || !hasNextPage) return
        isLoading = true
        pageDisposable = getOrderPage(page)
            .doOnSubscribe {
                // Later pages use the list-level calls (hideListError, showListProgress,
                // showListError), so a failure here leaves the items already shown in place.
                viewState.hideListError()
                viewState.showListProgress(true)
            }
            .subscribeBy(
                onError = {
                    isLoading = false
                    viewState.showListProgress(false)
                    viewState.showListError(ErrorHandlerV2.getHandleError(context, it).message ?: "")
                },
                onSuccess = { items ->
                    isLoading = false
                    viewState.showListProgress(false)
                    if (items.isNotEmpty()) viewState.addItems(items)
                    // The page number advances only on success, so a failed page is asked again.
                    page++
                }
            )
    }

    /**
     * With the loyalty programme on, the info button explains the card's benefit; otherwise the
     * card's special price.
     */
    fun onSpecPriceInfoClick() {
        if (turnOnLoyalty) {
            viewState.showInfoBottomSheetWithLoyalty()
        } else {
            viewState.showInfoBottomSheetWithSpecPrice()
        }
    }

    /**
     * Cancelling and paying both just refetch the order; an id that isn't in orders is ignored.
     */
    fun onCancelSelectedOrder(orderId: Int) = reloadOrder(orderId)

    fun onOrderPaid(orderId: Int) = reloadOrder(orderId)

    /**
     * Reads the order again (by its token when not logged in) and copies its new state into the
     * listed order, which the list then redraws.
     */
    private fun reloadOrder(orderId: Int) {
        // Only orders already loaded can be refreshed. For any other id no request is sent.
        val listed = orders.find { it.id == orderId } ?: return
        val token = listed.token
        // A logged-in user, or an order with a null or blank token, goes through getOrderById.
        // Only a user who is not logged in and holds a non-blank token uses getAnonymOrderById.
        val request: Single<Order> = if (profileModel.isLogin() || token.isNullOrBlank()) {
            api.getOrderById(orderId.toString())
        } else {
            api.getAnonymOrderById(orderId.toString(), token)
        }
        // Handed to unsubscribeOnDestroy instead of pageDisposable, so a reload of one order and a
        // page load never cancel each other. A failure shows only a snackbar and leaves the listed
        // order as it was.
        unsubscribeOnDestroy(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        viewState.showSnackBar(ErrorHandlerV2.getHandleError(context, it).message ?: "")
                    },
                    onSuccess = { order ->
                        listed.updateWithOrder(order)
                        viewState.updateOrder(listed)
                    }
                )
        )
    }
}
