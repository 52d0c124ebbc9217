/*
 * Records each ProductView call as a Moxy command and forwards it to every attached view, so a
 * view that attaches later, for example after recreation, gets the screen state replayed from the
 * queue. Every override follows the same path: build a command, let viewCommands apply its
 * strategy through beforeApply, stop if no view is attached, call the same method on each view,
 * then call afterApply. The inner command classes carry the arguments, a tag and a strategy class,
 * and their apply() replays the call onto a given view. The strategy decides whether the queue
 * keeps, replaces, drops or later removes each command.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.product.Brand
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty

/**
 * Implements ProductView itself, so callers can make view calls whether or not a real view is
 * attached. MvpViewState supplies viewCommands, the replay queue, and views, the set of attached
 * views; both are shared by every override below.
 */
class `ProductView$$State` : MvpViewState<ProductView>(), ProductView
{
    // beforeApply runs before the no-view check, so the command is queued even when zero views are
    // attached. Under AddToEndSingleStrategy a later call with the same tag replaces the earlier
    // one: showProgress(true) then showProgress(false) leaves only the false command, and a view
    // attaching after both sees only false.
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a command that afterApply would remove, as
        // OneExecutionStateStrategy does, stays queued and runs when a view next attaches. A
        // SkipStrategy command was never queued, so on this path it has no effect at all.
        if (hasNotView()) return
        // Views already attached get the call directly rather than through the queue, so they see
        // only new calls and are not sent the earlier history again.
        views.forEach {
            it.showProgress(show)
        }

