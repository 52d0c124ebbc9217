package ru.talvorix.fixprice.common.mvp.cart

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_cart.mvp.Promotion8
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.common.mvp.getConfigFromAlias
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.CartApi
import ru.talvorix.fixprice.rest.FavoriteProductApi
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rest.entity.CartAddProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeSelectedProductRequest
import ru.talvorix.fixprice.rxbus.CartAddListMessage
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartDeselectListMessage
import ru.talvorix.fixprice.rxbus.CartDeselectMessage
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.CartRemoveListMessage
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartSelectListMessage
import ru.talvorix.fixprice.rxbus.CartSelectMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Config aliases of the order sum limits the cart is checked against.
 */
const val CART_MIN_SUM_ALIAS = "ecom.cart.sum.min"
const val CART_MAX_SUM_ALIAS = "ecom.cart.sum.max"

/**
 * Sums of the lines that go into an order. totalSpecialCost counts each line at its special price
 * where it has one, totalSpecialDiscount is totalProductCost minus totalSpecialCost.
 */
data class CartOrderCost(
    val totalProductCost: BigDecimal,
    val totalSpecialCost: BigDecimal,
    val totalSpecialDiscount: BigDecimal,
    val hasSpecialPrice: Boolean
)

/**
 * The user's cart, kept in step with the server: every change goes to CartApi, the server's cart
 * in the answer replaces the local one, and the outcome is announced on RxCartBus (and the number
 * of lines on its count). Quantity and wishes changes are debounced per line by its
 * CartProductObserver. The cart belongs to the active receipt address, reloaded with it.
 */
