/*
 * Drives the list of products similar to one cart item. It loads them together with the user's
 * favorites and the active receipt address, marks which of them are already in the cart, and
 * pushes the list to the view. productId, the previously chosen variant id and its fake flag come
 * from the bundle, and they are passed on whenever a product is opened or added. User actions from
 * the list (plus, minus, add, favorite, open) go through an adult-age dialog and a pickup check
 * when needed, then call CartModel or FavoritesModel. Results come back later on RxCartBus and
 * RxFavoriteBus, where handlers find the item in productWrappers by product id and redraw it; a
 * second cart bus subscription only reports failures.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import android.content.Context
import android.os.Bundle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleProductItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.Products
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

@InjectViewState
class CartSimilarProductsPresenter(private val context: Context,
                                   private val productApi: ProductApi,
                                   private val bundle: Bundle?,
                                   private val cartModel: CartModel,
                                   private val userAgeConfirmationModel: UserAgeConfirmationModel,
                                   private val favoritesModel: FavoritesModel) : RootPresenter<CartSimilarProductView>(),
        TitleProductItemClickListener {


    private var disposable: Disposable? = null
    private var addProductToCartDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null
    private var similarCartDisposable: Disposable? = null
    private var rxBusCartDisposable: Disposable? = null
    private var rxBusFavoriteDisposable: Disposable? = null
    private var addSimilarProductToCartDisposable: Disposable? = null
    private var openProductDisposable: Disposable? = null
    private var addToFavoritesDisposable: Disposable? = null
    private var errorDisposable: Disposable? = null
    private var openConfirmAgeDialogDisposable: Disposable? = null

    /**
     * Starts true, so actions are allowed before the first load; loadSimilarList sets it false
     * when the receipt method is missing or NOT_DEFINED.
     */
    private var pickupAvailability = true
    private var receiptAddress: ReceiptAddress? = null

    /**
     * The current list shown by the view; bus handlers and findProduct search it, and
     * checkAvailabilityInShoppingCart replaces it after each successful load.
     */
    private var productWrappers: List<ProductViewState> = ArrayList()
    /**
     * Falls back to -1 only when the bundle itself is null; a bundle without the key gives
     * Bundle's default of 0.
     */
    private val productId: Int =  bundle?.run { getInt("productId") } ?: -1
    private val previouslySelectedVariantId: Int = bundle?.run { getInt("variantId")} ?: -1
   private val isPreviousValueFake = bundle?.run {getBoolean("isFake")} ?: false

    /**
     * Bus subscriptions are made once per presenter here, so later view re-attaches do not
     * duplicate them; the list load also starts here.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToFavoriteOperations()
        subscribeToApplicatonCommands()
        loadSimilarList()
        subscribeSimilarToCartOperation()
        subscribeToUserAgeInformation()
        subscribeOnCartErrors()
    }

    var applicationBusDisposable: Disposable? = null

    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { commandType ->
                    when (commandType) {
                        // Application commands after which the similar list is reloaded
                        0, 1, 2 -> refresh()
                        else -> {
                        }
                    }
                }
    }

    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    viewState.notifySimilarProductsChanged()
                }
    }

    private fun subscribeToFavoriteOperations() {
        // Commands are observed on the main thread because each branch touches viewState and the
        // shared productWrappers.
        val rxBusFavoriteCommands = RxFavoriteBus.instance.commands
        rxBusFavoriteDisposable = rxBusFavoriteCommands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    // Command 5 is ignored, 6 reloads all favorite flags, any other one updates a single product (1 marks it as favorite)
                    when (message.commandType) {
                        5 -> {
                        }
                        6 -> updateFavorites()
                        else -> {
                            // A message without a product id is looked up as -1, and products not
                            // in this list are ignored.
                            val wrapper = findProduct(message.productId ?: -1) ?: return@subscribe
                            // Any command other than 1 that reaches this branch clears the
                            // favorite flag.
                            wrapper.product.isFavorite = message.commandType == 1
                            viewState.updateSimilarProduct(wrapper)
                        }
                    }
                }
    }

    private fun updateFavorites() {
        // The whole list is handed to favoritesModel.findFavorites and then redrawn, rather than
        // updating one item.
        val products = productWrappers.map { it.product }
        favoritesModel.findFavorites(products)
        viewState.notifySimilarProductsChanged()
    }

    /**
     * Also triggered by application commands 0, 1 and 2; each call shows loading and starts a new
     * load.
     */
    fun refresh() {
        loadSimilarList()
    }

    /**
     * userAgeDisposable and openConfirmAgeDialogDisposable are disposed here as well. The load
     * subscription is handed to unsubscribeOnDestroy instead.
     */
    override fun onDestroy() {
        disposable?.dispose()
        userAgeDisposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        rxBusCartDisposable?.dispose()
        rxBusFavoriteDisposable?.dispose()
        similarCartDisposable?.dispose()
        addProductToCartDisposable?.dispose()
        addSimilarProductToCartDisposable?.dispose()
        openProductDisposable?.dispose()

        applicationBusDisposable?.dispose()

        addToFavoritesDisposable?.dispose()
        errorDisposable?.dispose()

        super.onDestroy()
    }

    /**
     * Products not yet in the cart, or blocked by the variant check below, fall through to opening
     * the product screen.
     */
    override fun increaseProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        if(cartProduct!=null) {
            // True when the variant has at least one property whose alias is not "fake"; a missing
            // variant or property list gives false.
            val isPropertiesConsistsFake = cartProduct.variant?.properties?.any { it.alias != "fake" } ?: false
            if (isPropertiesConsistsFake && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
                onCommonButtonClicked(productViewState)
                return
            }
            // The target total is one more than the current and pending amounts; e.g. count 2 and
            // desiredCount 1 give 4, allowed only if inStock is at least 4.
            val amountToBuy = cartProduct.count + cartProduct.desiredCount + 1
            if (cartProduct.inStock >= amountToBuy) {
                // desiredCount is raised before the request, so a repeated tap builds on the
                // pending amount rather than the confirmed count.
                cartProduct.desiredCount++
                cartModel.updateProductCount(cartProduct, amountToBuy)

                viewState.updateSimilarProduct(productViewState)

            } else {
                viewState.showMaxProductsCountNotification()
            }
        } else{
            onCommonButtonClicked(productViewState)
        }
    }

    override fun reduceProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        if(cartProduct!=null) {
            val isPropertiesConsistsFake = cartProduct.variant?.properties?.any { it.alias != "fake" } ?: false
            if (isPropertiesConsistsFake && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
                onCommonButtonClicked(productViewState)
                return
            }
            // For example, count 1 and desiredCount 0 give 0, so the item is removed instead of
            // being set to zero.
            val amountToBuy = cartProduct.count + cartProduct.desiredCount - 1

            if (amountToBuy <= 0) {
                cartModel.removeProductFromCart(cartProduct)
                // REMOVE marks the row as busy until the ON_PRODUCT_REMOVE bus event resets it to
                // DEFAULT.
                productViewState.state = State.REMOVE

            } else {
                cartProduct.desiredCount--

                cartModel.updateProductCount(cartProduct, amountToBuy)

            }
            viewState.updateSimilarProduct(productViewState)
        }
        else{
            onCommonButtonClicked(productViewState)
        }
    }

    /**
     * When no pickup method is set, the action is dropped and the pickup chooser opens for this
     * product instead; the user must act again afterwards.
     */
    private fun checkPickupAvailability(productViewState: ProductViewState, function: () -> Unit) {
        if (pickupAvailability) {
            function()
        } else {
            viewState.openChoosePickupActivity(productViewState.product.id.toString())
        }
    }

    override fun addProductInCart(productViewState: ProductViewState) {
        // Adult products need age confirmation first; the cart-style dialog is used, and the
        // pickup check runs only once the user confirms.
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ checkPickupAvailability(productViewState) { addProductInCartAfterCheck(productViewState) } }, CART_18)
        } else {
            checkPickupAvailability(productViewState) { addProductInCartAfterCheck(productViewState) }
        }
    }

    /**
     * Products without variant properties are added directly with quantity 1, together with the
     * cart item of the previously selected variant and its fake flag. Products that need a variant
     * choice open the product screen instead.
     */
    private fun addToCart(state: ProductViewState,presenter: CartSimilarProductsPresenter) {
        if (!state.product.variantProperties) { //add directly if no settings needed
            val cartProduct =  presenter.cartModel.getCartProductFromProductVariantId(presenter.previouslySelectedVariantId)
            presenter.cartModel.addProductToCart(state.product.id, state.product.variantId,1, cartProduct,presenter.isPreviousValueFake)
            // ADD shows the row as pending; the ON_PRODUCT_ADD bus handler sets it back to DEFAULT
            // whether or not the add succeeded.
            state.state = State.ADD
        }
        else {
            presenter.viewState.openProduct(state,presenter.previouslySelectedVariantId,presenter.isPreviousValueFake)
        }
    }

    private fun addProductInCartAfterCheck(productViewState: ProductViewState) {
        addToCart(productViewState, this)
        viewState.updateSimilarProduct(productViewState)

    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) {
        reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: ProductViewState) {
        increaseProductCount(productViewState)
    }

    override fun onCommonButtonClicked(productViewState: ProductViewState) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ checkPickupAvailability(productViewState) { viewState.openProduct(productViewState,previouslySelectedVariantId,isPreviousValueFake) } })
        } else {
            checkPickupAvailability(productViewState) { viewState.openProduct(productViewState,previouslySelectedVariantId,isPreviousValueFake) }
        }
    }

    override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
        // Removing a favorite needs no age check; only adding an adult product does.
        if (productViewState.product.isFavorite) {
            removeFromFavorites(productViewState)
        } else if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            // Cancels any earlier pending confirmation, so only the latest favorite request can
            // complete.
            addToFavoritesDisposable?.dispose()

            addToFavoritesDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showUserAgeConfirmationDialogForFavorites() }
                    .subscribeIgnoringException {
                        // A declined or unconfirmed age leaves the product unfavorited and the
                        // list untouched.
                        if (it) {
                            addToFavorites(productViewState)
                            viewState.notifySimilarProductsChanged()
                        }
                    }
        } else {
            addToFavorites(productViewState)
        }
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        if(cartProduct!=null) {
            cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
            viewState.updateSimilarProduct(productViewState)
        }
        else{
            // An item that is not in the cart has nothing to delete, so the tap opens the product
            // instead.
            onProductClicked(productViewState)
        }
    }

    private fun addToFavorites(productViewState: ProductViewState) {
        favoritesModel.addToFavorites(productViewState.product.id)
    }

    private fun removeFromFavorites(productViewState: ProductViewState) {
        favoritesModel.removeFromFavorites(productViewState.product.id)
    }

    private fun openProduct(presenter: CartSimilarProductsPresenter,productViewState: ProductViewState) {
        presenter.viewState.openProduct(productViewState,presenter.previouslySelectedVariantId,presenter.isPreviousValueFake)
    }
    override fun onProductClicked(productViewState: ProductViewState) {
        if(productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ openProduct(this,productViewState) })
        }else{
            openProduct(this,productViewState)
        }
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        // Amount edits only apply to products already in the cart.
        if(productViewState.cartProduct==null)
            return
        val cartProduct   = productViewState.cartProduct
        // desiredCount stores the difference from the confirmed count; e.g. newAmount 5 with count
        // 3 gives 2.
        cartProduct!!.desiredCount = newAmount -  cartProduct.count
        cartModel.updateProductCount(cartProduct, newAmount)
    }

    fun subscribeSimilarToCartOperation() {
        // This subscription keeps row state in step with cart operations; error messages are shown
        // by the separate subscription in subscribeOnCartErrors.
        similarCartDisposable = RxCartBus.instance.commands
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { command ->
                    when(command.event) {
                        CartEvent.ON_PRODUCT_ADD -> {
                            val message: CartAddMessage = command as CartAddMessage
                            val wrapper: ProductViewState = findProduct(message.productId) ?: return@subscribe
                            if(message.success) {
                                // Recomputes cart membership for the whole list before this row
                                // gets the cart product from the message.
                                onCartRefreshed()
                                wrapper.cartProduct = message.cartProduct
                                // Warns at once if one more unit would exceed stock; e.g. count 3,
                                // desiredCount 0 and inStock 3 check 4 against 3 and show the
                                // notice.
                                wrapper.cartProduct?.run { checkMaxAmountProductsInCart(count + desiredCount + 1, inStock) }
                            }
                            // Reset on both success and failure, so the row's pending ADD state
                            // always ends.
                            wrapper.state = State.DEFAULT
                            viewState.updateSimilarProduct(wrapper)
                        }
                        CartEvent.ON_PRODUCT_REMOVE -> {
                            val message: CartRemoveMessage = command as CartRemoveMessage
                            val wrapper: ProductViewState = findProduct(command.cartProduct.productId) ?: return@subscribe
                            if(message.success) {
                                onCartRefreshed()
                                wrapper.cartProduct = null
                            }
                            wrapper.state = State.DEFAULT
                            viewState.updateSimilarProduct(wrapper)
                        }
                        CartEvent.ON_PRODUCT_UPDATE_START -> {
                            val message: CartUpdatedMessage = command as CartUpdatedMessage
                            val wrapper: ProductViewState = findProduct(message.cartProduct.productId) ?: return@subscribe
                            // Changes to WISHES do not show the UPDATE state on the row.
                            if(message.field != CartChangedFieldType.WISHES) {

                                wrapper.state = State.UPDATE
                                viewState.updateSimilarProduct(wrapper)
                            }
                        }
                        CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                            val message: CartUpdatedMessage = command as CartUpdatedMessage
                            val wrapper: ProductViewState = findProduct(message.cartProduct.productId) ?: return@subscribe
                            // On a failed update the item goes back to DEFAULT; the error
                            // subscriber shows the message.
                            if (!message.success) {
                                wrapper.state = State.DEFAULT
                                viewState.updateSimilarProduct(wrapper)
                                return@subscribe
                            }
                            // The cart product from the message replaces the row's copy, so counts
                            // reflect what the cart confirmed.
                            wrapper.cartProduct = message.cartProduct
                            wrapper.state = State.DEFAULT
                            if(message.field != CartChangedFieldType.WISHES) {
                                onCartRefreshed()
                                wrapper.cartProduct?.run { checkMaxAmountProductsInCart(count + desiredCount + 1, inStock) }
                                viewState.updateSimilarProduct(wrapper)
                            }
                        }
                        CartEvent.ON_CART_UPDATE_END,
                        CartEvent.ON_PRODUCT_LIST_ADD,
                        CartEvent.ON_PRODUCT_LIST_REMOVE,
                        CartEvent.ON_DESELECT_LIST,
                        CartEvent.ON_SELECT_LIST -> {
                            // List-level and selection events only trigger a full recompute of
                            // cart membership when they succeed.
                            if(command.success)
                                onCartRefreshed()
                        }
                        else -> {
                        }
                    }
                }
    }

    /**
     * Shows the notice when the stock is strictly less than the requested amount; equal amounts
     * pass.
     */
    private fun checkMaxAmountProductsInCart(amountToBuy: Int, availableAmount: Int) {
        if (availableAmount < amountToBuy) {
            viewState.showMaxProductsCountNotification()
        }
    }


    fun onCartRefreshed() {
        // Redraws the whole list after recomputing cart membership; the list itself is not
        // replaced here.
        CartHelper.getInstance().identifyProductInCart(productWrappers.toMutableList())
        viewState.notifySimilarProductsChanged()
    }

    /**
     * Returns the first row with a matching product id, or null, which the bus handlers use to
     * skip products not shown here.
     */
    fun findProduct(productId: Int) = productWrappers.firstOrNull { it.product.id == productId }
    fun checkAvailabilityInShoppingCart(productsNullable: List<ProductItemV2>?) {
        if (productsNullable != null) {
            // A null product list leaves the current list and view unchanged.
            productWrappers = CartHelper.getInstance().identifyProductInCart_2(productsNullable.toMutableList())
            viewState.updateSimilarList(productWrappers)
        }
    }

    fun loadSimilarList() {
        viewState.showLoading()
        // The similar list is requested for the single productId from the bundle.
        val productApiSimilar: Single<List<ProductItemV2>> = productApi.getSimilarOrderProduct(Products(listOf(productId)))
        val productApiFavorites: Single<List<FavoriteProductV2>> = favoritesModel.loadFavorites()
        // A failure to load the active receipt address becomes a default ReceiptAddress, so it
        // never fails the whole load; with no method, pickupAvailability becomes false.
        val loadActiveReceiptAddressFromBroadcastFirst: Single<ReceiptAddress> =  cartModel.receiptAddressDao.loadActive().onErrorReturn { ReceiptAddress() }
        // zip waits for all three sources and fails if either network call fails; the favorites
        // result is not used directly, but the call must finish before the flags are matched
        // below.
        val d = Single.zip(productApiSimilar, productApiFavorites, loadActiveReceiptAddressFromBroadcastFirst,
                { products: List<ProductItemV2>, _: List<FavoriteProductV2>, receiptAddress: ReceiptAddress ->
                    products.forEach { product ->
                        product.receiptAddress = receiptAddress
                    }
                    Pair(receiptAddress, products)
                })
                .subscribeOn(Schedulers.io())
                .map {
                    // This map runs on the io scheduler and writes receiptAddress and
                    // pickupAvailability, which the click handlers later read.
                    receiptAddress = it.first
                    // For example, a method of FROM_STORE gives true, while NOT_DEFINED or a null
                    // method gives false.
                    pickupAvailability = receiptAddress?.method?.let {
                        it != ReceiptMethod.NOT_DEFINED
                    } ?: false
                    // Favorite flags are matched before the list reaches the main thread, so the
                    // first draw already shows them.
                    favoritesModel.findFavorites(it.second)
                    it.second
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it).message
                                    ?: "Невозможно отобразить похожие товары")
                        },
                        onSuccess = {if (it.isEmpty()) viewState.showEmpty() else checkAvailabilityInShoppingCart(it)  }
                )
        unsubscribeOnDestroy(d)
    }

    /**
     * Opens the chooser for the bundle's productId, unlike checkPickupAvailability, which uses the
     * clicked product's id.
     */
    fun openChoosePickupActivity() {
        viewState.openChoosePickupActivity(productId.toString())
    }

    /**
     * Only one confirmation can be pending; a new request disposes the previous one, and its
     * action is then lost. The dialog opens at subscription time, and the action runs only when
     * the model emits true.
     */
    private fun setupConfirmAgeDialog(action: () -> Unit, mode: Int = PRODUCT_18) {
        openConfirmAgeDialogDisposable?.dispose()
        openConfirmAgeDialogDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (mode == CART_18) {
                        viewState.showUserAgeConfirmationDialogForCart()
                    } else {
                        viewState.showUserAgeConfirmationDialogForProduct()
                    }
                }
                .subscribeIgnoringException {
                    if (it) {
                        action.invoke()
                    }
                }
    }
    /**
     * Selects which age dialog setupConfirmAgeDialog opens; PRODUCT_18 is its default.
     */
    companion object {
        private const val PRODUCT_18 = 0
        private const val CART_18 = 1
    }
    private fun subscribeOnCartErrors() {
        // Subscribed separately from subscribeSimilarToCartOperation, so every failed cart event
        // is reported here, even for products that are not in this list.
        errorDisposable = RxCartBus.instance.commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ command ->
                    when(command.event) {
                        CartEvent.ON_PRODUCT_ADD -> {
                            if(!(command as CartAddMessage).success)
                                handleException(command.throwable)
                        }
                        CartEvent.ON_PRODUCT_REMOVE -> {
                            if(!(command as CartRemoveMessage).success)
                                handleException(command.throwable)
                        }
                        CartEvent.ON_PRODUCT_UPDATE_START -> {
                            if(!(command as CartUpdatedMessage).success)
                                handleException(command.throwable)
                        }
                        CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                            if(!(command as CartUpdatedMessage).success)
                                handleException(command.throwable)
                        }
                        CartEvent.ON_CART_UPDATE_END -> {
                            if(command.success) {
                            }
                        }
                        CartEvent.ON_PRODUCT_LIST_ADD,
                        CartEvent.ON_PRODUCT_LIST_REMOVE,
                        CartEvent.ON_DESELECT_LIST,
                        CartEvent.ON_SELECT_LIST,
                        CartEvent.ON_SELECT,
                        CartEvent.ON_DESELECT -> {
                            if(!command.success)
                                handleException(command.throwable)
                        }
                        else -> {
                        }
                    }
                }

    }

    /**
     * Errors that ErrorHandlerV2 marks as unknown always get the generic connection message, and
     * known errors without text get the same message.
     */
    private fun handleException (exception: Throwable?) {
        val errorMessage = ErrorHandlerV2.getHandleError(context, exception)
        if (errorMessage.knownError)
            viewState.showCartErrorNotification(errorMessage.message ?: "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
        else
            viewState.showCartErrorNotification("Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
    }

    /**
     * Follows the same rule as the Throwable overload, for an ErrorMessageV3 that has already been
     * built.
     */
    private fun handleException(exception: ErrorMessageV3) {
        if (exception.knownError)
            viewState.showCartErrorNotification(exception.message ?: "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
        else
            viewState.showCartErrorNotification("Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
    }
}
