/*
 * Runs the catalog root tab. It feeds catalog and search results from CatalogModel into the view,
 * and keeps product rows in step with cart, favorites, application-bus and delivery-cost events.
 * onFirstViewAttach opens the long-lived subscriptions. User actions such as typing a query,
 * clicks and count changes call into CatalogModel and its cartModel, and their results come back
 * later through catalogModel.source or RxCartBus, not as return values. mLastRequest is shared
 * state that decides whether a refresh reloads the whole catalog or re-runs a search, and how
 * results are laid out. pickupAvailability and receiptAddress, read from the database, gate adding
 * to the cart and in-place count changes. Adult products first go through an age-confirmation wait
 * that acts only on the next positive confirmation.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.room.EmptyResultSetException

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * The constructor takes two FixPriceDataBase references: dataBase serves the search history and
 * fixPriceDataBase serves receipt addresses.
 */
class RootTabCatalogPresenter(
    private val context: Context,
    private val catalogModel: CatalogModel,
    private val dataBase: FixPriceDataBase,
    private val onboardingInteractor: OnboardingInteractor,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val favoritesModel: FavoritesModel,
    private val profileModel: ProfileModelV2,
    private val fixPriceDataBase: FixPriceDataBase,
    private val difCostModel:DifCostModel
) : RootPresenter<RootTabCatalogView>() {
    /**
     * Holds the last normalized query (lowercased and trimmed) from the debounced search stream.
     * An empty value means the main catalog is on screen. It drives refresh, result layout and
     * history saving.
     */
    private var mLastRequest: String = ""
    private var mLastHistoryRequest: String = ""
    /**
     * Each disposable holds a single subscription, so it can be replaced before a new one starts
     * or cancelled when the presenter is destroyed.
     */
    private var mSearchDisposable: Disposable? = null
    private var mMainDisposable: Disposable? = null
    private var mOpenCatalogDisposable: Disposable? = null
    private var mOpenProductDisposable: Disposable? = null
    private var mCartDisposable: Disposable? = null
    private var mDbDisposable: Disposable? = null
    private var mAddProductToCartDisposable: Disposable? = null
    private var mHistoryDisposable: Disposable? = null
    private var profileDisposable : Disposable? = null
    private var applicationBusDisposable : Disposable? = null
    private var rxFavoriteBusDisposable: Disposable? = null
    private var addToFavoritesDisposable: Disposable? = null
    private var choosePickupDisposable: Disposable? = null
    private var openConfirmAgeDialogDisposable: Disposable? = null
    /**
     * With a value of 1, any non-empty trimmed text starts a search, and empty text falls back to
     * the full catalog.
     */
    private val MIN_REQUEST_LENGTH = 1
    /**
     * Becomes true only after loadActive returns an active receipt address, and false when that
     * query finds none. checkPickupAvailability reads it before adding to the cart.
     */
    private var pickupAvailability = false
    /**
     * The last active receipt address. Its method decides whether cart items with variant
     * properties may change count in place (FROM_STORE) or must open the product card instead.
     */
    private var receiptAddress: ReceiptAddress? = null
    private var rxDifCostDisposable: Disposable? = null

    /**
     * Progress is shown before subscribing, and the first notification handled by
     * subscribeToCatalogModel hides it. These subscriptions last for the presenter's lifetime.
     */
    override fun onFirstViewAttach() {
        viewState.showProgress(true)
        subscribeToCatalogModel()
        subscribeOnCartOperation()
        subscribeToApplicatonCommands()
        subscribeToFavoritesCommands()
        getReceiptAddress()
        subscribeDifCostCommands()
    }

    /**
     * Renders the delivery-cost block from each difCost emission. A null action hides the block. A
     * null condition shows the free title. A condition with discount 0 shows the before-free
     * title. Any other discount shows both amounts. For example, delta 150 and discount 0 give
     * setBeforeFreeTitleDifCost(PriceFormatter.fmt(150f)).
     */
    private fun subscribeDifCostCommands() {
        rxDifCostDisposable = difCostModel.difCost
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { difCost->
                if (difCost.action != null){
                    difCost?.let {
                        it.condition?.let {
                            // This is an exact float comparison, so only a discount of exactly 0f
                            // picks the before-free title.
                            if (it.discount == 0f) {
                                viewState.setBeforeFreeTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()))
                            } else {
                                viewState.setTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()), PriceFormatter.fmt(it.discount))
                            }
                            viewState.showDifCostBlock(true)
                        }?: let {
                            viewState.setFreeTitleDifCost()
                            viewState.showDifCostBlock(true)
                        }
                    }
                } else {
                    viewState.showDifCostBlock(false)
                }
                // Conditions go to the view separately from the title branch, whenever action and
                // its conditions are both non-null.
                difCost.action?.let { action ->
                    action.conditions?.let { viewState.setActionDataDifCostBlock(it) }
                }
            }
    }

    /**
     * Each of the command codes 0, 1 and 2 reloads the current catalog or search and re-reads the
     * active receipt address. Any other code is ignored.
     */
    @SuppressLint("CheckResult")
    fun subscribeToApplicatonCommands(){
        applicationBusDisposable = RxApplicationBus.instance
                .commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { command->
                    when (command) {
                            0 ->{
                                    globalRefresh()
                                    getReceiptAddress()
                                }
                            1 -> {
                                    globalRefresh()
                                    getReceiptAddress()
                                }
                            2 -> {
                                    globalRefresh()
                                    getReceiptAddress()
                            }
                    }
                   }
    }
    
    /**
     * onFirstViewAttach does not start this listener, so profile events are handled only after a
     * caller invokes it. Codes 1 and 2 reload the list but leave the receipt address as it was.
     */
    fun listenProfileEvents(){
        profileDisposable = RxApplicationBus.instance.profileCommands.observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                when(it){
                    1 ->{
                        globalRefresh()
                    }
                    2 ->{
                        globalRefresh()
                    }
                }
            }
    }
    
    /**
     * A missing productId is looked up as -1, and a product absent from the current list ends
     * handling early. Code 1 marks the shared ProductViewState as favorite and code 2 unmarks it,
     * mutating the row in place before redrawing it.
     */
    private fun subscribeToFavoritesCommands() {
        rxFavoriteBusDisposable = RxFavoriteBus.getInstance()
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msg ->
                val productViewState = catalogModel.findProduct(msg.productId ?: -1) ?: return@subscribe
                when (msg.commandType) {
                    1 -> {
                        productViewState.product.isFavorite = true
                        viewState.updateProduct(productViewState)
                    }
                    2 -> {
                        productViewState.product.isFavorite = false
                        viewState.updateProduct(productViewState)
                    }
                }
            }
    }

    //region SearchLogic

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
         // skip(1) drops the initial text value, so subscribing alone starts no search. The clean
         // button updates on every keystroke, before the 500 ms debounce. After lowercasing and
         // trimming, distinctUntilChanged blocks repeats, so "Soap " followed by "soap" queries
         // only once. Errors are swallowed silently and end the stream.
         mSearchDisposable = searchObservable
                 .skip(1)
                 .doOnNext {
                     viewState.updateCleanButton()
                 }
                 .debounce (500,TimeUnit.MILLISECONDS )
                 .map { it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' } }
                 .distinctUntilChanged()
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeBy (
                        onNext = {searchText->
                            if (searchText.length >= MIN_REQUEST_LENGTH) {
                                viewState.showProgress(true)
                                catalogModel.findCatalogsAndProducts(searchText)
                            } else {
                                // Clearing the field reloads the catalog only when the previous
                                // value was a search. For example, "ab" followed by "" reloads,
                                // because mLastRequest still holds "ab" until the assignment
                                // below.
                                if (mLastRequest.length >= MIN_REQUEST_LENGTH) {
                                    viewState.showProgress(true)
                                    viewState.showMainScreenCatalogList(true)
                                    catalogModel.reloadModel()
                                }
                            }
                            mLastRequest = searchText
                        },
                        onError = {

                        }
                )
    }

    /**
     * Stores mLastRequest exactly as it is. onItemSelected is the caller that skips empty text.
     */
    fun saveLastRequestInHistory() {
        dataBase.catalogSearchHistoryDao().saveRequest(mLastRequest)
    }

    /**
     * Stops listening to the search field and to history. A new searchSubscribe call is needed to
     * listen again.
     */
    fun dismissSubscribe() {
        mSearchDisposable?.dispose()
        mHistoryDisposable?.dispose()
    }
    //endregion

    private fun subscribeToCatalogModel() {
        // Login status is pushed once here, and again on every refresh and globalRefresh.
        viewState.setLoginStatusForList(profileModel.isLogin())
        // Every notification sets list visibility from mLastRequest and hides progress before
        // branching. Errors, empty lists and filled lists each take their own path below.
        mMainDisposable = catalogModel.source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onNext = { notification ->

                    viewState.showMainScreenCatalogList(mLastRequest.isBlank())
                    viewState.showProgress(false)

                    if (notification.isOnError) {
                        // Errors are shown only when onboarding is not displayed.
                        showErrorIfNoOnboarding(context, notification.error)

                    } else {

                        // Non-error notifications are treated as carrying a list, whose emptiness
                        // is checked first.
                        if (notification.value!!.isEmpty()) {
                            if (mLastRequest.isNotBlank()) {
                                viewState.showEmpty(mLastRequest)
                            } else {
                                // An empty result with no active query is shown as a server error,
                                // not as an empty search.
                                viewState.showError("Сервер вернул пустой список значений")
                            }

                        } else {
                            notification.value?.let {
                                // Keeps only the CatalogItem entries. For example, [catalog A,
                                // product P, catalog B] yields [A, B], while swapProductList below
                                // receives all three.
                                val catalogs = it.asSequence()
                                        .map { list -> if (list is CatalogItem) list else null}
                                        .filterNotNull()
                                        .toList()


                                viewState.swapProductList(it)
                                // TODO: Убрать зависимость от строки
                                if (mLastRequest.isBlank()) {
                                    // With no query, the catalogs form the main catalog list.
                                    // During a search they are shown as categories next to the
                                    // results.
                                    viewState.swapCatalogList(catalogs)
                                } else {
                                    viewState.swapCategories(catalogs)
                                }
                            }

                        }
                    }
                }
            )
    }

    /**
     * The swipe indicator is switched on and off in the same call, because results only arrive
     * later through catalogModel.source.
     */
    fun refresh() {
        viewState.showProgress(true)
        viewState.onSwipeRefresh(true)
        if(mLastRequest.length < MIN_REQUEST_LENGTH) {
            catalogModel.reloadModel()
        } else {
            catalogModel.findCatalogsAndProducts(mLastRequest)
        }
        viewState.onSwipeRefresh(false)
        viewState.setLoginStatusForList(profileModel.isLogin())
    }

    /**
     * Does the same as refresh without the swipe indicator. The bus subscriptions call it.
     */
    fun globalRefresh() {
        viewState.showProgress(true)
        if(mLastRequest.length < MIN_REQUEST_LENGTH) {
            catalogModel.reloadModel()
        } else {
            catalogModel.findCatalogsAndProducts(mLastRequest)
        }
        viewState.setLoginStatusForList(profileModel.isLogin())
    }

    fun onItemSelected() {
        // TextUtils.isEmpty is true for "", so only a non-empty query is saved.
        if (TextUtils.isEmpty(mLastRequest).not()) {
            saveLastRequestInHistory()
        }
    }

    /**
     * For an adult catalog without confirmation, any earlier wait is cancelled and the dialog
     * appears on subscribe. The catalog opens only if the next confirmation value is true, and
     * false does nothing.
     */
    fun onCatalogClicked(catalogItem: CatalogItem) {
        if (catalogItem.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            mOpenCatalogDisposable?.dispose()
            mOpenCatalogDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showUserAgeConfirmationDialogForCategory() }
                    .subscribeIgnoringException {
                        if (it) {
                            openCatalog(catalogItem)
                            viewState.notifyProductChanged()
                        }
                    }

        } else {
            openCatalog(catalogItem)
        }
    }

    /**
     * Saves the current query to history first. A null id becomes -1, is left out of the analytics
     * params and is still passed to the view. A null name is left out of the params and becomes
     * "". For example, id null and name "X" give params {name=X} and openCatalog(-1, "X").
     */
    private fun openCatalog(catalog: CatalogItem) {
        onItemSelected()

        val id = catalog.id ?: -1L

        val params = HashMap<String, Any>().also { map ->
            if (id != -1L) map["id"] = id
            catalog.catalogName?.let { map["name"] = it }
        }
        FixPriceApplication.getInstance().logEvent("Категория", params)
        viewState.openCatalog(id, catalog.catalogName.orEmpty())
    }

    /**
     * Routes each cart bus message by event. Product-level events cast the message to the subclass
     * that event carries and look up the row by product id. Rows not in the current list are
     * ignored.
     */
    fun subscribeOnCartOperation() {
        mCartDisposable = RxCartBus.getInstance().commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.event) {
                    CartEvent.ON_CART_UPDATE_END -> {
                        if (it.success) {

                            onCartRefreshed()
                        } else {
                            showListErrorIfNoOnboarding(context, it)
                        }
                    }
                    CartEvent.ON_PRODUCT_UPDATE_START -> {
                        val message = it as CartUpdatedMessage
                        val productViewState = catalogModel.findProduct(message.cartProduct.productId)

                        if (productViewState != null) {

                            // Changes to the WISHES field do not put the row into the UPDATE
                            // state.
                            if (message.field != CartChangedFieldType.WISHES) {
                                productViewState.state = State.UPDATE
                                viewState.updateProduct(productViewState)
                            }

                        }

                    }
                    // On success, the returned cart product replaces the row's copy and the state
                    // resets. A WISHES-only success changes the row's data but does not redraw it.
                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        val message = it as CartUpdatedMessage
                        val productViewState = catalogModel.findProduct(message.cartProduct.productId)

                        if (productViewState != null) {
                            if (message.success) {
                                productViewState.cartProduct = message.cartProduct
                                productViewState.state = State.DEFAULT

                                if (message.field != CartChangedFieldType.WISHES) {
                                    onCartRefreshed()
                                    // The stock check uses count + desiredCount + 1. For example,
                                    // count 2, desiredCount 1 and inStock 3 give 4 > 3, so the
                                    // max-count notification shows.
                                    productViewState.cartProduct?.let { cartProduct ->
                                        checkMaxAmountProductsInCart(
                                            cartProduct.count + cartProduct.desiredCount + 1,
                                            cartProduct.inStock
                                        )
                                    }
                                    viewState.updateProduct(productViewState)
                                }

                            } else {
                                productViewState.state = State.DEFAULT
                                viewState.updateProduct(productViewState)
                            }

                        }

                    }
                    // cartProduct is set only on success, but the row always returns from ADD to
                    // DEFAULT and is redrawn.
                    CartEvent.ON_PRODUCT_ADD -> {
                        val message = it as CartAddMessage
                        val productViewState = catalogModel.findProduct(message.productId)

                        if (productViewState != null) {

                            if (message.success) {
                                onCartRefreshed()
                                productViewState.cartProduct = message.cartProduct

                                productViewState.cartProduct?.let { cartProduct ->
                                    checkMaxAmountProductsInCart(
                                        cartProduct.count + cartProduct.desiredCount + 1,
                                        cartProduct.inStock
                                    )
                                }
                            }

                            productViewState.state = State.DEFAULT
                            viewState.updateProduct(productViewState)

                        }
                    }
                    // A successful removal clears the row's cart product. Either way the row
                    // returns to DEFAULT.
                    CartEvent.ON_PRODUCT_REMOVE -> {
                        val message = it as CartRemoveMessage
                        val productViewState = catalogModel.findProduct(message.cartProduct.productId)

                        if (productViewState != null) {
                            if (message.success) {
                                onCartRefreshed()
                                productViewState.cartProduct = null
                            }
                            productViewState.state = State.DEFAULT
                            viewState.updateProduct(productViewState)
                        }
                    }

                    // List-level events only refresh cart data, and only on success.
                    CartEvent.ON_SELECT_LIST,
                    CartEvent.ON_DESELECT_LIST,
                    CartEvent.ON_PRODUCT_LIST_REMOVE,
                    CartEvent.ON_PRODUCT_LIST_ADD ->
                        if (it.success) {
                            onCartRefreshed()
                        }
                    else -> {}
                }
        }
    }

    /**
     * Notifies when stock is below the requested total. An equal value passes.
     */
    private fun checkMaxAmountProductsInCart (desiredCount:Int,inStock:Int) {
        if (inStock < desiredCount) viewState.showMaxProductsCountNotification()
    }

    /**
     * The model refreshes its cart data before the view is told to redraw the rows.
     */
    fun onCartRefreshed() {
        catalogModel.onCartRefreshed()
        viewState.notifyProductChanged()
    }



    /**
     * With no cart product, the product card opens through the age check. When any variant
     * property has an alias other than "fake" and the receipt method is not FROM_STORE (including
     * a null address), the card opens instead of changing the count.
     */
    fun increaseProductCount(productViewState: ProductViewState) {
        productViewState.cartProduct?.let {
            val hasAlcohol = it.variant?.properties?.any{ it.alias !="fake"} ?: false
            if (hasAlcohol && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
                openProductIfUserAtLeast18Confirmed(productViewState)
                return
            }

            // The target is the total amount. For example, count 2, desiredCount 0 and inStock 3
            // give a target of 3, so desiredCount becomes 1 and updateProductCount(it, 3) is sent.
            val desiredCount = it.count + it.desiredCount + 1
            if (it.inStock >= desiredCount){
                it.desiredCount = it.desiredCount + 1
                catalogModel.cartModel.updateProductCount(it, desiredCount)
                viewState.updateProduct(productViewState)
            } else {
                viewState.showMaxProductsCountNotification()
            }
        }
                ?: openProductIfUserAtLeast18Confirmed(productViewState)
    }

    /**
     * Uses the same property and receipt-method gate as increaseProductCount. The count decreases
     * locally before the cart model confirms it.
     */
    fun reduceProductCount(productViewState: ProductViewState) {
        productViewState.cartProduct?.also {
            val hasAlcohol = it.variant?.properties?.any{ it.alias !="fake"} ?: false
            if (hasAlcohol && receiptAddress?.method != ReceiptMethod.FROM_STORE ) {
                openProductIfUserAtLeast18Confirmed(productViewState)
                return
            }
            val desiredCount = it.count + it.desiredCount - 1
            // A target at or below zero removes the item and marks the row REMOVE. For example,
            // count 1 and desiredCount 0 give 0, so the item is removed.
            if (desiredCount <= 0) {
                catalogModel.cartModel.removeProductFromCart(it)
                productViewState.state = State.REMOVE
            } else {
                it.desiredCount = it.desiredCount - 1
                catalogModel.cartModel.updateProductCount(it, desiredCount)
            }
            viewState.updateProduct(productViewState)
        }
                ?: openProductIfUserAtLeast18Confirmed(productViewState)
    }

    fun expandCategories() {
        viewState.expandCategories()
    }

    /**
     * Removing a favorite skips the age check. Adding an adult product waits for confirmation and
     * does nothing if the next value is false.
     */
    fun onFavoriteClicked(productViewState: ProductViewState) {
        if (productViewState.product.isFavorite) {
            removeFromFavorites(productViewState)
        } else if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            addToFavoritesDisposable?.dispose()
            addToFavoritesDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showUserAgeConfirmationDialogForAddingToCart() }
                    .subscribeIgnoringException {
                        if (it) {
                            addToFavorites(productViewState)
                            viewState.notifyProductChanged()
                        }
                    }
        } else {
            addToFavorites(productViewState)
        }
    }

    private fun addToFavorites(productViewState: ProductViewState) {
        favoritesModel.addToFavorites(productViewState.product.id)
    }

    /**
     * For an unconfirmed adult product, the "in_cart_product" dialog comes first. After
     * confirmation, the pickup check runs, and then addProductInCart, which checks age again.
     */
    fun onAddInCartClick(productViewState: ProductViewState) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog(
                action = { checkPickupAvailability(productViewState) { addProductInCart(productViewState) } },
                dialogVariant = "in_cart_product"
            )
        } else {
            checkPickupAvailability(productViewState) { addProductInCart(productViewState) }
        }
    }

    /**
     * After confirmation every row is redrawn. The direct path redraws only this row.
     */
    fun addProductInCart(productViewState: ProductViewState) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            mAddProductToCartDisposable?.dispose()
            mAddProductToCartDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showUserAgeConfirmationDialogForAddingToCart() }
                .subscribeIgnoringException{
                    if (it) {
                        addToCart(productViewState, this)
                        viewState.notifyProductChanged()
                    }
                }
        } else {
            addToCart(productViewState, this)
            viewState.updateProduct(productViewState)
        }
    }

    /**
     * Here viewState is the ProductViewState parameter, so the view is reached through the passed
     * presenter. Products with variantProperties open their card. Other products log two analytics
     * events, add one unit and go into ADD until ON_PRODUCT_ADD resets them.
     */
    private fun addToCart(viewState: ProductViewState, rootTabCatalogPresenter: RootTabCatalogPresenter) {
        if (!viewState.product.variantProperties) {
            FixPriceApplication.getInstance().logEvent("Добавление в корзину", null, AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
            FixPriceApplication.getInstance().logEvent("add_cart", null, AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
            rootTabCatalogPresenter.catalogModel.cartModel.addProductToCart(viewState.product.id, viewState.product.variantId, 1)
            viewState.state = State.ADD
        } else {
            rootTabCatalogPresenter.viewState.openProduct(viewState)
        }
    }

    private fun removeFromFavorites(productViewState: ProductViewState) {
        favoritesModel.removeFromFavorites(productViewState.product.id)
    }

    /**
     * desiredCount holds the difference from the confirmed count. For example, count 2 and
     * newAmount 5 give desiredCount 3 and updateProductCount(cartProduct, 5). Without a cart
     * product nothing happens.
     */
    fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        val cartProduct = productViewState.cartProduct?: return
        cartProduct.desiredCount = newAmount - cartProduct.count
        catalogModel.cartModel.updateProductCount(cartProduct, newAmount)
    }

    /**
     * Without a cart product, the product card opens through the age check.
     */
    fun onDeleteProductFromCart(productViewState: ProductViewState) {
        productViewState.cartProduct?.also { cartProduct ->
            catalogModel.cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
            viewState.updateProduct(productViewState)

        } ?: openProductIfUserAtLeast18Confirmed(productViewState)
    }

    /**
     * History and main subscriptions go through RootPresenter's disposeFromObserver. The rest are
     * disposed directly.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeFromObserver(mHistoryDisposable)
        disposeFromObserver(mMainDisposable)
        mOpenProductDisposable?.dispose()
        mOpenCatalogDisposable?.dispose()
        mCartDisposable?.dispose()
        profileDisposable?.dispose()
        applicationBusDisposable?.dispose()
        rxFavoriteBusDisposable?.dispose()
        addToFavoritesDisposable?.dispose()
        choosePickupDisposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        rxDifCostDisposable?.dispose()
    }

    fun onSuggestClicked(query: String?) {
        // A null suggestion is stored as "".
        mLastHistoryRequest = query ?: ""
    }

    /**
     * Errors are hidden while onboarding is shown. A null resolved message also shows nothing.
     */
    private fun showErrorIfNoOnboarding(context: Context, throwable: Throwable?) {
        if (!onboardingInteractor.isOnboardingShown()) {
            ErrorHandlerV2.getHandleError(context, throwable).message?.also { viewState.showError(it) }
        }
    }

    /**
     * Does the same as showErrorIfNoOnboarding for failed cart updates, routed to the list error
     * view.
     */
    private fun showListErrorIfNoOnboarding(context: Context, cartMessage: CartMessage) {
        if (!onboardingInteractor.isOnboardingShown()) {
            ErrorHandlerV2.getHandleError(context, cartMessage.throwable).message?.also { viewState.showListError(it) }
        }
    }

    fun onProductCLicked(productViewState: ProductViewState) {
        // onItemSelected runs as the preAction, so the query is saved only when the product
        // actually opens, which may be after age confirmation.
        openProductIfUserAtLeast18Confirmed(productViewState, { onItemSelected() })
    }

    fun onFullCartBtnClicked(productViewState: ProductViewState) {
        openProductIfUserAtLeast18Confirmed(productViewState)
    }

    /**
     * dialogVariant chooses which dialog appears on subscribe. The default "" shows none but still
     * waits. The action runs only when the next confirmation value is true.
     */
    private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String = "") {
        openConfirmAgeDialogDisposable?.dispose()
        openConfirmAgeDialogDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                when (dialogVariant) {
                    "choose_product" -> viewState.showUserAgeConfirmationDialogForProduct()
                    "in_cart_product" -> viewState.showUserAgeConfirmationDialogForCart()
                    "in_favorites_product" -> viewState.showUserAgeConfirmationDialogForFavorites()
                }
            }
            .subscribeIgnoringException {
                if (it) {
                    action.invoke()
                }
            }
    }

    /**
     * Without an active receipt address, the pickup chooser opens with the product id. The action
     * is dropped, not queued, so the user must tap again.
     */
    private fun checkPickupAvailability(productViewState: ProductViewState, function: () -> Unit) {
        if (pickupAvailability) {
            function.invoke()
        } else {
            viewState.openChoosePickupActivityWithId(productViewState.product.id.toString())
        }
    }

    /**
     * Adult, unconfirmed products wait for confirmation and then redraw all rows. Others open at
     * once.
     */
    private fun openProductIfUserAtLeast18Confirmed(productViewState: ProductViewState, preAction: (() -> Unit)? = null, postAction: (() -> Unit)? = null) {
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            mOpenProductDisposable?.dispose()
            mOpenProductDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showUserAgeConfirmationDialogForProduct() }
                    .subscribeIgnoringException {
                        if (it) {
                            openProduct(preAction, this, productViewState, postAction)
                            viewState.notifyProductChanged()
                        }
                    }

        } else {
            openProduct(preAction, this, productViewState, postAction)
        }
    }

    private fun openProduct(
        preAction: (() -> Unit)?,
        rootTabCatalogPresenter: RootTabCatalogPresenter,
        productViewState: ProductViewState,
        postAction: (() -> Unit)?
    ) {
        // The order is preAction, then opening the card, then postAction.
        preAction?.invoke()
        rootTabCatalogPresenter.viewState.openProduct(productViewState)
        postAction?.invoke()

    }

    fun onSpecPriceClick() {
        // Picks the info variant by login state.
        if (profileModel.isLogin()) viewState.showAuthSpecPriceInfo()
        else viewState.showUnAuthSpecPriceInfo()
    }

    fun onPickupButtonClick() {
        // With a saved pickup setting, the settings screen opens. Otherwise the chooser opens.
        if (UserSettingHelper.hasPickupPfm()) {
            viewState.openPickupSettingsActivity()
        } else {
            viewState.openChoosePickupActivity()
        }
    }

    /**
     * Reloads the active receipt address and replaces any pending load. Success enables pickup and
     * renders the address by method. For TO_ADDRESS, blank house or flat parts are skipped. For
     * example, fullAddress "Street 1", house "5" and flat "" give "Street 1, д.5".
     */
    private fun getReceiptAddress() {
        choosePickupDisposable?.dispose()
        choosePickupDisposable = fixPriceDataBase.receiptAddressDao().loadActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onSuccess = {
                            pickupAvailability = true
                            receiptAddress = it
                            when (it.method) {
                                ReceiptMethod.TO_ADDRESS -> {
                                    val fullAddress = StringBuilder()
                                    fullAddress.append(it.fullAddress)
                                    if (it.house.isNotBlank()) fullAddress.append(", д.").append(it.house)
                                    if (it.flat.isNotBlank()) fullAddress.append(", кв.").append(it.flat)
                                    viewState.showToAddressReceiptAddress(fullAddress.toString())
                                }
                                ReceiptMethod.FROM_STORE -> {
                                    viewState.showFromStoreReceiptAddress(it.fullAddress)
                                }
                                ReceiptMethod.FROM_PVZ -> {
                                    viewState.showFromPVZReceiptAddress(it.fullAddress)
                                }
                                else -> {}
                            }


                        },
                        onError = {
                            if (it is EmptyResultSetException) {
                                // Only an empty query result clears the address. Other errors keep
                                // the previous values.
                                pickupAvailability = false
                                receiptAddress = null
                                viewState.showEmptyReceiptAddress()
                            }

                        }
                )
    }

}
