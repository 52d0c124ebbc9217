/*
 * Runs the full product card and the similar-products slider beneath it. On the first attach it
 * subscribes once to the cart, favourite, application, age and dif-cost streams and to the active
 * receipt address, then load fetches the product, address and favourites together. showProduct
 * picks the variant, showVariant finds its cart line, and showCartState turns line, stock and
 * receipt method into the buying controls, re-run on cart bus messages. Changes are only requested
 * through CartModel and FavoritesModel, and the card follows the bus answers.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.synnapps.carouselview.ResourceType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleProductItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.common.mvp.product.Brand
import ru.talvorix.fixprice.common.mvp.product.FAKE
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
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
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.deleteAllImageFiles
import ru.talvorix.fixprice.utils.saveImageInCache

/**
 * Fallback text for any cart or favourites failure that ErrorHandlerV2 does not mark as known.
 */
private const val CART_ERROR = "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."

/** The message of a failed cart request on a product card (full and short). */
internal fun cartErrorMessage(context: Context, throwable: Throwable?): String {
    val error = ErrorHandlerV2.getHandleError(context, throwable)
    // A known error shows its own message, or the fallback when that message is null; every other
    // error shows the fallback.
    return if (error.getKnownError()) error.message ?: CART_ERROR else CART_ERROR
}

/**
 * The product card: loads the product from the "productId" extra, lets the user pick a variant by
 * its properties, keeps the cart line, comment and favourite flag of the product in step with the
 * cart and favourite buses, and drives the similar-products slider below the card.
 */
