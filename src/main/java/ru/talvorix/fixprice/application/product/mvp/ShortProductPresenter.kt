/*
 * Drives the short product card: on first attach it listens to cart messages and to the age flag,
 * then loads the product and pushes its images, variant properties and cart line to the view. The
 * fields product, variant and cartProduct are the shared state: showProduct sets all three,
 * property taps replace variant and cartProduct through VariantChoice and showVariant, and cart
 * bus messages replace cartProduct. Every path ends in showCartState, which redraws stock and
 * buttons from those fields. Cart changes are only requested from CartModel here, and their
 * outcome comes back through RxCartBus into subscribeToCart.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.synnapps.carouselview.ResourceType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartChangedFieldType
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * The short product card in a bottom sheet: the product from the "productId" argument, its
 * variant chosen by properties, and its cart line with the remaining stock.
 */
@InjectViewState
class ShortProductPresenter(
    private val context: Context,
    private val api: ProductApi,
    bundle: Bundle?,
    private val cartModel: CartModel,
    private val userAgeConfirmationInteractor: UserAgeConfirmationInteractor
) : RootPresenter<ShortProductView>() {

    /**
     * The value is -1 both when the bundle is null and when it lacks the key, and load sends that
     * id unchanged.
     */
    private val productId: Int = bundle?.getInt("productId", -1) ?: -1

    /**
     * Null until the first load succeeds; showVariant, showCartState and addProductInCart return
     * early while it is null.
     */
    private var product: Product? = null
    private var variant: ProductVariant? = null
    /**
     * Taken from CartModel for the product and variant ids in showVariant and replaced by cart bus
     * messages; null when no variant is chosen or the pair has no cart line.
     */
    private var cartProduct: CartProduct? = null
    private var images: List<String> = emptyList()

    private val choice = VariantChoice()

    private var loadDisposable: Disposable? = null
    private var textDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The cart subscription starts before the load, but its messages are ignored until product
        // is set, since no product id equals null.
        unsubscribeOnDestroy(subscribeToCart())
        presenterScope.launch {
            // Only a confirmed age (true) hides the censored block; false or null leave it as is.
            userAgeConfirmationInteractor.flowUserAge.collect { if (it == true) viewState.hideCensoredBlock() }
        }
        load()
    }

    fun refresh() {
        load()
    }

    private fun load() {
        viewState.showProgress(true)
        // Disposing the previous request first means a refresh during loading shows only the newer
        // response.
        loadDisposable?.dispose()
        loadDisposable = api.getProduct(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { viewState.showError(ErrorHandlerV2.getHandleError(context, it).message) },
                onSuccess = { showProduct(it) }
            )
        unsubscribeOnDestroy(loadDisposable!!)
    }

    private fun showProduct(product: Product) {
        this.product = product
        viewState.showProgress(false)
        viewState.showProductInfo(product)
        images = product.images.orEmpty().mapNotNull { it.src }
        // At least one page is shown: a product without images gets one page, which requestImage
        // fills with the empty image because position 0 is out of range.
        viewState.showProductImages(maxOf(images.size, 1))

        val titles = choice.build(product)
        if (choice.properties.isNotEmpty()) {
            choice.markProperties()
            viewState.showProperties(titles, choice.properties)
        }
        val variants = product.variants.orEmpty()
        // A variant is chosen up front only when there is exactly one or there are no properties
        // to choose by; e.g. three colour variants leave it null until the user picks, and zero
        // variants leave it null too.
        variant = if (variants.size == 1 || choice.properties.isEmpty()) variants.firstOrNull() else null
        showVariant()
    }

    fun onVariantPropertySelected(property: VariantProperty) {
        choice.select(property)
        viewState.updateFilters()
        variant = choice.matchingVariant()
        showVariant()
    }

    private fun showVariant() {
        val product = product ?: return
        val variant = variant
        if (variant != null) viewState.showProductVariant(variant, product.sku ?: "")
        else viewState.removeProductVariant()
        cartProduct = variant?.let { cartModel.getProduct(product.id, it.id) }
        showCartState()
    }

    /**
     * Stock comes from the most specific source present: the cart line's inStock, else the chosen
     * variant's count, else the sum over all variants; e.g. no variant chosen with counts 2 and 5
     * gives 7, and no product gives 0.
     */
    private fun inStock(): Int = cartProduct?.inStock ?: variant?.count ?: product?.variants.orEmpty().sumOf { it.count }

    private fun showCartState() {
        val product = product ?: return
        val line = cartProduct
        val stock = inStock()
        viewState.updateRemains(stock > 0, stock)
        if (line != null) {
            viewState.showInCartNavigation(product)
            viewState.updateProductCartInfo(line)
            // The plus button locks once the saved count plus the pending desiredCount reaches
            // stock; e.g. count 2, desired 1 and inStock 3 lock it.
            viewState.lockPlusButton(line.count + line.desiredCount >= line.inStock)
        } else {
            viewState.showSimpleNavigation(stock > 0)
        }
    }

    /**
     * Null counts as unconfirmed, and a product that is not adult, or not loaded yet, is never
     * censored.
     */
    private fun isCensored(): Boolean =
        product?.adult == true && userAgeConfirmationInteractor.flowUserAge.value != true

    fun getResourceType(position: Int, count: Int): ResourceType = ResourceType.IMAGE

    fun requestImage(position: Int, imageView: ImageView) {
        val url = images.getOrNull(position)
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

    /** A blurred image asks for the age; a confirmed age lifts the blur through flowUserAge. */
    fun onImageClick(position: Int, count: Int) {
        if (isCensored()) viewState.showUserAgeConfirmationDialogForCart()
    }

    fun addProductInCart() {
        val product = product ?: return
        // The age check comes before the variant check, so an unconfirmed user is asked for the
        // age even with nothing chosen.
        if (isCensored()) {
            viewState.showUserAgeConfirmationDialogForCart()
            return
        }
        val variant = variant
        if (variant == null) {
            viewState.noParameterSelected()
            return
        }
        viewState.showInCartProgress(true)
        cartModel.addProductToCart(product.id, variant.id, 1)
    }

    fun increaseProductCount() {
        val line = cartProduct ?: return
        // The new total counts the pending desiredCount too; e.g. count 2, desired 0, inStock 3
        // gives 3, which fits and locks plus, and a further tap gives 4 and changes nothing.
        val newCount = line.count + line.desiredCount + 1
        if (line.inStock >= newCount) {
            line.desiredCount++
            cartModel.updateProductCount(line, newCount)
            viewState.updateProductCartInfo(line)
        }
        viewState.lockPlusButton(line.count + line.desiredCount >= line.inStock)
    }

    fun reduceProductCount() {
        val line = cartProduct ?: return
        // e.g. count 1 and desired 0 give 0, which removes the whole line instead of lowering the
        // count; the outcome returns as ON_PRODUCT_REMOVE.
        val newCount = line.count + line.desiredCount - 1
        if (newCount <= 0) {
            viewState.showInCartProgress(true)
            cartModel.removeProductFromCart(line)
        } else {
            line.desiredCount--
            cartModel.updateProductCount(line, newCount)
            viewState.updateProductCartInfo(line)
            viewState.lockPlusButton(false)
        }
    }

    /** The amount typed by the user; 0 removes the line, more than the stock is cut to it. */
    fun subscribeToTextChanges(textChanges: Observable<CharSequence>) {
        textDisposable?.dispose()
        // skip(1) drops the first emission, so the text present when subscribing is not taken as
        // an edit; debounce waits until typing pauses for 700 ms and emits on the computation
        // scheduler, hence the switch to the main thread before the view is touched.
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
                        // e.g. inStock 5, count 2, typed 9: newAmount is 5, desiredCount becomes
                        // 3, the view is redrawn to show 5 instead of 9, and plus locks.
                        val newAmount = minOf(amount, line.inStock)
                        line.desiredCount = newAmount - line.count
                        cartModel.updateProductCount(line, newAmount)
                        if (newAmount != amount) viewState.updateProductCartInfo(line)
                        viewState.lockPlusButton(newAmount >= line.inStock)
                    }
                }
            }, onError = { })
    }

    fun dissmissFromTextChanges() {
        textDisposable?.dispose()
    }

    /**
     * The bus carries messages for every product, so each branch matches the message against
     * product by product id only, not by variant.
     */
    private fun subscribeToCart(): Disposable = RxCartBus.instance.commands
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { message ->
            when (message.event) {
                CartEvent.ON_PRODUCT_ADD -> {
                    // The event decides the message class; a message whose class does not fit its
                    // event throws ClassCastException here.
                    val add = message as CartAddMessage
                    if (add.productId != product?.id) return@subscribe
                    if (add.success) cartProduct = add.cartProduct else showCartError(add.throwable)
                    showCartState()
                }
                CartEvent.ON_PRODUCT_REMOVE -> {
                    val remove = message as CartRemoveMessage
                    if (remove.cartProduct.productId != product?.id) return@subscribe
                    if (remove.success) cartProduct = null else showCartError(remove.throwable)
                    showCartState()
                }
                CartEvent.ON_PRODUCT_UPDATE_START -> {
                    val update = message as CartUpdatedMessage
                    if (update.field == CartChangedFieldType.COUNT && update.cartProduct.productId == product?.id) {
                        viewState.onUpdateCountProgress(true)
                    }
                }
                CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
                    val update = message as CartUpdatedMessage
                    if (update.cartProduct.productId != product?.id || update.field != CartChangedFieldType.COUNT) return@subscribe
                    viewState.onUpdateCountProgress(false)
                    if (update.success) cartProduct = update.cartProduct else showCartError(update.throwable)
                    showCartState()
                }
                else -> {}
            }
        }

    private fun showCartError(throwable: Throwable?) {
        viewState.showCartErrorNotification(cartErrorMessage(context, throwable))
    }

    override fun onDestroy() {
        // The text subscription is not registered with unsubscribeOnDestroy, so it is disposed
        // here before the parent cleans up the rest.
        textDisposable?.dispose()
        super.onDestroy()
    }
}
