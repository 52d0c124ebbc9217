/*
 * Sends cart item count changes and wish-comment changes to the server, caches the cart the server
 * returns, and applies the matching item to CartModel and the observer. It announces the start,
 * finish, failure and cancellation of each change on RxCartBus. Each kind of change keeps its own
 * request and Disposable, and a new change of the same kind disposes the one still pending. Both
 * fields are set to null when a call ends, so a non-null value means a call is in flight. The
 * has...SyncProcess checks and cancelRequest rely on that.
 */
package ru.talvorix.fixprice.common.mvp.cart

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.rest.entity.CartChangeCommentProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeCountProductRequest
import ru.talvorix.fixprice.rxbus.CartCancelOperationMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.utils.RetryWithDelayF

class CartProductRequestHandler(val observer: CartProductObserver,
                                var cartModel: CartModel) {

    var updateWishesProductCartRequest: Disposable? = null

    var updateQuantityProductCartRequest: Disposable? = null

    /**
     * The wishes request now being sent, kept so that a cancel can name its product; it becomes
     * null once the call succeeds or fails.
     */
    var currentWishesProduct: CartWishesRequest? = null

    /**
     * The count request now being sent, kept for the same cancel message; it becomes null when the
     * call ends.
     */
    var currentQuantityProduct: CartProductRequest? = null

    /**
     * Subscription of the pending wishes call; it is set to null, not disposed, on completion, so
     * a non-null value marks a call in flight.
     */
    var currentWishesRequest: Disposable? = null

    var currentQuantityRequest: Disposable? = null

    /**
     * Sends the start event at once, then replaces any pending count call. The replaced call is
     * disposed, so its callbacks and finish event never run. Example: if counts 2 and then 3 are
     * sent quickly, only the call for 3 stays live.
     */
    fun changeCountCartProduct(request: CartProductRequest) {
        currentQuantityProduct = request
        val cartProduct = request.cartProduct
        val cartCount = request.cartCount
        RxCartBus.getInstance().sendCommand(
            CartUpdatedMessage(
                CartEvent.ON_PRODUCT_UPDATE_START,
                CartChangedFieldType.COUNT,
                cartProduct,
                isSuccess = true
            )
        )
        currentQuantityRequest?.dispose()
        // The returned cart is cached before onSuccess runs. On error the product is reset and the
        // tracking is cleared before the failure event goes out, so listeners never see a stale
        // pending call.
        currentQuantityRequest = cartModel.api.changeCountProduct(listOf(CartChangeCountProductRequest(cartProduct.id, cartCount)))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { list -> cartModel.saveCache(list) }
            .subscribeBy(
                onError = {
                    cartProduct.reset()
                    clearQuantityRequest()
                    RxCartBus.getInstance().sendCommand(
                        CartUpdatedMessage(
                            CartEvent.ON_PRODUCT_UPDATE_FINISH,
                            CartChangedFieldType.COUNT,
                            cartProduct,
                            isSuccess = false,
                            throwable = it
                        )
                    )
                },
                onSuccess = {
                    updateQuantityCartProduct(serverId = cartProduct.id, cartProducts = it, field = CartChangedFieldType.COUNT)
                })

    }

    /**
     * Unlike the count path, the start event comes from doOnSubscribe, and failures pass through
     * RetryWithDelayF first. As a result, onError only sees a failure that outlasted the retries.
     */
    fun changeWishesCartProduct(request: CartWishesRequest) {
        currentWishesProduct = request
        val cartProduct = request.cartProduct
        val cartWishes = request.cartWishes
        currentWishesRequest?.dispose()
        // doOnSubscribe sits below retryWhen, so resubscribing on a retry does not send the start
        // event again.
        currentWishesRequest = cartModel.api.changeCommentProduct(listOf(CartChangeCommentProductRequest(cartProduct.id, cartWishes)))
            .retryWhen(RetryWithDelayF(5, 1000))
            .doOnSubscribe {
                RxCartBus.getInstance().sendCommand(
                    CartUpdatedMessage(
                        CartEvent.ON_PRODUCT_UPDATE_START,
                        CartChangedFieldType.WISHES,
                        cartProduct, isSuccess = true
                    )
                )
            }
            .subscribeOn(Schedulers.io()).doOnSuccess { list -> cartModel.saveCache(list) }
            .subscribeBy(
                onError = {
                    cartProduct.reset()
                    clearWishesRequest()
                    RxCartBus.getInstance().sendCommand(
                        CartUpdatedMessage(
                            CartEvent.ON_PRODUCT_UPDATE_FINISH,
                            CartChangedFieldType.WISHES,
                            cartProduct,
                            isSuccess = false,
                            throwable = it
                        )
                    )
                },
                onSuccess = {
                    updateWishesCartProduct(serverId = cartProduct.id, cartProducts = it, field = CartChangedFieldType.WISHES)
                })
    }

    /**
     * Takes the entry whose id matches the edited product from the returned cart. Only when such
     * an entry exists does it match favourites, update the model and observer, clear the tracking,
     * and broadcast success and the new product count.
     */
    private fun updateWishesCartProduct(serverId: Int, cartProducts: List<CartProduct>,
                                        field: CartChangedFieldType) {
        val cartProduct = cartProducts.firstOrNull { it.id == serverId } ?: return
        cartModel.favoritesModel.findFavoritesFromCart(cartProduct)
        cartModel.updateCartProduct(cartProduct, observer)
        clearWishesRequest()
        RxCartBus.getInstance().sendCommand(
            CartUpdatedMessage(
                CartEvent.ON_PRODUCT_UPDATE_FINISH,
                field,
                cartProduct,
                isSuccess = true
            )
        )
        RxCartBus.getInstance().sendCount(cartModel.productCount)
    }

    /**
     * Drops the tracking without disposing; when this is called from the callbacks, the
     * subscription has already terminated.
     */
    internal fun clearWishesRequest() {
        currentWishesProduct = null
        currentWishesRequest = null

    }

    internal fun clearQuantityRequest() {
        currentQuantityProduct = null
        currentQuantityRequest = null

    }

    /**
     * True from the start of a wishes call until it succeeds or fails.
     */
    fun hasWishesSyncProcess() = currentWishesRequest != null

    fun hasQuantitySyncProcess() = currentQuantityRequest != null

    /**
     * Same flow as updateWishesCartProduct, except that it clears the count tracking.
     */
    private fun updateQuantityCartProduct(serverId: Int, cartProducts: List<CartProduct>,
                                          field: CartChangedFieldType) {
        val cartProduct = cartProducts.firstOrNull { it.id == serverId } ?: return
        cartModel.favoritesModel.findFavoritesFromCart(cartProduct)
        cartModel.updateCartProduct(cartProduct, observer)
        clearQuantityRequest()
        RxCartBus.getInstance().sendCommand(
            CartUpdatedMessage(
                CartEvent.ON_PRODUCT_UPDATE_FINISH,
                field,
                cartProduct,
                isSuccess = true
            )
        )
        RxCartBus.getInstance().sendCount(cartModel.productCount)
    }

    /**
     * Also stops both pending calls through onCancelProductOperation and tells listeners which
     * products were cancelled.
     */
    fun cancelRequest() {
        updateQuantityProductCartRequest?.dispose()
        updateWishesProductCartRequest?.dispose()
        onCancelProductOperation()
    }

    private fun onCancelProductOperation() {
        // A cancel message goes out only for a call that is still live. Finished calls were set to
        // null and disposed ones are skipped, so each call is cancelled at most once.
        if (currentQuantityProduct != null && !currentQuantityRequest!!.isDisposed) {
            currentQuantityRequest?.dispose()
            currentQuantityProduct?.let {
                RxCartBus.getInstance().sendCommand(
                    CartCancelOperationMessage(
                        CartEvent.ON_PRODUCT_OPERATION_CANCEL,
                        CartChangedFieldType.COUNT,
                        it.cartProduct
                    )
                )
            }
        }
        if (currentWishesRequest != null && !currentWishesRequest!!.isDisposed) {
            currentWishesRequest?.dispose()
            currentWishesProduct?.let {
                RxCartBus.getInstance().sendCommand(
                    CartCancelOperationMessage(
                        CartEvent.ON_PRODUCT_OPERATION_CANCEL,
                        CartChangedFieldType.WISHES,
                        it.cartProduct
                    )
                )
            }
        }
    }
}