@InjectViewState
class ProductPresenter(
    private val context: Context,
    private val api: ProductApi,
    bundleService: BundleService,
    private val cartModel: CartModel,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val receiptAddressDao: ReceiptAddressDao,
    private val favoritesModel: FavoritesModel,
    private val profileModel: ProfileModelV2,
    private val loyaltyModel: LoyaltyModel,
    private val difCostModel: DifCostModel
) : RootPresenter<ProductView>(), TitleProductItemClickListener {

    /**
     * -1 when the extra is missing or not an Int; load and the pickup chooser then use -1 as the
     * id.
     */
    private val productId: Int = bundleService["productId"] as? Int ?: -1
    /**
     * The variant the user came from. Its properties are preselected and its cart line goes to
     * CartModel when adding; -1 when the extra is missing.
     */
    private val previousVariantId: Int = bundleService["variantId"] as? Int ?: -1
    /**
     * True when the user came from the pickup ("fake") variant. Its properties are then not
     * preselected, and the flag goes to CartModel with every add from the card.
     */
    private val isPreviousValueFake: Boolean = bundleService["isFake"] as? Boolean ?: false

    private var product: Product? = null
    private var variant: ProductVariant? = null
    /**
     * Cart line of the shown variant, or null when it is not in the cart. showVariant and the cart
     * bus replace it, and the count handlers change its desiredCount in place before CartModel
     * answers.
     */
    private var cartProduct: CartProduct? = null
    /**
     * Set by load and by the active-address flow, whichever comes last. A null method or
     * NOT_DEFINED stops every add at the pickup chooser.
     */
    private var receiptAddress: ReceiptAddress? = null
    private var images: List<String> = emptyList()

    /**
     * Property groups and the user's selected values; showProduct rebuilds the groups on every
     * load before reading matchingVariant.
     */
    private val choice = VariantChoice()

    /**
     * Wrappers of the similar products as last loaded; bus handlers update them in place and
     * redraw the matching ones.
     */
    private var similarWrappers: List<ProductViewState> = emptyList()
    /**
     * Names of the image files saveImage wrote, deleted together in onDestroy.
     */
    private val cachedImageNames = hashSetOf<String>()

    private var loadDisposable: Disposable? = null
    private var textDisposable: Disposable? = null
    private var commentDisposable: Disposable? = null
    private var ageDialogDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, so these subscriptions keep updating the
        // presenter's fields even while no view is attached.
        unsubscribeOnDestroy(subscribeToCart())
        unsubscribeOnDestroy(subscribeToFavorites())
        unsubscribeOnDestroy(subscribeToApplicationCommands())
        // A confirmed age removes the censored block and redraws the slider, so its items are
        // drawn again under the new confirmation.
        unsubscribeOnDestroy(userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { confirmed ->
                if (confirmed) viewState.hideCensoredBlock()
                viewState.notifySimilarProductsChanged()
            }))
        unsubscribeOnDestroy(subscribeToDifCost())
        // A receipt method chosen on another screen opens the cart buttons here.
        presenterScope.launch {
            // Each new active address replaces the one load set. A null address becomes an empty
            // ReceiptAddress, whose method then decides the buying controls.
            receiptAddressDao.loadActiveReceiptAddress().collect {
                receiptAddress = it ?: ReceiptAddress()
                // Before the product has loaded this does nothing, because showCartState returns
                // without a product.
                showCartState()
            }
        }
        load()
    }

    fun refresh() {
        load()
    }

    private fun load() {
        viewState.showProgress(true)
        // A reload cancels a load still running, so an older answer cannot overwrite a newer one.
        loadDisposable?.dispose()
        val address = receiptAddressDao.loadActive().onErrorReturn { ReceiptAddress() }
        // Only the loading of the favourites list matters: its value is dropped from the zip, and
        // a failure still lets the product show.
        val favorites = favoritesModel.loadFavorites().map { true }.onErrorReturn { false }
        // The three requests run together, and only a product error reaches onError. findFavorites
        // runs after the favourites list has loaded and before showProduct reads product.favorite.
        // receiptAddress is set before showProduct, so the cart state uses this load's address.
        // Similar products and loyalty are requested only after a successful load.
        loadDisposable = Single.zip(api.getProduct(productId), address, favorites) { product, receiptAddress, _ ->
            favoritesModel.findFavorites(product)
            Pair(product, receiptAddress)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { viewState.showError(ErrorHandlerV2.getHandleError(context, it).message) },
                onSuccess = { (product, address) ->
                    receiptAddress = address
                    showProduct(product)
                    loadSimilar()
                    loadLoyalty()
                }
            )
        unsubscribeOnDestroy(loadDisposable!!)
    }

    private fun showProduct(product: Product) {
        this.product = product
        viewState.showProgress(false)
        viewState.showProductInfo(product)
        viewState.showSpecInfoBlock(product, profileModel.isLogin())
        if (product.favorite) viewState.selectHeart() else viewState.deselectHeart()

        // Images without src are dropped, so the slider count equals the usable URLs; a product
        // without images gives a count of 0.
        images = product.images.orEmpty().mapNotNull { it.src }
        viewState.showProductImages(images.size)

        val brandSrc = product.brand?.src
        if (brandSrc.isNullOrBlank()) viewState.showBrandGroup(false) else viewState.loadBrandSiteImg(brandSrc)

        buildProperties(product)
        val variants = product.variants.orEmpty()
        // buildProperties has just rebuilt the groups this reads. One variant, or no properties to
        // choose by, selects the first variant, or null if there are none. Otherwise the variant
        // follows the current selection through matchingVariant.
        variant = when {
            variants.size == 1 || choice.properties.isEmpty() -> variants.firstOrNull()
            else -> choice.matchingVariant()
        }
        showVariant()
    }

    /**
     * Groups the values of all variants by property alias. The variant the user came with is
     * preselected, unless it was the pickup ("fake") one.
     */
    private fun buildProperties(product: Product) {
        val titles = choice.build(product)
        if (choice.properties.isEmpty()) {
            viewState.hideProperties()
            return
        }
        if (!isPreviousValueFake) {
            // Values of the previous variant are copied into the selection by alias, except any
            // FAKE alias; an id not among the variants selects nothing.
            product.variants.orEmpty().firstOrNull { it.id == previousVariantId }?.properties
                ?.filter { it.alias != FAKE }?.forEach { choice.selected[it.alias] = it.value }
        }
        choice.markProperties()
        viewState.showProperties(titles, choice.properties)
    }

    fun onVariantPropertySelected(property: VariantProperty) {
        choice.select(property)
        viewState.updateFilters()
        // When nothing matches, the old variant details stay on screen and the cart line becomes
        // null. The stock shown is then the sum over all variants, and a tap on add asks for a
        // parameter.
        variant = choice.matchingVariant()
        showVariant()
    }

    private fun showVariant() {
        val product = product ?: return
        val variant = variant
        if (variant != null) viewState.showProductVariant(variant, product.sku ?: "", product.brand ?: Brand())
        // The line of this product and variant comes first. Failing that, the line stored under
        // variant id 0 is used, but only for a product without properties.
        cartProduct = variant?.let { cartModel.getProduct(product.id, it.id) }
            ?: cartModel.getProduct(product.id, 0)?.takeIf { choice.properties.isEmpty() }
        showCartState()
    }

    /**
     * The cart line's inStock comes first, then the variant's count, then the sum over all
     * variants; e.g. no line, no variant and counts 3 and 0 give 3.
     */
    private fun inStock(): Int = cartProduct?.inStock ?: variant?.count ?: product?.variants.orEmpty().sumOf { it.count }

    /** Shows how the product can be bought: receipt method first, then stock, then the cart line. */
    private fun showCartState() {
        val product = product ?: return
        val line = cartProduct
        val stock = inStock()
        viewState.showInStock(stock > 0)
        when {
            // Without a receipt method, neither stock nor an existing line is shown; the user is
            // asked to choose a method.
            receiptAddress?.method == null || receiptAddress?.method == ReceiptMethod.NOT_DEFINED -> {
                viewState.showUserWishBlock(false)
                viewState.necessaryChooseMethodReceivingOrder()
            }
            // Out of stock shows only when the stock is empty and there is no line; a line in the
            // cart stays editable at zero stock.
            stock <= 0 && line == null -> {
                viewState.showUserWishBlock(false)
                viewState.showOutOfStockText()
            }
            line != null -> {
                viewState.hideOutOfStock()
                viewState.showInCartNavigation(product)
                viewState.updateProductCartInfo(line)
                viewState.showUserWishBlock(true)
                viewState.setComment(line.comment ?: "")
                showLinePrice(line)
                // Plus is locked once the shown amount reaches the stock, e.g. count 2 and
                // desiredCount 1 against inStock 3.
                viewState.lockPlusButton(line.count + line.desiredCount >= line.inStock)
            }
            else -> {
                viewState.hideOutOfStock()
                viewState.showUserWishBlock(false)
                viewState.showSimpleNavigation()
            }
        }
    }

    private fun showLinePrice(line: CartProduct) {
        val amount = line.count + line.desiredCount
        // The total is the unit price times count plus desiredCount, and an unparsable price
        // counts as 0; e.g. "49.5" with amount 2 gives 99.0.
        val price = (line.price.toFloatOrNull() ?: 0f) * amount
        val special = line.specialPrice?.price
        // The special price is used only for a logged-in user, and the regular total is shown
        // beside it.
        if (special != null && profileModel.isLogin()) {
            viewState.changeSpecPrice(special.toFloat() * amount, price)
        } else {
            viewState.changePrice(price)
        }
    }

    /**
     * Only an adult product without a confirmed age is censored; before the product loads this is
     * false.
     */
    private fun isCensored(): Boolean =
        product?.adult == true && !userAgeConfirmationModel.isUserAtLeast18Confirmed()

    fun getResourceType(position: Int, count: Int): ResourceType = ResourceType.IMAGE

    fun requestImage(position: Int, imageView: ImageView) {
        val url = images.getOrNull(position)
        // A position past the list shows the empty image; otherwise the URL goes to the view with
        // the censored flag.
        if (url == null) viewState.showEmptyImage(imageView)
        else viewState.updateProductImage(url, imageView, isCensored())
    }

    /** The product model carries no video, so no page is a video. */
    fun requestVideo(position: Int, playerView: YouTubePlayerView) {}

    fun onSliderPageSelected(fromPosition: Int, toPosition: Int, count: Int) {
        viewState.playbackPlayer(false)
    }

    /** Variants carry no images of their own; their pages show the product's. */
    fun requestVariantImage(position: Int, imageView: ImageView) = requestImage(position, imageView)

    fun onImageClick(position: Int, count: Int) {
        if (images.isEmpty()) return
        // A censored product asks for the age first and then only lifts the censored block; the
        // pictures open on the next tap.
        if (isCensored()) {
            askAge({ viewState.hideCensoredBlock() }, viewState::showUserAgeConfirmationDialogForProduct)
        } else {
            viewState.openImageEnlarged(ArrayList(images), false)
        }
    }

    fun onVariantImageClick(position: Int, count: Int) = onImageClick(position, count)

    /** Keeps loaded images in the cache so the share sheet can attach the first one. */
    fun saveImage(url: String, drawable: Drawable?) {
        val name = url.fileName()
        // Saving runs on the computation scheduler. A drawable that is not a BitmapDrawable writes
        // nothing, yet its name is still recorded on completion, while a failed save is not
        // recorded.
        val disposable = Completable.fromRunnable {
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@fromRunnable
            saveImageInCache(context, bitmap, name)
        }.subscribeOn(Schedulers.computation())
            .subscribeBy(onComplete = { cachedImageNames.add(name) }, onError = { })
        unsubscribeOnDestroy(disposable)
    }

    /**
     * The file name is the last URL segment without its extension, e.g. ".../img/abc.jpg" gives
     * "abc".
     */
    private fun String.fileName(): String = substringAfterLast('/').substringBeforeLast('.')

    fun onShareBtnClick() {
        val product = product ?: return
        // The share gets the name saveImage uses for the first image, or an empty string when
        // there are no images; whether that file exists depends on that image having been saved.
        viewState.onProductShare(product, images.firstOrNull()?.fileName() ?: "")
    }

    private fun pickupAvailable(): Boolean =
        receiptAddress?.method?.let { it != ReceiptMethod.NOT_DEFINED } ?: false

    fun addProductInCart() {
        val product = product ?: return
        if (isCensored()) {
            // After the age is confirmed the whole method runs again, so the pickup and variant
            // checks still apply.
            askAge({ addProductInCart() }, viewState::showUserAgeConfirmationDialogForCart)
            return
        }
        if (!pickupAvailable()) {
            viewState.openChoosePickupActivity(product.id.toString())
            return
        }
        val variant = variant
        if (variant == null) {
            viewState.noParameterSelected()
            return
        }
        // The line itself is set only when the cart bus reports ON_PRODUCT_ADD for this product.
        viewState.showInCartProgress(true)
        val previous = cartModel.getCartProductFromProductVariantId(previousVariantId)
        cartModel.addProductToCart(product.id, variant.id, 1, previous, isPreviousValueFake)
    }

    fun increaseProductCount() {
        val line = cartProduct ?: return
        // The shown amount is count plus the pending desiredCount; e.g. count 2, desiredCount 1
        // and inStock 4 allow 4, while inStock 3 shows the limit notice.
        val newCount = line.count + line.desiredCount + 1
        if (line.inStock >= newCount) {
            line.desiredCount++
            cartModel.updateProductCount(line, newCount)
            viewState.updateProductCartInfo(line)
            showLinePrice(line)
        } else {
            viewState.showMaxProductsCountNotification()
        }
    }

    fun reduceProductCount() {
        val line = cartProduct ?: return
        val newCount = line.count + line.desiredCount - 1
        // Going down to 0 removes the whole line; the card clears it when the remove message
        // arrives.
        if (newCount <= 0) {
            viewState.showInCartProgress(true)
            cartModel.removeProductFromCart(line)
        } else {
            line.desiredCount--
            cartModel.updateProductCount(line, newCount)
            viewState.updateProductCartInfo(line)
            showLinePrice(line)
        }
    }

    /** The amount typed by the user; 0 removes the line, more than the stock is cut to it. */
    fun subscribeToTextChanges(textChanges: Observable<CharSequence>) {
        textDisposable?.dispose()
        // The first text is skipped, typing is debounced by 700 ms, and an empty field changes
        // nothing. Text that is not an Int, such as "1a" or a number beyond Int range, is ignored,
        // and the amount already shown sends no request.
        textDisposable = textChanges.skip(1)
            .debounce(700, TimeUnit.MILLISECONDS)
            .map { it.toString().trim() }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { text ->
                val line = cartProduct ?: return@subscribeBy
                val amount = text.toIntOrNull() ?: return@subscribeBy
                when {
                    amount == line.count + line.desiredCount -> Unit
                    amount <= 0 -> {
                        viewState.clearAmountFocus()
                        viewState.showInCartProgress(true)
                        cartModel.removeProductFromCart(line)
                    }
                    else -> {
                        // An amount over the stock is cut to it: typing 10 with inStock 6 and
                        // count 2 sets desiredCount 4, requests 6 and refreshes the field that
                        // still shows 10.
                        val newAmount = if (amount > line.inStock) {
                            viewState.showMaxProductsCountNotification()
                            line.inStock
                        } else amount
                        line.desiredCount = newAmount - line.count
                        cartModel.updateProductCount(line, newAmount)
                        if (newAmount != amount) viewState.updateProductCartInfo(line)
                    }
                }
            }, onError = { })
    }

    fun dissmissFromTextChanges() {
        textDisposable?.dispose()
    }

    /** The user's wish for the cart line is sent once typing pauses. */
    fun commentSubscribe(textChanges: Observable<CharSequence>) {
        commentDisposable?.dispose()
        // Typing is debounced by 700 ms and a repeat of the last text is dropped. A wish equal to
        // the line's comment, with null counting as empty, is not sent.
        commentDisposable = textChanges.skip(1)
            .debounce(700, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { comment ->
                val line = cartProduct ?: return@subscribeBy
                if (comment != (line.comment ?: "")) cartModel.updateProductWishes(line, comment)
            }, onError = { })
    }

    fun dissmissFromComment() {
        commentDisposable?.dispose()
    }

    fun onHeartBtnClick() {
        val product = product ?: return
        // Removing needs no age check, while adding a censored product waits for the confirmation.
        // The heart changes only when the favourite bus reports the result.
        when {
            product.favorite -> favoritesModel.removeFromFavorites(product.id)
            isCensored() -> askAge({ favoritesModel.addToFavorites(product.id) },
                viewState::showUserAgeConfirmationDialogForFavorites)
            else -> favoritesModel.addToFavorites(product.id)
        }
    }

    fun openChoosePickupActivity() {
        viewState.openChoosePickupActivity(productId.toString())
    }

    fun openInStockActivity() {
        product?.sku?.let { viewState.openInStockActivity(it) }
    }

    fun onBrandClicked() {
        val brand = product?.brand ?: return
        val id = brand.id ?: return
        viewState.openCatalogPage(id.toLong(), brand.title ?: "")
    }

    /** The brand carries no site of its own, so its logo leads to its catalogue page. */
    fun onLogoBrandClicked() {
        onBrandClicked()
    }

    fun onBrandSiteClick() {
        onBrandClicked()
    }

    /** Runs action once the user confirms being 18 or older in the dialog that showDialog opens. */
    private fun askAge(action: () -> Unit, showDialog: () -> Unit) {
        ageDialogDisposable?.dispose()
        // Disposing the previous wait first means only the latest action runs after a
        // confirmation. showDialog runs on subscribe, and a false answer leaves the action undone.
        ageDialogDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showDialog() }
            .subscribeIgnoringException { if (it) action() }
    }

    /**
     * No action hides the block, and an action without a condition shows the free title. A
     * condition with discount 0 shows the amount still missing from delta, and any other condition
     * shows delta and its discount. The action's conditions go to the block whenever the action
     * has them.
     */
    private fun subscribeToDifCost(): Disposable = difCostModel.difCost
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { difCost ->
            val action = difCost.action
            val condition = difCost.condition
            when {
                action == null -> viewState.showDifCostBlock(false)
                condition == null -> {
                    viewState.setFreeTitleDifCost()
                    viewState.showDifCostBlock(true)
                }
                condition.discount == 0f -> {
                    viewState.setBeforeFreeTitleDifCost(PriceFormatter.fmt(difCost.delta))
                    viewState.showDifCostBlock(true)
                }
                else -> {
                    viewState.setTitleDifCost(PriceFormatter.fmt(difCost.delta), PriceFormatter.fmt(condition.discount))
                    viewState.showDifCostBlock(true)
                }
            }
            action?.conditions?.let { viewState.setActionDataDifCostBlock(it.toMutableList()) }
        }, onError = { })

    private fun loadLoyalty() {
        unsubscribeOnDestroy(loyaltyModel.sourceLoyalty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { if (it) viewState.showLoyaltyInfo() }, onError = { }))
    }

    /**
     * Each reload here also re-requests similar products and loyalty, as every successful load
     * does.
     */
    private fun subscribeToApplicationCommands(): Disposable = RxApplicationBus.instance.commands
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { command ->
            // A login, logout or a new receipt address changes prices, cart and availability.
            if (command == 0 || command == 1 || command == 2) load()
        })

    private fun subscribeToFavorites(): Disposable = RxFavoriteBus.instance.commands
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { message ->
            when (message.commandType) {
                // Type 1 marks the product as favourite and 2 unmarks it, for the card and for
                // every similar product with that id.
                1, 2 -> {
                    val isFavorite = message.commandType == 1
                    if (message.productId == product?.id) {
                        product?.favorite = isFavorite
                        if (isFavorite) viewState.selectHeart() else viewState.deselectHeart()
                    }
                    similarWrappers.filter { it.product.id == message.productId }.forEach {
                        it.product.isFavorite = isFavorite
                        viewState.updateSimilarProduct(it)
                    }
                }
                5 -> viewState.showFavoritesError(message.errorMessage?.message ?: CART_ERROR)
                // Type 6 re-applies the favourites list to the card and all similar products and
                // redraws the slider; the heart is not redrawn here.
                6 -> {
                    product?.let { favoritesModel.findFavorites(it) }
                    favoritesModel.findFavorites(similarWrappers.map { it.product })
                    viewState.notifySimilarProductsChanged()
                }
            }
        }

    private fun subscribeToCart(): Disposable = RxCartBus.instance.commands
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { message ->
            when (message.event) {
                CartEvent.ON_PRODUCT_ADD -> {
                    // The card reacts only to adds of its own product, while similar products are
                    // checked on every add.
                    val add = message as CartAddMessage
                    if (add.productId == product?.id) {
                        // A failed add keeps the old line and shows the error; showCartState runs
                        // either way.
                        if (add.success) cartProduct = add.cartProduct
                        else showCartError(add.throwable)
                        showCartState()
                    }
                    onSimilarAdded(add)
                }
                CartEvent.ON_PRODUCT_REMOVE -> {
                    val remove = message as CartRemoveMessage
                    if (remove.cartProduct.productId == product?.id) {
                        if (remove.success) {
                            cartProduct = null
                            viewState.setComment("")
                        } else showCartError(remove.throwable)
                        showCartState()
                    }
                    similarWrappers.filter { it.product.id == remove.cartProduct.productId }.forEach {
                        if (remove.success) it.cartProduct = null
                        // Similar products go back to DEFAULT even after a failed remove; only a
                        // success drops their line.
                        it.state = State.DEFAULT
                        viewState.updateSimilarProduct(it)
                    }
                }
                CartEvent.ON_PRODUCT_UPDATE_START -> {
                    val update = message as CartUpdatedMessage
                    if (update.field == CartChangedFieldType.COUNT && update.cartProduct.productId == product?.id) {
                        viewState.onUpdateCountProgress(true)
                    }
                }
                CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                    val update = message as CartUpdatedMessage
                    if (update.cartProduct.productId == product?.id) {
                        if (update.field == CartChangedFieldType.COUNT) viewState.onUpdateCountProgress(false)
                        if (update.success) {
                            cartProduct = update.cartProduct
                            // Only a count update redraws the cart block, since a redraw would
                            // also put the wish back into the field being typed in.
                            if (update.field == CartChangedFieldType.COUNT) showCartState()
                        } else {
                            showCartError(update.throwable)
                        }
                    }
                    similarWrappers.filter { it.product.id == update.cartProduct.productId }.forEach {
                        if (update.success) it.cartProduct = update.cartProduct
                        it.state = State.DEFAULT
                        viewState.updateSimilarProduct(it)
                    }
                }
                CartEvent.ON_CART_UPDATE_END,
                CartEvent.ON_PRODUCT_LIST_ADD,
                CartEvent.ON_PRODUCT_LIST_REMOVE -> if (message.success) {
                    // After a whole-cart or list change, the line is looked up again for the
                    // current variant; with no variant it becomes null.
                    product?.let { p -> cartProduct = variant?.let { cartModel.getProduct(p.id, it.id) } }
                    showCartState()
                    onSimilarRefreshed()
                }
                else -> {}
            }
        }

    private fun showCartError(throwable: Throwable?) {
        viewState.showCartErrorNotification(cartErrorMessage(context, throwable))
    }

    // region similar products

    private fun loadSimilar() {
        // Similar products are requested by this card's id. They get the card's receipt address
        // and favourite flags off the main thread and are then wrapped with their cart lines; a
        // failure shows an empty slider.
        unsubscribeOnDestroy(api.getSimilarProduct(Products(listOf(productId)))
            .subscribeOn(Schedulers.io())
            .map { products ->
                products.forEach { it.receiptAddress = receiptAddress }
                favoritesModel.findFavorites(products)
                products
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { viewState.updateSimilarList(emptyList()) }, onSuccess = { products ->
                similarWrappers = CartHelper.instance.identifyProductInCart_2(products.toMutableList())
                viewState.updateSimilarList(similarWrappers)
            }))
    }

    private fun onSimilarAdded(add: CartAddMessage) {
        // Every matching wrapper goes back to DEFAULT; only a successful add gives it the new line
        // and refreshes all wrappers from the cart.
        similarWrappers.filter { it.product.id == add.productId }.forEach {
            if (add.success) {
                it.cartProduct = add.cartProduct
                onSimilarRefreshed()
            }
            it.state = State.DEFAULT
            viewState.updateSimilarProduct(it)
        }
    }

    private fun onSimilarRefreshed() {
        // The wrappers are passed as a new list, so similarWrappers is not replaced; the slider is
        // then redrawn in full.
        CartHelper.instance.identifyProductInCart(similarWrappers.toMutableList())
        viewState.notifySimilarProductsChanged()
    }

    private fun openSimilar(productViewState: ProductViewState) {
        // An adult product for an unconfirmed user opens only after the age is confirmed.
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            askAge({ viewState.openProduct(productViewState) }, viewState::showUserAgeConfirmationDialogForProduct)
        } else {
            viewState.openProduct(productViewState)
        }
    }

    override fun addProductInCart(productViewState: ProductViewState) {
        // The checks run inside add, so a confirmed age passes through them too. Without a receipt
        // method the pickup chooser opens, and a product with variant properties opens its card to
        // pick one. Otherwise one unit of its variantId is added, and the ADD state shows until
        // the bus answers.
        val add = {
            if (!pickupAvailable()) {
                viewState.openChoosePickupActivity(productViewState.product.id.toString())
            } else if (productViewState.product.variantProperties) {
                viewState.openProduct(productViewState)
            } else {
                productViewState.state = State.ADD
                viewState.updateSimilarProduct(productViewState)
                cartModel.addProductToCart(productViewState.product.id, productViewState.product.variantId, 1)
            }
        }
        if (productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            askAge(add, viewState::showUserAgeConfirmationDialogForCart)
        } else add()
    }

    override fun increaseProductCount(productViewState: ProductViewState) {
        // A wrapper not yet in the cart opens its card instead of changing a count.
        val line = productViewState.cartProduct ?: return openSimilar(productViewState)
        val newCount = line.count + line.desiredCount + 1
        if (line.inStock >= newCount) {
            line.desiredCount++
            cartModel.updateProductCount(line, newCount)
            viewState.updateSimilarProduct(productViewState)
        } else {
            viewState.showMaxProductsCountNotification()
        }
    }

    override fun reduceProductCount(productViewState: ProductViewState) {
        val line = productViewState.cartProduct ?: return openSimilar(productViewState)
        val newCount = line.count + line.desiredCount - 1
        // Reaching 0 removes the line and shows REMOVE until the bus answers; the wrapper is
        // redrawn either way.
        if (newCount <= 0) {
            cartModel.removeProductFromCart(line)
            productViewState.state = State.REMOVE
        } else {
            line.desiredCount--
            cartModel.updateProductCount(line, newCount)
        }
        viewState.updateSimilarProduct(productViewState)
    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) = reduceProductCount(productViewState)

    override fun onPlusButtonClicked(productViewState: ProductViewState) = increaseProductCount(productViewState)

    override fun onProductClicked(productViewState: ProductViewState) = openSimilar(productViewState)

    override fun onCommonButtonClicked(productViewState: ProductViewState) = openSimilar(productViewState)

    override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
        val id = productViewState.product.id
        when {
            productViewState.product.isFavorite -> favoritesModel.removeFromFavorites(id)
            productViewState.product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed() ->
                askAge({ favoritesModel.addToFavorites(id) }, viewState::showUserAgeConfirmationDialogForFavorites)
            else -> favoritesModel.addToFavorites(id)
        }
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        val line = productViewState.cartProduct ?: return openSimilar(productViewState)
        cartModel.removeProductFromCart(line)
        productViewState.state = State.REMOVE
        viewState.updateSimilarProduct(productViewState)
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        val line = productViewState.cartProduct ?: return
        // The amount is sent as given, and desiredCount becomes its difference from count, e.g. 5
        // with count 2 gives 3.
        line.desiredCount = newAmount - line.count
        cartModel.updateProductCount(line, newAmount)
    }

    // endregion

    override fun onDestroy() {
        // The streams held in fields are disposed here, and the image files saveImage recorded are
        // deleted by name.
        textDisposable?.dispose()
        commentDisposable?.dispose()
        ageDialogDisposable?.dispose()
        deleteAllImageFiles(context, cachedImageNames)
        super.onDestroy()
    }
}
