/*
 * Shared list logic that a subclass wires to its own ProductListSource for data and its own
 * ProductListScreen for drawing. onFirstViewAttach subscribes to the source's product, subcatalog
 * and filter streams, and to the app-wide cart, favourite, promotion, command and price-difference
 * streams; screen calls happen on the main thread. Loaded rows collect in productWrappers. Search,
 * sort, filter and refresh clear it before asking the source to reload, and bus handlers look rows
 * up in it by product id to update them in place. Evaluation state is mirrored between fields and
 * shared preferences, and commands 5 and 6 on the application bus make the presenter recheck the
 * evaluation block.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import android.content.Context
import android.os.SystemClock
import androidx.room.EmptyResultSetException
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import moxy.MvpView
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.evaluation.request.MarkRequest
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.rxbus.RxPromotionBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * The model side that the shared list logic drives; each screen hands on its own model.
 */
interface ProductListSource {
    /**
     * Each message is one page of products. The presenter copies the current receipt address onto
     * its products before they reach the screen.
     */
    val productSource: Observable<ProductsMessage>
    /**
     * Errors come wrapped in Notification values, so a failed load arrives as an item rather than
     * ending the stream.
     */
    val subcatalogSource: Observable<Notification<SubcatalogResponse>>
    /**
     * Wrapped the same way. The default handler uses only onNext notifications and ignores the
     * rest.
     */
    val priceAndBrandSource: Observable<Notification<List<FilterBaseViewState>>>
    /**
     * setFilter writes the fields of this object and then calls setFilter on the source.
     */
    val productFilter: ProductFilter
    /**
     * Written by getSortedProducts just before reload, and read after refresh to show the current
     * sort.
     */
    var sort: SortType
    /**
     * The presenter forces it to false before reloading after a cleared search.
     */
    var isLoading: Boolean
    val isLastPage: Boolean
    /**
     * Called with the debounced, non-empty query text.
     */
    fun findProductsAndSubcatalogs(searchQuery: String)
    /**
     * When the search text is cleared, resetPagination runs first, then isLoading is set to false,
     * then resetSearch runs, and only then loadProducts.
     */
    fun resetPagination()
    fun resetSearch()
    /**
     * Used by tryAgain, by reloadProducts and after a cleared search.
     */
    fun loadProducts()
    /**
     * Used after a sort or filter change, once the rows have been cleared.
     */
    fun reload()
    /**
     * Used by the presenter's full refresh, after the filters on the screen have been cleared.
     */
    fun refresh()
    /**
     * Used only by reloadAll.
     */
    fun loadAll()
    /**
     * Requested after every product page that reaches the list.
     */
    fun findPromotion8()
    /**
     * Called once all productFilter fields have been written.
     */
    fun setFilter()
    /**
     * Reached only through loadMoreItems, which drops calls that come within 400 ms of the last
     * accepted one.
     */
    fun loadMoreItems()
}

/**
 * The view calls of the shared list logic. Both list views declare them alike, so a screen hands
 * on its view state through delegation.
 */
interface ProductListScreen {
    fun showProgress(show: Boolean)
    fun showError(message: String)
    fun swapSubCatalogs(subcatalogs: List<SubCatalogViewState>)
    /**
     * Appends a page. The presenter passes a default ProductsHeader when the message has none.
     */
    fun addProducts(products: List<ProductViewState>, productsHeader: ProductsHeader)
    /**
     * Called before every reset of the list, together with clearing productWrappers.
     */
    fun hideAll()
    fun swapFilterList(filterStates: List<FilterBaseViewState>)
    /**
     * message is the current query, which is blank outside search. isFilter is true for empty
     * filter reloads and later pages, and false for search and a plain first page.
     */
    fun showEmpty(message: String, isFilter: Boolean)
    fun updateCleanButton()
    /**
     * Receives the count computed in setFilter, or 0 on refresh.
     */
    fun setFilterCount(count: Int)
    fun expandSubcatalogs()
    fun showListProgress(show: Boolean)
    /**
     * Redraws all rows in place after cart, favourite or age-confirmation changes.
     */
    fun notifyProductsChanged()
    fun showListError()
    /**
     * Redraws one row after its state, cart line or favourite flag changed.
     */
    fun updateProduct(productViewState: ProductViewState)
    fun setSortedType(type: SortType)
    fun showUserAgeConfirmationDialogForProduct()
    fun showUserAgeConfirmationDialogForCart()
    fun showUserAgeConfirmationDialogForFavorites()
    fun openProduct(productViewState: ProductViewState)
    fun showBadRatingDialog(mark: Int)
    fun showProgressFromButtonBad(show: Boolean)
    fun showErrorLenghtBtSendEvaluation(show: Boolean)
    fun showSendingCompletedEvaluation()
    fun showProgressFromButtonEvaluation(show: Boolean)
    fun evaluationCompleted()
    fun showErrorEvaluation(report: ErrorMessageV3)
    fun openApplicationPage()
    fun hideEvaluationBlock()
    /**
     * The position is passed through unchanged from updateBlockEvaluation.
     */
    fun showEvaluationBlock(insertingPositionInTheList: Int)
    /**
     * Receives the stored evaluation status id, not a mark.
     */
    fun addEvaluation(rating: Int)
    fun addPromotion8PlaceAnOrder(description: String)
    fun addPromotion8OrderMore(description: String)
    fun hidePromotion8()
    /**
     * Called instead of adding to the cart when no active receipt address is loaded.
     */
    fun openChoosePickupActivity(productId: Int)
    fun showAuthSpecPriceInfo()
    fun showUnAuthSpecPriceInfo()
    /**
     * true while the special-price filter is selected, and false once it is deselected.
     */
    fun setHideSpecPriceSticker(hide: Boolean)
    fun selectBrand(brandViewState: FilterBrandViewState)
    fun selectPrice(priceViewState: FilterPriceViewState)
    fun setLoginStatusForList(isLogin: Boolean)
    fun deselectPrice(priceViewState: FilterPriceViewState)
    fun deselectBrand(brandViewState: FilterBrandViewState)
    fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState)
    fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState)
    fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState)
    fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState)
    /**
     * isSelect is the new state, the inverse of the view state's current isSelected.
     */
    fun typeSelectChanged(typeViewState: FilterTypeViewState, isSelect: Boolean)
    fun clearFilter()
    fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog)
    fun setCategoryName(parentCategoryName: String, subcategoryName: String)
    fun showSortFilterHeader()
    fun updateSortList(items: List<SortViewState>)
    fun showDifCostBlock(show: Boolean)
    fun setFreeTitleDifCost()
    /**
     * Receives the formatted remaining amount.
     */
    fun setBeforeFreeTitleDifCost(price: String)
    /**
     * Receives the formatted remaining amount and the formatted discount.
     */
    fun setTitleDifCost(price: String, discount: String)
    fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>)
    /**
     * Shown when a requested amount exceeds the product's stock.
     */
    fun showMaxProductsCountNotification()
}

