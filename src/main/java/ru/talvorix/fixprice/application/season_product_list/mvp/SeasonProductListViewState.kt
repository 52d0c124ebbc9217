/*
 * Moxy view state that sits between the presenter and any attached SeasonProductListView. Every
 * interface method wraps its arguments in a matching inner ViewCommand and hands it to
 * viewCommands so the command's strategy can record it. It then forwards the call to each attached
 * view and signals completion. Because the queue outlives the views, a recreated screen receives
 * the recorded commands again in order, each replayed through its command's apply. A new interface
 * method needs both an override here and a command class carrying the right strategy.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import android.widget.PopupWindow

import androidx.paging.PagingData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

open class `SeasonProductListView$$State` : MvpViewState<SeasonProductListView>(), SeasonProductListView {
    /**
     * beforeApply runs before the view check, so the command is queued even while no view is
     * attached. If showProgress(true) and then showProgress(false) are called while detached, only
     * the false command remains to replay.
     */
    override fun showProgress(show: Boolean) {
        val command: ViewCommand<SeasonProductListView> = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        // With no attached view the call ends here, afterApply is skipped, and the queued command
        // waits for the next attach.
        if (hasNotView()) return
        // More than one view can be attached, and each receives the same call.
        for (view: SeasonProductListView in views) {
            view.showProgress(show)
        }
        // afterApply lets the strategy adjust the queue once delivery is done; for the two
        // strategies used in this class it leaves the queue unchanged.
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command: ViewCommand<SeasonProductListView> = ShowErrorCommand(message = message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showError(message = message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress, showError and showEmpty use different command classes, so one of each can sit
     * in the queue at once. All of them are replayed in the order they were last issued.
     */
    override fun showEmpty(message: String) {
        val command: ViewCommand<SeasonProductListView> = ShowEmptyCommand(message = message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showEmpty(message = message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowToolTipCommand uses SkipStrategy, so beforeApply records nothing. A tooltip requested
     * while no view is attached is lost rather than shown later.
     */
    override fun showToolTip() {
        val command: ViewCommand<SeasonProductListView> = ShowToolTipCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showToolTip()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The PopupWindow goes straight to the attached views; under SkipStrategy the queue keeps no
     * reference to it after this call.
     */
    override fun showPopupWindow(popupWindow: PopupWindow) {
        val command: ViewCommand<SeasonProductListView> =
            ShowPopupWindowCommand(popupWindow = popupWindow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showPopupWindow(popupWindow = popupWindow)
        }
        viewCommands.afterApply(command)
    }

    override fun showCartErrorNotification(message: String) {
        val command: ViewCommand<SeasonProductListView> =
            ShowCartErrorNotificationCommand(message = message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showCartErrorNotification(message = message)
        }
        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command: ViewCommand<SeasonProductListView> = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.updateCleanButton()
        }
        viewCommands.afterApply(command)
    }

    override fun showListProgress() {
        val command: ViewCommand<SeasonProductListView> = ShowListProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showListProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showListError(message: String) {
        val command: ViewCommand<SeasonProductListView> = ShowListErrorCommand(message = message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.showListError(message = message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest updateProduct is kept for replay. If two different products change while
     * detached, a reattached view receives only the second one.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        val command: ViewCommand<SeasonProductListView> =
            UpdateProductCommand(productViewState = productViewState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.updateProduct(productViewState = productViewState)
        }
        viewCommands.afterApply(command)
    }

    override fun notifyProductChanged() {
        val command: ViewCommand<SeasonProductListView> = NotifyProductChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.notifyProductChanged()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest PagingData stays in the queue, so a recreated view receives the same paged stream
     * again when it attaches.
     */
    override fun swapProducts(products: PagingData<ProductViewState>) {
        val command: ViewCommand<SeasonProductListView> =
            SwapProductsCommand(products = products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: SeasonProductListView in views) {
            view.swapProducts(products = products)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand decide how the command is handled.
     * viewCommands looks the strategy up from the command itself, so it must stay in line with the
     * annotation on the interface method.
     */
    inner class ShowProgressCommand
        internal constructor(
            val show: Boolean,
        ) : ViewCommand<SeasonProductListView>("showProgress", AddToEndSingleStrategy::class.java) {
            // apply repeats the stored argument on one view. AddToEndSingleStrategy replaces an
            // earlier command by comparing classes, so each interface method needs its own command
            // class.
            override fun apply(view: SeasonProductListView) {
                view.showProgress(show = show)
            }
        }

    inner class ShowErrorCommand
        internal constructor(
            val message: String,
        ) : ViewCommand<SeasonProductListView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.showError(message = message)
            }
        }

    inner class ShowEmptyCommand
        internal constructor(
            val message: String,
        ) : ViewCommand<SeasonProductListView>("showEmpty", AddToEndSingleStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.showEmpty(message = message)
            }
        }

    /**
     * Commands without arguments still get a new instance on every call; only their class and
     * strategy matter to the queue.
     */
    inner class ShowToolTipCommand internal constructor() :
        ViewCommand<SeasonProductListView>("showToolTip", SkipStrategy::class.java) {
        override fun apply(view: SeasonProductListView) {
            view.showToolTip()
        }
    }

    inner class ShowPopupWindowCommand
        internal constructor(
            val popupWindow: PopupWindow,
        ) : ViewCommand<SeasonProductListView>("showPopupWindow", SkipStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.showPopupWindow(popupWindow = popupWindow)
            }
        }

    inner class ShowCartErrorNotificationCommand
        internal constructor(
            val message: String,
        ) : ViewCommand<SeasonProductListView>("showCartErrorNotification", SkipStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.showCartErrorNotification(message = message)
            }
        }

    inner class UpdateCleanButtonCommand internal constructor() :
        ViewCommand<SeasonProductListView>("updateCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SeasonProductListView) {
            view.updateCleanButton()
        }
    }

    inner class ShowListProgressCommand internal constructor() :
        ViewCommand<SeasonProductListView>("showListProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SeasonProductListView) {
            view.showListProgress()
        }
    }

    /**
     * ShowListErrorCommand and ShowListProgressCommand are separate classes, so a list error does
     * not remove a queued list progress command. Both are replayed in the order they were issued.
     */
    inner class ShowListErrorCommand
        internal constructor(
            val message: String,
        ) : ViewCommand<SeasonProductListView>("showListError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.showListError(message = message)
            }
        }

    inner class UpdateProductCommand
        internal constructor(
            val productViewState: ProductViewState,
        ) : ViewCommand<SeasonProductListView>("updateProduct", AddToEndSingleStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.updateProduct(productViewState = productViewState)
            }
        }

    inner class NotifyProductChangedCommand internal constructor() :
        ViewCommand<SeasonProductListView>("notifyProductChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SeasonProductListView) {
            view.notifyProductChanged()
        }
    }

    /**
     * Holds the PagingData instance itself, so the queued command keeps that stream reachable
     * until a later swapProducts replaces it.
     */
    inner class SwapProductsCommand
        internal constructor(
            val products: PagingData<ProductViewState>,
        ) : ViewCommand<SeasonProductListView>("swapProducts", AddToEndSingleStrategy::class.java) {
            override fun apply(view: SeasonProductListView) {
                view.swapProducts(products = products)
            }
        }
}