        // afterApply runs only after every attached view has handled the call; this is the point
        // where a one-shot strategy removes the command, so the order of these steps must not
        // change.
        viewCommands.afterApply(command)
    }

    // message may be null, and null is stored in the command and replayed as is. Callers that omit
    // the argument get the null default declared on ProductView, because an override inherits the
    // interface's default values.
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    // Only the latest product is kept for replay, since each call replaces the queued command with
    // the same tag.
    override fun showProductInfo(product: Product) {
        val command = ShowProductInfoCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showProductInfo(product)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoyaltyInfo() {
        val command = ShowLoyaltyInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showLoyaltyInfo()
        }

        viewCommands.afterApply(command)
    }

    // Both maps are stored in the command as references, not copies, so a view that attaches later
    // is handed the maps as they are at replay time, including any changes made after this call.
    override fun showProperties(titles: MutableMap<String, String>, properties: MutableMap<String, MutableSet<VariantProperty>>) {
        val command = ShowPropertiesCommand(titles, properties)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showProperties(titles, properties)
        }

        viewCommands.afterApply(command)
    }

    // hideProperties and showProperties use different tags, so each can have one command in the
    // queue at a time. Each new call moves its own tag to the end, so the latest calls decide
    // replay order: show, hide, show leaves hide then show in the queue, and a reattached view
    // ends with the properties shown.
    override fun hideProperties() {
        val command = HidePropertiesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.hideProperties()
        }

        viewCommands.afterApply(command)
    }

    override fun necessaryChooseMethodReceivingOrder() {
        val command = NecessaryChooseMethodReceivingOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.necessaryChooseMethodReceivingOrder()
        }

        viewCommands.afterApply(command)
    }

    override fun showForbiddenProduct() {
        val command = ShowForbiddenProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showForbiddenProduct()
        }

        viewCommands.afterApply(command)
    }

    override fun updateFilters() {
        val command = UpdateFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateFilters()
        }

        viewCommands.afterApply(command)
    }

    // bannerCount is replayed as given. Calls with 3 and then 5 leave only the 5 command queued.
    override fun showProductImages(bannerCount: Int) {
        val command = ShowProductImagesCommand(bannerCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showProductImages(bannerCount)
        }

        viewCommands.afterApply(command)
    }

    // All three arguments travel together in one command, so a replay always restores the variant,
    // its sku and its brand as one consistent set.
    override fun showProductVariant(productVariant: ProductVariant, sku: String, brand: Brand) {
        val command = ShowProductVariantCommand(productVariant, sku, brand)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showProductVariant(productVariant, sku, brand)
        }

        viewCommands.afterApply(command)
    }

    // Under SkipStrategy beforeApply does not queue the command. If no view is attached the call
    // is lost, and the ImageView passed in is not held by the queue after this method returns.
    override fun updateProductImage(get: String, img: ImageView, isCensored: Boolean) {
        val command = UpdateProductImageCommand(get, img, isCensored)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateProductImage(get, img, isCensored)
        }

        viewCommands.afterApply(command)
    }

    // Also skipped, so only views attached at call time load this video. A recreated view gets it
    // only from a fresh call and not from replay.
    override fun updateVideo(videoUrl: String, youTubeThumbnailView: YouTubePlayerView) {
        val command = UpdateVideoCommand(videoUrl, youTubeThumbnailView)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateVideo(videoUrl, youTubeThumbnailView)
        }

        viewCommands.afterApply(command)
    }

    // showInCartNavigation and showSimpleNavigation have separate tags, so both can be queued.
    // Replay runs them in the order of their latest calls, and the view's handling of the one
    // called last runs last.
    override fun showInCartNavigation(product: Product) {
        val command = ShowInCartNavigationCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showInCartNavigation(product)
        }

        viewCommands.afterApply(command)
    }

    // Play and pause requests are skipped rather than queued, so a view that attaches later does
    // not replay an old playback state.
    override fun playbackPlayer(flag: Boolean) {
        val command = PlaybackPlayerCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.playbackPlayer(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun showSimpleNavigation() {
        val command = ShowSimpleNavigationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showSimpleNavigation()
        }

        viewCommands.afterApply(command)
    }

    // showInCartProgress and onUpdateCountProgress each keep only their latest flag, so a view
    // that reattaches mid-request still sees whichever spinner state was set last.
    override fun showInCartProgress(flag: Boolean) {
        val command = ShowInCartProgressCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showInCartProgress(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProductCartInfo(cartProduct: CartProduct) {
        val command = UpdateProductCartInfoCommand(cartProduct)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateProductCartInfo(cartProduct)
        }

        viewCommands.afterApply(command)
    }

    override fun showForbiddenAndOutOfStockText() {
        val command = ShowForbiddenAndOutOfStockTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showForbiddenAndOutOfStockText()
        }

        viewCommands.afterApply(command)
    }

    override fun onUpdateCountProgress(flag: Boolean) {
        val command = OnUpdateCountProgressCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.onUpdateCountProgress(flag)
        }

        viewCommands.afterApply(command)
    }

    // Under AddToEndSingleStrategy the latest toast message stays queued, so each view that
    // attaches later replays it again until another showToastError call replaces it.
    override fun showToastError(msg: String) {
        val command = ShowToastErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showToastError(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun noParameterSelected() {
        val command = NoParameterSelectedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.noParameterSelected()
        }

        viewCommands.afterApply(command)
    }

    // AddToEndStrategy appends every call and removes none, so the queue keeps the full history.
    // select, deselect, select leaves three commands, and replay runs all three in order, ending
    // with the heart selected.
    override fun selectHeart() {
        val command = SelectHeartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.selectHeart()
        }

        viewCommands.afterApply(command)
    }

    // Because neither heart command replaces the other or itself, the relative order of all past
    // calls is kept for replay, and the last of them decides the final state.
    override fun deselectHeart() {
        val command = DeselectHeartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.deselectHeart()
        }

        viewCommands.afterApply(command)
    }

    // A one-shot command: it runs on the views attached now, or on the next view to attach if none
    // is, and is then removed, so the error is not shown twice.
    override fun showFavoritesError(message: String) {
        val command = ShowFavoritesErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showFavoritesError(message)
        }

        viewCommands.afterApply(command)
    }

    // Unlike showFavoritesError, this command stays queued under AddToEndSingleStrategy, so every
    // view that attaches later shows the add error again. The same holds for
    // showFavoritesRemoveError below.
    override fun showFavoritesAddError() {
        val command = ShowFavoritesAddErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showFavoritesAddError()
        }

        viewCommands.afterApply(command)
    }

    override fun showFavoritesRemoveError() {
        val command = ShowFavoritesRemoveErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showFavoritesRemoveError()
        }

        viewCommands.afterApply(command)
    }

    // All keys share the single tag "updateVisibilityProperty", so only the latest call survives
    // for replay. updateVisibilityProperty("a", true) followed by updateVisibilityProperty("b",
    // false) leaves only the "b" command queued.
    override fun updateVisibilityProperty(key: String, flag: Boolean) {
        val command = UpdateVisibilityPropertyCommand(key, flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateVisibilityProperty(key, flag)
        }

        viewCommands.afterApply(command)
    }

    override fun showVariantImages(imageCount: Int) {
        val command = ShowVariantImagesCommand(imageCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showVariantImages(imageCount)
        }

        viewCommands.afterApply(command)
    }

    // Skipped like updateProductImage, so when no view is attached this call has no effect.
    override fun showEmptyImage(img: ImageView) {
        val command = ShowEmptyImageCommand(img)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showEmptyImage(img)
        }

        viewCommands.afterApply(command)
    }

    // Kept under AddToEndSingleStrategy, so the share request with its product and imageUrl is
    // replayed each time a view attaches, until a newer share call replaces it.
    override fun onProductShare(product: Product, imageUrl: String) {
        val command = OnProductShareCommand(product, imageUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.onProductShare(product, imageUrl)
        }

        viewCommands.afterApply(command)
    }

    override fun lockPlusButton(flag: Boolean) {
        val command = LockPlusButtonCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.lockPlusButton(flag)
        }

        viewCommands.afterApply(command)
    }

    // Skipped: a cart error that arrives while no view is attached is dropped, not shown later.
    override fun showCartErrorNotification(message: String) {
        val command = ShowCartErrorNotificationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showCartErrorNotification(message)
        }

        viewCommands.afterApply(command)
    }

    override fun clearAmountFocus() {
        val command = ClearAmountFocusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.clearAmountFocus()
        }

        viewCommands.afterApply(command)
    }

    // This overload and updateSimilarProduct(productId) share the tag "updateSimilarProduct". A
    // call to either replaces a queued call to the other: passing a state and then the id 42
    // leaves only the id command.
    override fun updateSimilarProduct(product: ProductViewState) {
        val command = UpdateSimilarProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateSimilarProduct(product)
        }

        viewCommands.afterApply(command)
    }

    override fun updateSimilarProduct(productId: Int) {
        val command = UpdateSimilarProduct1Command(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateSimilarProduct(productId)
        }

        viewCommands.afterApply(command)
    }

    // If no view is attached, the one-shot command waits in the queue, so the navigation happens
    // when a view next attaches instead of being lost.
    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    override fun notifySimilarProductsChanged() {
        val command = NotifySimilarProductsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.notifySimilarProductsChanged()
        }

        viewCommands.afterApply(command)
    }

    // The list is held by reference for replay, and each new call replaces the previous list
    // command.
    override fun updateSimilarList(similarList: List<ProductViewState>) {
        val command = UpdateSimilarListCommand(similarList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateSimilarList(similarList)
        }

        viewCommands.afterApply(command)
    }

    override fun updateImageSticker(stickerType: Int) {
        val command = UpdateImageStickerCommand(stickerType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.updateImageSticker(stickerType)
        }

        viewCommands.afterApply(command)
    }

    // One-shot like openProduct. The player screen opens once per call, whether that happens now
    // or on the next attach.
    override fun openYoutubeActivity(videoUrl: String) {
        val command = OpenYoutubeActivityCommand(videoUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openYoutubeActivity(videoUrl)
        }

        viewCommands.afterApply(command)
    }

    // images is stored as the same ArrayList instance and handed to the view once, then removed
    // from the queue after it runs.
    override fun openImageEnlarged(images: ArrayList<String>, isCensored: Boolean) {
        val command = OpenImageEnlargedCommand(images, isCensored)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openImageEnlarged(images, isCensored)
        }

        viewCommands.afterApply(command)
    }

    override fun showFromStoreNotification() {
        val command = ShowFromStoreNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showFromStoreNotification()
        }

        viewCommands.afterApply(command)
    }

    override fun setComment(comment: String) {
        val command = SetCommentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setComment(comment)
        }

        viewCommands.afterApply(command)
    }

    // The three age dialogs use separate tags under OneExecutionStateStrategy, so pending requests
    // for cart, product and favorites can all wait together and run in call order when a view next
    // attaches.
    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showUserAgeConfirmationDialogForCart()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showUserAgeConfirmationDialogForProduct()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showUserAgeConfirmationDialogForFavorites()
        }

        viewCommands.afterApply(command)
    }

    // One-shot: once hideCensoredBlock has run, it is not replayed. A view attaching after that
    // point does not get the block hidden by replay.
    override fun hideCensoredBlock() {
        val command = HideCensoredBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.hideCensoredBlock()
        }

        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivity(productId: String) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openChoosePickupActivity(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun openInStockActivity(productSku: String) {
        val command = OpenInStockActivityCommand(productSku)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openInStockActivity(productSku)
        }

        viewCommands.afterApply(command)
    }

    override fun showOutOfStockText() {
        val command = ShowOutOfStockTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showOutOfStockText()
        }

        viewCommands.afterApply(command)
    }

    override fun showSpecInfoBlock(product: Product, isLogin: Boolean) {
        val command = ShowSpecInfoBlockCommand(product, isLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showSpecInfoBlock(product, isLogin)
        }

        viewCommands.afterApply(command)
    }

    // The cost block and its three title setters each have their own tag, so each one's latest
    // call is kept. After setTitleDifCost and then setFreeTitleDifCost, replay runs both in that
    // order, so the view's handling of setFreeTitleDifCost runs last.
    override fun showDifCostBlock(show: Boolean) {
        val command = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showDifCostBlock(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setFreeTitleDifCost() {
        val command = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setFreeTitleDifCost()
        }

        viewCommands.afterApply(command)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val command = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setBeforeFreeTitleDifCost(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val command = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setTitleDifCost(price, discount)
        }

        viewCommands.afterApply(command)
    }

    // listConditions is stored by reference, so a replay passes the list as it is at that time.
    override fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>) {
        val command = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setActionDataDifCostBlock(listConditions)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserWishBlock(show: Boolean) {
        val command = ShowUserWishBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showUserWishBlock(show)
        }

        viewCommands.afterApply(command)
    }

    // Price and spec price range have separate tags, so a replay restores both. For example,
    // changePrice(99f) and changeSpecPrice(79f, 89f) both run on reattach.
    override fun changePrice(price: Float) {
        val command = ChangePriceCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.changePrice(price)
        }

        viewCommands.afterApply(command)
    }

    override fun changeSpecPrice(specPriceMin: Float, specPriceMax: Float) {
        val command = ChangeSpecPriceCommand(specPriceMin, specPriceMax)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.changeSpecPrice(specPriceMin, specPriceMax)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyBoard() {
        val command = HideKeyBoardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.hideKeyBoard()
        }

        viewCommands.afterApply(command)
    }

    // The interface's default of 200L applies when delay is omitted. Under SkipStrategy the
    // notification is dropped if no view is attached.
    override fun showMaxProductsCountNotification(delay: Long) {
        val command = ShowMaxProductsCountNotificationCommand(delay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showMaxProductsCountNotification(delay)
        }

        viewCommands.afterApply(command)
    }

    override fun showInStock(show: Boolean) {
        val command = ShowInStockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showInStock(show)
        }

        viewCommands.afterApply(command)
    }

    // One-shot navigation: brandId and brandTitle reach a view once and are not replayed
    // afterwards.
    override fun openCatalogPage(brandId: Long, brandTitle: String) {
        val command = OpenCatalogPageCommand(brandId, brandTitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openCatalogPage(brandId, brandTitle)
        }

        viewCommands.afterApply(command)
    }

    override fun showBrandGroup(show: Boolean) {
        val command = ShowBrandGroupCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showBrandGroup(show)
        }

        viewCommands.afterApply(command)
    }

    // The url waits in the queue if no view is attached, and goes to the next view that attaches.
    override fun openBrandSite(url: String) {
        val command = OpenBrandSiteCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.openBrandSite(url)
        }

        viewCommands.afterApply(command)
    }

    override fun loadBrandSiteImg(src: String) {
        val command = LoadBrandSiteImgCommand(src)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.loadBrandSiteImg(src)
        }

        viewCommands.afterApply(command)
    }

    // Unlike openBrandSite, this dialog command stays queued, so each view that attaches later is
    // asked to show the brand site dialog again.
    override fun showBrandSiteDialog() {
        val command = ShowBrandSiteDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showBrandSiteDialog()
        }

        viewCommands.afterApply(command)
    }

    // showOutOfStock and hideOutOfStock are separate tags. show, hide, show leaves hide then show
    // queued, so a reattached view ends in the out-of-stock state.
    override fun showOutOfStock() {
        val command = ShowOutOfStockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showOutOfStock()
        }

        viewCommands.afterApply(command)
    }

    override fun hideOutOfStock() {
        val command = HideOutOfStockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.hideOutOfStock()
        }

        viewCommands.afterApply(command)
    }

    // clearFocus and clearAmountFocus use separate tags, so a reattached view gets both, in the
    // order of their latest calls.
    override fun clearFocus() {
        val command = ClearFocusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.clearFocus()
        }

        viewCommands.afterApply(command)
    }

    // The tag string given to ViewCommand is what AddToEndSingleStrategy matches on, so equal tags
    // replace each other. apply() is used when the queue is replayed to a newly attached view; the
    // live path above calls the view directly instead.
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ProductView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<ProductView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showError(message)
        }
    }

    inner class ShowProductInfoCommand(val product: Product) : ViewCommand<ProductView>("showProductInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showProductInfo(product)
        }
    }

    inner class ShowLoyaltyInfoCommand : ViewCommand<ProductView>("showLoyaltyInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showLoyaltyInfo()
        }
    }

    inner class ShowPropertiesCommand(val titles: MutableMap<String, String>, val properties: MutableMap<String, MutableSet<VariantProperty>>) : ViewCommand<ProductView>("showProperties", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showProperties(titles, properties)
        }
    }

    inner class HidePropertiesCommand : ViewCommand<ProductView>("hideProperties", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.hideProperties()
        }
    }

    inner class NecessaryChooseMethodReceivingOrderCommand : ViewCommand<ProductView>("necessaryChooseMethodReceivingOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.necessaryChooseMethodReceivingOrder()
        }
    }

    inner class ShowForbiddenProductCommand : ViewCommand<ProductView>("showForbiddenProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showForbiddenProduct()
        }
    }

    inner class UpdateFiltersCommand : ViewCommand<ProductView>("updateFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateFilters()
        }
    }

    inner class ShowProductImagesCommand(val bannerCount: Int) : ViewCommand<ProductView>("showProductImages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showProductImages(bannerCount)
        }
    }

    inner class ShowProductVariantCommand(val productVariant: ProductVariant, val sku: String, val brand: Brand) : ViewCommand<ProductView>("showProductVariant", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showProductVariant(productVariant, sku, brand)
        }
    }

    // This strategy class must match the SkipStrategy annotation on
    // ProductView.updateProductImage. This class decides the actual queueing, so changing one
    // without the other makes the declared behaviour and the real behaviour differ.
    inner class UpdateProductImageCommand(val get: String, val img: ImageView, val isCensored: Boolean) : ViewCommand<ProductView>("updateProductImage", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateProductImage(get, img, isCensored)
        }
    }

    inner class UpdateVideoCommand(val videoUrl: String, val youTubeThumbnailView: YouTubePlayerView) : ViewCommand<ProductView>("updateVideo", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateVideo(videoUrl, youTubeThumbnailView)
        }
    }

    inner class ShowInCartNavigationCommand(val product: Product) : ViewCommand<ProductView>("showInCartNavigation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showInCartNavigation(product)
        }
    }

    inner class PlaybackPlayerCommand(val flag: Boolean) : ViewCommand<ProductView>("playbackPlayer", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.playbackPlayer(flag)
        }
    }

    inner class ShowSimpleNavigationCommand : ViewCommand<ProductView>("showSimpleNavigation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showSimpleNavigation()
        }
    }

    inner class ShowInCartProgressCommand(val flag: Boolean) : ViewCommand<ProductView>("showInCartProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showInCartProgress(flag)
        }
    }

    inner class UpdateProductCartInfoCommand(val cartProduct: CartProduct) : ViewCommand<ProductView>("updateProductCartInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateProductCartInfo(cartProduct)
        }
    }

    inner class ShowForbiddenAndOutOfStockTextCommand : ViewCommand<ProductView>("showForbiddenAndOutOfStockText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showForbiddenAndOutOfStockText()
        }
    }

    inner class OnUpdateCountProgressCommand(val flag: Boolean) : ViewCommand<ProductView>("onUpdateCountProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.onUpdateCountProgress(flag)
        }
    }

    inner class ShowToastErrorCommand(val msg: String) : ViewCommand<ProductView>("showToastError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showToastError(msg)
        }
    }

    inner class NoParameterSelectedCommand : ViewCommand<ProductView>("noParameterSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.noParameterSelected()
        }
    }

    // Both heart commands use AddToEndStrategy, so they are never removed from the queue.
    inner class SelectHeartCommand : ViewCommand<ProductView>("selectHeart", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.selectHeart()
        }
    }

    inner class DeselectHeartCommand : ViewCommand<ProductView>("deselectHeart", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.deselectHeart()
        }
    }

    inner class ShowFavoritesErrorCommand(val message: String) : ViewCommand<ProductView>("showFavoritesError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showFavoritesError(message)
        }
    }

    inner class ShowFavoritesAddErrorCommand : ViewCommand<ProductView>("showFavoritesAddError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showFavoritesAddError()
        }
    }

    inner class ShowFavoritesRemoveErrorCommand : ViewCommand<ProductView>("showFavoritesRemoveError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showFavoritesRemoveError()
        }
    }

    inner class UpdateVisibilityPropertyCommand(val key: String, val flag: Boolean) : ViewCommand<ProductView>("updateVisibilityProperty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateVisibilityProperty(key, flag)
        }
    }

    inner class ShowVariantImagesCommand(val imageCount: Int) : ViewCommand<ProductView>("showVariantImages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showVariantImages(imageCount)
        }
    }

    inner class ShowEmptyImageCommand(val img: ImageView) : ViewCommand<ProductView>("showEmptyImage", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showEmptyImage(img)
        }
    }

    inner class OnProductShareCommand(val product: Product, val imageUrl: String) : ViewCommand<ProductView>("onProductShare", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.onProductShare(product, imageUrl)
        }
    }

    inner class LockPlusButtonCommand(val flag: Boolean) : ViewCommand<ProductView>("lockPlusButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.lockPlusButton(flag)
        }
    }

    inner class ShowCartErrorNotificationCommand(val message: String) : ViewCommand<ProductView>("showCartErrorNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showCartErrorNotification(message)
        }
    }

    inner class ClearAmountFocusCommand : ViewCommand<ProductView>("clearAmountFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.clearAmountFocus()
        }
    }

    inner class UpdateSimilarProductCommand(val product: ProductViewState) : ViewCommand<ProductView>("updateSimilarProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateSimilarProduct(product)
        }
    }

    // It reuses the tag "updateSimilarProduct" of UpdateSimilarProductCommand, which makes the two
    // overloads replace each other under AddToEndSingleStrategy.
    inner class UpdateSimilarProduct1Command(val productId: Int) : ViewCommand<ProductView>("updateSimilarProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateSimilarProduct(productId)
        }
    }

    inner class OpenProductCommand(val productViewState: ProductViewState) : ViewCommand<ProductView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openProduct(productViewState)
        }
    }

    inner class NotifySimilarProductsChangedCommand : ViewCommand<ProductView>("notifySimilarProductsChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.notifySimilarProductsChanged()
        }
    }

    inner class UpdateSimilarListCommand(val similarList: List<ProductViewState>) : ViewCommand<ProductView>("updateSimilarList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateSimilarList(similarList)
        }
    }

    inner class UpdateImageStickerCommand(val stickerType: Int) : ViewCommand<ProductView>("updateImageSticker", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.updateImageSticker(stickerType)
        }
    }

    inner class OpenYoutubeActivityCommand(val videoUrl: String) : ViewCommand<ProductView>("openYoutubeActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openYoutubeActivity(videoUrl)
        }
    }

    inner class OpenImageEnlargedCommand(val images: ArrayList<String>, val isCensored: Boolean) : ViewCommand<ProductView>("openImageEnlarged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openImageEnlarged(images, isCensored)
        }
    }

    inner class ShowFromStoreNotificationCommand : ViewCommand<ProductView>("showFromStoreNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showFromStoreNotification()
        }
    }

    inner class SetCommentCommand(val comment: String) : ViewCommand<ProductView>("setComment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.setComment(comment)
        }
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand : ViewCommand<ProductView>("showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    inner class ShowUserAgeConfirmationDialogForProductCommand : ViewCommand<ProductView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand : ViewCommand<ProductView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    // Removed after one execution, so the hidden state of the censored block is not restored by
    // replay.
    inner class HideCensoredBlockCommand : ViewCommand<ProductView>("hideCensoredBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.hideCensoredBlock()
        }
    }

    inner class OpenChoosePickupActivityCommand(val productId: String) : ViewCommand<ProductView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    // Like openChoosePickupActivity, this is a one-shot navigation command, removed after it
    // runs.
    inner class OpenInStockActivityCommand(val productSku: String) : ViewCommand<ProductView>("openInStockActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openInStockActivity(productSku)
        }
    }

    inner class ShowOutOfStockTextCommand : ViewCommand<ProductView>("showOutOfStockText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showOutOfStockText()
        }
    }

    inner class ShowSpecInfoBlockCommand(val product: Product, val isLogin: Boolean) : ViewCommand<ProductView>("showSpecInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showSpecInfoBlock(product, isLogin)
        }
    }

    inner class ShowDifCostBlockCommand(val show: Boolean) : ViewCommand<ProductView>("showDifCostBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showDifCostBlock(show)
        }
    }

    inner class SetFreeTitleDifCostCommand : ViewCommand<ProductView>("setFreeTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.setFreeTitleDifCost()
        }
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) : ViewCommand<ProductView>("setBeforeFreeTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.setBeforeFreeTitleDifCost(price)
        }
    }

    inner class SetTitleDifCostCommand(val price: String, val discount: String) : ViewCommand<ProductView>("setTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.setTitleDifCost(price, discount)
        }
    }

    inner class SetActionDataDifCostBlockCommand(val listConditions: MutableList<ConditionPromotionResponse>) : ViewCommand<ProductView>("setActionDataDifCostBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.setActionDataDifCostBlock(listConditions)
        }
    }

    inner class ShowUserWishBlockCommand(val show: Boolean) : ViewCommand<ProductView>("showUserWishBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showUserWishBlock(show)
        }
    }

    inner class ChangePriceCommand(val price: Float) : ViewCommand<ProductView>("changePrice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.changePrice(price)
        }
    }

    inner class ChangeSpecPriceCommand(val specPriceMin: Float, val specPriceMax: Float) : ViewCommand<ProductView>("changeSpecPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.changeSpecPrice(specPriceMin, specPriceMax)
        }
    }

    inner class HideKeyBoardCommand : ViewCommand<ProductView>("hideKeyBoard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.hideKeyBoard()
        }
    }

    inner class ShowMaxProductsCountNotificationCommand(val delay: Long) : ViewCommand<ProductView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showMaxProductsCountNotification(delay)
        }
    }

    inner class ShowInStockCommand(val show: Boolean) : ViewCommand<ProductView>("showInStock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showInStock(show)
        }
    }

    // Both arguments are needed only for the single navigation run before the command is removed.
    inner class OpenCatalogPageCommand(val brandId: Long, val brandTitle: String) : ViewCommand<ProductView>("openCatalogPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openCatalogPage(brandId, brandTitle)
        }
    }

    inner class ShowBrandGroupCommand(val show: Boolean) : ViewCommand<ProductView>("showBrandGroup", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showBrandGroup(show)
        }
    }

    // One-shot: removed after the brand site opens.
    inner class OpenBrandSiteCommand(val url: String) : ViewCommand<ProductView>("openBrandSite", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.openBrandSite(url)
        }
    }

    inner class LoadBrandSiteImgCommand(val src: String) : ViewCommand<ProductView>("loadBrandSiteImg", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.loadBrandSiteImg(src)
        }
    }

    inner class ShowBrandSiteDialogCommand : ViewCommand<ProductView>("showBrandSiteDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showBrandSiteDialog()
        }
    }

    inner class ShowOutOfStockCommand : ViewCommand<ProductView>("showOutOfStock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.showOutOfStock()
        }
    }

    inner class HideOutOfStockCommand : ViewCommand<ProductView>("hideOutOfStock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.hideOutOfStock()
        }
    }

    inner class ClearFocusCommand : ViewCommand<ProductView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductView) {
            mvpView.clearFocus()
        }
    }
}
