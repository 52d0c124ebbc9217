/*
 * Drives a paged product list and keeps it in step with the cart. The first view attach starts a
 * pager and a cart bus subscription, and searchSubscribe restarts the pager with each new query.
 * Every loaded row is matched against the cart through CartHelper and recorded in products, where
 * the bus handlers find rows by product id. Cart taps go to CartModel and mark the row's state
 * until the bus answers.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import android.content.Context

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.flowable

/**
 * Paged list of season products with a search field. Each search text starts a new paging
 * generation; cart bus events are mirrored onto the loaded rows.
 */
open class SeasonProductListPresenter(
    private val context: Context,
    protected val productApi: ProductApi,
    private val cartModel: CartModel,
) : RootPresenter<SeasonProductListView>() {

    /**
     * The running pager subscription. It is disposed before each new one starts, so only the
     * newest query ever reaches swapProducts.
     */
    private var pagingDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    /**
     * Null until the first search emission, so the first pager runs without a query.
     */
    private var query: String? = null

    /**
     * The rows of the current paging generation, so that cart events can find them.
     */
    private val products: MutableList<ProductViewState> = mutableListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnPagingData()
        subscribeOnCartOperation()
    }

    override fun onDestroy() {
        pagingDisposable?.dispose()
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The point where a subclass swaps the source; NoveltyProductListPresenter adds a filter, and
     * every other paging step stays shared.
     */
    protected open fun createPagingSource(query: String?): SeasonPagingSource =
        SeasonPagingSource(productApi, query)

    private fun subscribeOnPagingData() {
        pagingDisposable?.dispose()
        // This local copy is captured by the factory lambda. The Pager may call the factory again
        // within the same generation, and the generation must keep this text even after a later
        // search changes the field.
        val query = query
        // Pages hold PAGE_SIZE rows with no placeholders. products is emptied when the pager is
        // subscribed, and PagingData.map adds each row as its page is transformed, after
        // CartHelper has set its cart state.
        pagingDisposable = Pager(PagingConfig(PAGE_SIZE, enablePlaceholders = false)) { createPagingSource(query) }
            .flowable
            .doOnSubscribe { products.clear() }
            .map { pagingData ->
                pagingData.map { item ->
                    CartHelper.getInstance().identifyProductInCart(item).also { products.add(it) }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { viewState.swapProducts(it) }, onError = { showError(it) })
    }

    fun refresh() {
        subscribeOnPagingData()
    }

    /**
     * skip(1) drops the text the field already holds, so subscribing restarts nothing, and the
     * clean button updates on every keystroke, before the 500 ms debounce. Trimming plus
     * distinctUntilChanged ignores edits that change only spacing: "cup" then "cup " starts one
     * pager, not two.
     */
    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        searchDisposable?.dispose()
        searchDisposable = searchObservable
            .skip(1)
            .doOnNext { viewState.updateCleanButton() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                query = it
                subscribeOnPagingData()
            }, onError = { })
    }

    /**
     * Ends search handling only; the list keeps the pager for the last query.
     */
    fun dismissSubscribe() {
        searchDisposable?.dispose()
    }

    /**
     * The progress follows the refresh state; a failed refresh shows the error block.
     */
    fun onLoadState(loadState: CombinedLoadStates) {
        // Only the refresh state counts here: Loading shows progress, an error goes to showError
        // and NotLoading hides progress. Append and prepend states are not handled here.
        val refresh = loadState.refresh
        if (refresh is LoadState.Loading) {
            viewState.showProgress(true)
        } else if (refresh is LoadState.Error) {
            showError(refresh.error)
        } else {
            viewState.showProgress(false)
        }
    }

    private fun showError(throwable: Throwable) {
        // Uses the handler's message, or DEFAULT_ERROR when it has none.
        viewState.showError(ErrorHandlerV2.getHandleError(context, throwable).message ?: DEFAULT_ERROR)
    }

    /**
     * Applies the outcome of each cart operation to the matching loaded row, and skips rows
     * outside the current generation. ON_CART_UPDATE_END re-marks every loaded row against the
     * cart, then redraws them all.
     */
    private fun subscribeOnCartOperation() {
        unsubscribeOnDestroy(RxCartBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { command ->
                when (command.event) {
                    CartEvent.ON_PRODUCT_ADD -> {
                        val message = command as CartAddMessage
                        // On success the row takes the cart product from the message. Either way
                        // the state returns to DEFAULT, ending the ADD state set in
                        // addProductInCart.
                        val product = findProduct(message.productId) ?: return@subscribe
                        if (message.success) {
                            product.cartProduct = message.cartProduct
                        } else {
                            viewState.showCartErrorNotification(DEFAULT_ERROR)
                        }
                        product.state = State.DEFAULT
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_PRODUCT_REMOVE -> {
                        val message = command as CartRemoveMessage
                        val product = findProduct(message.cartProduct.productId) ?: return@subscribe
                        if (message.success) {
                            product.cartProduct = null
                        } else {
                            viewState.showCartErrorNotification(DEFAULT_ERROR)
                        }
                        product.state = State.DEFAULT
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        val message = command as CartUpdatedMessage
                        val product = findProduct(message.cartProduct.productId) ?: return@subscribe
                        product.state = State.DEFAULT
                        if (message.success) {
                            product.cartProduct = message.cartProduct
                        } else {
                            viewState.showCartErrorNotification(DEFAULT_ERROR)
                        }
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_CART_UPDATE_END -> {
                        if (command.success) {
                            CartHelper.getInstance().identifyProductInCart(products)
                            viewState.notifyProductChanged()
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * A linear search by product id; the first matching row wins.
     */
    private fun findProduct(productId: Int): ProductViewState? = products.find { it.product.id == productId }

    fun addProductInCart(productViewState: ProductViewState) {
        // Requests one unit and marks the row ADD until the bus reports the result.
        cartModel.addProductToCart(productViewState.product.id, productViewState.product.variantId, 1)
        productViewState.state = State.ADD
        viewState.updateProduct(productViewState)
    }

    fun increaseProductCount(productViewState: ProductViewState) {
        // A row not yet in the cart is added instead. desiredCount holds the pending change on top
        // of count. With count 2, desiredCount 1 and inStock 4, newCount is 4 and is accepted; the
        // next tap gives 5 and shows the max count notice.
        val cartProduct = productViewState.cartProduct ?: return addProductInCart(productViewState)
        val newCount = cartProduct.count + cartProduct.desiredCount + 1
        if (cartProduct.inStock >= newCount) {
            cartProduct.desiredCount++
            cartModel.updateProductCount(cartProduct, newCount)
            viewState.updateProduct(productViewState)
        } else {
            viewState.showCartErrorNotification(context.getString(R.string.products_max_count_notification))
        }
    }

    fun reduceProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct ?: return
        // With count 1 and desiredCount 0, newCount is 0 and the product is removed with state
        // REMOVE. With count 3, the pending change drops to -1 and the count sent is 2.
        val newCount = cartProduct.count + cartProduct.desiredCount - 1
        if (newCount <= 0) {
            cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
        } else {
            cartProduct.desiredCount--
            cartModel.updateProductCount(cartProduct, newCount)
        }
        viewState.updateProduct(productViewState)
    }

    fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        val cartProduct = productViewState.cartProduct ?: return
        // newAmount is the total wanted: with count 3 and newAmount 5, desiredCount becomes 2 and
        // 5 is sent.
        cartProduct.desiredCount = newAmount - cartProduct.count
        cartModel.updateProductCount(cartProduct, newAmount)
    }

    companion object {
        private const val PAGE_SIZE = 20
        /**
         * Fixed fallback text, used when the error handler gives no message and for every failed
         * cart operation.
         */
        private const val DEFAULT_ERROR =
            "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."
    }
}
