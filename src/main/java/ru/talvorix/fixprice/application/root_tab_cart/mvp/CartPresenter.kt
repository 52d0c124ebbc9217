/*
 * Drives the cart screen: it keeps a list of CartProductWrapper rows that mirrors CartModel, turns
 * user actions into CartModel calls, and applies their outcomes when RxCartBus events come back on
 * the main thread. Most changes to selection, quantity or presence end in updateTotal, which
 * recomputes sum, discount and weight and decides whether ordering is allowed. Many also call
 * updateNotifications, which rebuilds the banner list from the flags updateTotal stored.
 * Favorites, age confirmation, e-mail confirmation and the delivery-cost block come through
 * separate subscriptions opened in onFirstViewAttach and disposed in onDestroy. Adult products and
 * orders wait behind an age-confirmation dialog before the requested action runs.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_cart.ui.SpecPriceInfo
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.DifCostResponse
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.CartAddListMessage
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartDeselectListMessage
import ru.talvorix.fixprice.rxbus.CartDeselectMessage
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.CartRemoveListMessage
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartSelectListMessage
import ru.talvorix.fixprice.rxbus.CartSelectMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.PriceBigDecimalFormatter
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * These strings equal the dialogVariant values that setupConfirmAgeDialog switches on; the call
 * sites pass the same literals directly.
 */
private const val PRODUCT = "product"
private const val ORDER = "order"
private const val IN_FAVORITES_PRODUCT = "in_favorites_product"

