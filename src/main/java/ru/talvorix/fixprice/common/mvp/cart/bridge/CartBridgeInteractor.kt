/*
 * Keeps a snapshot of the cart's products, rebuilt from CartModel, and passes cart bus messages on
 * to a StateFlow for observers. The constructor fills the snapshot and then subscribes to
 * RxCartBus on the main thread. Each handled bus event and each local change goes through update,
 * which rebuilds the snapshot before it emits the message. The change methods look up the product
 * in CartModel, change it there and then emit a local message. Products that were just requested
 * for adding are held as placeholders, keyed by product and variant id, until an ON_PRODUCT_ADD
 * event arrives on the bus.
 */
package ru.talvorix.fixprice.common.mvp.cart.bridge

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.CartProductData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.toCartProductData
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.cart.CartProductOperation
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.RxCartBus

class CartBridgeInteractor(
    val cartModel: CartModel
) {

    private var disposable: Disposable? = null

    /**
     * Starts at null, so collectors see null until the first message arrives; as a StateFlow it
     * drops a value equal to the one it already holds.
     */
    private val _mutableStateFlow = MutableStateFlow<CartMessage?>(null)
    val flowStateFlow = _mutableStateFlow.asStateFlow()

    /**
     * Snapshot of cartModel.products converted to CartProductData; updateCartProducts clears and
     * refills it as a whole and never edits single items.
     */
    private val productCartList = mutableListOf<CartProductData>()

    // Placeholders for products whose add request has not been confirmed by the cart bus yet
    private val beingAddedProducts = mutableMapOf<Pair<Int, Int>, CartProductData>()

    /**
     * The snapshot is filled before subscribing, so lookups work before any bus event arrives.
     */
    init {
        updateCartProducts(cartModel.products)

        subscribeOnCartEvents()
    }

    private fun subscribeOnCartEvents() {
        disposable = RxCartBus.instance
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
            when (message.event) {
                CartEvent.ON_PRODUCT_ADD -> {
                    // An ON_PRODUCT_ADD event must carry a CartAddMessage; any other type here
                    // throws ClassCastException inside the subscriber.
                    val castMessage = message as CartAddMessage
                    val meta = castMessage.run {
                        Pair(castMessage.productId, castMessage.productVariantId)
                    }
                    // Once the bus confirms the add, the placeholder is removed, so later lookups
                    // rely only on the rebuilt snapshot.
                    if (this.beingAddedProducts.containsKey(meta)) {
                        beingAddedProducts.remove(meta)
                    }

                    update(message)
                }
                CartEvent.ON_CART_UPDATE_START -> update(message)
                CartEvent.ON_CART_UPDATE_END-> update(message)

                CartEvent.ON_PRODUCT_REMOVE -> update(message)
                CartEvent.ON_PRODUCT_OPERATION_CANCEL -> update(message)

                CartEvent.ON_PRODUCT_UPDATE_START -> update(message)
                CartEvent.ON_PRODUCT_UPDATE_FINISH -> update(message)

                CartEvent.ON_PRODUCT_LIST_REMOVE -> update(message)
                CartEvent.ON_PRODUCT_LIST_ADD -> update(message)

                CartEvent.ON_SELECT_LIST -> update(message)
                CartEvent.ON_DESELECT_LIST -> update(message)

                CartEvent.ON_DESELECT -> update(message)
                CartEvent.ON_SELECT -> update(message)
            }
        }
    }

    /**
     * The snapshot is rebuilt before the value is set, so collectors that react to the message
     * already see the new cart contents through findCartProductByProductId.
     */
    private fun update(message: CartMessage) {
        updateCartProducts(cartModel.products)
        _mutableStateFlow.value = message
    }

    /**
     * Each product's CartProductOperation status becomes a CartProductState through
     * toCartProductState; an empty list leaves the snapshot empty.
     */
    private fun updateCartProducts(cartProductList: List<CartProduct>) {
        this.productCartList.clear()

        cartProductList.forEach {
            productCartList.add(
                it.toCartProductData(
                    it.status.toCartProductState()
                )
            )
        }
    }

    /**
     * Returns null when the product is not in the cart, without asking the model for a card state.
     */
    fun findCartStateByProductId(productId: Int): ProductCardState? {
        return if (cartModel.isInCart(productId)) {
            cartModel.getCardStateForProduct(productId)
        } else null
    }


    /**
     * The snapshot is searched first, so a real cart entry wins over a placeholder with the same
     * ids; a variant id of 0 is used when none is given.
     */
    fun findCartProductByProductId(productId: Int, productVariantId: Int = 0): CartProductData? {
        return this.productCartList.firstOrNull {
            it.productId == productId && it.productVariantId == productVariantId
        } ?: run {
            val meta = productId to productVariantId

            if (beingAddedProducts.containsKey(meta)) {
                beingAddedProducts[meta]
            } else null
        }
    }

    /**
     * Returns false and emits nothing when the model has no product with these ids; otherwise the
     * status is set to REMOVE after removal, so the rebuilt snapshot shows REMOVE_POSITION if the
     * model still lists the product.
     */
    fun removeProductFromCart(cartProductData: CartProductData): Boolean {
        val cartProducts = cartModel.getProduct(
            cartProductData.productId,
            cartProductData.productVariantId
        ) ?: return false

        cartModel.removeProductFromCart(cartProducts)
        cartProducts.status = CartProductOperation.REMOVE

        update(CartMessage(CartEvent.ON_PRODUCT_REMOVE, true))
        return true
    }

    fun reduceProductCount(cartProductData: CartProductData, count: Int): Boolean {
        val cartProducts = cartModel.getProduct(
            cartProductData.productId,
            cartProductData.productVariantId
        ) ?: return false

        with(cartProducts) {
            // desiredCount drops by one while the model receives the given count; this method
            // reports through ON_PRODUCT_REMOVE.
            desiredCount -= 1
            cartModel.updateProductCount(cartProducts, count)
        }

        update(CartMessage(CartEvent.ON_PRODUCT_REMOVE, true))
        return true
    }

    fun updateProductCount(cartProductData: CartProductData, count: Int): Boolean {
        val cartProducts = cartModel.getProduct(
            cartProductData.productId,
            cartProductData.productVariantId
        ) ?: return false

        with(cartProducts) {
            // desiredCount holds the difference from the current count, which is read before the
            // model is updated: a count of 5 with 3 in the cart gives 2, and a count of 1 gives
            // -2.
            desiredCount = count - cartProducts.count
            cartModel.updateProductCount(cartProducts, count)
        }

        update(CartMessage(CartEvent.ON_PRODUCT_UPDATE_START, true))

        return true
    }

    fun increaseProductCount(cartProductData: CartProductData, count: Int): Boolean {
        val cartProducts = cartModel.getProduct(
            cartProductData.productId,
            cartProductData.productVariantId
        ) ?: return false

        with(cartProducts) {
            // desiredCount rises by one while the model receives count as given.
            desiredCount += 1
            cartModel.updateProductCount(this, count)
        }

        update(CartMessage(CartEvent.ON_PRODUCT_UPDATE_START, true))

        return true
    }

    fun addProductToCart(productId: Int, productVariantId: Int, count: Int): Boolean {
        // The model is called first; this method returns true whatever that call does.
        cartModel.addProductToCart(productId, productVariantId, count)

        val mutableMapkey = Pair(productId, productVariantId)

        // The placeholder carries only ADD_POSITION, so findCartProductByProductId reports the
        // product as being added until the bus confirms it; a second add for the same ids replaces
        // the placeholder.
        beingAddedProducts[mutableMapkey] = CartProductData(cartProductState = CartProductState.ADD_POSITION)

        val message = CartMessage(CartEvent.ON_PRODUCT_ADD, true)
        update(message)
        return true
    }

}
