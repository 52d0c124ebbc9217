/*
 * Keeps a single novelty product slider, loaded from the title API, in step with the cart,
 * favourites, age confirmation and application commands arriving on Rx buses. subscribe opens the
 * bus subscriptions and then starts the load. The load attaches the active receipt address and
 * favourite flags before building the view states kept in mSliderItems, and every bus handler
 * looks products up there through findProducts. Item callbacks pass through an age-confirmation
 * gate and a pickup check before asking CartModel or FavoritesModel to act, and cart changes
 * redraw the item at once. onDestroy disposes every subscription.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.toTitleSliderItem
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
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus

/**
 * Dialog-variant keys; setupConfirmAgeDialog picks which age dialog to show by matching its
 * dialogVariant argument against these same strings.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"

class NoveltySliderPresenter(private val titleApi: TitleApi,
                             private val cartModel: CartModel,
                             private val userAgeConfirmationModel: UserAgeConfirmationModel,
                             private val fixPriceDataBase: FixPriceDataBase,
                             private val favoritesModel: FavoritesModel) : RootPresenter<NoveltySliderView>(), TitleProductItemClickListener {

    private var cartDisposable: Disposable? = null
    /**
     * Current slider load; loadNoveltySlider cancels it before starting a new one, so an older
     * response cannot overwrite a newer refresh.
     */
    private var noveltyDisposable: Disposable? = null
    /**
     * Sliders searched by every bus handler; it holds at most one slider. It is replaced only by a
     * successful load with products, so a failed or empty refresh keeps the previous items for
     * lookups.
     */
    private var mSliderItems: List<TitleSliderItem> = emptyList()


    /**
     * Pending wait for an age answer; setupConfirmAgeDialog disposes it before creating another,
     * so only the most recently gated action can run.
     */
    private var openConfirmAgeDialogDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null
    private var applicationBusDisposable: Disposable? = null
    private var rxFavoriteBusDisposable: Disposable? = null

    private var showProductScreenDisposable: Disposable? = null
    private var addProductInCartDisposable: Disposable? = null

    /**
     * Starts true; while it stays true, checkPickupAvailability runs the requested action instead
     * of opening the pickup chooser.
     */
    private var pickupAvailability: Boolean = true

    /**
     * Bus subscriptions open before the first load, so events that arrive while mSliderItems is
     * still empty match no product and are dropped.
     */
    fun subscribe() {
        subscribeOnCartOperation()
        subscribeToUserAgeInformation()
        subscribeToApplicatonCommands()
        subscribeToFavoritesCommands()
        loadNoveltySlider()
    }

    /**
     * Used by onDestroy. Ends every subscription, including the cart bus itself.
     */
    fun dispose() {
        showProductScreenDisposable?.dispose()
        addProductInCartDisposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        userAgeDisposable?.dispose()
        applicationBusDisposable?.dispose()
        rxFavoriteBusDisposable?.dispose()
        cartDisposable?.dispose()
        noveltyDisposable?.dispose()
    }

    override fun onDestroy() {
        dispose()
    }

    /**
     * Favourite-bus handler: command 1 marks the matching products as favourite, 2 unmarks them
     * and 6 re-syncs every product via updateFavorites. Other types are ignored, and a null
     * commandType skips the message.
     */
    private fun subscribeToFavoritesCommands() {
        rxFavoriteBusDisposable = RxFavoriteBus.instance.commands.observeOn(AndroidSchedulers.mainThread())
                .subscribe { rxFavoriteMessage ->
            rxFavoriteMessage.commandType?.apply {
                when (this) {
                    1 -> {
                        // A null productId becomes -1 and goes through the same lookup; if no
                        // slider holds the product, handling ends here without a redraw.
                        val products = findProducts(rxFavoriteMessage.productId ?: -1)
                        if (products.isEmpty()) return@subscribe
                        products.forEach { it.product.isFavorite = true }
                        viewState.updateSliderProductsNovelty(products)
                    }
                    2 -> {
                        val products = findProducts(rxFavoriteMessage.productId ?: -1)
                        if (products.isEmpty()) return@subscribe
                        products.forEach { it.product.isFavorite = false }
                        viewState.updateSliderProductsNovelty(products)
                    }
                    6 -> {
                        updateFavorites()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Rebuilds SliderItem objects from the loaded sliders so favoritesModel can re-check them. The
     * products passed are the same objects the view states hold, so anything the model changes on
     * them shows after the redraw that follows.
     */
    private fun updateFavorites() {
        val mapped = this.mSliderItems.map {
            val slider = SliderItem()
            slider.id = it.id
            slider.title = it.title
            slider.alias = it.alias
            slider.products = it.products.map { product -> product.product }
            slider
        }

        favoritesModel.findFavoritesFromSliders(mapped)
        this.viewState.notifySliderProductChangedNovelty()
    }

    /**
     * Application-bus codes 0, 1 and 2 each reload the slider; any other code is ignored.
     */
    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            when (it) {
                                0 -> refresh()
                                1 -> refresh()
                                2 -> refresh()
                                else -> {
                                }
                            }
                        })
    }

    /**
     * Every update from the age-confirmation stream redraws all slider items; the emitted value
     * itself is not read here.
     */
    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { viewState.notifySliderProductChangedNovelty() }
                )
    }

    //region Novelty
    private fun loadNoveltySlider() {
        noveltyDisposable?.dispose()

        // The API result is zipped with the active receipt address, and a failed address lookup
        // falls back to an empty ReceiptAddress so the slider still loads. The address is attached
        // to each product before conversion.
        noveltyDisposable = titleApi.getNoveltySlider()
                .zipWith(fixPriceDataBase.receiptAddressDao().loadActive().onErrorReturn { ReceiptAddress() }) { sliderItem, receiptAddress ->
                    sliderItem.products?.forEach { it.receiptAddress = receiptAddress }
                    sliderItem
                }
                .subscribeOn(Schedulers.io())
                .map {
                    // Favourite flags are set on the raw slider before toTitleSliderItem builds
                    // the view states from it.
                    favoritesModel.findFavoritesFromSlider(it)
                    it.toTitleSliderItem()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.hideNoveltyList()
                        },
                        onSuccess = { item ->
                            if (item.products.isNotEmpty()) {
                                // A slider with products is shown and stored; an empty one hides
                                // the list just as a load error does, and neither of those cases
                                // clears mSliderItems.
                                viewState.updateTitleSliderNovelty(item)
                                mSliderItems = listOf(item)
                            } else {
                                viewState.hideNoveltyList()
                            }
                        }
                )
    }

    private fun showSliderShimmerProgress() {
        viewState.updateTitleSliderNovelty(TitleSliderItem())
    }

    //endregion

    //region InCart
    fun subscribeOnCartOperation() {
        cartDisposable?.dispose()
        cartDisposable = RxCartBus.instance.commands.observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
            when (message.event) {
                CartEvent.ON_PRODUCT_ADD -> {
                    message as CartAddMessage
                    val products = findProducts(message.productId)
                    for (product in products) {
                        if (message.success) {
                            // On success the item takes the cart product from the message, returns
                            // to DEFAULT and the cart is reloaded; on failure it only returns to
                            // DEFAULT.
                            product.cartProduct = message.cartProduct
                            product.state = State.DEFAULT
                            viewState.updateSliderProductNovelty(product)
                            viewState.reloadCart()
                            // Passes count + desiredCount + 1 as the amount to check. With count
                            // 2, desiredCount 0 and inStock 2 the check compares 2 < 3 and shows
                            // the stock-limit notification; with inStock 3 it does not.
                            product.cartProduct?.let { cartProduct ->
                                checkMaxAmountProductsInCart(cartProduct.count + cartProduct.desiredCount + 1, cartProduct.inStock)
                            }
                        } else {
                            product.state = State.DEFAULT
                            viewState.updateSliderProductNovelty(product)
                        }
                    }
                }

                CartEvent.ON_PRODUCT_UPDATE_START -> {
                    message as CartUpdatedMessage
                    val products = findProducts(message.cartProduct.productId)
                    for (product in products) {
                        // A change of the WISHES field leaves the item's state and drawing
                        // untouched.
                        if (message.field != CartChangedFieldType.WISHES) {
                            product.state = State.UPDATE
                            viewState.updateSliderProductNovelty(product)
                        }

                    }
                }

                CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                    message as CartUpdatedMessage
                    val products = findProducts(message.cartProduct.productId)
                    for (product in products) {
                        if (message.success) {
                            product.cartProduct = message.cartProduct
                            product.state = State.DEFAULT
                            // A successful WISHES update stores the new cart product and resets
                            // the state but triggers no refresh or redraw. Other fields refresh
                            // all slider items, run the stock check and redraw this one.
                            if (message.field != CartChangedFieldType.WISHES) {
                                onCartRefreshed()
                                product.cartProduct?.let { cartProduct ->
                                    checkMaxAmountProductsInCart(cartProduct.count + cartProduct.desiredCount + 1, cartProduct.inStock)
                                }
                                viewState.updateSliderProductNovelty(product)
                            }
                        } else {
                            product.state = State.DEFAULT
                            viewState.updateSliderProductNovelty(product)
                        }
                    }

                }

                CartEvent.ON_PRODUCT_REMOVE -> {
                    message as CartRemoveMessage
                    val products = findProducts(message.cartProduct.productId)
                    for (product in products) {
                        if (message.success) {
                            // Only a successful removal clears the cart product; either way the
                            // item leaves its pending state and is redrawn.
                            product.cartProduct = null
                        }
                        product.state = State.DEFAULT
                        viewState.updateSliderProductNovelty(product)

                    }
                }

                CartEvent.ON_CART_UPDATE_END,
                CartEvent.ON_PRODUCT_LIST_ADD,
                CartEvent.ON_PRODUCT_LIST_REMOVE,
                CartEvent.ON_DESELECT_LIST,
                CartEvent.ON_SELECT_LIST -> {
                    // List-level and whole-cart events cannot be mapped to one product, so a
                    // successful one re-identifies cart membership for every slider product.
                    if (message.success) onCartRefreshed()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the stock-limit notification only when inStock is below the amount passed; equal
     * values pass, for example inStock 3 with amount 3.
     */
    private fun checkMaxAmountProductsInCart(desiredCount: Int, inStock: Int) {
        if (inStock < desiredCount) viewState.showMaxCountNotification()
    }

    /**
     * CartHelper updates cart membership for each slider's product list, then the whole slider is
     * redrawn; with no loaded slider only the redraw happens.
     */
    fun onCartRefreshed() {
        for (slider in mSliderItems) {
            CartHelper.instance.identifyProductInCart(slider.products)
        }
        viewState.notifySliderProductChangedNovelty()
    }

    /**
     * Returns at most one match per slider, the first product with that id; an id absent from
     * every slider gives an empty list.
     */
    fun findProducts(productId: Int): List<ProductViewState> = mSliderItems.mapNotNull { slider ->
        slider.products.firstOrNull { it.product.id == productId }
    }

    fun refresh() {
        loadNoveltySlider()
    }

    //endregion

    private fun checkPickupAvailability(productViewState: ProductViewState, action: () -> Unit) {
        if (pickupAvailability) {
            action()
        } else {
            viewState.openChoosePickupActivity(productViewState.product.id)
        }
    }

    //region CartOperations
    override fun addProductInCart(productViewState: ProductViewState) {
        // For an adult product without age confirmation, this shows the cart variant of the age
        // dialog and runs the pickup check and add only after a positive answer. Otherwise the
        // same chain runs at once.
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ checkPickupAvailability(productViewState) { addProductInCartAfterCheck(productViewState) } }, "in_cart_product")
        } else {
            checkPickupAvailability(productViewState) { addProductInCartAfterCheck(productViewState) }
        }
    }

    internal fun addProductInCartAfterCheck(productViewState: ProductViewState) {
        // Products flagged with variantProperties open the product screen instead of being added;
        // others log an analytics event, are added and are redrawn.
        if (!productViewState.product.variantProperties) {
            FixPriceApplication.instance.logEvent("Добавление в корзину", sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
            addToCart(productViewState)
            viewState.updateSliderProductNovelty(productViewState)
        } else {
            viewState.openProduct(productViewState)
        }
    }

    private fun addToCart(product: ProductViewState) {
        // Requests one unit of this variant and marks the item ADD; the cart bus later reports the
        // result and returns the item to DEFAULT.
        cartModel.addProductToCart(product.product.id, product.product.variantId, 1)
        product.state = State.ADD
    }

    override fun reduceProductCount(productViewState: ProductViewState) {
        // Without a cart product there is nothing to reduce, so the press falls back to opening
        // the product through the age and pickup checks.
        if (productViewState.cartProduct == null) {
            onCommonButtonClicked(productViewState)
            return
        }
        // Products with real variant properties are changed on the product screen unless picked up from a store
        if (productViewState.cartProduct?.variant?.properties?.any { it.alias != "fake" } == true) {
            if (cartModel.receiptAddress?.method != ReceiptMethod.FROM_STORE) {
                onCommonButtonClicked(productViewState)
                return
            }
        }
        // Counts cart and desired units together. Count 1 and desiredCount 1 give 2, so newCount
        // is 1 and desiredCount drops to 0. Count 1 and desiredCount 0 give newCount 0, which
        // removes the product.
        val desiredCount = productViewState.cartProduct!!.desiredCount + productViewState.cartProduct!!.count
        val newCount = desiredCount - 1

        if (newCount <= 0) {
            cartModel.removeProductFromCart(productViewState.cartProduct!!)
            productViewState.state = State.REMOVE
        } else {
            productViewState.cartProduct!!.desiredCount -= 1
            cartModel.updateProductCount(productViewState.cartProduct!!, newCount)
        }
    
        viewState.updateSliderProductNovelty(productViewState)
    }

    override fun increaseProductCount(productViewState: ProductViewState) {
        if (productViewState.cartProduct == null) {
            onCommonButtonClicked(productViewState)
            return
        }

        if (productViewState.cartProduct?.variant?.properties?.any { it.alias != "fake" } == true) {
            if (cartModel.receiptAddress?.method != ReceiptMethod.FROM_STORE) {
                onCommonButtonClicked(productViewState)
                return
            }
        }
        val desiredCount = productViewState.cartProduct!!.desiredCount + productViewState.cartProduct!!.count
        val newCount = desiredCount + 1

        // The stock check uses the full total: count 2, desiredCount 0 and inStock 3 allow
        // newCount 3. With inStock 2 nothing changes and the stock-limit notification shows.
        if (productViewState.cartProduct!!.inStock >= newCount) {
            productViewState.cartProduct!!.desiredCount += 1
            cartModel.updateProductCount(productViewState.cartProduct!!, newCount)
            viewState.updateSliderProductNovelty(productViewState)
        } else {
            viewState.showMaxCountNotification()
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

    /**
     * Removing a favourite is never gated. Adding one for an adult product without age
     * confirmation waits for an answer from the favourites variant of the dialog.
     */
    override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
        if (productViewState.product.isFavorite) {
            removeFromFavorites(productViewState)
        } else {
            if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
                setupConfirmAgeDialog({ addToFavorites(productViewState) }, "in_favorites_product")
            } else {
                addToFavorites(productViewState)
            }
        }
    }

    /**
     * With no cart product the press opens the product instead; otherwise removal is requested and
     * the item shows REMOVE until the cart bus reports back.
     */
    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        if (productViewState.cartProduct == null) {
            onProductClicked(productViewState)
            return
        }
        cartModel.removeProductFromCart(productViewState.cartProduct!!)
        productViewState.state = State.REMOVE
        viewState.updateSliderProductNovelty(productViewState)
    }

    private fun addToFavorites(productViewState: ProductViewState) = favoritesModel.addToFavorites(productViewState.product.id)

    private fun removeFromFavorites(productViewState: ProductViewState) = favoritesModel.removeFromFavorites(productViewState.product.id)

    /**
     * Opens the product screen behind both gates: age confirmation for adult products first, then
     * the pickup check.
     */
    override fun onCommonButtonClicked(productViewState: ProductViewState) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {

            setupConfirmAgeDialog(
                    { checkPickupAvailability(productViewState) { viewState.openProduct(productViewState) } },
                    "choose_product"
            )
        } else {
            checkPickupAvailability(productViewState) { viewState.openProduct(productViewState) }
        }
    }

    private fun openProduct(productViewState: ProductViewState) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ viewState.openProduct(productViewState) }, "choose_product")
        } else {
            viewState.openProduct(productViewState)
        }
    }

    /**
     * Shows the age dialog chosen by dialogVariant when the wait is subscribed, then runs action
     * only if the next value from the age model is true. A false answer does nothing, and a
     * variant matching none of the three keys shows no dialog but still waits.
     */
    private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String = "") {
        openConfirmAgeDialogDisposable?.dispose()
        openConfirmAgeDialogDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    when (dialogVariant) {
                        "in_favorites_product" -> viewState.showUserAgeConfirmationDialogForFavorites()
                        "choose_product" -> viewState.showUserAgeConfirmationDialogForProduct()
                        "in_cart_product" -> viewState.showUserAgeConfirmationDialogForAddingToCart()
                    }
                }
                .subscribeIgnoringException {
                    if (it) {
                        action()
                    }
                }
    }

    /**
     * Sets an absolute amount: with count 2 and newAmount 5, desiredCount becomes 3. Amounts above
     * inStock and items without a cart product are ignored, and the item is not redrawn here.
     */
    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        if (productViewState.cartProduct == null) return
        if (newAmount > productViewState.cartProduct!!.inStock) {
            return
        }
        productViewState.cartProduct!!.desiredCount = newAmount - productViewState.cartProduct!!.count
        cartModel.updateProductCount(productViewState.cartProduct!!, newAmount)
    }
    //endregion
}
