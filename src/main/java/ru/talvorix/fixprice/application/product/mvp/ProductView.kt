/*
 * Declares the operations of the product screen that a Moxy presenter drives, and sets for each
 * one how ProductView$$State queues the call for replay. The interface-level
 * AddToEndSingleStrategy applies to every method without its own annotation and keeps only the
 * latest call per method. SkipStrategy methods are never queued, AddToEndStrategy keeps every
 * call, and OneExecutionStateStrategy runs a call once and then drops it.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.product.Brand
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProductView : MvpView
{
    fun showProgress(show: Boolean)

    // Callers may omit message. The null default is then stored and replayed like any other value.
    fun showError(message: String? = null)

    fun showProductInfo(product: Product)

    fun showLoyaltyInfo()

    fun showProperties(titles: MutableMap<String, String>, properties: MutableMap<String, MutableSet<VariantProperty>>)

    fun hideProperties()

    fun necessaryChooseMethodReceivingOrder()

    fun showForbiddenProduct()

    fun updateFilters()

    fun showProductImages(bannerCount: Int)

    fun showProductVariant(productVariant: ProductVariant, sku: String, brand: Brand)

    // Methods that take an ImageView or YouTubePlayerView are skipped, so no view object stays in
    // the replay queue after the call.
    @StateStrategyType(SkipStrategy::class)
    fun updateProductImage(get: String, img: ImageView, isCensored: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun updateVideo(videoUrl: String, youTubeThumbnailView: YouTubePlayerView)

    fun showInCartNavigation(product: Product)

    @StateStrategyType(SkipStrategy::class)
    fun playbackPlayer(flag: Boolean)

    fun showSimpleNavigation()

    fun showInCartProgress(flag: Boolean)

    fun updateProductCartInfo(cartProduct: CartProduct)

    fun showForbiddenAndOutOfStockText()

    fun onUpdateCountProgress(flag: Boolean)

    fun showToastError(msg: String)

    fun noParameterSelected()

    // selectHeart and deselectHeart keep every call, so the replayed sequence ends with whichever
    // of the two was called last.
    @StateStrategyType(AddToEndStrategy::class)
    fun selectHeart()

    @StateStrategyType(AddToEndStrategy::class)
    fun deselectHeart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFavoritesError(message: String)

    fun showFavoritesAddError()

    fun showFavoritesRemoveError()

    fun updateVisibilityProperty(key: String, flag: Boolean)

    fun showVariantImages(imageCount: Int)

    // Skipped: the ImageView belongs to one view instance and must not be replayed into a
    // recreated one.
    @StateStrategyType(SkipStrategy::class)
    fun showEmptyImage(img: ImageView)

    fun onProductShare(product: Product, imageUrl: String)

    fun lockPlusButton(flag: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showCartErrorNotification(message: String)

    fun clearAmountFocus()

    // Both overloads map to the same command tag in ProductView$$State, so a call to either
    // replaces a queued call to the other.
    fun updateSimilarProduct(product: ProductViewState)

    fun updateSimilarProduct(productId: Int)

    // One-shot navigation: the screen opens once and is not reopened when a view reattaches.
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)

    fun notifySimilarProductsChanged()

    fun updateSimilarList(similarList: List<ProductViewState>)

    fun updateImageSticker(stickerType: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openYoutubeActivity(videoUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openImageEnlarged(images: ArrayList<String>, isCensored: Boolean)

    fun showFromStoreNotification()

    fun setComment(comment: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    // Runs once and is not replayed, so a view that attaches afterwards does not get this hiding
    // step.
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideCensoredBlock()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openInStockActivity(productSku: String)

    fun showOutOfStockText()

    fun showSpecInfoBlock(product: Product, isLogin: Boolean)

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>)

    fun showUserWishBlock(show: Boolean)

    fun changePrice(price: Float)

    fun changeSpecPrice(specPriceMin: Float, specPriceMax: Float)

    fun hideKeyBoard()

    // delay defaults to 200L. The call is dropped when no view is attached.
    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification(delay: Long = 200L)

    fun showInStock(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCatalogPage(brandId: Long, brandTitle: String)

    fun showBrandGroup(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrandSite(url: String)

    fun loadBrandSiteImg(src: String)

    fun showBrandSiteDialog()

    fun showOutOfStock()

    fun hideOutOfStock()

    fun clearFocus()
}
