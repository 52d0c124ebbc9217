/*
 * Feeds the home tab's product sliders and the blocks around them. It loads slider lists into
 * mSliderItems, keeps each entry's cart state and favorite flag in step with cart, favorites and
 * age events, and shows the active receipt address and a price-difference block. Handlers find
 * entries with findProducts, change them in place, then ask the view to redraw. User actions go
 * through an age dialog for adult products and, for cart and open actions, a pickup check before
 * the cart model is called.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import androidx.room.EmptyResultSetException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.toTitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.TitleSliderView
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleProductItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.entity.SliderItem
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Same strings as the dialogVariant values matched in setupConfirmAgeDialog.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"

class TitleSliderPresenter(
    private val titleSliderListModel: TitleSliderListModel,
    private val cartModel: CartModel,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val fixPriceDataBase: FixPriceDataBase,
    private val favoritesModel: FavoritesModel,
    private val difCostModel: DifCostModel,
) : RootPresenter<TitleSliderView>(),
    TitleProductItemClickListener {

        /**
         * Each of these holds one subscription so onDestroy can dispose it. The slider-list and
         * cart-bus subscriptions go through unsubscribeOnDestroy instead.
         */
        private var applicationBusDisposable: Disposable? = null
        private var choosePickupDisposable: Disposable? = null

        private var userAgeDisposable: Disposable? = null
        private var openConfirmAgeDialogDisposable: Disposable? = null
        private var addProductInCartDisposable: Disposable? = null
        private var showProductScreenDisposable: Disposable? = null
        private var rxFavoriteBusDisposable: Disposable? = null
        private var rxDifCostDisposable: Disposable? = null

        /**
         * The current filtered sliders, replaced on every slider-list emission and read by
         * findProducts, onCartRefreshed and updateFavorites. It is empty until the first list
         * arrives, so events before that match nothing.
         */
        private var mSliderItems: List<TitleSliderItem> = emptyList()

        /**
         * True only after an active receipt address has loaded. checkPickupAvailability uses it to
         * gate cart and open actions.
         */
        private var pickupAvailability: Boolean = false

        /**
         * Method of the last loaded address. It is null until one loads, which counts as not
         * FROM_STORE in the count buttons.
         */
        private var receiptMethod: ReceiptMethod? = null

        /**
         * When true, the dif-cost block is hidden whatever the result holds. It is read only when
         * a new dif-cost value arrives, so setting it does not hide a block already shown.
         */
        private var visibleStoryContainer: Boolean = false

        fun setVisibleStoryContainer(value: Boolean) {
            visibleStoryContainer = value
        }

        /**
         * getReceiptAddress runs last and fills pickupAvailability asynchronously. Until it
         * succeeds, cart and open actions lead to the pickup chooser.
         */
        override fun onFirstViewAttach() {
            super.onFirstViewAttach()
            subscribeToSliderList()
            subscribeOnCartOperation()
            subscribeToUserAgeInformation()
            subscribeToApplicatonCommands()
            subscribeToFavoritesCommands()
            subscribeDifCostCommands()
            getReceiptAddress()
        }

        /**
         * Disposes only the field-held subscriptions; fields still null are skipped.
         */
        override fun onDestroy() {
            showProductScreenDisposable?.dispose()
            addProductInCartDisposable?.dispose()
            choosePickupDisposable?.dispose()
            openConfirmAgeDialogDisposable?.dispose()
            userAgeDisposable?.dispose()
            applicationBusDisposable?.dispose()
            rxFavoriteBusDisposable?.dispose()
            rxDifCostDisposable?.dispose()
        }

        private fun subscribeDifCostCommands() {
            // A result without an action hides the block. With an action and the story container
            // hidden: no condition shows the free title, discount 0 shows the before-free title
            // with the delta, and any other discount shows both delta and discount. Action
            // conditions go to the view whenever they exist, even when the block is hidden.
            rxDifCostDisposable = difCostModel.getDifCost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { result ->
                        result.action?.let { action ->
                            if (visibleStoryContainer) {
                                viewState.showDifCostBlock(false)
                            } else {
                                result.condition?.let {
                                    if (it.discount == 0f) {
                                        viewState.setBeforeFreeTitleDifCost(PriceFormatter.fmt(result.delta.toFloat()))
                                    } else {
                                        viewState.setTitleDifCost(
                                            PriceFormatter.fmt(result.delta.toFloat()),
                                            PriceFormatter.fmt(it.discount)
                                        )
                                    }
                                    viewState.showDifCostBlock(true)
                                } ?: kotlin.run {
                                    viewState.setFreeTitleDifCost()
                                    viewState.showDifCostBlock(true)
                                }
                            }
                        } ?: kotlin.run {
                            viewState.showDifCostBlock(false)
                        }
                        result.action?.conditions?.let { conditions ->
                            viewState.setActionDataDifCostBlock(conditions.toMutableList())
                        }
                    }
                )
        }

        private fun subscribeToFavoritesCommands() {
            rxFavoriteBusDisposable = RxFavoriteBus.getInstance()
                .getCommands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Command 1 marks every matching slider entry as favorite, 2 clears the flag,
                    // and 6 recomputes favorites for all sliders; other commands are ignored. A
                    // null product id becomes -1, which matches only an entry with that id.
                    when (it.commandType) {
                        1 -> {
                            val sliderViewStateItems = findProducts(it.productId ?: -1)
                            // Nothing to redraw when the product is in no slider.
                            if (sliderViewStateItems.isEmpty()) {
                                return@subscribe
                            }
                            for (sliderViewStateItem in sliderViewStateItems) {
                                sliderViewStateItem.product.isFavorite = true
                            }
                            viewState.updateSliderProducts(sliderViewStateItems)
                        }

                        2 -> {
                            val sliderViewStateItems = findProducts(it.productId ?: -1)
                            if (sliderViewStateItems.isEmpty()) {
                                return@subscribe
                            }
                            for (sliderViewStateItem in sliderViewStateItems) {
                                sliderViewStateItem.product.isFavorite = false
                            }
                            viewState.updateSliderProducts(sliderViewStateItems)
                        }

                        6 -> updateFavorites()
                    }
                }
        }

        private fun updateFavorites() {
            // Rebuilds SliderItem objects from the current sliders for favoritesModel, then
            // redraws all products. The product objects themselves are passed, not copies, so flag
            // changes made on them show in mSliderItems.
            val mappedItems = mSliderItems.map { sliderItem ->
                SliderItem().also {
                    it.id = sliderItem.id
                    it.title = sliderItem.title
                    it.alias = sliderItem.alias
                    it.products = sliderItem.products.map { it.product }
                }
            }
            favoritesModel.findFavoritesFromSliders(mappedItems)
            viewState.notifySliderProductChanged()
        }

        fun subscribeToApplicatonCommands() {
            applicationBusDisposable = RxApplicationBus.getInstance()
                .commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it == 0 || it == 1 || it == 2) {
                        getReceiptAddress()
                    }
                })
        }

        fun onPickupButtonClick() {
            if (UserSettingHelper.hasPickupPfm()) {
                viewState.openPickupSettingsActivity()
            } else {
                viewState.openChoosePickupActivity()
            }
        }

        private fun getReceiptAddress() {
            // A load still pending is disposed first, so overlapping reloads cannot finish out of
            // order.
            choosePickupDisposable?.dispose()
            choosePickupDisposable = fixPriceDataBase.receiptAddressDao().loadActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    if (it is EmptyResultSetException) {
                        pickupAvailability = false
                        viewState.showEmptyReceiptAddress()
                    }
                }, onSuccess = { receiptAddress ->
                    pickupAvailability = true
                    receiptMethod = receiptAddress.method
                    when (receiptAddress.method) {
                        // pickupAvailability was already set true above for every method,
                        // including those ignored by the else branch.
                        ReceiptMethod.FROM_STORE -> {
                            viewState.showFromStoreReceiptAddress(receiptAddress.fullAddress)
                        }

                        ReceiptMethod.FROM_PVZ -> {
                            viewState.showFromPVZReceiptAddress(receiptAddress.fullAddress)
                        }

                        ReceiptMethod.TO_ADDRESS -> {
                            // Example: fullAddress A, house 5 and a blank flat give "A, д.5". A
                            // blank part is left out together with its separator.
                            val address = buildString {
                                append(receiptAddress.fullAddress)
                                if (receiptAddress.house.isNotBlank()) {
                                    append(", д.")
                                    append(receiptAddress.house)
                                }

                                if (receiptAddress.flat.isNotBlank()) {
                                    append(", кв.")
                                    append(receiptAddress.flat)
                                }
                            }
                            viewState.showToAddressReceiptAddress(address)
                        }

                        else -> {}
                    }
                })
        }

        private fun subscribeToUserAgeInformation() {
            // Every age-confirmation update redraws all slider products.
            userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { viewState.notifySliderProductChanged() })
        }

        private fun subscribeToSliderList() {
            // The shimmer entries show on subscribe, and loadList is called only after the
            // subscription is in place.
            titleSliderListModel.sliderList
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showSliderShimmerProgress() }
                    .subscribe(
                            { notification ->
                                if (notification.isOnNext) {
                                    val value = notification.value!!
                                    // Sliders with null or empty product lists are dropped. Each
                                    // remaining slider's products are then marked with their cart
                                    // state before the view gets the list.
                                    val mValue = value.filter { it.products?.isNotEmpty() == true }
                                    mSliderItems = mValue.toTitleSliderItem()
                                    mSliderItems.forEach { CartHelper.getInstance().identifyProductInCart(it.products) }
                                    viewState.updateTitleSliders(mSliderItems.toMutableList())
                                } else if (notification.isOnError) {
//                                     NOP
                                }
                            }
                            ,
                            { }
                    )
                    .let(::unsubscribeOnDestroy)
            titleSliderListModel.loadList()
        }

        /**
         * Two empty items fill the sliders with shimmer entries until a real list replaces them.
         */
        private fun showSliderShimmerProgress() = viewState.updateTitleSliders(mutableListOf(TitleSliderItem(), TitleSliderItem()))

    /**
     * Keeps slider entries in step with cart bus events. Each event is applied to every slider
     * entry of the product, since one product can appear in several sliders.
     */
    fun subscribeOnCartOperation() = RxCartBus.getInstance()
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cartMessage ->
                when (cartMessage.event) {
                    CartEvent.ON_PRODUCT_ADD -> {
                        cartMessage as CartAddMessage
                        findProducts(cartMessage.productId).forEach { productViewState ->
                            if (cartMessage.success) {
                                onCartRefreshed()
                                productViewState.cartProduct = cartMessage.cartProduct
                                val product = productViewState.cartProduct
                                if (product != null) {
                                    checkMaxAmountProductsInCart(product.count + product.desiredCount + 1, product.inStock)
                                }
                            }
                            productViewState.state = State.DEFAULT
                            viewState.updateSliderProduct(productViewState)
                        }
                    }
                    CartEvent.ON_PRODUCT_REMOVE -> {
                        cartMessage as CartRemoveMessage
                        findProducts(cartMessage.cartProduct.productId).forEach { productViewState ->
                            if (cartMessage.success) {
                                onCartRefreshed()
                                productViewState.cartProduct = null
                            }
                            productViewState.state = State.DEFAULT
                            viewState.updateSliderProduct(productViewState)
                        }
                    }
                    CartEvent.ON_PRODUCT_UPDATE_START -> {
                        cartMessage as CartUpdatedMessage
                        findProducts(cartMessage.cartProduct.productId).forEach {
                            // Wishes edits do not put the entry into the updating state.
                            if (cartMessage.field != CartChangedFieldType.WISHES) {
                                it.state = State.UPDATE
                                viewState.updateSliderProduct(it)
                            }
                        }
                    }
                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        cartMessage as CartUpdatedMessage
                        findProducts(cartMessage.cartProduct.productId).forEach {
                            // A failed non-wishes update resets desiredCount to 0, dropping the
                            // pending amount. A failed wishes update changes nothing, and a
                            // successful one updates the entry without redrawing it.
                            if (cartMessage.success) {
                                it.cartProduct = cartMessage.cartProduct
                                it.state = State.DEFAULT
                                if (cartMessage.field != CartChangedFieldType.WISHES) {
                                    onCartRefreshed()
                                    val product = it.cartProduct
                                    if (product != null) {
                                        checkMaxAmountProductsInCart(product.count + product.desiredCount + 1, product.inStock)
                                    }
                                    viewState.updateSliderProduct(it)
                                }
                            } else if (cartMessage.field != CartChangedFieldType.WISHES) {
                                it.cartProduct?.desiredCount = 0
                                it.state = State.DEFAULT
                                viewState.updateSliderProduct(it)
                            }
                        }
                    }

                    CartEvent.ON_SELECT_LIST,
                    CartEvent.ON_PRODUCT_LIST_ADD, CartEvent.ON_PRODUCT_LIST_REMOVE, CartEvent.ON_DESELECT_LIST, CartEvent.ON_CART_UPDATE_END -> {
                        // List-level and whole-cart events only refresh cart state across all
                        // sliders, and only on success.
                        if (cartMessage.success) {
                            onCartRefreshed()
                        }
                    }

                    else -> {}
                }

            }
            .let(::unsubscribeOnDestroy)


        private fun checkMaxAmountProductsInCart(newAmount: Int, inStock: Int){
            // newAmount is the amount after one more unit; an amount equal to inStock is still
            // allowed.
            if (inStock < newAmount) {
                viewState.showMaxProductsCountNotification()
            }
        }

        fun onCartRefreshed() {
            // Recomputes cart state for every slider product and redraws all of them.
            mSliderItems.forEach { CartHelper.getInstance().identifyProductInCart(it.products) }
            viewState.notifySliderProductChanged()
        }

        /**
         * Returns at most one entry per slider, the first one with the id. An empty list means no
         * slider shows the product.
         */
        fun findProducts(productId: Int) = mutableListOf<ProductViewState>().apply {
        for (sliderViewStateItem in mSliderItems) {
            val productViewState = sliderViewStateItem.products.find { it.product.id == productId }
            if (productViewState != null) {
                add(productViewState)
            }
        }
    }

        fun refresh() {
            // Shows shimmer entries without clearing mSliderItems, so events still find the old
            // entries until the new list arrives.
            showSliderShimmerProgress()
            titleSliderListModel.loadList()
        }

        private fun checkPickupAvailability(productViewState: ProductViewState, action: () -> Unit) {
            // Without a loaded receipt address, the action is dropped and the pickup chooser opens
            // for this product.
            if (pickupAvailability) {
                action()
            } else {
                viewState.openChoosePickupActivity(productViewState.product.id)
            }
        }

        override fun addProductInCart(productViewState: ProductViewState) {
            // Adult products without confirmed age get the dialog first. The pickup check then
            // runs inside the dialog's action, after confirmation.
            if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
                setupConfirmAgeDialog(
                    action = { checkPickupAvailability(productViewState){ addProductInCartAfterCheck(productViewState) }},
                    dialogVariant = "in_cart_product"
                )
            } else {
                checkPickupAvailability(productViewState){ addProductInCartAfterCheck(productViewState) }
            }
        }

        private fun TitleSliderPresenter.addToCart(productViewState: ProductViewState) {
            cartModel.addProductToCart(
                productViewState.product.id,
                productViewState.product.variantId,
                1
            )
            // The entry stays ADD until the cart bus handler receives ON_PRODUCT_ADD for this
            // product and resets it to DEFAULT.
            productViewState.state = State.ADD
        }

        internal fun addProductInCartAfterCheck(productViewState: ProductViewState) {
            // Products with variant properties open the product screen instead. Others are added
            // with quantity 1 after two analytics events.
            if (!productViewState.product.variantProperties) {
                FixPriceApplication.instance.logEvent("Добавление в корзину", null, AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
                FixPriceApplication.instance.logEvent("add_cart", null, AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
                addToCart(productViewState)
                viewState.updateSliderProduct(productViewState)
            } else {
                viewState.openProduct(productViewState)
            }
        }

        override fun reduceProductCount(productViewState: ProductViewState) {
            productViewState.let {
                val cartProduct = it.cartProduct
                if (cartProduct != null) {
                    // Variants count as real when any property alias differs from "fake". Such
                    // products open the product screen unless the receipt method is FROM_STORE.
                    val hasRealVariants = cartProduct.variant?.run {
                        properties?.any { it.alias != "fake" }
                    } ?: false
                    if (hasRealVariants && receiptMethod != ReceiptMethod.FROM_STORE) {
                        onProductClicked(it)
                        return
                    }
                    // Example: count 1 and desiredCount 0 give 0, so the product is removed. Count
                    // 3 and desiredCount 1 give 3, so desiredCount drops to 0 and the new count is
                    // sent.
                    val newAmount = cartProduct.count + cartProduct.desiredCount - 1

                    when {
                        newAmount <= 0 -> {
                            cartModel.removeProductFromCart(cartProduct)
                            it.state = State.REMOVE
                        }
                        else -> {
                            cartProduct.desiredCount -= 1
                            cartModel.updateProductCount(cartProduct, newAmount)
                        }
                    }
                    viewState.updateSliderProduct(it)
                } else onProductClicked(it)
            }
        }

        override fun increaseProductCount(productViewState: ProductViewState) {
            productViewState.let {
                val cartProduct = it.cartProduct
                if (cartProduct != null) {
                    val hasRealVariants = cartProduct.variant?.run {
                        properties?.any { it.alias != "fake" }
                    } ?: false
                    if (hasRealVariants && receiptMethod != ReceiptMethod.FROM_STORE) {
                        onProductClicked(it)
                        return
                    }
                    // Example: count 2, desiredCount 0 and inStock 2 give 3 > 2, so only the
                    // max-count notice shows and nothing is sent.
                    val newAmount = cartProduct.count + cartProduct.desiredCount + 1
                    if (cartProduct.inStock >= newAmount){
                        cartProduct.desiredCount += 1
                        cartModel.updateProductCount(cartProduct, newAmount)
                        viewState.updateSliderProduct(it)
                    }else{
                        viewState.showMaxProductsCountNotification()
                    }
                } else onProductClicked(it)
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

        override fun onDeleteProductFromCart(productViewState: ProductViewState) {
            productViewState.let {
                val cartProduct = it.cartProduct
                // A product not in the cart opens its screen instead of being removed.
                if (cartProduct != null) {
                    cartModel.removeProductFromCart(cartProduct)
                    it.state = State.REMOVE
                    viewState.updateSliderProduct(it)
                } else onProductClicked(it)
            }
        }

        override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
            // Removing from favorites needs no age check, while adding an adult product does.
            if(productViewState.product.isFavorite){
                removeFromFavorites(productViewState)
            } else if(productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
                setupConfirmAgeDialog(
                    action = { addToFavorites(productViewState) },
                    dialogVariant = "in_favorites_product",
                )
            } else {
                addToFavorites(productViewState)
            }
        }

        private fun addToFavorites(productViewState: ProductViewState) {
            favoritesModel.addToFavorites(productViewState.product.id)
        }

        private fun removeFromFavorites(productViewState: ProductViewState) {
            favoritesModel.removeFromFavorites(productViewState.product.id)
        }

        override fun onCommonButtonClicked(productViewState: ProductViewState) {
            // Unlike addProductInCart, this opens the product screen after the age and pickup
            // checks, without touching the cart.
            if(productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()){
                setupConfirmAgeDialog(
                    action = { checkPickupAvailability(productViewState) { viewState.openProduct(productViewState) } },
                    dialogVariant = "choose_product",
                )
            } else {
                checkPickupAvailability(productViewState) { viewState.openProduct(productViewState) }
            }
        }

        private fun openProduct(productViewState: ProductViewState) {
            // This path skips the pickup check, unlike onCommonButtonClicked.
            if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
                setupConfirmAgeDialog(action = { viewState.openProduct(productViewState) }, dialogVariant = "choose_product")
            } else {
                viewState.openProduct(productViewState)
            }
        }

        private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String = "") {
            // Any earlier dialog wait is disposed, so only the latest action can run. The dialog
            // matching dialogVariant shows on subscribe; an unknown variant, such as the empty
            // default, shows none but still waits. The action runs only if the first value is
            // true.
            openConfirmAgeDialogDisposable?.dispose()
            openConfirmAgeDialogDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        when (dialogVariant) {
                            "in_cart_product" -> viewState.showUserAgeConfirmationDialogForAddingToCart()
                            "choose_product" -> viewState.showUserAgeConfirmationDialogForProduct()
                            "in_favorites_product" -> viewState.showUserAgeConfirmationDialogForFavorites()
                        }
                    }
                    .subscribeIgnoringException {
                        if(it){
                            action()
                        }
                    }
        }

        override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
            // Entries without a cart product are ignored. desiredCount becomes the gap to the
            // confirmed count: count 3 and newAmount 5 give desiredCount 2. No stock check is made
            // and nothing is redrawn here.
            val cartProduct = productViewState.cartProduct ?: return
            cartProduct.desiredCount = newAmount - cartProduct.count
            cartModel.updateProductCount(cartProduct, newAmount)
        }
    }