/**
 * Products of a catalog category or of a brand with subcategories, search, sorting, filters and
 * the app rating block; cart and favourite actions go through the shared models. The catalog and
 * the brand screen differ only in the hooks they override.
 */
abstract class ProductListBasePresenter<V : MvpView>(
    protected val context: Context,
    private val cartModel: CartModel,
    private val fixPriceDataBase: FixPriceDataBase,
    private val evaluationModel: EvaluationModel,
    private val profileModel: ProfileModelV2,
    private val checkUserXKey: CheckUserXKey,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val favoritesModel: FavoritesModel,
    private val difCostModel: DifCostModel
) : RootPresenter<V>() {
    /**
     * Both screen and source are read from onFirstViewAttach onward, so a subclass must have them
     * ready before the view first attaches.
     */
    protected abstract val screen: ProductListScreen
    protected abstract val source: ProductListSource

    /**
     * Restored into countSkip after each search text passes the debounce.
     */
    private val defaultSearchSkipCount = 1L
    /**
     * Each Disposable field holds one subscription so that onDestroy can cancel it. Null fields
     * are skipped there.
     */
    protected var mSearchDisposable: Disposable? = null
    private var productDisposable: Disposable? = null
    private var receiptAddressDisposable: Disposable? = null
    private var subcatalogDisposable: Disposable? = null
    protected var parentCategoriesDisposable: Disposable? = null
    private var priceAndBrandDisposable: Disposable? = null
    private var cartDisposable: Disposable? = null
    private var openProductDisposable: Disposable? = null
    private var addProductToCartDisposable: Disposable? = null
    private var rxPromotionsBusDisposable: Disposable? = null
    private var applicationBusDisposable: Disposable? = null
    private var applicationProfileBusDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null
    private var rxFavoriteBusDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null
    private var openConfirmAgeDialogDisposable: Disposable? = null
    private var rxDifCostDisposable: Disposable? = null
    private var sendMarkdisposable: Disposable? = null
    private var xKeyDisposable: Disposable? = null

    /**
     * The last search text that passed the debounce. A non-blank value means search mode, which
     * changes error, empty and header handling.
     */
    private var mLastRequest: String = ""
    /**
     * Both names come from the latest subcatalog response and are shown above results only during
     * search.
     */
    private var parentCategoryName: String? = null
    private var subCategoryName: String? = null

    /**
     * Every row loaded since the last reset, in page order. Bus handlers and findProducts search
     * it by product id. The same objects are handed to the screen, so updateProduct and
     * notifyProductsChanged redraw the objects changed here.
     */
    private var productWrappers: MutableList<ProductViewState> = ArrayList()
    /**
     * The mark chosen last in onActionEvaluateClick. onSendBadMark sends it together with the
     * comment.
     */
    private var mark: Int = 0
    /**
     * Evaluation status id read from the status preference. It changes in memory only after a bad
     * mark is sent or when command 5 or 6 arrives.
     */
    private var rating: Int = 0

    /**
     * A preference value passed to evaluationModel when it decides on the block. An xkey publish
     * sets it back to show.
     */
    private var showBlockEvaluated: String = "show"

    /**
     * Uptime of the last accepted loadMoreItems call. Starting at 0 lets the first call through
     * once uptime exceeds 400 ms.
     */
    private var localPreviousClickTimestamp: Long = 0
    /**
     * The last promotion delta as text. Promotion command 1 empties it.
     */
    private var descriptionPromotion8: String = ""
    /**
     * Set after a successful good mark, and cleared by the next updateBlockEvaluation.
     */
    private var isCompletedGoodEvaluation: Boolean = false
    /**
     * Number of search emissions skipped at the next searchSubscribe. App command 0 sets it to 0,
     * so a new subscription handles the current text at once. The first emission past the debounce
     * restores it to 1.
     */
    private var countSkip = defaultSearchSkipCount
    /**
     * Protected for subclasses. This class only sets it back to true on app command 0.
     */
    protected var firstLoad: Boolean = true
    /**
     * Set by applyFilters and cleared by the next product message without an error. While it is
     * set, an empty or failed first page is treated as a filter result instead of going to the
     * first-page hooks.
     */
    private var isReloadFilters: Boolean = false
    /**
     * True only after an active receipt address was loaded. While it is false, adding to the cart
     * opens the pickup chooser.
     */
    private var pickupAvailability: Boolean = false
    /**
     * The active receipt address, or null. It is copied onto incoming products and checked by the
     * count buttons.
     */
    private var receiptAddress: ReceiptAddress? = null
    /**
     * Built once in setupSortList. getSortedProducts changes the selection flags on these same
     * objects.
     */
    private var sortList: List<SortViewState> = emptyList()

    /**
     * Both spinners go on first, and every stream is subscribed before any request can answer. The
     * receipt address loads in the background, so product pages that arrive before it finishes
     * carry a null address.
     */
    override fun onFirstViewAttach() {
        screen.showProgress(true)
        screen.showListProgress(true)
        subscribeToPromotionsCommands()
        subscribeToProductSource()
        subscribeToSubcatalogSource()
        subscribeOnCartOperation()
        subscribeToPriceAndBrandSource()
        subscribeToApplicatonCommands()
        subscribeCheckUserXKeyCommands()
        subscribeDifCostCommands()
        // Evaluation state is read after the subscriptions, before any product page can arrive and
        // use it.
        rating = SharedPrefsUtils.getIntegerPreference(context, "status", 0)
        showBlockEvaluated = SharedPrefsUtils.getStringPreference(context, "show_block_evaluation_category") ?: "show"
        subscribeToUserAgeInformation()
        subscribeToFavoritesCommands()
        getReceiptAddress()
        setupSortList()
    }

    /**
     * Each price-difference update sets one of three titles and shows the block; with no action at
     * all the block is hidden. The action's conditions list, when present, is handed on after the
     * title.
     */
    private fun subscribeDifCostCommands() {
        rxDifCostDisposable = difCostModel.difCost
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { difCost ->
                difCost.action?.let {
                    difCost.condition?.let {
                        // A discount of 0 uses the title that gives only the remaining amount. A
                        // non-zero discount also shows the discount. A missing condition uses the
                        // plain free title.
                        if (it.discount == 0f) {
                            screen.setBeforeFreeTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()))
                        } else {
                            screen.setTitleDifCost(
                                PriceFormatter.fmt(difCost.delta.toFloat()),
                                PriceFormatter.fmt(it.discount)
                            )
                        }
                        screen.showDifCostBlock(true)
                    } ?: run {
                        screen.setFreeTitleDifCost()
                        screen.showDifCostBlock(true)
                    }
                }
                    ?: screen.showDifCostBlock(false)

                difCost.action?.conditions?.let { screen.setActionDataDifCostBlock(it) }
            })
    }

    /**
     * Commands 1 and 2 set or clear the favourite flag on every loaded row with the product id and
     * redraw each row. Command 6 rechecks all loaded rows. A null or any other command type does
     * nothing.
     */
    private fun subscribeToFavoritesCommands() {
        rxFavoriteBusDisposable = RxFavoriteBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                message.commandType?.let {
                    when (it) {
                        1 -> {
                            // A missing product id becomes -1, which matches no loaded row, so the
                            // update does nothing.
                            val productId = message.productId ?: -1
                            findProducts(productId)
                                .forEach {
                                    it.product.isFavorite = true
                                    screen.updateProduct(it)
                                }
                        }

                        2 -> {
                            val productId = message.productId ?: -1
                            findProducts(productId)
                                .forEach {
                                    it.product.isFavorite = false
                                    screen.updateProduct(it)
                                }
                        }

                        6 -> {
                            updateFavorites()
                        }
                    }
                }
            }
    }

    /**
     * Types other than 1, 2 and 3 are ignored.
     */
    private fun subscribeToPromotionsCommands() {
        rxPromotionsBusDisposable = RxPromotionBus.getInstance().commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { message ->
                when (message.commandType) {
                    1 -> {
                        descriptionPromotion8 = ""
                        screen.hidePromotion8()
                    }

                    2 -> {
                        // Both commands store the delta for the promotion banner. Command 1 clears
                        // it and hides the banner.
                        descriptionPromotion8 = message.deltaX.toString()
                        screen.addPromotion8PlaceAnOrder(message.deltaX.toString())
                    }

                    3 -> {
                        descriptionPromotion8 = message.deltaX.toString()
                        // Command 3 shows the order-more banner where command 2 shows the
                        // place-order one. Both take the delta text.
                        screen.addPromotion8OrderMore(descriptionPromotion8)
                    }
                }
            })
    }

    /**
     * Called once per page added to the list.
     */
    private fun getPromotion() {
        source.findPromotion8()
    }

    /**
     * Command 0 resets the whole screen: the search skip count drops to 0, firstLoad is set, the
     * list refreshes, the receipt address reloads and favourites refresh. Commands 5 and 6 recheck
     * the evaluation block. This presenter sends 5 itself after a mark and 6 after an xkey
     * publish, so it also receives its own commands.
     */
    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { integer ->
                if (integer != null && integer == 0) {
                    // With countSkip at 0 and mLastRequest cleared by refresh, a new
                    // searchSubscribe runs a search for any text still in the field. An empty
                    // field does nothing.
                    countSkip = 0
                    firstLoad = true
                    refresh()
                    getReceiptAddress()
                    favoritesModel.refresh()
                } else if (integer == 5 || integer == 6) {
                    // The rating is reread from preferences because the evaluation may have been
                    // changed on another screen that sent this command.
                    rating = SharedPrefsUtils.getIntegerPreference(context, "status", 0)
                    checkEvaluationShow(evaluationModel.isTimePassedSinceBadEvaluation())
                }
            })
    }

    /**
     * Every xkey publish makes the block showable again. The flag is saved to preferences and to
     * the field, command 6 is broadcast, and evaluationModel.updateTimeForEvaluation runs last.
     */
    private fun subscribeCheckUserXKeyCommands() {
        // This subscription has its own field, separate from the one used for sending marks.
        xKeyDisposable = checkUserXKey.subscribeToXkeyPublish()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    SharedPrefsUtils.setStringPreference(
                        context,
                        "show_block_evaluation_category",
                        "show"
                    )
                    showBlockEvaluated = "show"
                    RxApplicationBus.instance.sendCommand(6)
                    evaluationModel.updateTimeForEvaluation()
                })
    }

    /**
     * Only POPULAR starts selected, and the screen receives the list before any sort is chosen.
     */
    private fun setupSortList() {
        sortList = listOf(
            SortViewState(SortType.POPULAR, true),
            SortViewState(SortType.PRICE_UP),
            SortViewState(SortType.PRICE_DOWN),
            SortViewState(SortType.ABC)
        )
        screen.updateSortList(sortList)
    }

    private fun getReceiptAddress() {
        // Any earlier lookup is cancelled, so a slow old result cannot overwrite the new one.
        receiptAddressDisposable?.dispose()
        receiptAddressDisposable = fixPriceDataBase.receiptAddressDao().loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                pickupAvailability = true
                receiptAddress = it
            }, onError = {
                if (it is EmptyResultSetException) {
                    // Room signals a query with no row through EmptyResultSetException, which
                    // means there is no active address. Any other error leaves the previous
                    // address and flag as they were.
                    pickupAvailability = false
                    receiptAddress = null
                }
            })
    }

    /**
     * Any update redraws all rows. The emitted value itself is not read here.
     */
    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { screen.notifyProductsChanged() }
    }

    /**
     * Hands every loaded product to favoritesModel.findFavorites, then redraws all rows.
     */
    private fun updateFavorites() {
        favoritesModel.findFavorites(productWrappers.map { it.product })
        screen.notifyProductsChanged()
    }

    /**
     * Keeps loaded rows in step with cart operations made anywhere in the app. Each event's
     * message is cast to the type that event carries, and every row matching the product id is
     * updated. When no loaded row matches, nothing happens, not even the cart refresh.
     */
    fun subscribeOnCartOperation() {
        cartDisposable = RxCartBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cartMessage ->
                when (cartMessage.event) {
                    CartEvent.ON_PRODUCT_ADD -> {
                        (cartMessage as CartAddMessage).also { cartAddMessage ->
                            findProducts(cartAddMessage.productId).forEach { productWrapper ->
                                if (cartAddMessage.success) {
                                    // onCartRefreshed runs once per matching row, before that
                                    // row's cart line is replaced.
                                    onCartRefreshed()
                                    productWrapper.cartProduct = cartAddMessage.cartProduct
                                    productWrapper.cartProduct?.apply {
                                        // The limit is checked one step ahead: a notice is shown
                                        // when the stock could not cover one more unit than the
                                        // cart now holds.
                                        checkMaxAmountProductsInCart(
                                            this.count + this.desiredCount + 1,
                                            inStock
                                        )
                                    }
                                }
                                // The state is reset to DEFAULT whether or not the add succeeded.
                                // Otherwise a failed add would leave the item showing its
                                // in-progress state.
                                productWrapper.state = State.DEFAULT
                                screen.updateProduct(productWrapper)
                            }
                        }
                    }

                    CartEvent.ON_PRODUCT_REMOVE -> {
                        (cartMessage as CartRemoveMessage).also { cartRemoveMessage ->
                            findProducts(cartRemoveMessage.cartProduct.productId).forEach { productWrapper ->
                                if (cartRemoveMessage.success) {
                                    onCartRefreshed()
                                    productWrapper.cartProduct = null
                                }
                                // As with adds, the in-progress REMOVE state is cleared even when
                                // removal failed, so the row shows its cart line again.
                                productWrapper.state = State.DEFAULT
                                screen.updateProduct(productWrapper)
                            }
                        }
                    }

                    // WISHES-only changes never enter the UPDATE state. This matches the finish
                    // handler, which does not redraw them either.
                    CartEvent.ON_PRODUCT_UPDATE_START -> {
                        (cartMessage as CartUpdatedMessage).also { cartUpdatedMessage ->
                            findProducts(cartUpdatedMessage.cartProduct.productId).forEach { productWrapper ->
                                if (cartUpdatedMessage.field != CartChangedFieldType.WISHES) {
                                    productWrapper.state = State.UPDATE
                                    screen.updateProduct(productWrapper)
                                }
                            }
                        }
                    }

                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        (cartMessage as CartUpdatedMessage).also { cartUpdatedMessage ->
                            findProducts(cartUpdatedMessage.cartProduct.productId).forEach { productWrapper ->
                                if (cartUpdatedMessage.success) {
                                    productWrapper.cartProduct = cartUpdatedMessage.cartProduct
                                    productWrapper.state = State.DEFAULT
                                    // A WISHES-only update changes neither counts nor the cart
                                    // badge. In that case the row is not redrawn and the cart
                                    // refresh is skipped.
                                    if (cartUpdatedMessage.field != CartChangedFieldType.WISHES) {
                                        onCartRefreshed()
                                        productWrapper.cartProduct?.apply {
                                            checkMaxAmountProductsInCart(
                                                this.count + this.desiredCount + 1,
                                                inStock
                                            )
                                        }

                                        screen.updateProduct(productWrapper)
                                    }
                                } else {
                                    // A failed update keeps the old cart line and only clears the
                                    // in-progress state.
                                    productWrapper.state = State.DEFAULT
                                    screen.updateProduct(productWrapper)
                                }
                            }
                        }
                    }

                    CartEvent.ON_PRODUCT_LIST_ADD,
                    CartEvent.ON_PRODUCT_LIST_REMOVE,
                    CartEvent.ON_CART_UPDATE_END,
                    CartEvent.ON_SELECT_LIST,
                    CartEvent.ON_DESELECT_LIST -> {
                        // List-level and whole-cart events only rematch the loaded rows against
                        // the cart, and only on success.
                        if (cartMessage.success) onCartRefreshed()
                    }

                    else -> {}
                }
            }
    }

    /**
     * Example: a needed count of 5 against inStock 4 shows the notice, while 4 against 4 does not.
     */
    private fun checkMaxAmountProductsInCart(count: Int, inStock: Int) {
        if (inStock < count) screen.showMaxProductsCountNotification()
    }

    /**
     * Returns only the first match, or null when the product is not loaded.
     */
    fun findProduct(productId: Int): ProductViewState? {
        for (p in productWrappers) {
            if (p.product.id == productId)
                return p
        }
        return null
    }

    /**
     * Returns every row with this id, in list order. The result is empty when none match, so
     * callers can iterate without a null check.
     */
    fun findProducts(productId: Int): List<ProductViewState> {
        val result = mutableListOf<ProductViewState>()
        for (p in productWrappers) {
            if (p.product.id == productId)
                result.add(p)
        }
        return result
    }

    private fun subscribeToProductSource() {
        // Login status is sent to the list before the first page can arrive.
        screen.setLoginStatusForList(profileModel.isLogin())
        // The map reads receiptAddress as each message passes, so later address changes do not
        // update products already mapped.
        productDisposable = source.productSource
            .subscribeOn(Schedulers.io())
            .map { productMessage ->
                productMessage.products?.forEach { it.receiptAddress = receiptAddress }
                productMessage
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { message ->
                screen.showProgress(false)

                if (message.lastProducts) {
                    // Only the last page hides the list spinner. The full-screen spinner is hidden
                    // on every message.
                    screen.showListProgress(false)
                }

                if (message.isError) {
                    // An active search query takes priority in error handling. A failure on the
                    // first page of a plain listing (not a filter reload) is shown as a
                    // full-screen error, and any other failure as an error row in the list.
                    if (mLastRequest.isNotBlank()) {
                        // If the handled message is null, nothing is shown.
                        val error = ErrorHandlerV2.getHandleError(context, message.throwable).message
                        if (error != null) {
                            screen.showError(error)
                        }
                    } else if (message.currentPage == 1 && !isReloadFilters) {
                        showFirstPageError(message.throwable)
                    } else {
                        screen.showListError()
                    }

                } else {
                    // The empty state is shown only when nothing has been accumulated yet. An
                    // empty later page leaves the loaded rows in place.
                    if ((message.products.isNullOrEmpty()) && productWrappers.isEmpty()) {

                        if (mLastRequest.isNotBlank()) {
                            // Example: a search for milk with no results gives showEmpty with milk
                            // and isFilter false.
                            screen.showEmpty(mLastRequest, false)
                        } else if (message.currentPage == 1 && !isReloadFilters) {
                            showFirstPageEmpty()
                        } else {
                            // Example: applyFilters sets isReloadFilters, so an empty first page
                            // gives showEmpty with a blank message and isFilter true.
                            screen.showEmpty(mLastRequest, true)
                        }
                        // The reload flag is cleared after the first response, so only the
                        // response to applyFilters is treated as a filter result.
                        isReloadFilters = false

                    } else {
                        isReloadFilters = false
                        // An empty later page also lands here and passes an empty list on, so the
                        // header, evaluation and promotion checks still run.
                        checkAvailabilityInShoppingCart(message.products, message.productsHeader)
                    }
                }
            }, onError = { })
    }

    /** The first page of a plain listing failed: a full-screen error. */
    protected open fun showFirstPageError(throwable: Throwable?) {
        val error = ErrorHandlerV2.getHandleError(context, throwable).message
        if (error != null) {
            screen.showError(error)
        }
    }

    /** The first page of a plain listing is empty. */
    protected open fun showFirstPageEmpty() {
        screen.showEmpty(mLastRequest, false)
    }

    /**
     * Every notification hides the full-screen spinner, errors included. The names are stored even
     * when the response has no subcatalog list, and the list on screen is replaced only when one
     * is present. A completion notification has no value and changes nothing.
     */
    protected open fun subscribeToSubcatalogSource() {
        subcatalogDisposable = source.subcatalogSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notifier: Notification<SubcatalogResponse> ->
                screen.showProgress(false)
                if (notifier.isOnError) {
                    val error = ErrorHandlerV2.getHandleError(context, notifier.error).message
                    if (error != null) {
                        screen.showError(error)
                    }
                } else {
                    notifier.value?.also {
                        parentCategoryName = it.parentCategoryName
                        subCategoryName = it.subCategoryName
                        it.subcatalogs?.apply {
                            val wrappers: MutableList<SubCatalogViewState> = map {
                                SubCatalogViewState(
                                    it
                                )
                            }.toMutableList()
                            screen.swapSubCatalogs(wrappers)
                        }
                    }
                }
            }, onError = { })

    }

    private fun subscribeToPriceAndBrandSource() {
        priceAndBrandDisposable = source.priceAndBrandSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { onPriceAndBrand(it) }, onError = { })
    }

    /**
     * Error and completion notifications are ignored by default.
     */
    protected open fun onPriceAndBrand(listNotification: Notification<List<FilterBaseViewState>>) {
        if (listNotification.isOnNext) {
            listNotification.value?.let { screen.swapFilterList(it) }
        }
    }

    /**
     * Public pass-through to screen.swapFilterList.
     */
    fun swapFilterList(filterViewStates: List<FilterBaseViewState>) {
        screen.swapFilterList(filterViewStates)
    }

    /**
     * Passes all loaded rows to CartHelper.identifyProductInCart, then redraws them all.
     */
    fun onCartRefreshed() {
        CartHelper.instance.identifyProductInCart(productWrappers)
        screen.notifyProductsChanged()
    }

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // The first emission(s) are skipped: countSkip is 1 by default, which drops the initial
        // value that InitialValueObservable sends on subscribe. The clean button still updates on
        // every keystroke, before the 500 ms debounce and distinct filtering.
        mSearchDisposable = searchObservable
            .skip(countSkip)
            .doOnNext { screen.updateCleanButton() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                countSkip = defaultSearchSkipCount
                if (it.isNotEmpty()) {
                    // A non-empty query clears the rows first, so results arrive into an empty
                    // list. mLastRequest is stored only after both branches, so the empty-text
                    // branch below still sees the previous query.
                    screen.hideAll()
                    productWrappers.clear()
                    screen.showListProgress(true)
                    source.findProductsAndSubcatalogs(it)
                } else {
                    // Clearing the text reloads the unfiltered list only when a query was active
                    // before. An empty text on first subscription does nothing.
                    if (mLastRequest.isNotEmpty()) {
                        // Example: typing ab and then clearing it reloads the plain list once. A
                        // second empty text in a row is dropped by distinctUntilChanged.
                        screen.hideAll()
                        productWrappers.clear()
                        screen.showListProgress(true)
                        source.resetPagination()
                        source.isLoading = false
                        source.resetSearch()


                        source.loadProducts()
                    }

                }
                mLastRequest = it

            }, onError = { })
    }

    /**
     * The sort type reaches the source before reload, so the reloaded pages use it. Example:
     * choosing PRICE_UP leaves only that entry selected.
     */
    fun getSortedProducts(sortViewState: SortViewState) {
        productWrappers.clear()
        screen.hideAll()
        screen.showListProgress(true)
        // Exactly one sort entry is marked selected, the one whose type matches.
        sortList.forEach { sort ->
            sort.isSelected = sort.sortType == sortViewState.sortType
        }
        screen.updateSortList(sortList)
        source.sort = sortViewState.sortType
        screen.setSortedType(sortViewState.sortType)
        source.reload()
    }

    /**
     * The flag is set before reload, so the first response is handled as a filter result. This
     * method does not call source.setFilter; setFilter does that.
     */
    fun applyFilters() {
        isReloadFilters = true
        screen.hideAll()
        productWrappers.clear()
        screen.showListProgress(true)
        source.reload()
    }

    fun refresh() {
        screen.hideAll()
        productWrappers.clear()
        // A full refresh clears filters and the query. The brand filter is not re-applied here,
        // because firstLoad is left unchanged.
        screen.showProgress(true)
        screen.showListProgress(true)
        screen.clearFilter()
        screen.setFilterCount(0)
        source.refresh()
        // The sort is read after source.refresh, so the screen shows whatever sort the source
        // holds after refreshing.
        screen.setSortedType(source.sort)
        // With the query forgotten, the next responses use the plain-listing error and empty
        // handling.
        mLastRequest = ""
        screen.setLoginStatusForList(profileModel.isLogin())
    }

    /**
     * Retries after a list error row, and shows only the list spinner.
     */
    fun tryAgain() {
        screen.showListProgress(true)
        source.loadProducts()
    }

    /**
     * Full reload of everything the source loads, with both spinners.
     */
    fun reloadAll() {
        screen.showProgress(true)
        screen.showListProgress(true)
        source.loadAll()
    }

    /**
     * Shows only the full-screen spinner, and the rows are not cleared first.
     */
    fun reloadProducts() {
        screen.showProgress(true)
        source.loadProducts()
    }

    fun expandSubcatalogs() {
        screen.expandSubcatalogs()
    }

    private fun checkAvailabilityInShoppingCart(productsNullable: List<ProductItemV2>?,
                                                productsHeaderViewState: ProductsHeader?) {
        productsNullable?.let {
            // Cart quantities are merged into the new page before it is stored and shown.
            val products = CartHelper.instance.identifyProductInCart_2(it.toMutableList())
            // The merged rows are both stored and drawn, so rows later found by findProducts are
            // the same objects the screen holds.
            productWrappers.addAll(products)
            screen.addProducts(products, productsHeaderViewState ?: ProductsHeader())

            // During a search, category names replace the sort/filter header. Missing names become
            // empty strings.
            if (mLastRequest.isNotEmpty()) {
                screen.setCategoryName(parentCategoryName
                        ?: "", subCategoryName ?: "")
            } else {
                screen.showSortFilterHeader()
            }
            // Runs for every page, so the evaluation check repeats as more pages load.
            val isTimePassedSinceBadEvaluation = evaluationModel.isTimePassedSinceBadEvaluation()
            // The evaluation is shown straight away only when the bad-mark wait has passed and the
            // stored status is the bad mark. Otherwise the session-time rule decides.
            checkEvaluationShow(
                isTimePassedSinceBadEvaluation && (rating == EvaluationStatus.getId(EvaluationStatus.BAD_MARK_STATUS))
            )
            getPromotion()
        }
    }

    /**
     * Called with true, the block is added at once. Otherwise the elapsed session time is compared
     * with a timeout.
     */
    private fun checkEvaluationShow(isTimePassedSinceBadEvaluation: Boolean = false) {
        if (isTimePassedSinceBadEvaluation) {
            screen.addEvaluation(rating)
        } else {
            val currentTime = System.currentTimeMillis()
            // With no stored session start, the start is 0 and the elapsed value becomes the
            // current epoch time plus the stored session time. That is far above normal timeouts,
            // so the block is shown.
            val sessionStart = SharedPrefsUtils.getLongPreference(
                context,
                "start_session_from_evaluation",
                0L
            )
            val sessionTime = SharedPrefsUtils.getLongPreference(
                context,
                "time_session_from_evaluation",
                0L
            )
            // Total evaluation time is the stored session time plus the time since the stored
            // session start. For example, a start 10 minutes ago plus 5 stored minutes gives 15
            // minutes. That is 900000 ms, compared against the timeout below.
            val finish = currentTime - sessionStart + sessionTime
            // Logged-in and anonymous users read separate timeout preferences.
            val timeOut = if (profileModel.isLogin()) {
                SharedPrefsUtils.getIntegerPreference(context, "rating_show_login", 0)
            } else {
                SharedPrefsUtils.getIntegerPreference(context, "rating_show_anonymous", 0)
            }
            // The timeout preference is in minutes and is converted to milliseconds before the
            // comparison. With both preferences missing, the timeout is 0, so any positive elapsed
            // time shows the evaluation block.
            if (TimeUnit.MINUTES.toMillis(timeOut.toLong()) < finish) {
                screen.addEvaluation(rating)
            }
        }
    }

    fun increaseProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        // No cart line means the product is not in the cart yet. The tap then opens the product
        // through the age check instead of adding it.
        if (cartProduct == null) {
            onFullCartBtnClicked(productViewState)
            return
        }
        // A variant with any property other than "fake" can only have its count changed here when
        // the active receipt method is pickup from store. In every other case, including no known
        // address, the product card opens instead.
        if (cartProduct.variant?.properties?.any { it.alias != "fake" } == true
            && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            onFullCartBtnClicked(productViewState)
            return
        }
        // The requested amount is what is already in the cart plus pending, not yet confirmed
        // increments, plus one. For example, count 2 and desiredCount 1 give 4. That is accepted
        // only when inStock is at least 4.
        val newCount = cartProduct.count + cartProduct.desiredCount + 1
        if (cartProduct.inStock >= newCount) {
            // desiredCount is raised before the cart request is sent. The next quick tap therefore
            // counts this pending increment and does not request the same total again.
            cartProduct.desiredCount++
            cartModel.updateProductCount(cartProduct, newCount)
            // The row is redrawn at once, so it shows the pending total before the cart bus
            // confirms.
            screen.updateProduct(productViewState)
        } else {
            // Example: count 4 and desiredCount 0 with inStock 4 need 5, so only the notice is
            // shown.
            screen.showMaxProductsCountNotification()
        }
    }

    fun reduceProductCount(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        if (cartProduct == null) {
            onFullCartBtnClicked(productViewState)
            return
        }
        // Uses the same variant and receipt-method rule as in increaseProductCount, so the
        // decrement path cannot bypass it.
        if (cartProduct.variant?.properties?.any { it.alias != "fake" } == true
            && receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            onFullCartBtnClicked(productViewState)
            return
        }
        // The amount after one decrement includes pending changes. Reaching zero or below removes
        // the cart line instead of sending a zero count.
        val newCount = cartProduct.count + cartProduct.desiredCount - 1
        // Examples: count 1 and desiredCount 0 give 0, so the line is removed and desiredCount is
        // left as it is. Count 3 and desiredCount -1 give 1, so desiredCount becomes -2 and 1 is
        // sent.
        if (newCount <= 0) {
            cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
        } else {
            cartProduct.desiredCount--
            cartModel.updateProductCount(cartProduct, newCount)
        }
        // The row is redrawn in both branches, showing either REMOVE or the lowered pending total.
        screen.updateProduct(productViewState)
    }

    private fun checkPickupAvailability(
        productViewState: ProductViewState,
        function: () -> Unit
    ) {
        // Without an active receipt address, the pickup chooser opens and the action is not run.
        // The user has to trigger it again afterwards.
        if (!pickupAvailability) {
            screen.openChoosePickupActivity(productViewState.product.id)
        } else {
            function.invoke()
        }
    }

    fun onAddInCartClick(productViewState: ProductViewState) {
        if (productViewState.product.isAdult
            && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            // The age check comes first, then the pickup check, and the add runs only after both
            // pass.
            setupConfirmAgeDialog(
                { checkPickupAvailability(productViewState) { addProductInCart(productViewState) } },
                "in_cart_product")
        } else {
            // Non-adult products, or a user who has already confirmed, skip the dialog and go
            // straight to the pickup check.
            checkPickupAvailability(productViewState) {
                addProductInCart(productViewState)
            }
        }
    }

    /**
     * Called directly, this runs neither the age check nor the pickup check. onAddInCartClick is
     * the entry point that runs both.
     */
    fun addProductInCart(productViewState: ProductViewState) {
        val productId = productViewState.product.id
        val variantId = productViewState.product.variantId
        // Products with variant properties cannot be added directly because a variant must be
        // chosen, so the product card opens instead.
        if (!productViewState.product.variantProperties) {
            // The same add is logged under two event names, one for each SendingEventsMode.
            FixPriceApplication.instance.logEvent(
                "Добавление в корзину", null, AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
            FixPriceApplication.instance.logEvent(
                "add_cart", null, AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
            // The row shows ADD until the cart bus reports the result, which resets it to DEFAULT.
            productViewState.state = State.ADD
            screen.updateProduct(productViewState)
            // One unit of the product's own variant is requested.
            cartModel.addProductToCart(productId, variantId, 1)
        } else {
            screen.openProduct(productViewState)
        }
    }

    fun onFavoriteClicked(productViewState: ProductViewState) {
        // Removing a favourite needs no age check. Only adding an adult product does.
        if (productViewState.product.isFavorite) {
            removeFromFavorites(productViewState)
        } else if (productViewState.product.isAdult
            && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ addToFavorites(productViewState) }, "in_favorites_product")
        } else {
            addToFavorites(productViewState)
        }
    }

    fun onDeleteProductFromCart(productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        // With no cart line there is nothing to delete, so the tap opens the product instead.
        if (cartProduct != null) {
            cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
            screen.updateProduct(productViewState)
        } else {
            onProductClicked(productViewState)
        }
    }

    /**
     * Neither helper touches the row's isFavorite flag. This class changes that flag only on
     * favourite bus commands 1 and 2.
     */
    private fun addToFavorites(productViewState: ProductViewState) {
        favoritesModel.addToFavorites(productViewState.product.id)
    }

    private fun removeFromFavorites(productViewState: ProductViewState) {
        favoritesModel.removeFromFavorites(productViewState.product.id)
    }

    fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        // Ignored when the product has no cart line.
        val cartProduct = productViewState.cartProduct ?: return
        // desiredCount becomes the difference between the typed amount and the confirmed count.
        // For example, count 3 and newAmount 5 give 2, so later +/- taps start from the typed
        // total.
        cartProduct.desiredCount = newAmount - cartProduct.count
        cartModel.updateProductCount(cartProduct, newAmount)
    }

    fun setFilter(
        brandIds: LongArray,
        prices: LongArray,
        isDividedPrice: Boolean?,
        selectedTypes: Set<FilterTypeViewState.Subtype>,
        isSpecialPrice: Boolean?
    ) {
        // An empty array is stored as null, so no brand or price constraint is sent instead of an
        // empty one.
        source.productFilter?.brand = brandIds.takeUnless { it.isEmpty() }
        source.productFilter?.price = prices.takeUnless { it.isEmpty() }
        // A null isDividedPrice places no constraint, while false is passed on as given.
        source.productFilter?.isDividedPrice = isDividedPrice

        // Type flags are either true or null, never false, so an unselected type places no
        // constraint.
        source.productFilter?.isNew = if (selectedTypes.contains(FilterTypeViewState.Subtype.NEW))
            true else null
        source.productFilter?.isHit = if (selectedTypes.contains(FilterTypeViewState.Subtype.HIT))
            true else null
        source.productFilter?.isAction = if (selectedTypes.contains(FilterTypeViewState.Subtype.ACTION))
            true else null

        source.productFilter?.isSpecialPrice = isSpecialPrice

        // The source is told after every field is written, and the count below is then computed
        // from the same values.
        source.setFilter()

        // Each selected brand and each price counts separately, plus one each for divided price,
        // special price and every type flag. For example, 1 brand, 2 prices and NEW give 4.
        var filterCount = brandIds.size + prices.size +
            (if (isDividedPrice ==true) 1 else 0) +
            (if (isSpecialPrice == true) 1 else 0)

        // Example: with nothing selected the count is 0.
        val isNew = source.productFilter?.isNew
        if (isNew == true) filterCount ++
        val isHit = source.productFilter?.isHit
        if (isHit == true) filterCount ++
        val isAction = source.productFilter?.isAction
        if (isAction == true) filterCount ++
        screen.setFilterCount(filterCount)
    }

    /**
     * These toggles only ask the screen to select or deselect. The view state's own flag is not
     * changed here.
     */
    fun selectPrice(priceViewState: FilterPriceViewState) {
        if (priceViewState.isSelect) screen.deselectPrice(priceViewState) else screen.selectPrice(priceViewState)
    }

    fun selectBrand(brandViewState: FilterBrandViewState) {
        if (brandViewState.isSelect) screen.deselectBrand(brandViewState) else screen.selectBrand(brandViewState)
    }

    fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        if (dividedPriceViewState.isSelect) screen.deselectDividedPrice(dividedPriceViewState) else screen.selectDividedPrice(dividedPriceViewState)
    }

    fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        if (specialPriceViewState.isSelect) {
            screen.deselectSpecialPrice(specialPriceViewState)
            // The special-price sticker is hidden while that filter is selected and shown again
            // once it is cleared.
            screen.setHideSpecPriceSticker(false)
        } else {
            screen.selectSpecialPrice(specialPriceViewState)
            screen.setHideSpecPriceSticker(true)
        }
    }

    fun typeSelectChanged(typeViewState: FilterTypeViewState) {
        screen.typeSelectChanged(typeViewState, !typeViewState.isSelected)
    }

    fun clearFilter() {
        screen.clearFilter()
    }

    override fun onDestroy() {
        // All subscriptions are cancelled before super.onDestroy, so no bus or source message
        // reaches the screen after destruction.
        mSearchDisposable?.dispose()
        productDisposable?.dispose()
        receiptAddressDisposable?.dispose()
        subcatalogDisposable?.dispose()
        parentCategoriesDisposable?.dispose()
        priceAndBrandDisposable?.dispose()
        cartDisposable?.dispose()
        openProductDisposable?.dispose()
        addProductToCartDisposable?.dispose()
        applicationBusDisposable?.dispose()
        userAgeDisposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        rxFavoriteBusDisposable?.dispose()
        rxPromotionsBusDisposable?.dispose()
        applicationProfileBusDisposable?.dispose()
        profileDisposable?.dispose()
        rxDifCostDisposable?.dispose()
        xKeyDisposable?.dispose()
        sendMarkdisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Both methods expose the source's paging state unchanged.
     */
    fun isLastPage(): Boolean {
        return source.isLastPage
    }

    fun isLoading(): Boolean {
        return source.isLoading
    }

    fun loadMoreItems() {
        // The list spinner is shown even when the load is dropped by the debounce below.
        screen.showListProgress(true)
        debounceAction { source.loadMoreItems() }
    }

    private fun debounceAction(action: () -> Unit) {
        // Calls arriving within 400 ms of the last accepted one are dropped. uptimeMillis does not
        // jump with wall-clock changes.
        SystemClock.uptimeMillis().let {
            // Example: with the last accepted call at 1000 ms, a call at 1300 ms is dropped. A
            // call at 1500 ms runs and becomes the new mark.
            if (it - localPreviousClickTimestamp > 400) {
                localPreviousClickTimestamp = it
                action.invoke()
            }
        }
    }

    /**
     * Both entry points open the product card through the same age check and dialog variant.
     */
    fun onProductClicked(productViewState: ProductViewState) {
        openProductIfUserAtLeast18Confirmed(productViewState, screen::openProduct, "choose_product")
    }

    fun onFullCartBtnClicked(productViewState: ProductViewState) {
        openProductIfUserAtLeast18Confirmed(productViewState, screen::openProduct, "choose_product")
    }

    private fun openProductIfUserAtLeast18Confirmed(productViewState: ProductViewState,
                                                    openProduct: (ProductViewState) -> Unit,
                                                    dialogVariant: String = "") {
        // The age dialog is shown only for an adult product when the user has not confirmed their
        // age.
        if (productViewState.product.isAdult
            && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            setupConfirmAgeDialog({ openProduct(productViewState) }, dialogVariant)
        } else {
            openProduct(productViewState)
        }
    }

    fun onSendBadMark(comment: String) {
        // The comment must be longer than 15 characters. A comment of 15 or fewer characters only
        // shows the length error.
        if (comment.length <= 15) {
            screen.showErrorLenghtBtSendEvaluation(true)
        } else {
            // A logged-in user's profile details are attached. An anonymous mark carries only the
            // mark and the comment.
            val markRequest = if (profileModel.isLogin()) {
                // A logged-in user without a loaded profile sends nothing and sees no message.
                val profile = profileModel.profileV2 ?: return
                MarkRequest(
                        mark,
                        comment,
                        profile.email,
                        profile.phone,
                        profile.firstName,
                        profile.lastName
                )
            } else {
                MarkRequest(
                        mark,
                        comment
                )
            }
            // The button spinner shows on subscribe and hides in doFinally, after either success
            // or failure.
            sendMarkdisposable = evaluationModel.sendAnAppEvaluation(markRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { screen.showProgressFromButtonBad(true) }
                    .doFinally { screen.showProgressFromButtonBad(false) }
                    .subscribeBy(
                            onSuccess = {
                                if (it.isSuccessful) {
                                    // The send time is saved in a fixed pattern with the Russian
                                    // locale.
                                    SharedPrefsUtils.setStringPreference(
                                            context,
                                            "date_last_evaluation",
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ru")).format(Date()).toString()
                                    )
                                    SharedPrefsUtils.setIntegerPreference(
                                            context,
                                            "status",
                                            EvaluationStatus.getId(EvaluationStatus.BAD_MARK_STATUS)
                                    )
                                    // The in-memory rating changes too, so checks on this screen
                                    // see the bad mark before any preference reread.
                                    rating = EvaluationStatus.getId(EvaluationStatus.BAD_MARK_STATUS)
                                    // оповещение о смене статуса оценки
                                    RxApplicationBus.instance.sendCommand(5)
                                    screen.showSendingCompletedEvaluation()
                                    screen.hideEvaluationBlock()
                                } else {
                                    // An unsuccessful HTTP response shows the handled error built
                                    // from its code and body.
                                    screen.showErrorEvaluation(
                                            ErrorHandlerV2.getHandleError(
                                                    context,
                                                    it.code(),
                                                    it.errorBody()
                                            )
                                    )
                                }
                            },
                            onError = {
                                screen.showError(context.getString(R.string.error_no_internet))
                            }
                    )
        }
    }

    fun updateBlockEvaluation(insertingPositionInTheList: Int) {
        // The decision is left to evaluationModel, given the preference flag, the stored rating
        // and the one-shot good-evaluation flag.
        if (evaluationModel.updateBlockEvaluation(
                showBlockEvaluated,
                rating,
                isCompletedGoodEvaluation
            )
        ) {
            screen.showEvaluationBlock(insertingPositionInTheList)
        } else {
            screen.hideEvaluationBlock()
        }
        // The flag is cleared after a single use, so only the next block update sees a
        // just-completed good evaluation.
        isCompletedGoodEvaluation = false
    }

    fun onActionEvaluateClick(mark: Int) {
        // Stored so that a bad mark sent later from the dialog carries it.
        this.mark = mark
        // Marks below 4 open the bad-rating dialog, which sends later with a comment. Marks of 4
        // or more are sent at once.
        if (mark < 4) {
            // Example: 3 opens the dialog, while 4 or 5 is sent immediately.
            badRating(mark)
        } else {
            goodRating(mark)
        }
    }

    private fun badRating(mark: Int) {
        screen.showBadRatingDialog(mark)
    }

    private fun goodRating(mark: Int) {
        val markRequest = if (profileModel.isLogin()) {
            // When the user is logged in but no profile is loaded, the good mark is dropped
            // without a message.
            val profile = profileModel.profileV2 ?: return
            MarkRequest(
                    mark,
                    email = profile.email,
                    phone = profile.phone,
                    firstName = profile.firstName,
                    lastName = profile.lastName
            )
        } else {
            MarkRequest(
                    mark
            )
        }
        // The evaluation button spinner wraps this request in the same way as the bad-mark
        // request.
        sendMarkdisposable = evaluationModel.sendAnAppEvaluation(markRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { screen.showProgressFromButtonEvaluation(true) }
                .doFinally { screen.showProgressFromButtonEvaluation(false) }
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful) {
                        // The status is saved before command 5 is sent. This presenter rereads it
                        // from preferences on that command, and that is how its rating field
                        // becomes the good status.
                        SharedPrefsUtils.setIntegerPreference(
                                context,
                                "status",
                                EvaluationStatus.getId(EvaluationStatus.GOOD_MARK_STATUS)
                        )
                        // The stored mark is one lower than the selected one. For example, a mark
                        // of 5 is stored as 4.
                        SharedPrefsUtils.setIntegerPreference(context, "evaluation_mark", mark - 1)
                        // оповещение о смене статуса оценки
                        RxApplicationBus.instance.sendCommand(5)
                        screen.evaluationCompleted()
                        screen.openApplicationPage()
                        // This flag is consumed once by updateBlockEvaluation, which resets it.
                        isCompletedGoodEvaluation = true
                    } else {
                        screen.showErrorEvaluation(
                            ErrorHandlerV2.getHandleError(
                                context,
                                it.code(),
                                it.errorBody()
                            )
                        )
                    }
                }, onError = {
                    screen.showErrorEvaluation(ErrorHandlerV2.getHandleError(context, it))
                })
    }

    private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String = "") {
        // Only one age dialog subscription exists at a time. A new request cancels the previous
        // pending action.
        openConfirmAgeDialogDisposable?.dispose()
        // The dialog opens from doOnSubscribe, so it appears as soon as the wait for an answer
        // starts. Only a true answer runs the action; false runs nothing.
        openConfirmAgeDialogDisposable =
                userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showAgeDialog(dialogVariant, it) }
                    .subscribeIgnoringException { isConfirmed ->
                        if (isConfirmed) {
                            action.invoke()
                        }
                    }
    }

    protected open fun showAgeDialog(dialogVariant: String, disposable: Disposable) {
        // Variants other than the two constants show the product dialog.
        when (dialogVariant) {
            IN_CART_PRODUCT -> screen.showUserAgeConfirmationDialogForCart()
            IN_FAVORITES_PRODUCT -> screen.showUserAgeConfirmationDialogForFavorites()
            else -> screen.showUserAgeConfirmationDialogForProduct()
        }
    }

    fun onSpecPriceClick() {
        // Logged-in and anonymous users get different explanations.
        if (profileModel.isLogin()) {
            screen.showAuthSpecPriceInfo()
        } else {
            screen.showUnAuthSpecPriceInfo()
        }
    }

    fun onSubcatalogClicked(subcatalog: Subcatalog) {
        // A subcatalog without an id is opened with 0.
        screen.openSubcatalog(subcatalog.id ?: 0L, subcatalog)
    }
}