class CartModel(
    val context: Context,
    val api: CartApi,
    val productApi: ProductApi,
    val favoriteProductApi: FavoriteProductApi,
    val room: FixPriceDataBase,
    val favoritesModel: FavoritesModel,
    val configModel: ConfigModel,
    val gson: Gson,
    val promotionApi: PromotionApi,
    val profileModel: ProfileModelV2
) : RootModel() {

    private val lock = Any()

    private val cartProducts = mutableListOf<CartProduct>()

    private val observers = mutableMapOf<Int, CartProductObserver>()

    private var loaded = false

    private var loadDisposable: Disposable? = null

    private var promotionDisposable: Disposable? = null

    private var configDisposable: Disposable? = null

    private var promotion8: PriorityPromotionResponse? = null

    val receiptAddressDao: ReceiptAddressDao
        get() = room.receiptAddressDao()

    /**
     * The active receipt address as of the last load; null when none is chosen.
     */
    var receiptAddress: ReceiptAddress? = null
        private set

    /**
     * Order sum limits from the config; without them no minimum applies and the maximum is
     * DEFAULT_MAX_SUM.
     */
    var minSum: BigDecimal = BigDecimal.ZERO
        private set

    var maxSum: BigDecimal = DEFAULT_MAX_SUM
        private set

    var statusAction: Promotion8 = Promotion8.NONE
        private set

    /**
     * The amount shown in the type-8 promotion text: the whole threshold for an empty cart, the
     * missing amount otherwise.
     */
    var descriptionPromotion8: String = ""
        private set

    val products: List<CartProduct>
        get() = synchronized(lock) { cartProducts.toList() }

    /**
     * Number of lines, shown on the cart tab.
     */
    val productCount: Int
        get() = synchronized(lock) { cartProducts.size }

    /**
     * Number of pieces that go into an order.
     */
    val inStockProductCount: Int
        get() = orderLines().sumOf { it.count }

    init {
        subscribeToApplicationCommands()
        loadLimits()
    }

    private fun subscribeToApplicationCommands() {
        RxApplicationBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { command ->
                // command 0: the receipt address or the city changed, so the cart is another one
                if (command == 0) refresh()
            }
    }

    private fun loadLimits() {
        configDisposable?.dispose()
        configDisposable = configModel.getConfigs()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = {}, onNext = { applyLimits(it) })
    }

    private fun applyLimits(configs: List<ConfigOptions>) {
        getConfigFromAlias(CART_MIN_SUM_ALIAS, configs)?.value?.toBigDecimalOrNull()?.let { minSum = it }
        getConfigFromAlias(CART_MAX_SUM_ALIAS, configs)?.value?.toBigDecimalOrNull()?.let { maxSum = it }
    }

    // region loading

    /**
     * With force false a cart loaded before is announced again as it is; otherwise it is loaded.
     */
    fun loadCartProducts(force: Boolean) {
        if (!force && loaded) {
            RxCartBus.instance.sendCommand(CartMessage(CartEvent.ON_CART_UPDATE_END, true))
            return
        }
        load()
    }

    /**
     * Drops pending line requests and loads the cart again; with clearCache the stored copy is
     * deleted first, so a failed load leaves the cart empty instead of showing it.
     */
    fun refresh(clearCache: Boolean = false) {
        cancelAllRequests()
        if (clearCache) room.methodCacheDao().updateCache(CACHE_KEY, null)
        load()
    }

    private fun load() {
        // the limits again: a config load that started later replaces the subject read at init
        loadLimits()
        RxCartBus.instance.sendCommand(CartMessage(CartEvent.ON_CART_UPDATE_START, true))
        loadDisposable?.dispose()
        loadDisposable = receiptAddressDao.loadActive()
            .map { listOf(it) }
            .onErrorReturn { emptyList() }
            .flatMap { addresses ->
                api.getCart().map { cart -> addresses.firstOrNull() to cart }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    restoreFromCache()
                    RxCartBus.instance.sendCommand(CartMessage(CartEvent.ON_CART_UPDATE_END, false, error))
                },
                onSuccess = { (address, cart) ->
                    receiptAddress = address
                    loaded = true
                    applyCart(cart)
                    loadPromotion8()
                    RxCartBus.instance.sendCommand(CartMessage(CartEvent.ON_CART_UPDATE_END, true))
                })
    }

    private fun restoreFromCache() {
        val json = room.methodCacheDao().getCache(CACHE_KEY)
        val cart: List<CartProduct> =
            json?.let { gson.fromJson<List<CartProduct>>(it, object : TypeToken<List<CartProduct>>() {}.type) } ?: emptyList()
        replaceProducts(cart)
    }

    /**
     * Keeps the server's copy of the cart for a later failed load.
     */
    fun saveCache(cart: List<CartProduct>) {
        room.methodCacheDao().updateCache(CACHE_KEY, gson.toJson(cart, object : TypeToken<List<CartProduct>>() {}.type))
    }

    /**
     * The server's cart replaces the local one; a line with a change still pending keeps its
     * local object, refreshed from the server's.
     */
    private fun applyCart(cart: List<CartProduct>) {
        replaceProducts(cart)
        saveCache(cart)
        RxCartBus.instance.sendCount(productCount)
    }

    private fun replaceProducts(cart: List<CartProduct>) {
        favoritesModel.findFavoritesFromCart(cart)
        synchronized(lock) {
            val old = cartProducts.associateBy { it.id }
            val merged = cart.map { server ->
                val local = old[server.id]
                if (local != null && local.status != CartProductOperation.NONE) {
                    local.copyFrom(server)
                    local
                } else {
                    server
                }
            }
            cartProducts.clear()
            cartProducts.addAll(merged)
            val ids = merged.map { it.id }.toSet()
            observers.keys.filter { it !in ids }.forEach { observers.remove(it)?.cancelRequest() }
            merged.forEach { observers[it.id]?.cartProduct = it }
        }
    }

    /**
     * Puts the server's line, just confirmed by a quantity or wishes request, in place of the
     * local one.
     */
    fun updateCartProduct(cartProduct: CartProduct, observer: CartProductObserver) {
        synchronized(lock) {
            val index = cartProducts.indexOfFirst { it.id == cartProduct.id }
            if (index >= 0) cartProducts[index] = cartProduct else cartProducts.add(cartProduct)
            observer.cartProduct = cartProduct
            observers[cartProduct.id] = observer
        }
    }

    // endregion

    // region lookups

    fun isInCart(productId: Int): Boolean = synchronized(lock) { cartProducts.any { it.productId == productId } }

    /**
     * The line of the product's variant; variant 0 stands for any variant of the product.
     */
    fun getProduct(productId: Int, productVariantId: Int): CartProduct? = synchronized(lock) {
        cartProducts.firstOrNull {
            it.productId == productId && (productVariantId == 0 || it.productVariantId == productVariantId)
        }
    }

    fun getCartProductFromProductVariantId(productVariantId: Int?): CartProduct? = synchronized(lock) {
        cartProducts.firstOrNull { it.productVariantId == productVariantId }
    }

    fun getProductCountNotSelected(): Int = synchronized(lock) { cartProducts.count { !it.isSelected } }

    fun hasMarkProduct(): Boolean = orderLines().any { it.isQrMark }

    fun checkAnySyncProcess(): Boolean = synchronized(lock) {
        observers.values.any { it.hasQuantitySyncProcess() || it.hasWishesSyncProcess() }
    }

    /**
     * How a product card shows the product: not in the cart; some of its several variants in the
     * cart; or in the cart with a counter, which cannot grow past the stock.
     */
    fun getCardStateForProduct(productId: Int): ProductCardState {
        val lines = synchronized(lock) { cartProducts.filter { it.productId == productId } }
        if (lines.isEmpty()) return ProductCardState.NotAddedToCart()
        val desired = lines.sumOf { it.desiredCount }
        val price = lines.fold(BigDecimal.ZERO) { sum, it -> sum.add(it.cost()) }.toFloat()
        val specPrice = lines.fold(BigDecimal.ZERO) { sum, it -> sum.add(it.specialCost()) }.toFloat()
        val variantCount = lines.first().variantCount
        return if (variantCount > 1) {
            ProductCardState.AddedVariantToCart(lines.size, desired, price, specPrice)
        } else {
            val line = lines.first()
            val quantity = line.count + line.desiredCount
            ProductCardState.AddedInCart(
                variantsInCartCount = quantity,
                desiredCount = desired,
                priceByAllVariantsInCart = price,
                specPriceByAllVariantsInCart = specPrice,
                allVariantsAdded = quantity >= line.inStock,
                withoutVariants = variantCount <= 1
            )
        }
    }

    // endregion

    // region sums

    /**
     * The lines that go into an order: selected, in stock and with a valid price.
     */
    private fun orderLines(): List<CartProduct> = synchronized(lock) {
        cartProducts.filter { it.isSelected && it.isInStock() && !it.isPriceZeroOrBug() && it.price.toBigDecimalOrNull() != null }
    }

    private fun CartProduct.cost(): BigDecimal =
        (price.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(count))

    private fun CartProduct.specialCost(): BigDecimal =
        specialPrice?.price?.let { BigDecimal(it.toString()).multiply(BigDecimal(count)) } ?: cost()

    fun calculateProductTotalSum(): BigDecimal = orderLines().fold(BigDecimal.ZERO) { sum, it -> sum.add(it.cost()) }

    fun calculateProductSpecialCostSum(): BigDecimal =
        orderLines().fold(BigDecimal.ZERO) { sum, it -> sum.add(it.specialCost()) }

    fun calculateOrderCostWithSpecialPrice(): CartOrderCost {
        val lines = orderLines()
        val total = calculateProductTotalSum()
        val special = calculateProductSpecialCostSum()
        return CartOrderCost(
            totalProductCost = total,
            totalSpecialCost = special,
            totalSpecialDiscount = total.subtract(special),
            hasSpecialPrice = lines.any { it.specialPrice?.price != null }
        )
    }

    // endregion

    // region promotion of type 8 (order from a minimum sum)

    private fun loadPromotion8() {
        promotionDisposable?.dispose()
        promotionDisposable = promotionApi.getActivePromotions(receiptAddress?.fias)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                promotion8 = null
                findPromotion8()
            }, onSuccess = { promotions ->
                promotion8 = promotions.filter { it.type == 8 }.maxByOrNull { it.priority }
                findPromotion8()
            })
    }

    /**
     * Compares the cart (special prices for a logged-in user) with the promotion's minimum sum:
     * an empty cart is asked to place an order from the whole sum, a smaller one to order the
     * missing amount; a reached sum or no promotion shows nothing.
     */
    fun findPromotion8() {
        val threshold = promotion8?.conditions?.firstOrNull()?.minCartAmount?.toBigDecimal()
        if (threshold == null) {
            statusAction = Promotion8.NONE
            descriptionPromotion8 = ""
            return
        }
        val sum = if (profileModel.isLogin()) calculateProductSpecialCostSum() else calculateProductTotalSum()
        when {
            sum >= threshold -> {
                statusAction = Promotion8.NONE
                descriptionPromotion8 = ""
            }
            sum.signum() == 0 -> {
                statusAction = Promotion8.SHOW_PLACE_AN_ORDER
                descriptionPromotion8 = PriceFormatter.fmt(threshold)
            }
            else -> {
                statusAction = Promotion8.SHOW_ORDER_MORE
                descriptionPromotion8 = PriceFormatter.fmt(threshold.subtract(sum))
            }
        }
    }

    // endregion

    // region changes

    /**
     * Adds count pieces of the variant (the product's default one when productVariantId is null).
     * When it replaces a fake variant chosen before, that line is removed once the add succeeded.
     */
    fun addProductToCart(
        productId: Int,
        productVariantId: Int?,
        count: Int,
        previousCartProduct: CartProduct? = null,
        isPreviousValueFake: Boolean = false
    ) {
        val variantKey = productVariantId ?: 0
        request(api.addProducts(listOf(CartAddProductRequest(productId, productVariantId, count)))) { cart, error ->
            if (cart == null) {
                RxCartBus.instance.sendCommand(CartAddMessage(productId, variantKey, null, false, error))
            } else {
                applyCart(cart)
                val line = getProduct(productId, variantKey)
                RxCartBus.instance.sendCommand(CartAddMessage(productId, variantKey, line, true))
                if (isPreviousValueFake && previousCartProduct != null && previousCartProduct.id != line?.id) {
                    removeProductFromCart(previousCartProduct)
                }
            }
        }
    }

    /**
     * Puts a removed line back with its count and comment.
     */
    fun addVariantToCart(productId: Int, productVariantId: Int, count: Int, comment: String?) {
        request(api.addProducts(listOf(CartAddProductRequest(productId, productVariantId, count, comment)))) { cart, error ->
            if (cart == null) {
                RxCartBus.instance.sendCommand(CartAddMessage(productId, productVariantId, null, false, error))
            } else {
                applyCart(cart)
                val line = getProduct(productId, productVariantId)
                RxCartBus.instance.sendCommand(CartAddMessage(productId, productVariantId, line, true))
            }
        }
    }

    fun addProductsToCart(cartProductList: List<CartProduct>) {
        val requests = cartProductList.map { CartAddProductRequest(it.productId, it.productVariantId, it.count, it.comment) }
        request(api.addProducts(requests)) { cart, error ->
            if (cart == null) {
                RxCartBus.instance.sendCommand(CartAddListMessage(cartProductList, false, error))
            } else {
                applyCart(cart)
                val lines = cartProductList.mapNotNull { getProduct(it.productId, it.productVariantId) }
                RxCartBus.instance.sendCommand(CartAddListMessage(lines, true))
            }
        }
    }

    fun removeProductFromCart(cartProduct: CartProduct) {
        cartProduct.status = CartProductOperation.REMOVE
        synchronized(lock) { observers.remove(cartProduct.id) }?.cancelRequest()
        request(api.removeProducts(listOf(cartProduct.id))) { cart, error ->
            if (cart == null) {
                cartProduct.reset()
                RxCartBus.instance.sendCommand(CartRemoveMessage(cartProduct, false, error))
            } else {
                cartProduct.reset()
                applyCart(cart)
                RxCartBus.instance.sendCommand(CartRemoveMessage(cartProduct, true))
            }
        }
    }

    fun removeProductsFromCart(cartProductList: List<CartProduct>) {
        cartProductList.forEach { line -> synchronized(lock) { observers.remove(line.id) }?.cancelRequest() }
        request(api.removeProducts(cartProductList.map { it.id })) { cart, error ->
            if (cart == null) {
                RxCartBus.instance.sendCommand(CartRemoveListMessage(cartProductList, false, error))
            } else {
                applyCart(cart)
                RxCartBus.instance.sendCommand(CartRemoveListMessage(cartProductList, true))
            }
        }
    }

    /**
     * Asks for count pieces of the line; bursts of changes are debounced and only the last is
     * sent (see CartProductObserver).
     */
    fun updateProductCount(cartProduct: CartProduct, count: Int) {
        if (cartProduct.status == CartProductOperation.NONE || cartProduct.status == CartProductOperation.UPDATE) cartProduct.status = CartProductOperation.PRE_UPDATE
        observerFor(cartProduct).addRequestToChangeQuantity(cartProduct, count)
    }

    fun updateProductWishes(cartProduct: CartProduct, wishes: String) {
        observerFor(cartProduct).addRequestToChangeWishes(cartProduct, wishes)
    }

    fun setProductSelected(cartProduct: CartProduct) = changeSelected(cartProduct, true)

    fun setProductNotSelected(cartProduct: CartProduct) = changeSelected(cartProduct, false)

    fun setProductsSelected(cartProductList: List<CartProduct>) = changeSelected(cartProductList, true)

    fun setProductsNotSelected(cartProductList: List<CartProduct>) = changeSelected(cartProductList, false)

    private fun changeSelected(cartProduct: CartProduct, selected: Boolean) {
        request(api.changeSelectedProduct(listOf(CartChangeSelectedProductRequest(cartProduct.id, selected)))) { cart, error ->
            if (cart != null) applyCart(cart)
            val line = synchronized(lock) { cartProducts.firstOrNull { it.id == cartProduct.id } } ?: cartProduct
            val success = cart != null
            RxCartBus.instance.sendCommand(
                if (selected) CartSelectMessage(line, success, error) else CartDeselectMessage(line, success, error)
            )
        }
    }

    private fun changeSelected(cartProductList: List<CartProduct>, selected: Boolean) {
        val requests = cartProductList.map { CartChangeSelectedProductRequest(it.id, selected) }
        request(api.changeSelectedProduct(requests)) { cart, error ->
            if (cart != null) applyCart(cart)
            val ids = cartProductList.map { it.id }.toSet()
            val lines = if (cart != null) products.filter { it.id in ids } else cartProductList
            val success = cart != null
            RxCartBus.instance.sendCommand(
                if (selected) CartSelectListMessage(lines, success, error) else CartDeselectListMessage(lines, success, error)
            )
        }
    }

    /**
     * Runs a cart request off the main thread and hands its cart (or its error, with a null cart)
     * to onResult on the main thread.
     */
    private fun request(single: Single<List<CartProduct>>, onResult: (List<CartProduct>?, Throwable?) -> Unit) {
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { onResult(null, it) }, onSuccess = { onResult(it, null) })
    }

    private fun observerFor(cartProduct: CartProduct): CartProductObserver = synchronized(lock) {
        observers.getOrPut(cartProduct.id) { CartProductObserver(this, cartProduct) }
    }

    private fun cancelAllRequests() {
        val pending = synchronized(lock) { observers.values.toList().also { observers.clear() } }
        pending.forEach { it.cancelRequest() }
    }

    // endregion

    companion object {
        private const val CACHE_KEY = "cart"

        val DEFAULT_MAX_SUM: BigDecimal = BigDecimal(1_000_000)
    }
}
