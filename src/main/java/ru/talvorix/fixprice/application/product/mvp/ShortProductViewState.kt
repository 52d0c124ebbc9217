/*
 * Implements ShortProductView as a Moxy view state that records each call as a ViewCommand and
 * forwards it to every attached view. Each override follows the same order: build the command,
 * give it to viewCommands.beforeApply so its strategy can update the replay queue, return early
 * when no view is attached, call the method on each view in views, then call afterApply so the
 * strategy can post-process. Commands still in the queue are replayed through their apply method
 * when a view attaches, which restores the screen after recreation. The strategy class passed to
 * each command's constructor decides whether a call is kept, replaced or dropped.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty

/**
 * The class both implements ShortProductView, so the presenter calls it like a view, and extends
 * MvpViewState, which supplies viewCommands, views and hasNotView.
 */
class `ShortProductView$$State` : MvpViewState<ShortProductView>(), ShortProductView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // beforeApply runs before the view check, so the call is queued even when no view is
        // attached; AddToEndSingleStrategy first removes any earlier ShowProgressCommand, so only
        // the newest show flag is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, leaving the command queued for the next
        // attach and skipping afterApply.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        // afterApply runs only after every attached view got the call; AddToEndSingleStrategy
        // leaves the queue unchanged at this step.
        viewCommands.afterApply(command)
    }

    /**
     * The argument is stored so that apply can repeat the exact call on a view that attaches
     * later; the string passed to ViewCommand is the command's tag.
     */
    inner class ShowProgressCommand constructor(val show: Boolean) :
        ViewCommand<ShortProductView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * A null msg is stored and replayed as null; because only one ShowErrorCommand is kept, a
     * newer error replaces the older one instead of stacking.
     */
    override fun showError(msg: String?) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand constructor(val message: String?) :
        ViewCommand<ShortProductView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showError(message)
        }
    }

    /**
     * Only the latest Product is kept for replay, so a reattached view receives that single
     * product rather than every product shown before.
     */
    override fun showProductInfo(product: Product) {
        val command = ShowProductInfoCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductInfo(product)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductInfoCommand constructor(val product: Product) :
        ViewCommand<ShortProductView>("showProductInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showProductInfo(product)
        }
    }

    override fun showProperties(
        canonicalNames: Map<String, String>,
        wordValuesMap: Map<String, Set<VariantProperty>>
    ) {
        // canonicalNames and wordValuesMap are stored as titles and properties, and apply passes
        // them back in the same order, so a replay delivers the same pair the live call did.
        val command = ShowPropertiesCommand(canonicalNames, wordValuesMap)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProperties(canonicalNames, wordValuesMap)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPropertiesCommand constructor(
        val titles: Map<String, String>,
        val properties: Map<String, Set<VariantProperty>>
    ) : ViewCommand<ShortProductView>("showProperties", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showProperties(titles, properties)
        }
    }

    /**
     * There are no arguments, so the queue only records that the call happened; at most one is
     * kept, and a replay runs the view's update once.
     */
    override fun updateFilters() {
        val command = UpdateFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateFilters()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateFiltersCommand :
        ViewCommand<ShortProductView>("updateFilters", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.updateFilters()
        }
    }

    /**
     * The count replayed is the last one sent: after calls with 5 and then 3, a view that attaches
     * later receives only 3.
     */
    override fun showProductImages(bannerCount: Int) {
        val command = ShowProductImagesCommand(bannerCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductImages(bannerCount)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductImagesCommand constructor(val bannerCount: Int) :
        ViewCommand<ShortProductView>("showProductImages", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showProductImages(bannerCount)
        }
    }

    /**
     * The variant and sku travel in one command, so a replay never pairs a variant with the sku
     * from another call.
     */
    override fun showProductVariant(productVariant: ProductVariant, sku: String) {
        val command = ShowProductVariantCommand(productVariant, sku)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductVariant(productVariant, sku)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductVariantCommand constructor(
        val productVariant: ProductVariant,
        val sku: String
    ) : ViewCommand<ShortProductView>("showProductVariant", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showProductVariant(productVariant, sku)
        }
    }

    /**
     * This is a different command class from ShowProductVariantCommand, so both can be queued.
     * show, remove leaves [show, remove] and the replay ends removed, while show, remove, show
     * leaves [remove, show] and ends shown.
     */
    override fun removeProductVariant() {
        val command = RemoveProductVariantCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.removeProductVariant()
        }

        viewCommands.afterApply(command)
    }

    inner class RemoveProductVariantCommand :
        ViewCommand<ShortProductView>("removeProductVariant", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.removeProductVariant()
        }
    }

    /**
     * SkipStrategy never adds this command to the queue, so the ImageView is not held for replay,
     * and a call made while no view is attached is lost.
     */
    override fun updateProductImage(url: String, img: ImageView, isCensored: Boolean) {
        val command = UpdateProductImageCommand(url, img, isCensored)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProductImage(url, img, isCensored)
        }

        viewCommands.afterApply(command)
    }

    /**
     * get holds the url argument, and apply passes it back as the first parameter.
     */
    inner class UpdateProductImageCommand constructor(
        val get: String,
        val img: ImageView,
        val isCensored: Boolean
    ) : ViewCommand<ShortProductView>("updateProductImage", SkipStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.updateProductImage(get, img, isCensored)
        }
    }

    /**
     * Under SkipStrategy the YouTubePlayerView is used only by views attached at call time; a call
     * made with no view attached is dropped.
     */
    override fun updateVideo(video: String, playerView: YouTubePlayerView) {
        val command = UpdateVideoCommand(video, playerView)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateVideo(video, playerView)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateVideoCommand constructor(
        val videoUrl: String,
        val youTubePlayerView: YouTubePlayerView
    ) : ViewCommand<ShortProductView>("updateVideo", SkipStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.updateVideo(videoUrl, youTubePlayerView)
        }
    }

    /**
     * Skipped rather than queued, so a view that attaches later never receives an old isFullScreen
     * value.
     */
    override fun playbackPlayer(isFullScreen: Boolean) {
        val command = PlaybackPlayerCommand(isFullScreen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.playbackPlayer(isFullScreen)
        }

        viewCommands.afterApply(command)
    }

    inner class PlaybackPlayerCommand constructor(val flag: Boolean) :
        ViewCommand<ShortProductView>("playbackPlayer", SkipStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.playbackPlayer(flag)
        }
    }

    /**
     * ShowInCartNavigationCommand and ShowSimpleNavigationCommand are separate classes, so one of
     * each can stay queued; on replay the one queued last runs last and sets the final navigation.
     */
    override fun showInCartNavigation(product: Product) {
        val command = ShowInCartNavigationCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showInCartNavigation(product)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowInCartNavigationCommand constructor(val product: Product) :
        ViewCommand<ShortProductView>("showInCartNavigation", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showInCartNavigation(product)
        }
    }

    /**
     * inStock is replayed as last sent; a newer call replaces the queued one.
     */
    override fun showSimpleNavigation(inStock: Boolean) {
        val command = ShowSimpleNavigationCommand(inStock)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSimpleNavigation(inStock)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSimpleNavigationCommand constructor(val inStock: Boolean) :
        ViewCommand<ShortProductView>("showSimpleNavigation", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showSimpleNavigation(inStock)
        }
    }

    /**
     * Only the latest flag is replayed: a view attaching after true and then false receives just
     * false.
     */
    override fun showInCartProgress(isProgress: Boolean) {
        val command = ShowInCartProgressCommand(isProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showInCartProgress(isProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowInCartProgressCommand constructor(val isProgress: Boolean) :
        ViewCommand<ShortProductView>("showInCartProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showInCartProgress(isProgress)
        }
    }

    /**
     * Only the newest CartProduct stays queued, so a reattached view shows the most recent cart
     * state for this product.
     */
    override fun updateProductCartInfo(cartProduct: CartProduct) {
        val command = UpdateProductCartInfoCommand(cartProduct)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProductCartInfo(cartProduct)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateProductCartInfoCommand constructor(val cartProduct: CartProduct) :
        ViewCommand<ShortProductView>("updateProductCartInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.updateProductCartInfo(cartProduct)
        }
    }

    /**
     * flag holds isProgress, and a newer call replaces the queued value.
     */
    override fun onUpdateCountProgress(isProgress: Boolean) {
        val command = OnUpdateCountProgressCommand(isProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onUpdateCountProgress(isProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class OnUpdateCountProgressCommand constructor(val flag: Boolean) :
        ViewCommand<ShortProductView>("onUpdateCountProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.onUpdateCountProgress(flag)
        }
    }

    /**
     * Under AddToEndSingleStrategy the last message stays queued, so it is delivered again to each
     * view that attaches later.
     */
    override fun showToastError(msg: String) {
        val command = ShowToastErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToastError(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastErrorCommand constructor(val msg: String) :
        ViewCommand<ShortProductView>("showToastError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showToastError(msg)
        }
    }

    /**
     * With no arguments, at most one NoParameterSelectedCommand stays queued and runs once on
     * replay.
     */
    override fun noParameterSelected() {
        val command = NoParameterSelectedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.noParameterSelected()
        }

        viewCommands.afterApply(command)
    }

    inner class NoParameterSelectedCommand :
        ViewCommand<ShortProductView>("noParameterSelected", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.noParameterSelected()
        }
    }

    /**
     * Each property name gets its own tag, so a later call replaces only the queued call for the
     * same name; the latest visibility of every property is replayed.
     */
    override fun updateVisibilityProperty(name: String, isVisible: Boolean) {
        val command = UpdateVisibilityPropertyCommand(name, isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateVisibilityProperty(name, isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag joins the method name and key. Calls ("a", true), ("b", false), ("a", false) leave
     * two commands, with a false and b false, and they replay in that queue order.
     */
    inner class UpdateVisibilityPropertyCommand constructor(
        val key: String,
        val flag: Boolean
    ) : ViewCommand<ShortProductView>("updateVisibilityProperty$key", AddToEndSingleTagStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.updateVisibilityProperty(key, flag)
        }
    }

    /**
     * This is a separate class from ShowProductImagesCommand, so both counts can stay queued and
     * are replayed in the order they were last queued.
     */
    override fun showVariantImages(imageCount: Int) {
        val command = ShowVariantImagesCommand(imageCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showVariantImages(imageCount)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowVariantImagesCommand constructor(val imageCount: Int) :
        ViewCommand<ShortProductView>("showVariantImages", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showVariantImages(imageCount)
        }
    }

    /**
     * Skipped, so the ImageView is reached only through views attached at call time and is never
     * kept in the queue.
     */
    override fun showEmptyImage(img: ImageView) {
        val command = ShowEmptyImageCommand(img)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyImage(img)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyImageCommand constructor(val img: ImageView) :
        ViewCommand<ShortProductView>("showEmptyImage", SkipStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showEmptyImage(img)
        }
    }

    /**
     * An omitted maxRemains takes the interface default at the call site, so it arrives here and
     * is queued as 0.
     */
    override fun updateRemains(isUpdate: Boolean, maxRemains: Int) {
        val command = UpdateRemainsCommand(isUpdate, maxRemains)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateRemains(isUpdate, maxRemains)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateRemainsCommand constructor(val flag: Boolean, val remains: Int) :
        ViewCommand<ShortProductView>("updateRemains", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.updateRemains(flag, remains)
        }
    }

    /**
     * The Boolean parameter named maxRemains is stored as flag and replayed as the latest lock
     * state.
     */
    override fun lockPlusButton(maxRemains: Boolean) {
        val command = LockPlusButtonCommand(maxRemains)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.lockPlusButton(maxRemains)
        }

        viewCommands.afterApply(command)
    }

    inner class LockPlusButtonCommand constructor(val flag: Boolean) :
        ViewCommand<ShortProductView>("lockPlusButton", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.lockPlusButton(flag)
        }
    }

    /**
     * Not queued, so the notification reaches only views attached at call time and is never shown
     * again after reattach.
     */
    override fun showCartErrorNotification(message: String) {
        val command = ShowCartErrorNotificationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCartErrorNotification(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCartErrorNotificationCommand constructor(val message: String) :
        ViewCommand<ShortProductView>("showCartErrorNotification", SkipStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showCartErrorNotification(message)
        }
    }

    /**
     * At most one ClearAmountFocusCommand is kept, so a reattached view clears focus once no
     * matter how many calls came before.
     */
    override fun clearAmountFocus() {
        val command = ClearAmountFocusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearAmountFocus()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearAmountFocusCommand : ViewCommand<ShortProductView>("clearAmountFocus",
        AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.clearAmountFocus()
        }
    }

    /**
     * Delivered once through OneExecutionStateStrategy; afterApply then removes it, so a
     * reattached view does not reopen the video.
     */
    override fun openYoutubeActivity(video: String) {
        val command = OpenYoutubeActivityCommand(video)
        viewCommands.beforeApply(command)

        // When no view is attached the command stays queued; the next view to attach runs it, and
        // OneExecutionStateStrategy removes it there.
        if (hasNotView()) return

        for (view in views) {
            view.openYoutubeActivity(video)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenYoutubeActivityCommand constructor(val videoUrl: String) :
        ViewCommand<ShortProductView>("openYoutubeActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.openYoutubeActivity(videoUrl)
        }
    }

    /**
     * The dialog request goes once to the attached views and is then removed from the queue, so
     * recreating the screen later does not show the dialog again.
     */
    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForCart()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand :
        ViewCommand<ShortProductView>("showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    /**
     * Also one-execution: a view created after this call has been delivered will not receive it.
     */
    override fun hideCensoredBlock() {
        val command = HideCensoredBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideCensoredBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideCensoredBlockCommand :
        ViewCommand<ShortProductView>("hideCensoredBlock", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ShortProductView) {
            mvpView.hideCensoredBlock()
        }
    }
}
