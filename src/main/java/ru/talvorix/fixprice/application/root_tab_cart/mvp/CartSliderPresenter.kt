/*
 * Drives a product slider on the cart screen: it loads one slider of suggested products and keeps
 * each product's cart, favorite and progress state current. It also turns taps on slider items
 * into cart, favorite and navigation actions. onFirstViewAttach loads the slider and subscribes to
 * the cart, application, favorites and age-confirmation streams, and each bus message is handled
 * on the main thread against the view states held in mSliderItems. Cart changes go through
 * CartModel, after which the presenter waits for the matching cart bus event to reset progress
 * state and refresh the slider. Adult products first need age confirmation through a dialog, and
 * adding or choosing a product also passes through the pickup check.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.toTitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleProductItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.rest.entity.SliderItem
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus

private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"

class CartSliderPresenter(
    private val titleApi: TitleApi,
    private val cartModel: CartModel,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val fixPriceDataBase: FixPriceDataBase,
    private val favoritesModel: FavoritesModel
) : RootPresenter<CartSliderView>(),
    TitleProductItemClickListener {

    /**
     * Holds at most one slider, since a load replaces it with a one-element list. It stays empty
     * until a load returns products, so bus messages that arrive earlier match nothing.
     */
    private var mSliderItems: List<TitleSliderItem> = emptyList()

    private var applicationBusDisposable: Disposable? = null
    private var rxFavoriteBusDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null

    /**
     * Active receipt address from the last successful load. It is null before that, and the count
     * buttons treat null like any method other than FROM_STORE.
     */
    private var receiptAddress: ReceiptAddress? = null

    private var showProductScreenDisposable: Disposable? = null
    private var addProductInCartDisposable: Disposable? = null
    private var openConfirmAgeDialogDisposable: Disposable? = null

    /**
     * Starts true and gates checkPickupAvailability; when false, adding or choosing a product
     * opens pickup selection instead.
     */
    private var pickupAvailability = true

    //region LifeCycle
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading is asynchronous, so the subscriptions below start while it runs; cart and
        // favorite messages received before the slider arrives find no products in mSliderItems
        // and change nothing.
        loadAddToOrderSlider()
        subscribeOnCartOperation()
        subscribeToUserAgeInformation()
        subscribeToApplicatonCommands()
        subscribeToFavoritesCommands()
    }

    override fun onDestroy() {
        // Disposes the subscriptions kept in fields; the slider load and the cart bus subscription
        // are registered through unsubscribeOnDestroy instead.
        showProductScreenDisposable?.dispose()
        addProductInCartDisposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        userAgeDisposable?.dispose()
        applicationBusDisposable?.dispose()
        rxFavoriteBusDisposable?.dispose()
    }

    private fun subscribeToFavoritesCommands() {
        rxFavoriteBusDisposable = RxFavoriteBus.getInstance().commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                when (message.commandType) {
                    // Recomputes favorite marks for the whole slider rather than for a single
                    // product.
                    6 -> {
                        updateFavorites()
                    }

                    2 -> {
                        // A message without a product id looks up -1, which matches only a product
                        // whose id is -1.
                        val id = message.productId ?: -1
                        val productViewState = findProducts(id)
                        // A product not shown in the slider is ignored without touching the view.
                        if (productViewState.isEmpty()) {
                            return@subscribe
                        }
                        for (product in productViewState) {
                            product.product.isFavorite = false
                        }
                        // Only the changed view states are sent to the view, not the whole slider.
                        viewState.updateSliderProducts(productViewState)
                    }

                    1 -> {
                        val id = message.productId ?: -1
                        val productViewState = findProducts(id)
                        if (productViewState.isEmpty()) {
                            return@subscribe
                        }
                        for (product in productViewState) {
                            product.product.isFavorite = true
                        }
                        viewState.updateSliderProducts(productViewState)
                    }
                }
            }
    }

    private fun updateFavorites() {
        // Rebuilds SliderItem objects around the same product instances the view states hold,
        // because map copies references and not the products. Anything FavoritesModel sets on
        // those products is therefore seen through the view states.
        val sliderItems: List<SliderItem> = mSliderItems.map {
            SliderItem().apply {
                id = it.id
                title = it.title
                alias = it.alias
                products = it.products.map { it.product }
            }
        }
        favoritesModel.findFavoritesFromSliders(sliderItems)
        viewState.notifySliderProductChanged()
    }

    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.getInstance().commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { command ->
                    when (command) {
                        // Each of these three command values reloads the slider, and any other
                        // value is ignored.
                        0,
                        1,
                        2 -> {
                            refresh()
                        }
                    }
                }
            )
    }

    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    viewState.notifySliderProductChanged()
                }
            )
    }
    //endregion

    //region Products Slider
    private fun loadAddToOrderSlider() {
        val sliderTitleStream = titleApi.getAddToOrderSlider()
        // A failed read of the active address falls back to an empty ReceiptAddress, so the slider
        // still loads, while a failing API call fails the whole zip.
        val receiptAddresStream = favoritesModel.room.receiptAddressDao()
            .loadActive()
            .onErrorReturn { ReceiptAddress() }
        unsubscribeOnDestroy(
            Single.zip(
                sliderTitleStream,
                receiptAddresStream,
                { sliderItem, address ->
                    sliderItem.products?.onEach { item ->
                        item.receiptAddress = address
                    }
                    favoritesModel.findFavoritesFromSlider(sliderItem)
                    val sliderItems = sliderItem.toTitleSliderItem()
                    sliderItems to address
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onSuccess = { (slider, address) ->
                        receiptAddress = address
                        if (slider.products.isNotEmpty()) {
                            viewState.updateTitleSlider(slider)
                            mSliderItems = listOf(slider)
                        }
                    },
                    onError = {

                    }))
    }

    private fun showSliderShimmerProgress() {
        viewState.updateTitleSlider(TitleSliderItem())
    }
    //endregion

    //region Cart Operation
    fun subscribeOnCartOperation() {
        unsubscribeOnDestroy(
            RxCartBus.getInstance().commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { cartMessage ->
                    when (cartMessage.event) {
                        // List-level events carry no single product, so on success the whole
                        // slider is re-checked against the cart.
                        CartEvent.ON_PRODUCT_LIST_ADD, CartEvent.ON_PRODUCT_LIST_REMOVE, CartEvent.ON_DESELECT_LIST, CartEvent.ON_SELECT_LIST, CartEvent.ON_CART_UPDATE_END -> {
                            if (cartMessage.success) {
                                onCartRefreshed()
                            }
                        }
                        CartEvent.ON_PRODUCT_ADD -> {
                            // These casts rely on each event type arriving as its matching message
                            // class; a mismatch would throw a ClassCastException inside the
                            // subscriber.
                            val addMessage = cartMessage as CartAddMessage
                            for (productViewState in findProducts(addMessage.productId)) {
                                if (addMessage.success) {
                                    onCartRefreshed()
                                    productViewState.cartProduct = addMessage.cartProduct
                                    productViewState.cartProduct?.let {
                                        // Checks whether one more unit would exceed stock.
                                        // Example: count 4, desiredCount 0 and inStock 5 give 5,
                                        // which is within stock; with inStock 4 it gives 5 > 4 and
                                        // the max notification is shown.
                                        checkMaxAmountProductsInCart(
                                            it.count + it.desiredCount + 1,
                                            it.inStock
                                        )
                                    }
                                }
                                // Reset even when the add failed, so the ADD state set by
                                // addToCart does not stay.
                                productViewState.state = State.DEFAULT
                                viewState.updateSliderProduct(productViewState)
                            }
                        }
                        CartEvent.ON_PRODUCT_REMOVE -> {
                            val removeMessag = cartMessage as CartRemoveMessage
                            for (product in findProducts(removeMessag.cartProduct.productId)) {
                                if (removeMessag.success) {
                                    onCartRefreshed()
                                    // Only a successful removal clears the cart link; a failed one
                                    // keeps it and just ends the progress state.
                                    product.cartProduct = null
                                }
                                product.state = State.DEFAULT
                                viewState.updateSliderProduct(product)
                            }
                        }
                        CartEvent.ON_PRODUCT_UPDATE_START -> {
                            val updateMessage = cartMessage as CartUpdatedMessage
                            for (product in findProducts(updateMessage.cartProduct.productId)) {
                                // Wish edits do not show an updating state.
                                if (updateMessage.field != CartChangedFieldType.WISHES) {
                                    product.state = State.UPDATE
                                    viewState.updateSliderProduct(product)
                                }
                            }
                        }
                        CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                            val updateMessage = cartMessage as CartUpdatedMessage
                            for (product: ProductViewState in findProducts(updateMessage.cartProduct.productId)) {
                                if (updateMessage.success) {
                                    product.cartProduct = updateMessage.cartProduct
                                    product.state = State.DEFAULT
                                    // For wish edits the new cart data is stored, but the item is
                                    // not redrawn and the slider is not refreshed.
                                    if (updateMessage.field != CartChangedFieldType.WISHES) {
                                        onCartRefreshed()
                                        product.cartProduct?.let {
                                            checkMaxAmountProductsInCart(
                                                it.count + it.desiredCount + 1,
                                                it.inStock
                                            )
                                        }
                                        viewState.updateSliderProduct(product)
                                    }
                                } else {
                                    // A failed update zeroes desiredCount, discarding the change
                                    // the plus or minus handlers added before the request.
                                    product.cartProduct?.desiredCount = 0
                                    product.state = State.DEFAULT
                                    viewState.updateSliderProduct(product)
                                }
                            }
                        }
                        else -> {}
                    }
                })
    }

    private fun checkMaxAmountProductsInCart(count: Int, inStock: Int) {
        if (inStock < count) {
            viewState.showMaxProductsCountNotification()
        }
    }

    fun onCartRefreshed() {
        for (slider in mSliderItems) {
            // Passes each slider's view states to CartHelper, then sends one redraw notification
            // for all of them.
            CartHelper.getInstance().identifyProductInCart(slider.products)
        }
        viewState.notifySliderProductChanged()
    }

    fun findProducts(productId: Int): MutableList<ProductViewState> {
        // Searches every slider and takes at most the first match in each, so the result has one
        // entry per slider that contains the product. It is empty when nothing matches or no
        // slider is loaded.
        val productViewStateList: MutableList<ProductViewState> =
            java.util.ArrayList<ProductViewState>()
        for (sliderItem in mSliderItems) {
            val productViewState =
                sliderItem.products.find { productViewState -> productViewState.product.id == productId }
            if (productViewState != null) {
                productViewStateList.add(productViewState)
            }
        }
        return productViewStateList
    }

    //endregion
    //region Refresh
    fun refresh() {
        // Starts another load with a new subscription; its result replaces mSliderItems only when
        // it has products.
        loadAddToOrderSlider()
    }
    //endregion

    private fun checkPickupAvailability(productViewState: ProductViewState, function: () -> Unit) {
        if (pickupAvailability) {
            function()
        } else {
            viewState.openChoosePickupActivity(productViewState.product.id)
        }
    }

    //region Product adapter callbacks
    override fun addProductInCart(productViewState: ProductViewState) {
        // For an adult product without confirmation, the add waits for the dialog result. It runs
        // only if confirmation arrives, and it still passes the pickup check.
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog(
                {
                    checkPickupAvailability(productViewState, {
                        addProductInCartAfterCheck(productViewState)
                    })
                },
                "in_cart_product"
            )
        } else {
            checkPickupAvailability(productViewState, {
                addProductInCartAfterCheck(productViewState)
            })
        }
    }

    private fun addToCart(presenter: CartSliderPresenter, productViewState: ProductViewState) {
        // Requests one unit and marks the item as adding; the state returns to DEFAULT when
        // ON_PRODUCT_ADD arrives on the cart bus.
        presenter.cartModel.addProductToCart(
            productViewState.product.id,
            productViewState.product.variantId,
            1
        )
        productViewState.state = State.ADD
    }

    fun addProductInCartAfterCheck(productViewState: ProductViewState) {
        // Products with variant properties are not added here; the product screen is opened
        // instead.
        if (!productViewState.product.variantProperties) {
            // Logged with the ONLY_YANDEX_METRICA sending mode before the add request.
            FixPriceApplication.getInstance()
                .logEvent(
                    "Добавление в корзину",
                    sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA
                )
            addToCart(this@CartSliderPresenter, productViewState)
            viewState.updateSliderProduct(productViewState)
        } else {
            viewState.openProduct(productViewState)
        }
    }

    override fun reduceProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        if (cartProduct == null) {
            onCommonButtonClicked(productViewState)
            return
        }
        // A product counts as having variants when any variant property has an alias other than
        // fake. Such products are changed through the product screen unless the receipt method is
        // FROM_STORE, and a missing address also takes that route.
        val hasVariant = cartProduct.variant?.properties?.any { it.alias != "fake" } ?: false
        if (hasVariant && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            onCommonButtonClicked(productViewState)
            return
        }
        // Target total after removing one. Example: count 2 and desiredCount 0 give 1, so
        // desiredCount becomes -1 and the update requests 1; count 1 and desiredCount 0 give 0,
        // and the product is removed.
        val count = cartProduct.count + cartProduct.desiredCount - 1
        if (count <= 0) {
            cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
        } else {
            cartProduct.desiredCount -= 1
            cartModel.updateProductCount(cartProduct, count)
        }
        // Redraws in either branch; the progress state is reset later by the cart bus event.
        viewState.updateSliderProduct(productViewState)
    }

    override fun increaseProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        if (cartProduct == null) {
            onCommonButtonClicked(productViewState)
            return
        }
        val hasVariant = cartProduct.variant?.properties?.any { it.alias != "fake" } ?: false
        if (hasVariant && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            onCommonButtonClicked(productViewState)
            return
        }
        // Example: count 2, desiredCount 1 and inStock 3 give 4 > 3, so only the max notification
        // is shown and nothing changes; with inStock 4, desiredCount becomes 2 and a total of 4 is
        // requested.
        val count = cartProduct.count + cartProduct.desiredCount + 1
        if (cartProduct.inStock >= count) {
            cartProduct.desiredCount += 1
            cartModel.updateProductCount(cartProduct, count)
            viewState.updateSliderProduct(productViewState)
        } else {
            viewState.showMaxProductsCountNotification()
        }
    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) {
        reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: ProductViewState) {
        increaseProductCount(productViewState)
    }

    override fun onProductClicked(productViewState: ProductViewState) {
        openProduct(productViewState)
    }

    override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
        // Removing from favorites never asks for age confirmation; only adding an adult product
        // does.
        if (productViewState.product.isFavorite) {
            removeFromFavorites(productViewState)
        } else {
            if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
                setupConfirmAgeDialog(
                    {
                        addToFavorites(productViewState)
                    },
                    "in_favorites_product"
                )
            } else {
                addToFavorites(productViewState)
            }
        }
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        // Without a cart entry there is nothing to remove, so the tap opens the product instead,
        // with its age check.
        if (cartProduct == null) {
            onProductClicked(productViewState)
            return
        }
        cartModel.removeProductFromCart(cartProduct)
        productViewState.state = State.REMOVE
        viewState.updateSliderProduct(productViewState)
    }

    private fun addToFavorites(productViewState: ProductViewState) {
        favoritesModel.addToFavorites(productViewState.product.id)
    }

    private fun removeFromFavorites(productViewState: ProductViewState) {
        favoritesModel.removeFromFavorites(productViewState.product.id)
    }

    override fun onCommonButtonClicked(productViewState: ProductViewState) {
        // Same age and pickup gating as addProductInCart, but the end action opens the product
        // screen.
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog(
                {
                    checkPickupAvailability(productViewState, {
                        viewState.openProduct(productViewState)
                    })
                },
                "choose_product"
            )
        } else {
            checkPickupAvailability(productViewState, {
                viewState.openProduct(productViewState)
            })
        }
    }

    private fun openProduct(productViewState: ProductViewState) {
        // Unlike onCommonButtonClicked, a plain product tap skips the pickup check.
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog(
                {
                    viewState.openProduct(productViewState)
                },
                "choose_product"
            )
        } else {
            viewState.openProduct(productViewState)
        }
    }

    private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String = "") {
        // Disposing the previous wait means only the most recently requested action can run after
        // confirmation.
        openConfirmAgeDialogDisposable?.dispose()
        openConfirmAgeDialogDisposable =
            userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The dialog is requested at subscription time, before any confirmation value
                    // arrives. A variant not listed here, including the default, shows no dialog,
                    // but the wait still starts.
                    when (dialogVariant) {
                        "in_cart_product" -> {
                            viewState.showUserAgeConfirmationDialogForAddingToCart()
                        }

                        "choose_product" -> {
                            viewState.showUserAgeConfirmationDialogForProduct()
                        }

                        "in_favorites_product" -> {
                            viewState.showUserAgeConfirmationDialogForFavorites()
                        }
                    }
                }
                .subscribeIgnoringException {
                    // A false result skips the action.
                    if (it) action.invoke()
                }
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        val cartProduct = productViewState.cartProduct ?: return
        // Example: count 3 and newAmount 5 set desiredCount to 2 and request a total of 5; a
        // product with no cart entry ignores the change.
        val amountDiff = newAmount - cartProduct.count
        cartProduct.desiredCount =
            amountDiff
        cartModel.updateProductCount(cartProduct, newAmount)
    }
    //endregion

}