@InjectViewState
class CartPresenter(
        private val context: Context,
        private val cartModel: CartModel,
        private val profileModel: ProfileModelV2,
        private val onboardingInteractor: OnboardingInteractor,
        private val userAgeConfirmationModel: UserAgeConfirmationModel,
        private val favoritesModel: FavoritesModel,
        private val difCostModel: DifCostModel,
        private val menuApi: MenuApi
) : RootPresenter<CartView>() {
    /**
     * Subscription to RxCartBus commands; unlike the other subscriptions it is publicly writable.
     */
    var disposable: Disposable? = null
    private var openConfirmAgeDialogDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null
    private var emailConfirmedDisposable: Disposable? = null
    private var rxBusFavoriteDisposable: Disposable? = null
    private var rxDifCostDisposable: Disposable? = null
    private var menuApiDisposable: Disposable? = null
    /**
     * Rows shown in the cart, in display order. Wrappers marked trash or isDeleted stay here so
     * they can be restored, and the totals and notification checks filter them out themselves.
     */
    var cartList: MutableList<CartProductWrapper> = mutableListOf()
    /**
     * These hold the results of the last updateTotal run. updateNotifications reads sumCart,
     * isExcess and isShortfall, so its answers are only as current as the last total.
     */
    private var weightCart = 0f
    private var sumCart = BigDecimal.ZERO
    private var difference = BigDecimal.ZERO
    private var isExcess = false
    private var isShortfall = false

    /**
     * Latest delivery-cost answer that had a non-null action, or null. updateTotal hands it to the
     * view with every total.
     */
    private var difCostResponse: DifCostResponse? = null

    /**
     * Moxy calls this on the first view attach only, so each subscription is opened a single time
     * even when the view is recreated.
     */
    override fun onFirstViewAttach() {
        subscribeOnCartOperation()
        subscribeToFavoriteOperations()
        subscribeToUserAgeInformation()
        subscribeToEmailConfirmedSource()
        subscribeDifCostCommands()
    }

    /**
     * An emission without an action clears difCostResponse and hides the block. With an action, a
     * missing condition shows the free title; otherwise the condition's discount picks the title.
     * updateTotal runs after difCostResponse is assigned, so the footer carries the new value. The
     * action's condition list is sent last, and only when it is present.
     */
    private fun subscribeDifCostCommands() {
        rxDifCostDisposable = difCostModel.difCost
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { difCost ->
                    if (difCost.action != null) {
                        difCostResponse = difCost
                        if (difCost.condition != null) {
                            // Only a discount of exactly 0.0 takes the before-free title. For
                            // example, delta 150 with discount 0.0 calls setBeforeFreeTitleDifCost
                            // with 150 alone, while delta 150 with discount 5.0 calls
                            // setTitleDifCost with both values formatted.
                            if (difCost.condition!!.discount == 0.0f) {
                                viewState.setBeforeFreeTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()))
                            } else {
                                viewState.setTitleDifCost(PriceFormatter.fmt(difCost.delta.toFloat()), PriceFormatter.fmt(difCost.condition!!.discount))
                            }
                            viewState.showDifCostBlock(true)
                        } else {
                            viewState.setFreeTitleDifCost()
                            viewState.showDifCostBlock(true)
                        }
                    } else {
                        difCostResponse = null
                        viewState.showDifCostBlock(false)
                    }
                    updateTotal()
                    if (difCost.action != null) {
                        if (difCost.action!!.conditions != null) {
                            viewState.setActionDataDifCostBlock(difCost.action!!.conditions!!.toMutableList())
                        }
                    }
                }
            )
    }

    /**
     * Looks up the agreement link among the menu items of the first section returned for the
     * static menu. A load error, an empty response, a missing agreement_flashcall item, or a null
     * or empty url all end in the same empty-url snackbar. Only a non-empty url is opened.
     */
    fun clickPersonalData() {
        menuApiDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.openSnackBarEmptyUrl()
                },
                onSuccess = { list ->
                    val url = list
                        .firstOrNull()
                        ?.menu
                        ?.firstOrNull { it.alias == "agreement_flashcall" }
                        ?.url
                        .orEmpty()
                    if (url.isEmpty()) {
                        viewState.openSnackBarEmptyUrl()
                    } else {
                        viewState.openUrl(url)
                    }
                }
            )
    }

    /**
     * Each emission, true or false, only asks the view to redraw the product rows; the emitted
     * value itself is not used here.
     */
    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { isUserAtLeast18Confirmed ->
                            viewState.notifyProductsChanged()
                        }
                )
    }

    /**
     * Every e-mail confirmation emission continues checkout as an authorized order, without the
     * login check that createOrder performs.
     */
    private fun subscribeToEmailConfirmedSource() {
        emailConfirmedDisposable =
            profileModel.emailConfirmedSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.createAuthorizedOrder()
                })
    }

    /**
     * Shows the progress indicator and asks the model to load. The loaded products are applied
     * later, in the ON_CART_UPDATE_END branch of subscribeOnCartOperation.
     */
    fun loadCart() {
        viewState.showProgress(true)
        cartModel.loadCartProducts(true)
        addLogs()
    }

    /**
     * Logs the cart visit twice, under a different event name for each analytics sending mode.
     */
    private fun addLogs() {
        FixPriceApplication.instance.logEvent(
            "Переход в корзину",
            sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA
        )
        FixPriceApplication.instance.logEvent(
            "cart",
            sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI
        )
    }

    /**
     * Swipe-to-refresh path: the swipe indicator is hidden right after the request is made, not
     * when the data arrives.
     */
    fun reload() {
        cartModel.refresh(true)
        viewState.hideSwipeProgress()
    }

    fun refresh() {
        cartModel.refresh(true)
    }

    /**
     * Rebuilds the banner list from cartList and model state. The required-comment flag needs a
     * row that shows a comment field, is selected, is neither trashed nor deleted, and has a null
     * or blank comment. The outer condition admits several flags, but inside it only an active
     * promotion (type 7) and out-of-stock rows (type 6) add entries. The required-comment banner
     * (type 5) is added independently of that condition.
     */
    private fun updateNotifications() {
        val isZeroSum = sumCart.compareTo(BigDecimal.ZERO) == 0
        val isRequiredComment = cartList
            .any {
                it.isCommentVisible
                    && !it.trash
                    && it.cartProduct?.comment.isNullOrBlank()
                    && !it.isDeleted
                    && it.cartProduct?.isSelected ?: false
            }
        val isOutOfStock: Boolean = hasOutOfStockPosition()
        val warehouse = cartModel.receiptAddress?.warehouse ?: false
        val isActivePromotion = cartModel.statusAction != Promotion8.NONE
        val isVariantChoose = warehouse && cartList
            .any {
                it.cartProduct?.isSelected ?: false
                    && it.isVariantChooseAvailable
                    && !it.trash
                    && !it.isDeleted
            }

        val notifications = mutableListOf<NotificationCart>()
        if (isExcess || isShortfall || isZeroSum || isVariantChoose || isActivePromotion || isOutOfStock) {
            if (isActivePromotion) {
                // SHOW_ORDER_MORE picks the order-more text; any other non-NONE status picks the
                // place-an-order text. Both are filled with descriptionPromotion8.
                val text = if (cartModel.statusAction == Promotion8.SHOW_ORDER_MORE) {
                    context.getString(R.string.description_promotion_8_order_more, cartModel.descriptionPromotion8)
                } else {
                    context.getString(R.string.description_promotion_8_place_an_order, cartModel.descriptionPromotion8)
                }
                notifications.add(NotificationCart(notificationType = 7, notificationText = text))
            }
            if (isOutOfStock) {
                val text = context.getString(R.string.some_products_out_of_stock)
                notifications.add(NotificationCart(notificationType = 6, notificationText = text))
            }
        }
        if (isRequiredComment) {
            val text = context.getString(R.string.required_cart_comment)
            notifications.add(NotificationCart(notificationType = 5, notificationText = text))
        }

        viewState.updateNotificationsList(notifications)
    }

    /**
     * Applies each RxCartBus message to cartList and the view on the main thread. Every branch
     * casts the message to the class matching its event, so an event must always travel with its
     * own message type or the cast throws. Branches that find no matching row, or get a null
     * product, return early from the lambda and leave the view untouched. Row states set by user
     * actions (UPDATE, REMOVE, ADD, LOADING) are reset to DEFAULT whether the operation succeeded
     * or not; product data is replaced only on success.
     */
    fun subscribeOnCartOperation() {
        disposable = RxCartBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message: CartMessage ->
                when (message.event) {
                    CartEvent.ON_PRODUCT_ADD -> {
                        val addMessage = (message as CartAddMessage)
                        // A null product ends handling of this message, which also skips the
                        // promotion, totals and notification refresh below.
                        val cartProductAdd = addMessage.cartProduct ?: return@subscribe
                        val cartProductWrapper = findProduct(cartProductAdd.productVariantId)
                        // For a known row, a successful add revives a trashed row and takes the
                        // server's product. A row hidden by a list removal is revealed by
                        // redrawing the whole list; otherwise only that row is redrawn.
                        if (cartProductWrapper != null) {
                            if (addMessage.success) {
                                cartProductWrapper.trash = false
                                cartProductWrapper.cartProduct = addMessage.cartProduct
                            }
                            cartProductWrapper.state = State.DEFAULT
                            if (cartProductWrapper.isDeleted) {
                                cartProductWrapper.isDeleted = false
                                viewState.updateCartList(cartList)
                            } else {
                                viewState.updateProduct(cartProductWrapper)
                            }

                        } else {
                            // For an unknown row, a failed add leaves the list unchanged. A new
                            // wrapper is appended at the end. Rows flagged out of stock, variant
                            // choice or QR mark need a full redraw; plain rows are inserted on
                            // their own.
                            if (addMessage.success) {
                                val newCartProductWrapper = createCartProductWrapper(cartProductAdd)
                                newCartProductWrapper.trash = false
                                newCartProductWrapper.isDeleted = false
                                newCartProductWrapper.state = State.DEFAULT
                                cartList.add(newCartProductWrapper)
                                if (newCartProductWrapper.outOfStock
                                        || newCartProductWrapper.isVariantChooseAvailable
                                        || newCartProductWrapper.showQrMark) {
                                    viewState.updateCartList(cartList)
                                } else {
                                    viewState.addNewProduct(newCartProductWrapper)
                                }
                            }
                        }
                        // Called before updateNotifications, which reads cartModel.statusAction
                        // and descriptionPromotion8.
                        cartModel.findPromotion8()
                        updateTotal()
                        updateNotifications()
                    }
                    CartEvent.ON_PRODUCT_REMOVE -> {
                        val removeMessage = (message as CartRemoveMessage)
                        val cartProductWrapper = findProduct(removeMessage.cartProduct.productVariantId) ?: return@subscribe
                        // A failed removal leaves trash false, so the row stays active.
                        cartProductWrapper.trash = removeMessage.success
                        cartProductWrapper.state = State.DEFAULT
                        // Zero-priced, out-of-stock and QR-marked rows leave cartList entirely.
                        // Other rows stay as trash so onUndoClicked can restore them.
                        if ((cartProductWrapper.cartProduct?.isPriceZeroOrBug() == true) || cartProductWrapper.outOfStock || cartProductWrapper.showQrMark) {
                            cartList.remove(cartProductWrapper)
                        }
                        viewState.deleteProduct(cartProductWrapper)
                        cartModel.findPromotion8()

                        // Totals are recalculated only once no model sync is pending; until then
                        // the view shows the in-cart progress.
                        checkAnyCartProcess()
                        updateNotifications()
                    }
                    CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                        val updateMessage = (message as CartUpdatedMessage)
                        val cartProductWrapper = findProduct(updateMessage.cartProduct.productVariantId) ?: return@subscribe
                        // Only COUNT and WISHES finishes change the row. Other field types still
                        // go through the promotion, totals and notification refresh below.
                        when (updateMessage.field) {
                            CartChangedFieldType.COUNT -> {
                                if (updateMessage.success) {
                                    cartProductWrapper.cartProduct = updateMessage.cartProduct
                                }
                                cartProductWrapper.state = State.DEFAULT
                                viewState.updateProduct(cartProductWrapper)
                            }
                            // A successful wishes update changes no visible row here. A failure
                            // marks the row with synchronizationError and redraws it. The row
                            // state is not reset in this branch.
                            CartChangedFieldType.WISHES -> {
                                if (updateMessage.success) {
                                    cartProductWrapper.cartProduct = updateMessage.cartProduct
                                } else {
                                    //Показать ошибку синхронизации
                                    cartProductWrapper.synchronizationError = true
                                    viewState.updateProduct(cartProductWrapper)
                                }
                            }
                            else -> {}
                        }
                        cartModel.findPromotion8()

                        checkAnyCartProcess()
                        updateNotifications()
                    }
                    CartEvent.ON_PRODUCT_UPDATE_START -> {
                        val updateMessage = (message as CartUpdatedMessage)
                        val cartProductWrapper = findProduct(updateMessage.cartProduct.productVariantId) ?: return@subscribe
                        // Only a count change puts the row into UPDATE state; the matching finish
                        // event returns it to DEFAULT.
                        when (updateMessage.field) {
                            CartChangedFieldType.COUNT -> {
                                cartProductWrapper.state = State.UPDATE
                                viewState.updateProduct(cartProductWrapper)
                            }
                            else -> {}
                        }

                        checkAnyCartProcess()
                    }
                    CartEvent.ON_CART_UPDATE_START -> {
                        viewState.showProgress(true)
                    }
                    CartEvent.ON_CART_UPDATE_END -> {
                        // A missing receipt address takes priority over the success flag, so in
                        // that case neither the product list nor the error is shown.
                        if (cartModel.receiptAddress == null) {
                            viewState.showPickupMissed()
                        } else if (message.success) {
                            updateProductList()
                        } else {
                            showError(context, message.throwable)
                        }
                        updateNotifications()
                    }
                    CartEvent.ON_SELECT_LIST -> {
                        // The transparent progress is hidden before the null check, so it also
                        // goes away when the message carries no products.
                        viewState.showTransparentProgress(false)
                        val selectMessage = (message as CartSelectListMessage)
                        val cartProduct = selectMessage.cartProducts ?: return@subscribe
                        // Rows are matched by variant id, and ids with no row are skipped. The
                        // whole list is redrawn once, after the loop.
                        cartProduct.forEach { cartProductInfo ->
                            val cartProductWrapper = findProduct(cartProductInfo.productVariantId)
                            if (cartProductWrapper != null) {
                                if (selectMessage.success) {
                                    cartProductWrapper.cartProduct = cartProductInfo
                                }
                                cartProductWrapper.state = State.DEFAULT
                            }
                        }
                        viewState.updateCartList(cartList)
                        updateTotal()
                        updateNotifications()
                    }
                    CartEvent.ON_DESELECT_LIST -> {
                        viewState.showTransparentProgress(false)
                        val deselectMessage = (message as CartDeselectListMessage)
                        val cartProduct = deselectMessage.cartProducts ?: return@subscribe
                        cartProduct.forEach { cartProductInfo ->
                            val cartProductWrapper = findProduct(cartProductInfo.productVariantId)
                            if (cartProductWrapper != null) {
                                if (deselectMessage.success) {
                                    cartProductWrapper.cartProduct = cartProductInfo
                                }
                                cartProductWrapper.state = State.DEFAULT
                            }
                        }
                        viewState.updateCartList(cartList)
                        updateTotal()
                        updateNotifications()
                    }
                    CartEvent.ON_PRODUCT_LIST_REMOVE -> {
                        viewState.showTransparentProgress(false)
                        val removeListMessage = (message as CartRemoveListMessage)
                        val cartProduct = removeListMessage.cartProducts ?: return@subscribe
                        cartProduct.forEach { cartProductInfo ->
                            val cartProductWrapper = findProduct(cartProductInfo.productVariantId)
                            if (cartProductWrapper != null) {
                                if (removeListMessage.success) {
                                    // On success, out-of-stock and QR-marked rows are dropped,
                                    // while other rows are only marked isDeleted and stay
                                    // restorable. A failed removal only resets the state.
                                    if (cartProductWrapper.outOfStock || cartProductWrapper.showQrMark) {
                                        cartList.remove(cartProductWrapper)
                                    } else {
                                        cartProductWrapper.isDeleted = true
                                    }
                                }
                                cartProductWrapper.state = State.DEFAULT
                            }
                        }
                        viewState.updateCartList(cartList)
                        checkAnyCartProcess()
                        updateNotifications()
                    }
                    CartEvent.ON_PRODUCT_LIST_ADD -> {
                        viewState.showTransparentProgress(false)
                        val addListMessage = (message as CartAddListMessage)
                        val cartProduct = addListMessage.cartProducts ?: return@subscribe
                        val listToShift = mutableListOf<CartProductWrapper>()
                        cartProduct.forEach { cartProductInfo ->
                            val cartProductWrapper = findProduct(cartProductInfo.productVariantId)
                            if (cartProductWrapper != null) {
                                if (addListMessage.success) {
                                    cartProductWrapper.trash = false
                                    cartProductWrapper.isDeleted = false
                                    cartProductWrapper.cartProduct = cartProductInfo
                                    listToShift.add(cartProductWrapper)
                                }
                                cartProductWrapper.state = State.DEFAULT
                            }
                        }
                        // Rows restored successfully move to the end of cartList in message order.
                        // For example, [A, B, C] with A and then C restored becomes [B, A, C].
                        listToShift.forEach {
                            cartList.remove(it)
                            cartList.add(it)
                        }
                        viewState.updateCartList(cartList)
                        updateTotal()
                        updateNotifications()
                    }
                    // Single-row selection result. A null product or an unknown variant id drops
                    // the message and leaves the row state as it was.
                    CartEvent.ON_SELECT -> {
                        val selectMessage = (message as CartSelectMessage)
                        val cartProductInfo = selectMessage.cartProduct ?: return@subscribe
                        val cartProductWrapper = findProduct(cartProductInfo.productVariantId) ?: return@subscribe
                        if (selectMessage.success) {
                            cartProductWrapper.cartProduct = cartProductInfo
                        }
                        cartProductWrapper.state = State.DEFAULT
                        viewState.updateCartList(cartList)
                        updateTotal()
                        updateNotifications()
                    }
                    CartEvent.ON_DESELECT -> {
                        val deselectMessage = (message as CartDeselectMessage)
                        val cartProductInfo = deselectMessage.cartProduct ?: return@subscribe
                        val cartProductWrapper = findProduct(cartProductInfo.productVariantId) ?: return@subscribe
                        if (deselectMessage.success) {
                            cartProductWrapper.cartProduct = cartProductInfo
                        }
                        cartProductWrapper.state = State.DEFAULT
                        viewState.updateCartList(cartList)
                        updateTotal()
                        updateNotifications()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Shared by the remove and update branches. It shows the in-cart progress while CartModel
     * reports any pending sync; otherwise it recalculates the totals.
     */
    private fun checkAnyCartProcess() {
        if (cartModel.checkAnySyncProcess()) {
            viewState.inCartProgress()
        } else {
            updateTotal()
        }
    }

    /**
     * Rebuilds cartList from CartModel.products with fresh wrappers, so row flags set earlier,
     * such as state or synchronizationError, are not carried over. Nothing happens without a
     * receipt address. An empty product list clears cartList and shows the empty screen without
     * calling updateTotal.
     */
    private fun updateProductList() {
        val address = cartModel.receiptAddress ?: return
        val products = cartModel.products
        if (products.isEmpty()) {
            cartList = mutableListOf()
            viewState.showEmptyResult()
        } else {
            val warehouse = cartModel.receiptAddress?.warehouse ?: false
            // A row gets the QR mark only when the receipt method is not FROM_STORE and the
            // product itself is QR-marked.
            val showQr = address.receiptMethod != ReceiptMethod.FROM_STORE.value
            cartList = products
                .map { cartProductInfo ->
                    val cartProductWrapper = CartProductWrapper(cartProductInfo)
                    cartProductWrapper.showQrMark = showQr && cartProductInfo.isQrMark
                    // At a warehouse address, a fake product with no stock becomes out of stock if
                    // it has no variants, or a variant-choice row if it has some. With stock, a
                    // zero price leads to the same split. Non-fake warehouse products are out of
                    // stock on zero price or zero stock. At other addresses every product is out
                    // of stock on zero stock or zero price, and a fake one that passes both checks
                    // gets a visible comment field. For example, a fake warehouse product with
                    // inStock 0 and variantCount 3 becomes a variant-choice row.
                    if (address.warehouse) {
                        if (cartProductInfo.isFake()) {
                            if (cartProductInfo.inStock == 0) {
                                if (cartProductInfo.variantCount == 0) {
                                    cartProductWrapper.outOfStock = true
                                } else {
                                    cartProductWrapper.isVariantChooseAvailable = true
                                }
                            } else {
                                if (cartProductInfo.variantCount == 0) {
                                    if (cartProductInfo.isPriceZeroOrBug()) {
                                        cartProductWrapper.outOfStock = true
                                    }
                                } else {
                                    if (cartProductInfo.isPriceZeroOrBug()) {
                                        cartProductWrapper.isVariantChooseAvailable = true
                                    }
                                }
                            }
                        } else {
                            if (cartProductInfo.isPriceZeroOrBug()) {
                                cartProductWrapper.outOfStock = true
                            } else if (cartProductInfo.inStock == 0) {
                                cartProductWrapper.outOfStock = true
                            }
                        }
                    } else {
                        if (cartProductInfo.isFake()) {
                            if (cartProductInfo.inStock == 0) {
                                cartProductWrapper.outOfStock = true
                            } else if (cartProductInfo.isPriceZeroOrBug()) {
                                cartProductWrapper.outOfStock = true
                            } else {
                                cartProductWrapper.isCommentVisible = true
                            }
                        } else {
                            if (cartProductInfo.inStock == 0) {
                                cartProductWrapper.outOfStock = true
                            } else if (cartProductInfo.isPriceZeroOrBug()) {
                                cartProductWrapper.outOfStock = true
                            }
                        }
                    }
                    // Only this rebuild path sets warhouse; wrappers made by
                    // createCartProductWrapper keep whatever CartProductWrapper starts with.
                    cartProductWrapper.warhouse = warehouse
                    return@map cartProductWrapper
                }
                .toMutableList()
            viewState.updateCartList(cartList)

            updateTotal()
        }
    }

    /**
     * Builds one wrapper for a product added through the bus, using the same classification as
     * updateProductList. A change to one of the two needs the same change in the other to keep
     * rows alike. A missing receipt address counts as a non-warehouse address without QR marks.
     */
    private fun createCartProductWrapper(element: CartProduct): CartProductWrapper {
        val warehouse = cartModel.receiptAddress?.warehouse ?: false
        val showQr = cartModel.receiptAddress?.let { it.receiptMethod != ReceiptMethod.FROM_STORE.value } ?: false
        val cartProductWrapper = CartProductWrapper(element)

        cartProductWrapper.showQrMark = showQr && element.isQrMark
        if (warehouse) {
            if (element.isFake()) {
                if (element.inStock == 0) {
                    if (element.variantCount == 0) {
                        cartProductWrapper.outOfStock = true
                    } else {
                        cartProductWrapper.isVariantChooseAvailable = true
                    }
                } else {
                    if (element.variantCount == 0) {
                        if (element.isPriceZeroOrBug()) {
                            cartProductWrapper.outOfStock = true
                        }
                    } else {
                        if (element.isPriceZeroOrBug()) {
                            cartProductWrapper.isVariantChooseAvailable = true
                        }
                    }
                }
            } else {
                if (element.isPriceZeroOrBug()) {
                    cartProductWrapper.outOfStock = true
                } else if (element.inStock == 0) {
                    cartProductWrapper.outOfStock = true
                }
            }
        } else {
            if (element.isFake()) {
                if (element.inStock == 0) {
                    cartProductWrapper.outOfStock = true
                } else if (element.isPriceZeroOrBug()) {
                    cartProductWrapper.outOfStock = true
                } else {
                    cartProductWrapper.isCommentVisible = true
                }
            } else {
                if (element.inStock == 0) {
                    cartProductWrapper.outOfStock = true
                } else if (element.isPriceZeroOrBug()) {
                    cartProductWrapper.outOfStock = true
                }
            }
        }
        return cartProductWrapper

    }

    /**
     * Returns the first row whose product has this variant id; rows with a null product never
     * match. If variant ids repeat, only the first such row is ever found.
     */
    private fun findProduct(productVariantId: Int): CartProductWrapper? {
        return cartList.firstOrNull { it.cartProduct?.productVariantId == productVariantId }
    }

    private fun findProductById(productId: Int): CartProductWrapper? {
        return cartList.firstOrNull { it.cartProduct?.productId == productId }
    }

    /**
     * Returns every row of the product, one per variant in the cart, for the favorite heart
     * updates.
     */
    private fun findProductsById(productId: Int): List<CartProductWrapper> {
        return cartList.filter { it.cartProduct?.productId == productId }
    }

    private fun findProducts(cartProductList: List<CartProduct>): List<CartProductWrapper> {
        return cartProductList.mapNotNull { findProduct(it.productVariantId) }
    }

    /**
     * Errors are shown only while onboarding is not on screen; otherwise they are dropped.
     */
    private fun showError(context: Context, t: Throwable?) {
        if (onboardingInteractor.isOnboardingShown().not()) {
            viewState.showError(ErrorHandlerV2.getHandleError(context, t).message)
        }
    }

    /**
     * If the product is adult and the user is not yet confirmed as 18 or older, the screen opens
     * only after confirmation. A negative answer leaves the screen as it is.
     */
    fun onProductClick(product: CartProduct) {
        if (product.isAdult && userAgeConfirmationModel.isUserAtLeast18Confirmed().not()) {
            setupConfirmAgeDialog(
                    action = { viewState.showProductScreen(product.productId) },
                    dialogVariant = "product"
            )
        } else {
            viewState.showProductScreen(product.productId)
        }
    }

    fun onOrderClick() {
        // Trashed rows are ignored, but deleted and unselected rows still count, so any such adult
        // row brings up the age dialog.
        val cartContainsAdultProduct = cartList
            .asSequence()
            .filter { it.trash.not() }
            .any { it.cartProduct?.isAdult ?: false }
        if (cartContainsAdultProduct && userAgeConfirmationModel.isUserAtLeast18Confirmed().not()) {
            setupConfirmAgeDialog(
                    action = { createOrder() },
                    dialogVariant = "order"
            )
        } else {
            createOrder()
        }
    }

    /**
     * Unlike createOrder, a guest gets nothing here.
     */
    fun onCheckoutCompleteProfile() {
        if (profileModel.isLogin()) {
            viewState.createAuthorizedOrder()
        }
    }

    private fun createOrder() {
        if (profileModel.isLogin()) {
            viewState.createAuthorizedOrder()
        } else {
            viewState.createUnauthorizedOrder()
        }
    }

    /**
     * Disposes every subscription the presenter holds, including a pending age-dialog wait and
     * menu request.
     */
    override fun onDestroy() {
        disposable?.dispose()
        openConfirmAgeDialogDisposable?.dispose()
        userAgeDisposable?.dispose()
        rxBusFavoriteDisposable?.dispose()
        emailConfirmedDisposable?.dispose()
        rxDifCostDisposable?.dispose()
        menuApiDisposable?.dispose()
    }

    /**
     * Requests one more unit than the confirmed count plus pending changes, as long as that stays
     * within inStock. For example, count 2, desiredCount 1 and inStock 4 sends 4 and raises
     * desiredCount to 2. The next tap would need 5 and is ignored.
     */
    fun onPlusClicked(wrapper: CartProductWrapper) {
        val entity = wrapper.cartProduct ?: return
        val count = entity.count + entity.desiredCount + 1
        if (entity.inStock >= count) {
            entity.desiredCount += 1
            cartModel.updateProductCount(entity, count)
            viewState.updateProduct(wrapper)
        }
    }

    /**
     * This button never takes a count below 1, because a target of 0 or less is ignored. Removal
     * goes through onTrashClicked or onAmountChange.
     */
    fun onMinusClicked(wrapper: CartProductWrapper) {
        val entity = wrapper.cartProduct ?: return
        val count = entity.count + entity.desiredCount - 1
        if (count <= 0) {
            return
        } else {
            entity.desiredCount -= 1
            cartModel.updateProductCount(entity, count)
            viewState.updateProduct(wrapper)
        }
    }

    /**
     * The row is marked REMOVE and passed to the view at once. Trash, state and totals are settled
     * when ON_PRODUCT_REMOVE arrives.
     */
    fun onTrashClicked(wrapper: CartProductWrapper) {
        val cartProduct = wrapper.cartProduct ?: return

        wrapper.state = State.REMOVE
        cartModel.removeProductFromCart(cartProduct)
        viewState.deleteProduct(wrapper)
    }

    /**
     * Restores a trashed row by adding the variant again with its previous count and comment.
     * ON_PRODUCT_ADD then matches the existing row by variant id.
     */
    fun onUndoClicked(wrapper: CartProductWrapper) {
        val cartProduct = wrapper.cartProduct ?: return

        wrapper.state = State.ADD
        cartModel.addVariantToCart(cartProduct.productId, cartProduct.productVariantId, cartProduct.count, cartProduct.comment)
        viewState.updateProduct(wrapper)
    }

    /**
     * An empty selection does nothing. Otherwise the transparent progress stays until the
     * ON_DESELECT_LIST branch hides it.
     */
    fun onDeselectAll(selectedList: List<CartProductWrapper>) {
        if (selectedList.isNotEmpty()) {
            viewState.showTransparentProgress(true)
            val cartProductInfoList = selectedList.mapNotNull { it.cartProduct }
            cartModel.setProductsNotSelected(cartProductInfoList)
        }
    }

    /**
     * Unlike the select and deselect actions, this shows the transparent progress even for an
     * empty list. Rows with a null product are left out of the request.
     */
    fun onRemoveAllSelected(selectedList: List<CartProductWrapper>) {
        viewState.showTransparentProgress(true)
        val cartProductInfoList = selectedList.mapNotNull { it.cartProduct }
        cartModel.removeProductsFromCart(cartProductInfoList)
    }

    fun onUndoAll(allTrashList: List<CartProductWrapper>) {
        viewState.showTransparentProgress(true)
        val cartProductInfoList = allTrashList.mapNotNull { it.cartProduct }
        cartModel.addProductsToCart(cartProductInfoList)
    }

    fun onSelectAll(notSelectedList: List<CartProductWrapper>) {
        if (notSelectedList.isNotEmpty()) {
            viewState.showTransparentProgress(true)
            val cartProductInfoList = notSelectedList.mapNotNull { it.cartProduct }
            cartModel.setProductsSelected(cartProductInfoList)
        }
    }

    /**
     * Makes the same model call as onRemoveAllSelected; the caller decides which rows count as
     * unavailable.
     */
    fun onRemoveAllUnavailable(unavailableList: List<CartProductWrapper>) {
        viewState.showTransparentProgress(true)
        val cartProductInfoList = unavailableList.mapNotNull { it.cartProduct }
        cartModel.removeProductsFromCart(cartProductInfoList)
    }

    /**
     * Toggles selection based on the current flag. The row shows LOADING until ON_SELECT or
     * ON_DESELECT resets it.
     */
    fun onCheckBoxClick(productWrapper: CartProductWrapper) {
        val cartProductInfo = productWrapper.cartProduct ?: return
        val isSelected = cartProductInfo.isSelected
        productWrapper.state = State.LOADING
        viewState.updateProduct(productWrapper)
        if (isSelected) {
            cartModel.setProductNotSelected(cartProductInfo)
        } else {
            cartModel.setProductSelected(cartProductInfo)
        }
    }

    /**
     * Recalculates the footer from selected rows that are not variant-choice, out of stock,
     * trashed, deleted or QR-marked. Each such row adds count times price to sum, its count to
     * totalCount, and count times variant weight to sumWeight. If it has a special price, it also
     * adds count times (price minus special price) to sumWithoutDiscount, which therefore holds
     * the discount amount. For example, price 100, special price 80 and count 2 add 200 to sum and
     * 40 to sumWithoutDiscount, so SpecPriceInfo shows total 160 and discount 40.
     */
    private fun updateTotal() {
        var sum = BigDecimal.ZERO
        var sumWithoutDiscount = BigDecimal.ZERO
        var totalCount = 0
        // True when a warehouse address has a selected, active, non-QR row still waiting for a
        // variant choice; it blocks ordering.
        val isMoreOne = cartModel.receiptAddress?.warehouse == true && cartList
            .any {
                it.cartProduct?.isSelected ?: false
                    && it.isVariantChooseAvailable
                    && !it.trash
                    && !it.isDeleted
                    && !it.showQrMark
            }
        var sumWeight = 0f

        cartList.asSequence().forEach {
            val cartProduct = it.cartProduct
            if ((!it.isVariantChooseAvailable
                    && !it.outOfStock
                    && !it.trash
                    && !it.isDeleted
                    && !it.showQrMark)
                && cartProduct != null
                && cartProduct.isSelected
            ) {
                // BigDecimal(cartProduct.price) reads the normalized text from the CartProduct
                // getter. That text must parse as a decimal, or this constructor throws.
                val cartProductPrice = BigDecimal.valueOf(cartProduct.count.toLong()).multiply(BigDecimal(cartProduct.price))
                sum = sum.add(cartProductPrice)
                totalCount += cartProduct.count
                // The special price goes through toString, so the Float is read as its decimal
                // text: 79.9f becomes 79.9, not its binary expansion.
                cartProduct.specialPrice?.price?.let { price ->
                    sumWithoutDiscount = sumWithoutDiscount.add(
                        cartProductPrice.subtract(BigDecimal(price.toString()).multiply(BigDecimal.valueOf(cartProduct.count.toLong())))
                    )
                }
                cartProduct.variant?.let { variant ->
                    sumWeight += (variant.weight * cartProduct.count)
                }

            }
        }

        sum.setScale(2, RoundingMode.HALF_EVEN)
        sumCart = sum
        weightCart = sumWeight

        sumWithoutDiscount.setScale(2, RoundingMode.HALF_EVEN)
        // SpecPriceInfo is sent only when the discount is positive; otherwise the view gets null.
        val specificPriceInformation = if (sumWithoutDiscount.compareTo(BigDecimal.ZERO) == 1) {
            SpecPriceInfo(
                total = sum.subtract(sumWithoutDiscount),
                discount = sumWithoutDiscount,
                isLogin = profileModel.isLogin()
            )
        } else {
            null
        }
        val isZeroSum = sum.compareTo(BigDecimal.ZERO) == 0
        // Logged-in users are checked against the amount net of discount (sum minus
        // sumWithoutDiscount), guests against the full sum. compareTo returns 1 above maxSum and
        // -1 below minSum, so a sum exactly at either limit passes.
        isExcess = if (profileModel.isLogin()) {
            sum.subtract(sumWithoutDiscount).compareTo(cartModel.maxSum) == 1
        } else {
            sum.compareTo(cartModel.maxSum) == 1
        }

        isShortfall = if (profileModel.isLogin()) {
            sum.subtract(sumWithoutDiscount).compareTo(cartModel.minSum) == -1
        } else {
            sum.compareTo(cartModel.minSum) == -1
        }

        // The weight limit, in kilograms, is chosen by deliveryServiceId. It is 25 for any other
        // id and when there is no address.
        val maxWeight = when (cartModel.receiptAddress?.deliveryServiceId) {
            2 -> 15
            5 -> 29
            8 -> 20
            else -> 25
        }.let {
            // Delivery to address always has a 29 kg limit, whatever the delivery service
            if (cartModel.receiptAddress?.receiptMethod == ReceiptMethod.TO_ADDRESS.value) 29 else it
        }
        // Store pickup is never over weight. Otherwise sumWeight is compared with the limit times
        // 1000, so with the default 25 a weight of 25000 or more, including exactly 25000, blocks
        // the order.
        val isOverMaxWeight = if (this.cartModel.receiptAddress?.receiptMethod == ReceiptMethod.FROM_STORE.value) false else sumWeight >= maxWeight * 1000

        val isRequiredComment = cartList
            .any {
                it.isCommentVisible
                    && !it.trash
                    && it.cartProduct?.comment.isNullOrBlank()
            }
        val isOutOfStock: Boolean = hasOutOfStockPosition()
        if (isExcess || isShortfall) {
        }

        // Footer entries are added in a fixed order, and each match overwrites indexFooterError,
        // so the last matching check wins: weight (2) over excess (0) over shortfall (1) over zero
        // sum (3) over variant choice (7). For example, an empty selection with a positive minSum
        // is both zero-sum and shortfall, so it reports 1.
        val notificationErrors = mutableListOf<FooterNotification>()
        var indexFooterError = -1
        if (isMoreOne) {
            val text = context.getString(R.string.choose_product_variant)
            notificationErrors.add(FooterNotification(isRed = true, text = text))
            indexFooterError = 7
        }
        if (isZeroSum) {
            val text = context.getString(R.string.cart_zero)
            notificationErrors.add(FooterNotification(isRed = false, text = text))
            indexFooterError = 3
        }
        if (isShortfall) {
            // difference is what is missing to reach minSum, measured the same way as isShortfall,
            // net of discount when logged in. For example, minSum 500 and a net sum of 420 give
            // 80.
            difference = if (profileModel.isLogin()) {
                cartModel.minSum.subtract(sum.subtract(sumWithoutDiscount))
            } else {
                cartModel.minSum.subtract(sum)
            }
            val text = String.format(
                context.getString(R.string.cart_less_min),
                PriceBigDecimalFormatter.format(cartModel.minSum),
                PriceBigDecimalFormatter.format(difference)
            )
            notificationErrors.add(FooterNotification(isRed = false, text = text))
            indexFooterError = 1
        }
        if (isExcess) {
            val text = String.format(context.getString(R.string.cart_exceeds_in_amount), PriceBigDecimalFormatter.format(cartModel.maxSum))
            notificationErrors.add(FooterNotification(isRed = true, text = text))
            indexFooterError = 0
        }
        if (isOverMaxWeight) {
            val text = "Вес заказа превышает ${PriceFormatter.fmt(maxWeight.toFloat())} кг. Сократите количество товара или оформите второй заказ"
            notificationErrors.add(FooterNotification(isRed = true, text = text))
            indexFooterError = 2
        }
        // Ordering is allowed only when none of the five blocking checks holds. Out-of-stock rows
        // and missing comments do not block it here.
        val isValidOrder = !(isExcess || isShortfall || isZeroSum || isMoreOne || isOverMaxWeight)

        viewState.updateTotal(
            total = sum,
            productCount = totalCount,
            notificationType = indexFooterError,
            notificationList = notificationErrors,
            orderEnable = isValidOrder,
            specPriceInfo = specificPriceInformation,
            difCostResponse = difCostResponse,
            isLogin = profileModel.isLogin()
        )
    }

    /**
     * A positive amount stores its difference from the confirmed count as desiredCount (count 3
     * and new amount 1 give -2). It then requests the new count, with no stock check and no view
     * redraw. Zero or less removes the row the same way onTrashClicked does.
     */
    fun onAmountChange(wrapper: CartProductWrapper, newAmount: Int) {
        val entity = wrapper.cartProduct ?: return
        if (newAmount > 0) {
            val desiredAmount = newAmount - entity.count
            entity.desiredCount = desiredAmount
            cartModel.updateProductCount(entity, newAmount)
        } else {
            wrapper.state = State.REMOVE
            cartModel.removeProductFromCart(entity)
            viewState.deleteProduct(wrapper)
        }
    }

    /**
     * commandType 6 refreshes the favorite flags for the whole cart. Types 1 and 2 select or
     * deselect the heart on every row with the given productId, so all variants of a product
     * change together. A null productId and any other command type are ignored.
     */
    private fun subscribeToFavoriteOperations() {
        rxBusFavoriteDisposable = RxFavoriteBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                when (message.commandType) {
                    6 -> updateFavorites()
                    1, 2 -> {
                        val productId = message.productId ?: return@subscribe
                        val argProductWrapperList = findProductsById(productId)
                        if (argProductWrapperList.isNotEmpty()) {
                            when (message.commandType) {
                                1 -> argProductWrapperList.forEach { viewState.selectHeart(it) }
                                2 -> argProductWrapperList.forEach { viewState.deselectHeart(it) }
                            }
                        }
                    }
                }
            }
    }

    private fun updateFavorites() {
        // A row with a null product triggers the non-local return, which leaves updateFavorites
        // entirely and skips both the lookup and the redraw.
        val cartProducts = cartList.map { it.cartProduct ?: return }
        favoritesModel.findFavoritesFromCart(cartProducts)
        viewState.notifyProductsChanged()
    }

    /**
     * Removing a favorite needs no age check. Only adding an adult product does, and only until
     * the user is confirmed.
     */
    fun onFavoriteClicked(productViewState: CartProductWrapper) {
        val cartProduct = productViewState.cartProduct ?: return
        if (cartProduct.isFavorite ?: false) {
            removeFromFavorites(productViewState)
        } else {
            if (cartProduct.isAdult ?: false && userAgeConfirmationModel.isUserAtLeast18Confirmed().not()) {
                setupConfirmAgeDialog(
                        action = { addToFavorites(productViewState) },
                        dialogVariant = "in_favorites_product"
                )
            } else {
                addToFavorites(productViewState)
            }
        }
    }

    private fun addToFavorites(productViewState: CartProductWrapper) {
        productViewState.cartProduct?.productId?.let { productId ->
            favoritesModel.addToFavorites(productId)
        }
    }

    /**
     * The comment is changed locally before the model call, so the field keeps the new text
     * whatever the sync result. That result arrives later as a WISHES update finish.
     */
    fun updateProductWishes(productViewState: CartProductWrapper, newWishes: String) {
        val cartProductInfo = productViewState.cartProduct ?: return
        cartProductInfo.comment = newWishes
        cartModel.updateProductWishes(cartProductInfo, newWishes)
    }

    /**
     * QR-marked rows count as unavailable alongside out-of-stock ones; trashed and deleted rows
     * are ignored.
     */
    private fun hasOutOfStockPosition(): Boolean {
        return cartList.any {
            ((it.outOfStock || it.showQrMark) && !it.trash && !it.isDeleted)
        }
    }

    private fun removeFromFavorites(productViewState: CartProductWrapper) {
        productViewState.cartProduct?.productId?.let { productId ->
            favoritesModel.removeFromFavorites(productId)
        }
    }

    /**
     * Shows the dialog picked by dialogVariant when the confirmation stream is subscribed, and
     * runs action only if it emits true. An unknown variant shows no dialog but still waits for
     * the answer.
     */
    private fun setupConfirmAgeDialog(action: () -> Unit, dialogVariant: String) {
        // Cancel a pending confirmation before starting a new one
        openConfirmAgeDialogDisposable?.dispose()
        openConfirmAgeDialogDisposable = userAgeConfirmationModel
                .takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    when (dialogVariant) {
                        "product" -> viewState.showUserAgeConfirmationDialogForProduct()
                        "order" -> viewState.showUserAgeConfirmationDialogForOrder()
                        "in_favorites_product" -> viewState.showUserAgeConfirmationDialogForFavorites()
                    }
                }
                .subscribeIgnoringException { isUserAgeConfirmed ->
                    if (isUserAgeConfirmed) {
                        action.invoke()
                    }
                }
    }
}
