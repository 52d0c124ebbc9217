/*
 * Loads up to 100 products for one screen, either from a list of ids or from a catalog filter
 * request, joins them with the favorites load and the active receipt address, and hands the
 * wrapped rows to the view. onFirstViewAttach starts that load and then subscribes to the cart,
 * favorites, profile, application and price-difference streams. The cart and favorites streams
 * edit the cached rows in place and redraw them, while the profile and application streams reload
 * everything. productWrappers is the shared state: lookups, search filtering and cart re-marking
 * all read it, and only checkAvailabilityInShoppingCart replaces it. Click handlers call the cart
 * or favorites models and set an interim row state, which the later bus messages settle.
 */
package ru.talvorix.fixprice.application.product_filter.mvp

import android.content.Context
import androidx.room.EmptyResultSetException
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.PriceFormatter

@InjectViewState
class ProductFilterPresenter : RootPresenter<ProductFilterView> {

    val context: Context
    val titleApi: TitleApi
    val productApi: ProductApi
    var cartModel: CartModel
    /**
     * Ids to load when the id-list constructor is used; while null, requestFromProductIds returns
     * without requesting anything.
     */
    var products: ArrayList<Int>? = null
    var difCostModel: DifCostModel
    private val fixPriceDataBase: FixPriceDataBase
    /**
     * Request used by the filter path; while null, requestFromFilter returns without requesting
     * anything.
     */
    var filter: CatalogSearchRequest? = null
    /**
     * Fixed by the constructor: true for the id-list constructor and false for the filter one, and
     * load picks its request path from it.
     */
    val isProductIds: Boolean
    private val favoritesModel: FavoritesModel
    /**
     * Active address from the last successful load, or an empty ReceiptAddress when the dao query
     * failed. Its method decides whether count buttons may change variant products in place.
     */
    private var receiptAddress: ReceiptAddress? = null
    val profileModel: ProfileModelV2
    private var mSearchDisposable: Disposable? = null
    private var cartDisposable: Disposable? = null
    private var productDisposable: Disposable? = null
    private var subcatalogDisposable: Disposable? = null
    private var priceAndBrandDisposable: Disposable? = null
    /**
     * Last normalized search text. showEmpty receives it after an empty load, and searchSubscribe
     * uses it to decide whether clearing the query must restore the full list.
     */
    private var mLastRequest = ""
    private var rxFavoriteBusDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null
    private var applicationBusDisposable: Disposable? = null
    private var receiptAddressDisposable: Disposable? = null
    private var rxDifCostDisposable: Disposable? = null
    /**
     * Set to true once an active receipt address loads, and back to false on an empty result.
     * While false, onAddInCartClick opens the pickup chooser instead of adding.
     */
    private var pickupAvailability: Boolean = false
    /**
     * Rows from the last successful load. Every lookup, search and cart re-marking reads this
     * list, so changes made to its items are what the view shows.
     */
    private var productWrappers: List<ProductViewState> = emptyList()

    /**
     * Filter constructor: products stays null and isProductIds is false, so load goes through
     * requestFromFilter.
     */
    constructor(context: Context,
                titleApi: TitleApi,
                productApi: ProductApi,
                cartModel: CartModel,
                favoritesModel: FavoritesModel,
                profileModel: ProfileModelV2,
                filter: CatalogSearchRequest? = null,
                difCostModel: DifCostModel,
                fixPriceDataBase: FixPriceDataBase) : super() {
        this.context = context
        this.titleApi = titleApi
        this.productApi = productApi
        this.cartModel = cartModel
        this.filter = filter
        this.isProductIds = false
        this.favoritesModel = favoritesModel
        this.profileModel = profileModel
        this.difCostModel = difCostModel
        this.fixPriceDataBase = fixPriceDataBase
    }

    /**
     * Id-list constructor: filter stays null and isProductIds is true, so load goes through
     * requestFromProductIds.
     */
    constructor(context: Context,
                titleApi: TitleApi,
                productApi: ProductApi,
                cartModel: CartModel,
                favoritesModel: FavoritesModel,
                profileModel: ProfileModelV2,
                products: ArrayList<Int>? = null,
                difCostModel: DifCostModel,
                fixPriceDataBase: FixPriceDataBase) : super() {
        this.context = context
        this.titleApi = titleApi
        this.productApi = productApi
        this.cartModel = cartModel
        this.products = products
        this.isProductIds = true
        this.favoritesModel = favoritesModel
        this.profileModel = profileModel
        this.difCostModel = difCostModel
        this.fixPriceDataBase = fixPriceDataBase
    }

