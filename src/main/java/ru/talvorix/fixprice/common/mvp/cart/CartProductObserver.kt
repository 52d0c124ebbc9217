/*
 * Collects quantity and wishes edits for cart products into two subjects, debounces each for 800
 * ms and passes only the last request to CartProductRequestHandler, which is built with this
 * observer and the cart model. subscribe() runs from init, so edits are forwarded from
 * construction on. cancelRequest() stops both streams and the handler's work.
 */
package ru.talvorix.fixprice.common.mvp.cart

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

class CartProductObserver(
    var cartModel: CartModel,
    var cartProduct: CartProduct? = null
) {
    /**
     * These subjects are declared above init, so they already exist when subscribe() runs from it.
     */
    val poolQuantityRequest = PublishSubject.create<CartProductRequest>()
    val poolWishesRequest = PublishSubject.create<CartWishesRequest>()
    var disposableQuantity: Disposable? = null
    var disposableWishes: Disposable? = null

    init {
        subscribe()
    }

    val requestHandler = CartProductRequestHandler(this, cartModel)

    // Changes are debounced so only the last request in a burst is synced
    fun subscribe() {
        // Disposing the old subscription first lets subscribe() be called again without each
        // request being handled twice.
        disposableQuantity?.dispose()
        // The debounce covers every product: if product A's request is followed within 800 ms by
        // one for product B, only B's is passed on.
        disposableQuantity = poolQuantityRequest
            .debounce(800L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { request ->
                with(request.cartProduct){
                    // A request for a product already marked UPDATE is dropped, not queued; a newer
                    // count marks it PRE_UPDATE again, so it is sent and replaces the one in flight.
                    if(status != CartProductOperation.UPDATE){
                        status = CartProductOperation.UPDATE

                        requestHandler.changeCountCartProduct(request)
                    }
                }
            })

        disposableWishes?.dispose()
        disposableWishes = poolWishesRequest
            .debounce(800L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { request ->
                requestHandler.changeWishesCartProduct(request)
            })
    }

    fun addRequestToChangeQuantity(cartProduct: CartProduct, count: Int) {
        poolQuantityRequest.onNext(
            CartProductRequest(
                cartProduct,
                count
            )
        )
    }

    fun addRequestToChangeWishes(cartProduct: CartProduct, wishes: String) {
        poolWishesRequest.onNext(
            CartWishesRequest(
                cartProduct,
                wishes
            )
        )
    }

    fun hasWishesSyncProcess() = requestHandler.hasWishesSyncProcess()

    fun hasQuantitySyncProcess() = requestHandler.hasQuantitySyncProcess()

    /**
     * After this, requests pushed to either subject are dropped until subscribe() is called again.
     */
    fun cancelRequest(){
        disposableWishes?.dispose()
        disposableQuantity?.dispose()
        requestHandler.cancelRequest()
    }
}
