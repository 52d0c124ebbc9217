/*
 * Presenter for the favourites screen. It renders what FavoriteProductListModel publishes on
 * productSource, wrapping each product with its cart state through CartHelper. It forwards search
 * text, cart actions and heart taps to the models. Cart changes update the wrapper and redraw the
 * item right away. The two subscriptions made in onFirstViewAttach are released through
 * unsubscribeOnDestroy, while the search and pickup subscriptions are disposed by hand.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import android.content.Context
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2

private const val CHOOSE_PRODUCT = "choose_product"
private const val IN_CART_PRODUCT = "in_cart_product"

/**
 * The user's favourite products with their cart state; products can be searched, put in the cart,
 * counted up and down, and removed from the favourites.
 */
@InjectViewState
class FavoriteProductListPresenter(
    private val context: Context,
    private val productListModel: FavoriteProductListModel,
    private val cartModel: CartModel,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val room: FixPriceDataBase,
    private val favoritesModel: FavoritesModel
) : RootPresenter<FavoriteProductListView>() {

    /**
     * These are the same wrapper objects handed to swapItems, so the in-place updates from the
     * cart bus reach the shown items.
     */
    private var products: List<FavoriteProductViewState> = emptyList()
    private var searchDisposable: Disposable? = null
    private var pickupDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The progress indicator stays on until the first notification arrives, whether it is a
        // list or an error.
        viewState.showProgress(true)
        unsubscribeOnDestroy(productListModel.productSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notification ->
                viewState.showProgress(false)
                if (notification.isOnError) {
                    // On error the previously shown products and the empty block are left as they
                    // were.
                    viewState.showError(ErrorHandlerV2.getHandleError(context, notification.error).message.orEmpty())
                    return@subscribeBy
                }
                products = notification.value.orEmpty().map { CartHelper.instance.identifyProductInCart(it) }
                if (products.isEmpty()) viewState.showEmptyBlock() else viewState.hideEmptyBlock()
                viewState.swapItems(products)
            }))
        // Any cart change may change the cart state of a listed product.
        unsubscribeOnDestroy(RxCartBus.getInstance().getCommands()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                products.forEach { product ->
                    product.state = State.DEFAULT
                    // The state is reset to DEFAULT first so that an ADD or REMOVE mark from an
                    // earlier tap does not survive recomputation. The return value is not used;
                    // only the change to the wrapper counts.
                    CartHelper.instance.identifyProductInCart(product)
                }
                viewState.notifyProductChanged()
            }, onError = {}))
    }

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // A new call replaces the previous subscription, so only one search stream drives the
        // model.
        searchDisposable?.dispose()
        // skip(1) drops the text the field already holds, so subscribing does not rerun a query.
        // Each change updates the clear button, but the query runs only after 500 ms without
        // typing, is trimmed, and runs only if it differs from the last one. E.g. pausing after
        // "tea " runs "tea", and a later trailing space runs nothing. debounce emits off the main
        // thread, hence observeOn before the model is called.
        searchDisposable = searchObservable
            .skip(1)
            .doOnNext { viewState.updateCleanButton() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it.isEmpty()) productListModel.getFromCacheOrLoad() else productListModel.findProducts(it)
            }, onError = {})
    }

    fun dismissSubscribe() {
        searchDisposable?.dispose()
    }

    fun reloadAll() {
        productListModel.reload()
    }

    fun tryAgain() {
        viewState.showProgress(true)
        // Unlike reloadAll, this reloads the product list only, without refreshing favourites or
        // the cart.
        productListModel.update()
    }

    fun onProductClicked(productViewState: FavoriteProductViewState) = openProduct(productViewState)

    fun onFullCartBtnClicked(productViewState: FavoriteProductViewState) = openProduct(productViewState)

    private fun openProduct(productViewState: FavoriteProductViewState) {
        // Adult products open only after the user's age is confirmed; otherwise the age dialog is
        // shown.
        if (isAdultNotConfirmed(productViewState)) viewState.showUserAgeConfirmationDialogForProduct()
        else viewState.openProduct(productViewState.product.id)
    }

    private fun isAdultNotConfirmed(productViewState: FavoriteProductViewState) =
        productViewState.product.isAdult() && !userAgeConfirmationModel.isUserAtLeast18Confirmed()

    /**
     * Putting a product in the cart needs an age check for adult goods and a chosen way to get the
     * order; a product with variants is put in the cart from its card.
     */
    fun onAddInCartClick(productViewState: FavoriteProductViewState) {
        if (isAdultNotConfirmed(productViewState)) {
            viewState.showUserAgeConfirmationDialogForCart()
            return
        }
        pickupDisposable?.dispose()
        // Any active receipt address that loads lets the product go into the cart. A failed lookup
        // sends the user to choose a pickup option first.
        pickupDisposable = room.receiptAddressDao().loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val product = productViewState.product
                    if (product.variantProperties) {
                        viewState.openProduct(product.id)
                    } else {
                        // One unit is added, and the wrapper is marked ADD and redrawn without
                        // waiting for the cart bus.
                        cartModel.addProductToCart(product.id, product.variantId, 1)
                        productViewState.state = State.ADD
                        viewState.updateProduct(productViewState)
                    }
                },
                onError = { viewState.openChoosePickupActivity(productViewState.product.id) }
            )
    }

    fun increaseProductCount(productViewState: FavoriteProductViewState) {
        // With no cart product there is nothing to count, so the tap opens the product, or the age
        // dialog, instead.
        val cartProduct = productViewState.cartProduct ?: return openProduct(productViewState)
        // The requested total is the cart count plus the pending desiredCount plus one. E.g. count
        // 2, desiredCount 1 and inStock 3 give 4 > 3, so the limit notice is shown and nothing
        // changes.
        val desiredCount = cartProduct.count + cartProduct.desiredCount + 1
        if (cartProduct.inStock >= desiredCount) {
            cartProduct.desiredCount = cartProduct.desiredCount + 1
            cartModel.updateProductCount(cartProduct, desiredCount)
            viewState.updateProduct(productViewState)
        } else {
            viewState.showMaxProductsCountNotification()
        }
    }

    fun reduceProductCount(productViewState: FavoriteProductViewState) {
        val cartProduct = productViewState.cartProduct ?: return openProduct(productViewState)
        // E.g. count 1 and desiredCount 0 give 0, so the product is removed from the cart rather
        // than set to zero.
        val desiredCount = cartProduct.count + cartProduct.desiredCount - 1
        if (desiredCount <= 0) {
            cartModel.removeProductFromCart(cartProduct)
            productViewState.state = State.REMOVE
        } else {
            cartProduct.desiredCount = cartProduct.desiredCount - 1
            cartModel.updateProductCount(cartProduct, desiredCount)
        }
        viewState.updateProduct(productViewState)
    }

    fun onAmountChange(productViewState: FavoriteProductViewState, newAmount: Int) {
        val cartProduct = productViewState.cartProduct ?: return
        // desiredCount is set so that count plus desiredCount equals the new amount; e.g. count 2
        // and newAmount 5 give 3. No stock check or redraw happens here.
        cartProduct.desiredCount = newAmount - cartProduct.count
        cartModel.updateProductCount(cartProduct, newAmount)
    }

    fun onDeleteProductFromCart(productViewState: FavoriteProductViewState) {
        val cartProduct = productViewState.cartProduct ?: return openProduct(productViewState)
        cartModel.removeProductFromCart(cartProduct)
        productViewState.state = State.REMOVE
        viewState.updateProduct(productViewState)
    }

    fun onHeartClicked(productViewState: FavoriteProductViewState) {
        val product = productViewState.product
        // The local flag and heart are switched straight after the call to FavoritesModel, without
        // checking any result.
        if (product.isFavorite) {
            favoritesModel.removeFromFavorites(product.id)
            product.isFavorite = false
            viewState.deselectHeart(productViewState)
        } else {
            favoritesModel.addToFavorites(product.id)
            product.isFavorite = true
            viewState.selectHeart(productViewState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These two are not registered with unsubscribeOnDestroy, so they must be disposed here.
        searchDisposable?.dispose()
        pickupDisposable?.dispose()
    }
}