    /**
     * Starts the first load and then opens the long-lived subscriptions. The separate
     * receipt-address query is the only place that sets pickupAvailability. The address zipped
     * into load only fills receiptAddress.
     */
    override fun onFirstViewAttach() {
        load()
        subscribeOnCartOperation()
        subscribeToFavoritesCommands()
        listenProfileEvents()
        subscribeDifCostCommands()
        getReceiptAddress()
        subscribeToApplicatonCommands()
    }

    private fun getReceiptAddress() {
        // Disposing the previous query first means repeated calls from profile or application
        // events keep a single live subscription.
        receiptAddressDisposable?.dispose()
        receiptAddressDisposable = fixPriceDataBase.receiptAddressDao()
                .loadActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            pickupAvailability = true
                        },
                        onError = {
                            when (it) {
                                is EmptyResultSetException -> {
                                    pickupAvailability = false
                                }
                            }

                        })
    }

    /**
     * Maps each price-difference update onto the block. With no action the block is hidden. A
     * condition with a zero discount shows the before-free title, for example delta 150 gives
     * setBeforeFreeTitleDifCost(fmt(150f)). A non-zero discount shows both delta and discount, and
     * a missing condition shows the free title. Action conditions, when present, are passed on
     * whichever branch ran.
     */
    private fun subscribeDifCostCommands() {
        rxDifCostDisposable = difCostModel.getDifCost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it.action == null) {
                        viewState.showDifCostBlock(false)
                    } else {
                        it.condition?.let { conditions ->
                            if (conditions.discount == 0f) {
                                viewState.setBeforeFreeTitleDifCost(PriceFormatter.fmt(it.delta.toFloat()))
                            } else {
                                viewState.setTitleDifCost(PriceFormatter.fmt(it.delta.toFloat()), PriceFormatter.fmt(conditions.discount))
                            }
                            viewState.showDifCostBlock(true)
                        } ?: run {
                            viewState.setFreeTitleDifCost()
                            viewState.showDifCostBlock(true)
                        }
                    }

                    it.action?.conditions?.let {
                        viewState.setActionDataDifCostBlock(it)
                    }
                })
    }

    /**
     * Profile commands 1 and 2 both run the same trio: reload the list, re-read the receipt
     * address and refresh favorites. Any other code is ignored.
     */
    fun listenProfileEvents(){
        profileDisposable = RxApplicationBus.instance.getProfileCommands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        1 -> {
                            refresh()
                            getReceiptAddress()
                            favoritesModel.refresh()

                        }
                        2 -> {
                            refresh()
                            getReceiptAddress()
                            favoritesModel.refresh()
                        }
                    }
                }
    }

    /**
     * Application command 0 runs the same reload trio as the profile events, and any other value
     * is ignored.
     */
    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.getCommands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (it) {
                        0 -> {
                            refresh()
                            getReceiptAddress()
                            favoritesModel.refresh()
                        }
                    }
                })
    }

    /**
     * Commands 1 and 2 set or clear isFavorite on the cached row and redraw only that row. A
     * missing id is looked up as -1, and a row that is not loaded ends handling of that message.
     * Command 5 turns the attached throwable into a cart-style error notice, and command 6
     * re-marks favorites across the whole list.
     */
    private fun subscribeToFavoritesCommands() {
        rxFavoriteBusDisposable = RxFavoriteBus.instance.getCommands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message: RxFavoriteBus.FavoriteMessage ->
                    when (message.commandType) {
                        1 -> {
                            val productItem = findProduct(message.productId ?: -1)
                                    ?: return@subscribe
                            productItem.product.isFavorite = true
                            viewState.updateProduct(productItem)

                        }
                        2 -> {
                            val productItem = findProduct(message.productId ?: -1)
                                    ?: return@subscribe
                            productItem.product.isFavorite = false
                            viewState.updateProduct(productItem)
                        }
                        5 -> {
                            message.throwable?.let {
                                handleException(ErrorHandlerV2.getHandleError(context, it))
                            }
                        }
                        6 -> {
                            updateFavorites()
                        }
                    }
                }
    }

    private fun updateFavorites() {
        // Passes the products behind the current rows, then redraws the whole list.
        favoritesModel.findFavorites(productWrappers.map { it.product })
        viewState.notifyProductChanged()
    }

    /**
     * Settles the interim states set by the click handlers. Each product event finds its row,
     * resets it to DEFAULT and redraws it, so events for products not in productWrappers are
     * dropped. List-wide and select events only re-mark cart membership, and only on success.
     */
    fun subscribeOnCartOperation() {
        cartDisposable = RxCartBus.instance.getCommands()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                when (message.event) {
                    CartEvent.ON_PRODUCT_ADD -> {
                        val addingSuccessMessage = message as CartAddMessage
                        val productItem = this.findProduct(addingSuccessMessage.productId) ?: return@subscribe
                        if (addingSuccessMessage.success) {
                            this.onCartRefreshed()
                            productItem.cartProduct = addingSuccessMessage.cartProduct
                            with(productItem.cartProduct) {
                                this?.let {
                                    // The check uses the count one more tap would reach. Example:
                                    // count 2, desiredCount 1 and inStock 3 give 4 > 3, so the
                                    // limit notice shows now rather than on the next tap.
                                    checkMaxAmountProductsInCart(it.count + it.desiredCount + 1, it.inStock)
                                }
                            }
                        } else {
                            // Failure shows the fixed default text, not an error carried by the
                            // message.
                            this.viewState.showCartErrorNotification(errorMessage)
                        }
                        productItem.state = State.DEFAULT
                        this.viewState.updateProduct(productItem)
                    }
                    CartEvent.ON_PRODUCT_REMOVE -> {
                        val removeMessage = message as CartRemoveMessage
                        val productItem = this.findProduct(removeMessage.cartProduct.productId) ?: return@subscribe
                        if (removeMessage.success) {
                            this.onCartRefreshed()
                            // Clearing cartProduct makes the row show as not in the cart.
                            productItem.cartProduct = null
                        } else {
                            this.viewState.showCartErrorNotification(errorMessage)
                        }
                        productItem.state = State.DEFAULT
                        this.viewState.updateProduct(productItem)
                    }
                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        val updateFinishMessage = message as CartUpdatedMessage
                        val productItem = this.findProduct(updateFinishMessage.cartProduct.productId) ?: return@subscribe
                        // State is reset before the success check; the row is redrawn on a failed
                        // update or a successful non-WISHES one.
                        productItem.state = State.DEFAULT
                        if (updateFinishMessage.success) {
                            productItem.cartProduct = updateFinishMessage.cartProduct
                            if (updateFinishMessage.field != CartChangedFieldType.WISHES) {
                                this.onCartRefreshed()
                                with(productItem.cartProduct) {
                                    this?.let {
                                        checkMaxAmountProductsInCart(it.count + it.desiredCount + 1, it.inStock)
                                    }
                                }
                                this.viewState.updateProduct(productItem)
                            }
                        } else {
                            // On failure the pending delta is dropped, so the row falls back to
                            // the last confirmed count.
                            productItem.cartProduct?.desiredCount = 0
                            this.viewState.showCartErrorNotification(errorMessage)
                            this.viewState.updateProduct(productItem)
                        }
                    }
                    CartEvent.ON_PRODUCT_UPDATE_START -> {
                        val updateStartMessage = message as CartUpdatedMessage
                        val productItem = this.findProduct(updateStartMessage.cartProduct.productId) ?: return@subscribe
                        // WISHES changes get no progress state, which matches the finish branch
                        // that skips the redraw for them.
                        if (updateStartMessage.field != CartChangedFieldType.WISHES) {
                            productItem.state = State.UPDATE
                            this.viewState.updateProduct(productItem)
                        }
                    }
                    CartEvent.ON_CART_UPDATE_END -> {
                        if (message.success) {
                            this.onCartRefreshed()
                        } else {
                            // Whole-cart failure shows only the message resolved by
                            // ErrorHandlerV2; when that message is null, nothing is shown.
                            val errorBody = ErrorHandlerV2.getHandleError(this.context, message.throwable).message
                            if (errorBody != null) {
                                this.viewState.showListError(errorBody)
                            }
                        }
                    }
                    CartEvent.ON_PRODUCT_LIST_ADD,
                    CartEvent.ON_PRODUCT_LIST_REMOVE,
                    CartEvent.ON_DESELECT_LIST,
                    CartEvent.ON_SELECT_LIST -> {
                        if (message.success) {
                            this.onCartRefreshed()
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Warns only when the requested count is strictly greater than stock. An equal pair such as 3
     * and 3 stays silent.
     */
    private fun checkMaxAmountProductsInCart(desiredProductCount: Int, maxAmountProductsInCart: Int) {
        if (maxAmountProductsInCart < desiredProductCount) {
            viewState.showMaxProductsCountNotification()
        }
    }

    fun findProduct(productId: Int): ProductViewState? {
        // Linear scan where the first match wins; returns null when the id is not among the loaded
        // rows.
        return productWrappers.firstOrNull { it.product.id == productId }
    }

    fun findProducts(searchRequest: String) = productWrappers.filter {
        // Case-insensitive substring match on the title, and rows with a null title never match.
        // The query arrives already lowercased, and ignoreCase covers the title's case.
        it.product.title?.contains(searchRequest, ignoreCase = true) ?: false
    }

    fun load() {
        // Login status and the sticker flag are pushed before the request, so they reach the view
        // even when the request fails.
        viewState.setLoginStatusForList(profileModel.isLogin())
        viewState.setHideSpecPriceSticker(false)
        if (isProductIds) requestFromProductIds() else requestFromFilter()
    }

    /**
     * Zips the product page, the favorites load and the active address. The address falls back to
     * an empty ReceiptAddress so a missing address cannot fail the zip, but a failure of the other
     * two goes to onError. The favorites list itself is discarded here; favorites are applied
     * through findFavorites in map, which runs on the io thread before results reach the main
     * thread. Only page 1 with limit 100 is requested.
     */
    private fun requestFromProductIds() {
        // A null id list ends the call without touching the view or the previous subscription.
        val products = this.products ?: return
        productDisposable?.dispose()
        productDisposable = Single.zip(
                productApi.getProductsByIds(
                        productIds = products,
                        sort = SortType.getCodeByType(SortType.POPULAR),
                        page = 1,
                        limit = 100),
                favoritesModel.loadFavorites(),
                cartModel.receiptAddressDao.loadActive().onErrorReturn { ReceiptAddress() },
                Function3<List<ProductItemV2>, List<FavoriteProductV2>, ReceiptAddress, Pair<ReceiptAddress, List<ProductItemV2>>> { productsList, _, address ->
                    productsList.forEach {
                        it.receiptAddress = address
                    }
                    Pair(address, productsList)
                })
                .subscribeOn(Schedulers.io())
                .map { (address, items) ->
                    this.receiptAddress = address
                    this.favoritesModel.findFavorites(items)
                    items
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { products ->
                            if (products.isEmpty()) {
                                // An empty result shows the empty state with the last search text.
                                viewState.showEmpty(mLastRequest)
                            } else {
                                // Non-empty results replace productWrappers and the displayed list
                                // together.
                                checkAvailabilityInShoppingCart(products)
                            }
                        },
                        onError = {
                            ErrorHandlerV2.getHandleError(context, it).message?.let {
                                viewState.showListError(it)
                            }
                        }
                )
    }

    /**
     * Same pipeline as the id path but driven by the filter request. On error it also hides the
     * price-difference block.
     */
    private fun requestFromFilter() {
        val filter = this.filter ?: return
        productDisposable?.dispose()
        productDisposable = Single.zip(
                productApi.findProductsInCategory(
                        request = filter,
                        sort = SortType.getCodeByType(SortType.POPULAR),
                        page = 1,
                        limit = 100),
                favoritesModel.loadFavorites(),
                cartModel.receiptAddressDao.loadActive().onErrorReturn { ReceiptAddress() },
                Function3<List<ProductItemV2>, List<FavoriteProductV2>, ReceiptAddress, Pair<ReceiptAddress, List<ProductItemV2>>> { products, _, address ->
                    products.forEach {
                        it.receiptAddress = address
                    }
                    Pair(address, products)
                })
                .subscribeOn(Schedulers.io())
                .map { (address, items) ->
                    this.receiptAddress = address
                    this.favoritesModel.findFavorites(items)
                    items
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { products ->
                            if (products.isEmpty()) {
                                viewState.showEmpty(mLastRequest)
                            } else {
                                checkAvailabilityInShoppingCart(products)
                            }
                        },
                        onError = {
                            ErrorHandlerV2.getHandleError(context, it).message?.let {
                                viewState.showListError(it)
                            }
                            viewState.showDifCostBlock(false)
                        }
                )
    }

    /**
     * skip(1) drops the value emitted on subscribe, so attaching the field does not search.
     * updateCleanButton runs before normalization, so it fires on every edit. The text is then
     * lowercased with Locale.ROOT and trimmed of characters <= ' ', and distinctUntilChanged drops
     * repeats, for example "tea " after "tea".
     */
    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        mSearchDisposable = searchObservable
                .skip(1)
                .doOnNext { viewState.updateCleanButton() }
                .map { charSequence -> charSequence.toString().lowercase(Locale.ROOT).trim { it <= ' ' } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            if (it.isNotEmpty()) {
                                val findProducts = findProducts(it)
                                if (findProducts.isNotEmpty()) {
                                    // Matches are shown without changing productWrappers, so later
                                    // lookups still see every loaded row.
                                    viewState.swapProducts(findProducts)
                                } else {
                                    viewState.showEmpty(it)
                                }
                            } else {
                                // Clearing the query restores the full list only when a previous
                                // query existed, so an initially empty field changes nothing.
                                if (mLastRequest.isNotEmpty()) {
                                    viewState.swapProducts(productWrappers)
                                }
                            }
                            mLastRequest = it
                        },
                        onError = { }
                )
    }

    fun dismissSubscribe() {
        // Stops only the search subscription; every other subscription stays active.
        mSearchDisposable?.dispose()
    }

    fun onCartRefreshed() {
        // The list passed is a copy, so only changes made to the row objects themselves, not to
        // the list, reach productWrappers before the redraw.
        CartHelper.instance.identifyProductInCart(productWrappers.toMutableList())
        viewState.notifyProductChanged()
    }

    fun refresh() {
        // Shows progress and then reloads. Login status is pushed again after load.
        viewState.showListProgress()
        load()
        viewState.setLoginStatusForList(profileModel.isLogin())
    }

    fun tryAgain() {
        viewState.showListProgress()
        load()
    }

    /**
     * Null input is ignored. Otherwise productWrappers is replaced by the result of
     * identifyProductInCart_2, and every later lookup reads that list.
     */
    fun checkAvailabilityInShoppingCart(productsNullable: List<ProductItemV2>?) {
        productsNullable?.let { products: List<ProductItemV2> ->
            productWrappers = CartHelper.instance.identifyProductInCart_2(products.toMutableList())
            viewState.swapProducts(productWrappers)
        }
    }

    fun increaseProductCount(productViewState: ProductViewState) {
        // A product not yet in the cart opens its product screen instead.
        val productInCart = productViewState.cartProduct ?: return viewState.openProduct(productViewState)
        // The target is the confirmed count plus the pending desiredCount plus one. Example: count
        // 2 and desiredCount 1 give 4. With inStock 4, desiredCount becomes 2 and 4 is sent; with
        // inStock 3, the limit notice shows instead.
        val newCount = productInCart.count + productInCart.desiredCount + 1
        // Variants with any property alias other than "fake" open the product screen unless the
        // address method is FROM_STORE. A null address counts as not FROM_STORE.
        if (productInCart.variant?.properties?.any { it.alias != "fake" } == true &&
                receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            viewState.openProduct(productViewState)
            return
        }
        if (productInCart.inStock >= newCount) {
            productInCart.desiredCount += 1
            cartModel.updateProductCount(productInCart, newCount)
            viewState.updateProduct(productViewState)
        } else {
            viewState.showMaxProductsCountNotification()
        }
    }

    /**
     * Applies the same cart and variant gates as increaseProductCount and redraws the row in both
     * branches.
     */
    fun reduceProductCount(productViewState: ProductViewState) {
        val productInCart = productViewState.cartProduct ?: return viewState.openProduct(productViewState)
        val newCount = productInCart.count + productInCart.desiredCount - 1
        if (productInCart.variant?.properties?.any { it.alias != "fake" } == true &&
                receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            viewState.openProduct(productViewState)
            return
        }
        // Zero or less removes the whole product and marks it REMOVE. For example, count 1 with
        // desiredCount 0 gives 0.
        if (newCount <= 0) {
            cartModel.removeProductFromCart(productInCart)
            productViewState.state = State.REMOVE
        } else {
            productInCart.desiredCount -= 1
            cartModel.updateProductCount(productInCart, newCount)
        }
        viewState.updateProduct(productViewState)
    }

    /**
     * Adding passes through the pickup gate first, so nothing is added until a receipt address is
     * known.
     */
    fun onAddInCartClick(productViewState: ProductViewState) = checkPickupAvailability(productViewState) { addProductInCart(productViewState) }

    private fun checkPickupAvailability(productViewState: ProductViewState, business: () -> Unit) {
        if (pickupAvailability) {
            business()
        } else {
            viewState.openChoosePickupActivity(productViewState.product.id)
        }
    }

    private fun addProductInCart(productViewState: ProductViewState) {
        val currentProduct = productViewState.product
        // Products with variant properties open the product screen so a variant can be chosen
        // there. Others get one unit of their variantId and show ADD until the cart bus reports
        // back.
        if (!currentProduct.variantProperties) {
            cartModel.addProductToCart(currentProduct.id, currentProduct.variantId, 1)
            productViewState.state = State.ADD
            viewState.updateProduct(productViewState)
        } else {
            viewState.openProduct(productViewState)
        }
    }

    /**
     * Disposes every held subscription before the base cleanup.
     */
    override fun onDestroy() {
        mSearchDisposable?.dispose()
        productDisposable?.dispose()
        subcatalogDisposable?.dispose()
        priceAndBrandDisposable?.dispose()
        cartDisposable?.dispose()
        rxFavoriteBusDisposable?.dispose()
        profileDisposable?.dispose()
        rxDifCostDisposable?.dispose()
        applicationBusDisposable?.dispose()
        receiptAddressDisposable?.dispose()
        super.onDestroy()
    }

    fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        // Products not in the cart are ignored, and this method does not redraw the row.
        val product = productViewState.cartProduct ?: return
        // desiredCount holds the difference from the confirmed count. Example: newAmount 5 with
        // count 2 gives desiredCount 3.
        product.desiredCount = newAmount - product.count
        this.cartModel.updateProductCount(product, newAmount)
    }

    /**
     * Chooses by the cached flag and does not set isFavorite here; the row changes when the
     * favorites bus reports back.
     */
    fun onFavoriteClicked(productViewState: ProductViewState) =
            if (productViewState.product.isFavorite) {
                removeFromFavorites(productViewState)
            } else {
                addToFavorites(productViewState)
            }

    /**
     * Removes the whole product and marks the row REMOVE. A product not in the cart opens its
     * product screen instead.
     */
    fun onDeleteProductFromCart(productViewState: ProductViewState) {
        productViewState.cartProduct?.let {
            cartModel.removeProductFromCart(it)
            productViewState.state = State.REMOVE
            viewState.updateProduct(productViewState)
        } ?: run {
            viewState.openProduct(productViewState)
        }
    }

    private fun addToFavorites(productViewState: ProductViewState) {
        favoritesModel.addToFavorites(productViewState.product.id)
    }

    private fun removeFromFavorites(productViewState: ProductViewState) {
        favoritesModel.removeFromFavorites(productViewState.product.id)
    }

    /**
     * Known errors show their own message, or the default text when that message is null. Unknown
     * errors always show the default text.
     */
    private fun handleException(exception: ErrorMessageV3) {
        if (exception.knownError) {
            viewState.showCartErrorNotification(exception.message ?: errorMessage)
        } else {
            viewState.showCartErrorNotification(errorMessage)
        }
    }

    /**
     * Default text for cart and favorite failures, built once when the presenter is constructed.
     */
    private val errorMessage: String = "Произошла ошибка. " +
            "Проверьте соединение с интернетом и повторите попытку."

    /**
     * Chooses which spec-price info screen to show from the current login state.
     */
    fun onSpecPriceClick() {
        if (profileModel.isLogin()) {
            viewState.showAuthSpecPriceInfo()
        } else {
            viewState.showUnAuthSpecPriceInfo()
        }
    }

}
