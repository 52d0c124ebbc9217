/*
 * Drives a paged product list for one alias. It builds a Pager over CommonProductListSource, keeps
 * every mapped row in mProductsWrapper, and answers view actions (cart counts, favorites, opening
 * products) by calling the cart and favorites models. Results come back through subscriptions to
 * RxCartBus, RxFavoriteBus and RxApplicationBus set up in onFirstViewAttach. Each handler finds
 * the row by product id in mProductsWrapper, edits that same object in place and asks the view to
 * redraw it. Adult products go through an age confirmation dialog first, cart additions also need
 * an active receipt address loaded from the database, and all subscriptions end in onDestroy.
 */
package ru.talvorix.fixprice.application.common_product_list.mvp

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import androidx.room.EmptyResultSetException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.ProductApi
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
import ru.talvorix.fixprice.utils.flowable
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Dialog variant keys matched by setupConfirmAgeDialog. Callers pass either these constants or
 * literals with the same text, so changing a value here needs the matching literal and when branch
 * changed too.
 */
private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"

class CommonProductListPresenter(
    private val mProductApi: ProductApi,
    private val mProductsAlias: String,
    private val mCartModel: CartModel,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val fixPriceDataBase: FixPriceDataBase,
    private val favoritesModel: FavoritesModel,
    private val difCostModel: DifCostModel,
    private val profileModel: ProfileModelV2,
) : RootPresenter<CommonProductListView>() {

    private var addProductToCartDisposable: Disposable? = null
    private var applicationBusDisposable: Disposable? = null
    private var mPagingDataDisposable: Disposable? = null
    private var openConfirmAgeDialogDisposable: Disposable? = null
    private var openProductDisposable: Disposable? = null
    /**
     * Becomes true only after loadActive returns an active receipt address. While it is false,
     * adding to the cart opens the pickup chooser instead.
     */
    private var pickupAvailability: Boolean = false
    private var productDisposable: Disposable? = null
    /**
     * Last active receipt address. Its method decides whether products with real variant
     * properties may change count in place: only FROM_STORE allows it.
     */
    private var receiptAddress: ReceiptAddress? = null
    private var receiptAddressDisposable: Disposable? = null
    private var rxDifCostDisposable: Disposable? = null

    private var rxFavoriteBusDisposable: Disposable? = null

    private var userAgeDisposable: Disposable? = null

    /**
     * Holds every row produced by the current pager, in mapping order. findProduct searches it, so
     * bus events edit the same ProductViewState objects the view shows. It is cleared each time
     * paging is re-subscribed.
     */
    var mProductsWrapper: MutableList<ProductViewState> = mutableListOf()

    /**
     * Sets the login status first, then starts paging, the bus, age, favorites and dif-cost
     * subscriptions, and loads the receipt address once. refresh repeats only the paging and login
     * steps.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLoginStatusForList(profileModel.isLogin())
        subscribeOnPagingData()
        subscribeOnCartOperation()
        subscribeToApplicatonCommands()
        subscribeToUserAgeInformation()
        subscribeToFavoritesCommands()
        getReceiptAddress()
        subscribeDifCostCommands()
    }

    private fun subscribeDifCostCommands() {
        rxDifCostDisposable = difCostModel
            .getDifCost()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onNext = { difCost ->
                    if(difCost?.action != null) {
                        // With an action present there are three cases. A condition with zero
                        // discount gets the before-free title with the delta, a nonzero discount
                        // gets the title with delta and discount, and no condition gets the free
                        // title. The block is shown in all three.
                        difCost?.condition?.let {
                            if(it.discount == 0.0f) {
                                viewState.setBeforeFreeTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()))
                            } else {
                                viewState.setTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()), PriceFormatter.fmt(it.discount))
                            }
                            viewState.showDifCostBlock(true)
                        } ?: run {
                            viewState.setFreeTitleDifCost()
                            viewState.showDifCostBlock(true)
                        }
                    } else {
                        // Without an action the block is hidden.
                        viewState.showDifCostBlock(false)
                    }
                    difCost.action?.conditions?.let {
                        viewState.setActionDataDifCostBlock(it)
                    }
                }
            )
    }

    /**
     * Messages carry a numeric commandType. Only 1, 2, 5 and 6 are acted on, and every message is
     * handled on the main thread.
     */
    private fun subscribeToFavoritesCommands() {
        rxFavoriteBusDisposable = RxFavoriteBus.getInstance().commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                when(message.commandType) {
                    // removed from favorites
                    2 -> {
                        // A missing productId becomes -1 before the lookup. When no loaded row
                        // matches, nothing is redrawn.
                        findProduct(message.productId ?: -1)?.let {
                            it.product.isFavorite = false
                            viewState.updateProduct(it)
                        }
                    }
                    // added to favorites
                    1 -> {
                        findProduct(message.productId ?: -1)?.let {
                            it.product.isFavorite = true
                            viewState.updateProduct(it)
                        }
                    }
                    // favorites list has to be re-read
                    6 -> {
                        updateFavorites()
                    }
                    // operation failed
                    5 -> {
                        message.throwable?.let {
                            // The throwable is converted through ErrorHandlerV2, and
                            // handleException shows the result as a cart error notification.
                            handleException(ErrorHandlerV2.getHandleError(FixPriceApplication.getInstance(), it))
                        }
                    }
                    else -> {
                        //nothing
                    }
                }
            }
    }

    /**
     * Re-checks favorite flags for every loaded row. The products are collected into a new list
     * and passed to findFavorites, then all rows are redrawn.
     */
    private fun updateFavorites() {
        val products = mProductsWrapper.mapTo(mutableListOf(), { it.product })
        favoritesModel.findFavorites(products)
        viewState.notifyProductChanged()
    }

    private fun getReceiptAddress() {
        // Disposes any earlier load, so only the latest query writes receiptAddress and
        // pickupAvailability.
        receiptAddressDisposable?.dispose()
        receiptAddressDisposable = fixPriceDataBase
            .receiptAddressDao()
            .loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    when(it) {
                        is EmptyResultSetException -> {
                            // An empty result clears the address and blocks pickup. Other errors
                            // leave the previous values unchanged.
                            receiptAddress = null
                            pickupAvailability = false
                        }
                    }
                },
                onSuccess = {
                    receiptAddress = it
                    pickupAvailability = true
                }
            )
    }

    /**
     * Each stored subscription is disposed here. The cart bus subscription is handed to
     * unsubscribeOnDestroy instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPagingDataDisposable?.dispose()
        openProductDisposable?.dispose()
        addProductToCartDisposable?.dispose()
        productDisposable?.dispose()
        applicationBusDisposable?.dispose()
        userAgeDisposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        receiptAddressDisposable?.dispose()
        rxFavoriteBusDisposable?.dispose()
        rxDifCostDisposable?.dispose()
    }

    /**
     * Redraws every row whenever the age confirmation state emits an update.
     */
    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel
            .subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { viewState.notifyProductChanged() }
            )
    }

    fun subscribeToApplicatonCommands() {
        // Commands 0, 1 and 2 reload the list and re-read the receipt address. Other values are
        // ignored.
        applicationBusDisposable = RxApplicationBus
            .instance
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when (it) {
                        // commands after which the list has to be reloaded
                        0,
                        1,
                        2 -> {
                            refresh()
                            getReceiptAddress()
                        }
                    }
                }
            )
    }

    private fun subscribeOnPagingData() {
        // The old subscription is dropped before a new Pager is built, so only one pager feeds
        // mProductsWrapper at a time.
        mPagingDataDisposable?.dispose()
        mPagingDataDisposable = Pager(mPagerConfig) {
                // The factory runs for each source the pager needs. Every invalidation therefore
                // starts a fresh CommonProductListSource with the same alias and page size.
                CommonProductListSource(
                    mProductApi,
                    mProductsAlias,
                    PRODUCT_PAGE_SIZE,
                    favoritesModel,
                    fixPriceDataBase
                )
            }
            .flowable
            .doOnSubscribe { mProductsWrapper.clear() }
            .map { pagingData ->
                pagingData.map { v ->
                    CartHelper.getInstance().identifyProductInCart(v).also {
                        // Each row is recorded as it is mapped, after CartHelper has matched it
                        // against the cart, so later bus events can find it by id.
                        mProductsWrapper.add(it)
                    }
                }
            }
            .subscribeBy(
                onError = {
                    viewState.showError(it)
                },
                onNext = {
                    viewState.applyProductPagingData(it)
                }
            )
    }

    private fun subscribeOnCartOperation() {
        val disposable = RxCartBus.getInstance().commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { command ->
                when (command.event) {
                    CartEvent.ON_PRODUCT_ADD -> {
                        // The casts depend on each event kind arriving with its matching message
                        // class. Rows not loaded in this list are skipped.
                        val addMessage = command as CartAddMessage
                        val product = findProduct(addMessage.productId)

                        if (product == null) return@subscribe

                        // On success the whole list is re-matched against the cart first. Then
                        // this row takes the returned cartProduct and warns when one more unit
                        // would exceed stock.
                        if (addMessage.success) {
                            onCartRefreshed()
                            product.cartProduct = addMessage.cartProduct
                            product.cartProduct?.let {
                                checkMaxAmountProductsInCart(
                                    it.count + it.desiredCount + 1, it.inStock
                                )
                            }
                        } else {
                            // A failed add shows the fixed error text; the row still resets below.
                            viewState.showCartErrorNotification("Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
                        }
                        // Whether the add succeeded or not, the row leaves the adding state and is
                        // redrawn.
                        product.state = State.DEFAULT
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_PRODUCT_REMOVE -> {
                        val removeMessage = command as CartRemoveMessage
                        val product = findProduct(removeMessage.cartProduct.productId)
                        if (product == null) return@subscribe

                        // A successful removal re-matches the whole list, then clears this row's
                        // cart link.
                        if (removeMessage.success) {
                            onCartRefreshed()
                            product.cartProduct = null
                        } else {
                            viewState.showCartErrorNotification("Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
                        }
                        product.state = State.DEFAULT
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_PRODUCT_UPDATE_START -> {
                        val updatedMessage = command as CartUpdatedMessage
                        val product = findProduct(updatedMessage.cartProduct.productId)
                        if (null == product) return@subscribe

                        // Changes to the wishes field do not put the row into the updating state.
                        if (CartChangedFieldType.WISHES == updatedMessage.field) return@subscribe

                        product.state = State.UPDATE
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        val updatedMessage = command as CartUpdatedMessage
                        val product = findProduct(updatedMessage.cartProduct.productId)
                        if (null == product) return@subscribe

                        // The row always leaves the updating state. On failure it is redrawn
                        // before returning.
                        product.state = State.DEFAULT
                        if (updatedMessage.success) {
                            product.cartProduct = updatedMessage.cartProduct
                        } else {
                            viewState.showCartErrorNotification("Произошла ошибка. Проверьте соединение с интернетом и повторите попытку.")
                            viewState.updateProduct(product)
                            return@subscribe
                        }
                        // A successful wishes change stops here, after the new cartProduct is
                        // stored, without a list re-match or redraw.
                        if (CartChangedFieldType.WISHES == updatedMessage.field) return@subscribe

                        onCartRefreshed()
                        product.cartProduct?.let {
                            checkMaxAmountProductsInCart(
                                it.count + it.desiredCount + 1, it.inStock
                            )
                        }
                        viewState.updateProduct(product)
                    }
                    CartEvent.ON_CART_UPDATE_END,
                    CartEvent.ON_PRODUCT_LIST_REMOVE,
                    CartEvent.ON_PRODUCT_LIST_ADD,
                    CartEvent.ON_SELECT_LIST,
                    CartEvent.ON_DESELECT_LIST -> {
                        // List-wide events only re-match rows against the cart, and only when they
                        // succeed.
                        if (command.success) {
                            onCartRefreshed()
                        }
                    }
                    else -> {

                    }
                }
            }

        unsubscribeOnDestroy(disposable)
    }

    /**
     * Warns when inStock is below count. Callers pass count + desiredCount + 1: with count 3,
     * desiredCount 0 and inStock 3 the value is 4, which exceeds stock, so the notice shows that
     * no further unit fits.
     */
    private fun checkMaxAmountProductsInCart(count: Int, inStock: Int) {
        if (inStock < count) {
            viewState.showMaxProductsCountNotification()
        }
    }

    /**
     * Linear scan over mProductsWrapper that returns the first loaded row whose product id
     * matches, or null.
     */
    private fun findProduct(productId: Int): ProductViewState? {
        return mProductsWrapper.find { it.product.id == productId }
    }

    /**
     * Re-subscribing clears mProductsWrapper and builds a new pager, then sends the login status
     * again.
     */
    fun refresh() {
        subscribeOnPagingData()
        viewState.setLoginStatusForList(profileModel.isLogin())
    }

    /**
     * A loading refresh shows progress. Any other refresh state hides it, and a refresh error is
     * passed to the view.
     */
    fun onLoadState(loadState: CombinedLoadStates) {
        if (loadState.refresh is LoadState.Loading) {
            viewState.showProgress(true)
        } else {
            viewState.showProgress(false)
            if (loadState.append is LoadState.Error) {
                (loadState.append as LoadState.Error)
            } else if (loadState.prepend is LoadState.Error) {
                (loadState.prepend as LoadState.Error)
            } else if (loadState.refresh is LoadState.Error) {
                viewState.showError((loadState.refresh as LoadState.Error).error)
                return
            }
        }
    }

    /**
     * Re-matches every loaded row against the cart through CartHelper, then redraws all rows.
     */
    private fun onCartRefreshed() {
        CartHelper.getInstance().identifyProductInCart(mProductsWrapper)
        viewState.notifyProductChanged()
    }

    fun increaseProductCount(productViewState: ProductViewState) {
        // Without a cartProduct the tap opens the product instead.
        productViewState.cartProduct?.apply {
                // If the variant has any property alias other than "fake", the count can only
                // change in place when the receipt method is FROM_STORE. Otherwise the product
                // card opens.
                if (variant?.properties?.any { it.alias != "fake" } == true &&
                    receiptAddress?.method != ReceiptMethod.FROM_STORE
                ) {
                    onProductClicked(productViewState)
                    return
                }
                // The target total includes the pending desiredCount. With count 2, desiredCount 1
                // and inStock 4 the target is 4, which fits, so desiredCount becomes 2 and the
                // model is asked for 4. With inStock 3 the max notification is shown instead.
                val newProductCount = count + desiredCount + 1
                if (inStock >= newProductCount) {
                    desiredCount++
                    mCartModel.updateProductCount(
                        this,
                        newProductCount
                    )
                    viewState.updateProduct(productViewState)
                } else {
                    viewState.showMaxProductsCountNotification()
                }
            } ?: onProductClicked(productViewState)
    }

    fun reduceProductCount(productViewState: ProductViewState) {
        productViewState.cartProduct?.apply {
                if (variant?.properties?.any { it.alias != "fake" } == true &&
                    receiptAddress?.method != ReceiptMethod.FROM_STORE
                ) {
                    onProductClicked(productViewState)
                    return
                }
                // With count 1 and desiredCount 0 the target is 0, so the item is removed and the
                // row enters REMOVE. With count 3 the target is 2 and only the count is updated.
                val newProductCount = count + desiredCount - 1

                newProductCount.takeIf { it <= 0 }?.let {
                    mCartModel.removeProductFromCart(this)
                    productViewState.state = State.REMOVE
                } ?: run {
                    desiredCount--
                    mCartModel.updateProductCount(
                        this,
                        newProductCount
                    )
                }

                // The row is redrawn in either branch.
                viewState.updateProduct(productViewState)
            } ?: onProductClicked(productViewState)
    }

    /**
     * Runs function only when an active receipt address was loaded. Otherwise it opens the pickup
     * chooser, passing the product id as text.
     */
    private fun checkPickupAvailability(productViewState: ProductViewState, function: () -> Unit) {
        if (pickupAvailability) {
            function()
        } else {
            viewState.openChoosePickupActivity(productViewState.product.id.toString())
        }
    }

    /**
     * Age confirmation comes before the pickup check. An adult product first shows the cart
     * variant of the dialog, and only after confirmation checks pickup and adds.
     */
    fun onAddInCartClick(productViewState: ProductViewState) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ checkPickupAvailability(productViewState) {
                this.addProductInCart(productViewState)
            } }, "in_cart_product")
        } else {
            checkPickupAvailability(productViewState) {
                this.addProductInCart(productViewState)
            }

        }
    }

    fun addProductInCart(productViewState: ProductViewState) {

        // Asks the cart model for one unit of the product's variant and marks the row ADD. The
        // ON_PRODUCT_ADD bus event later returns it to DEFAULT.
        fun addToCart(
            presenter: CommonProductListPresenter,
            state: ProductViewState
        ) {
            presenter.mCartModel.addProductToCart(
                state.product.id,
                state.product.variantId,
                1
            )
            state.state = State.ADD
        }

        // Products with variant properties open their card for choosing a variant. Others log two
        // analytics events, one per sending mode, then add and redraw.
        if (!productViewState.product.variantProperties) {
            FixPriceApplication.getInstance().logEvent(
                "Добавление в корзину",
                null,
                AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA
            )
            FixPriceApplication.getInstance().logEvent(
                "add_cart",
                null,
                AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI
            )

            addToCart(this, productViewState)
            viewState.updateProduct(productViewState)
        } else {
            viewState.openProduct(productViewState.product.id)
        }
    }

    /**
     * Stores the difference from the cart count as desiredCount: count 2 and newAmount 5 give 3.
     * Rows not in the cart are ignored.
     */
    fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        val cartProduct = productViewState.cartProduct ?: return
        cartProduct.desiredCount = newAmount - cartProduct.count

        mCartModel.updateProductCount(cartProduct, newAmount)
    }

    /**
     * Removal needs no age check. Adding an adult product waits for confirmation through the
     * favorites variant of the dialog.
     */
    fun onFavoriteClicked(productViewState: ProductViewState) {
        if(productViewState.product.isFavorite) {
            removeFromFavorites(productViewState)
        } else {
            if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
                setupConfirmAgeDialog({ this.addToFavorites(productViewState) }, "in_favorites_product")
            } else {
                this.addToFavorites(productViewState)
            }

        }
    }

    /**
     * Removes the row's cart item and marks it REMOVE. Rows not in the cart open the product
     * instead.
     */
    fun onDeleteProductFromCart(productViewState: ProductViewState) {
        productViewState.cartProduct?.apply {
                mCartModel.removeProductFromCart(this)
                productViewState.state = State.REMOVE
                viewState.updateProduct(productViewState)
            } ?: onProductClicked(productViewState)
    }

    /**
     * This method does not touch isFavorite. The row changes when RxFavoriteBus reports the
     * result.
     */
    private fun addToFavorites(productViewState: ProductViewState) {
        favoritesModel.addToFavorites(productViewState.product.id)
    }

    private fun removeFromFavorites(productViewState: ProductViewState) {
        favoritesModel.removeFromFavorites(productViewState.product.id)
    }

    fun onFullCartBtnClicked(productViewState: ProductViewState) {
        openProductIfUserAtLeast18Confirmed(productViewState)
    }

    fun onProductClicked(productViewState: ProductViewState) {
        openProductIfUserAtLeast18Confirmed(productViewState)
    }

    /**
     * Both the product tap and the full-cart button come here. Adult products without confirmation
     * wait for the dialog; others open by id at once.
     */
    private fun openProductIfUserAtLeast18Confirmed(productViewState: ProductViewState) {
        fun openProduct(
            presenter: CommonProductListPresenter,
            state: ProductViewState
        ) {
            presenter.viewState.openProduct(state.product.id)
        }

        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            // The product dialog variant is shown, and the product opens on the next confirmation
            // value.
            setupConfirmAgeDialog({ openProduct(this, productViewState) }, CHOOSE_PRODUCT)
        } else {
            openProduct(this, productViewState)
        }
    }

    /**
     * Disposes any pending dialog subscription, so only the latest action can run. The dialog is
     * shown on subscribe, before any value arrives, and action runs only if the next confirmation
     * value is true. A variant with no matching branch shows no dialog.
     */
    private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String = "") {
        openConfirmAgeDialogDisposable?.dispose()
        openConfirmAgeDialogDisposable = userAgeConfirmationModel
            .takeOneNextIsUserAtLeast18Confirmed()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                when (dialogVariant) {
                    "choose_product" -> viewState.showUserAgeConfirmationDialogForProduct()
                    "in_favorites_product" -> viewState.showUserAgeConfirmationDialogForFavorites()
                    "in_cart_product" -> viewState.showUserAgeConfirmationDialogForCart()
                }
            }
            .subscribeIgnoringException {
                if (it) {
                    action()
                }
            }
    }

    /**
     * A known error shows its own message when it has one. Unknown errors, and known ones without
     * a message, show the fixed default text.
     */
    private fun handleException(exception: ErrorMessageV3) {
        val defaultErrorMessage =
            "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."
        val errorMessage = if (exception.knownError) {
            exception.message ?: defaultErrorMessage
        } else {
            defaultErrorMessage
        }
        viewState.showCartErrorNotification(errorMessage)
    }


    /**
     * Chooses which spec price info to show from the current login state.
     */
    fun onSpecPriceClick() {
        if (profileModel.isLogin()) {
            viewState.showAuthSpecPriceInfo()
        } else {
            viewState.showUnAuthSpecPriceInfo()
        }
    }

    companion object {
        /**
         * Page size used both by the pager config and as each source's cap on load size.
         */
        const val PRODUCT_PAGE_SIZE = 20
    }

    /**
     * Declared after the methods but initialized at construction, so it is ready before
     * onFirstViewAttach reads it. Placeholders are off, so the list holds only loaded items.
     */
    private val mPagerConfig = PagingConfig(PRODUCT_PAGE_SIZE, enablePlaceholders = false)
}
