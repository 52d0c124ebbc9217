/*
 * Declares the contract a presenter uses to drive a product screen: loading and error state,
 * product data, variant properties and filters, image and video galleries, cart controls and stock
 * limits. Moxy reads the StateStrategyType annotations to decide how each call is kept for views
 * that attach later. ShortProductView$$State implements every method by turning the call into a
 * queued command.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty

/**
 * Methods without their own annotation use AddToEndSingleStrategy, so only the newest call of each
 * method stays queued and is replayed on attach.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ShortProductView : MvpView {

    fun showProgress(show: Boolean)
    /**
     * The null default lets a presenter show the error state with no text; that null is queued and
     * replayed like any message.
     */
    fun showError(msg: String? = null)
    fun showProductInfo(product: Product)
    fun showProperties(
        canonicalNames: Map<String, String>,
        wordValuesMap: Map<String, Set<VariantProperty>>
    )
    fun updateFilters()
    fun showProductImages(bannerCount: Int)
    fun showProductVariant(productVariant: ProductVariant, sku: String)
    fun removeProductVariant()

    /**
     * Skip calls are never queued, so the ImageView passed in is used only by views attached at
     * call time and is not held for replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateProductImage(url: String, view: ImageView, isCensored: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun updateVideo(video: String, playerView: YouTubePlayerView)

    @StateStrategyType(SkipStrategy::class)
    fun playbackPlayer(isFullScreen: Boolean)

    fun showInCartNavigation(product: Product)
    fun showSimpleNavigation(inStock: Boolean)
    fun showInCartProgress(isProgress: Boolean)
    fun updateProductCartInfo(cartProduct: CartProduct)
    fun onUpdateCountProgress(isProgress: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showCartErrorNotification(message: String)
    fun noParameterSelected()
    fun showToastError(msg: String)
    fun updateVisibilityProperty(categoryName: String, visibility: Boolean)
    fun showVariantImages(imageCount: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showEmptyImage(img: ImageView)
    /**
     * A caller that passes only isUpdate gets maxRemains 0.
     */
    fun updateRemains(isUpdate: Boolean, maxRemains: Int = 0)
    fun lockPlusButton(maxRemains: Boolean)

    fun clearAmountFocus()

    /**
     * One-execution: applied once and then removed, so a view that reattaches does not open the
     * video again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openYoutubeActivity(video: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideCensoredBlock()
}
