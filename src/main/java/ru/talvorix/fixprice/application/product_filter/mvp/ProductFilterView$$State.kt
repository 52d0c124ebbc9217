/*
 * Implements ProductFilterView by wrapping each call in a ViewCommand and passing it through
 * viewCommands. beforeApply lets the command's strategy queue it, the call then reaches every
 * attached view, and afterApply lets the strategy drop it. With no view attached the method
 * returns right after beforeApply, so only what was queued survives, and queued commands replay to
 * a view when it attaches. AddToEndSingleStrategy keeps only the latest command of each kind,
 * SkipStrategy never queues, and OneExecutionStateStrategy removes a command once it has run.
 */
package ru.talvorix.fixprice.application.product_filter.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import android.widget.PopupWindow
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse

/**
 * Queues each ProductFilterView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `ProductFilterView$$State` : MvpViewState<ProductFilterView>(), ProductFilterView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // With no view attached the call stops here: a queued command waits for the next attach,
        // and afterApply is skipped.
        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        // afterApply runs only after the call has reached the views; for OneExecutionStateStrategy
        // this is where the command leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest showProgress survives in the queue: showProgress(true) then
     * showProgress(false) while detached replays only false.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<ProductFilterView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showProgress(show)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later error replaces an earlier one for views that attach afterwards.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ProductFilterView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showError(message)
        }
    }

    override fun showListError(message: String) {
        val command = ShowListErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showListError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showListError is a separate kind from showError, so one of each can wait in the queue.
     */
    inner class ShowListErrorCommand(val message: String) :
        ViewCommand<ProductFilterView>("showListError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showListError(message)
        }
    }

    override fun updateProduct(productViewState: ProductViewState) {
        val command = UpdateProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last updateProduct is kept: updating product a, then product b while detached,
     * replays only b.
     */
    inner class UpdateProductCommand(val productViewState: ProductViewState) :
        ViewCommand<ProductFilterView>("updateProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.updateProduct(productViewState)
        }
    }

    override fun swapItems(items: List<BaseViewState>) {
        val command = SwapItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.swapItems(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A new list replaces the queued one, so an attaching view receives only the latest items.
     */
    inner class SwapItemsCommand(val items: List<BaseViewState>) :
        ViewCommand<ProductFilterView>("swapItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.swapItems(items)
        }
    }

    override fun swapProducts(products: List<ProductViewState>) {
        val command = SwapProductsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.swapProducts(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * swapProducts is a separate kind from swapItems, so both can replay, in the order of their
     * last calls.
     */
    inner class SwapProductsCommand(val products: List<ProductViewState>) :
        ViewCommand<ProductFilterView>("swapProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.swapProducts(products)
        }
    }

    override fun notifyProductChanged() {
        val command = NotifyProductChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.notifyProductChanged()
        }

        viewCommands.afterApply(command)
    }

    /**
     * It takes no arguments, so repeated calls collapse to one replayed call.
     */
    inner class NotifyProductChangedCommand() :
        ViewCommand<ProductFilterView>("notifyProductChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.notifyProductChanged()
        }
    }

    override fun showFavoritesError(message: String) {
        val command = ShowFavoritesErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFavoritesError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFavoritesErrorCommand(val message: String) :
        ViewCommand<ProductFilterView>("showFavoritesError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showFavoritesError(message)
        }
    }

    override fun showEmpty(message: String) {
        val command = ShowEmptyCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showEmpty(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The empty message stays queued after a later list swap, since only another showEmpty
     * replaces it.
     */
    inner class ShowEmptyCommand(val message: String) :
        ViewCommand<ProductFilterView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showEmpty(message)
        }
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateCleanButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls collapse to a single replayed call.
     */
    inner class UpdateCleanButtonCommand() :
        ViewCommand<ProductFilterView>("updateCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.updateCleanButton()
        }
    }

    override fun showCartErrorNotification(message: String) {
        val command = ShowCartErrorNotificationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCartErrorNotification(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A cart error is not queued: it reaches only the views attached at the call and is lost if
     * there are none.
     */
    inner class ShowCartErrorNotificationCommand(val message: String) :
        ViewCommand<ProductFilterView>("showCartErrorNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showCartErrorNotification(message)
        }
    }

    override fun showListProgress() {
        val command = ShowListProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showListProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays after showListError or before it, depending on which was called last.
     */
    inner class ShowListProgressCommand() :
        ViewCommand<ProductFilterView>("showListProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showListProgress()
        }
    }

    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening a product runs once: at once if a view is attached, else at the next attach, after
     * which it is removed so a later attach does not open it again.
     */
    inner class OpenProductCommand(val productViewState: ProductViewState) :
        ViewCommand<ProductFilterView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.openProduct(productViewState)
        }
    }

    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMaxProductsCountNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The max-count notice reaches only the views attached now.
     */
    inner class ShowMaxProductsCountNotificationCommand() :
        ViewCommand<ProductFilterView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showMaxProductsCountNotification()
        }
    }

    override fun showToolTip() {
        val command = ShowToolTipCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showToolTip()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tooltip is never replayed, so a view attaching later does not show it.
     */
    inner class ShowToolTipCommand() :
        ViewCommand<ProductFilterView>("showToolTip", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showToolTip()
        }
    }

    override fun showPopupWindow(popupWindow: PopupWindow) {
        val command = ShowPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showPopupWindow(popupWindow)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The PopupWindow goes only to the views attached now and is not kept for replay.
     */
    inner class ShowPopupWindowCommand(val popupWindow: PopupWindow) :
        ViewCommand<ProductFilterView>("showPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showPopupWindow(popupWindow)
        }
    }

    override fun showAuthSpecPriceInfo() {
        val command = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showAuthSpecPriceInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two spec-price notices are one-off: neither replays to a view that attaches later.
     */
    inner class ShowAuthSpecPriceInfoCommand() :
        ViewCommand<ProductFilterView>("showAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showAuthSpecPriceInfo()
        }
    }

    override fun showUnAuthSpecPriceInfo() {
        val command = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showUnAuthSpecPriceInfo()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUnAuthSpecPriceInfoCommand() :
        ViewCommand<ProductFilterView>("showUnAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showUnAuthSpecPriceInfo()
        }
    }

    override fun setHideSpecPriceSticker(hide: Boolean) {
        val command = SetHideSpecPriceStickerCommand(hide)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setHideSpecPriceSticker(hide)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest value of the sticker flag replays to each new view.
     */
    inner class SetHideSpecPriceStickerCommand(val hide: Boolean) :
        ViewCommand<ProductFilterView>("setHideSpecPriceSticker", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.setHideSpecPriceSticker(hide)
        }
    }

    override fun setLoginStatusForList(isLogin: Boolean) {
        val command = SetLoginStatusForListCommand(isLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setLoginStatusForList(isLogin)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest login flag replays, so a new view lists products for the current login state.
     */
    inner class SetLoginStatusForListCommand(val isLogin: Boolean) :
        ViewCommand<ProductFilterView>("setLoginStatusForList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.setLoginStatusForList(isLogin)
        }
    }

    override fun openChoosePickupActivity(productId: Int) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openChoosePickupActivity(productId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like openProduct, this waits for a view if none is attached and runs once; the productId
     * travels with the command.
     */
    inner class OpenChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<ProductFilterView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    override fun showDifCostBlock(show: Boolean) {
        val command = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showDifCostBlock(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest visibility of the block replays to each new view.
     */
    inner class ShowDifCostBlockCommand(val show: Boolean) :
        ViewCommand<ProductFilterView>("showDifCostBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.showDifCostBlock(show)
        }
    }

    override fun setFreeTitleDifCost() {
        val command = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setFreeTitleDifCost()
        }

        viewCommands.afterApply(command)
    }

    /**
     * setFreeTitleDifCost, setBeforeFreeTitleDifCost and setTitleDifCost are three separate kinds,
     * so the latest call of each can replay, one after another, in the order they were last made.
     */
    inner class SetFreeTitleDifCostCommand() :
        ViewCommand<ProductFilterView>("setFreeTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.setFreeTitleDifCost()
        }
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val command = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setBeforeFreeTitleDifCost(price)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) :
        ViewCommand<ProductFilterView>("setBeforeFreeTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.setBeforeFreeTitleDifCost(price)
        }
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val command = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setTitleDifCost(price, discount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The price and discount replay together as one command, as given in the latest call.
     */
    inner class SetTitleDifCostCommand(val price: String, val discount: String) :
        ViewCommand<ProductFilterView>("setTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.setTitleDifCost(price, discount)
        }
    }

    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        val command = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setActionDataDifCostBlock(listConditions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest list of promotion conditions replays to a new view, passed on as given both now
     * and on replay.
     */
    inner class SetActionDataDifCostBlockCommand(val listConditions: List<ConditionPromotionResponse>) :
        ViewCommand<ProductFilterView>("setActionDataDifCostBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductFilterView) {
            mvpView.setActionDataDifCostBlock(listConditions)
        }
    }
}
