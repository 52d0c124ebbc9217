/*
 * Records each call made on PurchasedGoodsView as a ViewCommand and passes it on to every attached
 * view. This lets a presenter call the view while none is attached, and the screen still gets its
 * state once it attaches. Each override builds a command holding its arguments and hands it to
 * viewCommands.beforeApply, so the command's strategy can update the stored queue. It then returns
 * if no view is attached; otherwise it calls each view directly and then afterApply. Commands left
 * in the queue are replayed later through their apply method on a newly attached view, with
 * strategies matching the annotations on PurchasedGoodsView.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods

import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter

/**
 * Presenters talk to this object as if it were the view, so every call passes through the queue
 * here before any real view sees it.
 */
class `PurchasedGoodsView$$State`: MvpViewState<PurchasedGoodsView>(), PurchasedGoodsView {

    /**
     * With AddToEndSingleStrategy, a new command removes any earlier queued command with the same
     * tag and is appended at the end. For example, calls with true and then false leave only false
     * to replay.
     */
    inner class ShowLoadingProgressCommand(val flag: Boolean) :
        ViewCommand<PurchasedGoodsView>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showLoadingProgress(flag)
        }
    }

    override fun showLoadingProgress(flag: Boolean) {
        val command = ShowLoadingProgressCommand(flag)
        // beforeApply runs before the attached-view check, so the queue is updated even when no
        // view is attached, and that stored command is what a later view receives.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, leaving the command queued for replay on the next
        // attach.
        if (hasNotView()) return

        // views may hold more than one attached view, and each one gets the call immediately.
        views.forEach { it.showLoadingProgress(flag) }
        // afterApply lets the strategy drop the command once it has run; AddToEndSingleStrategy
        // keeps it queued.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest Throwable stays queued, so a view attaching later sees the most recent error
     * again.
     */
    inner class ShowLoadingErrorCommand(val error: Throwable) :
        ViewCommand<PurchasedGoodsView>("showLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showLoadingError(error)
        }
    }

    override fun showLoadingError(error: Throwable) {
        val command = ShowLoadingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoadingError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last OrderDelimeter passed here is kept for replay.
     */
    inner class UpdatePurchasesGoodsCommand(val order: OrderDelimeter) :
        ViewCommand<PurchasedGoodsView>("updatePurchasesGoods", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.updatePurchasesGoods(order)
        }
    }

    override fun updatePurchasesGoods(order: OrderDelimeter) {
        val command = UpdatePurchasesGoodsCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updatePurchasesGoods(order) }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the PagingData itself, so a view that attaches later receives that same
     * object again through apply.
     */
    inner class ShowPurchasesGoodsCommand(val page: PagingData<ExtendedProduct>) :
        ViewCommand<PurchasedGoodsView>("showPurchasesGoods", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showPurchasesGoods(page)
        }
    }

    override fun showPurchasesGoods(page: PagingData<ExtendedProduct>) {
        val command = ShowPurchasesGoodsCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPurchasesGoods(page) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the lambda rather than its result, so replay passes the most recent lambda to the new
     * view to run again.
     */
    inner class UpdateAdapterSettingCommand(val setting: (PurchasesGoodsAdapter.Setting) -> Unit) :
        ViewCommand<PurchasedGoodsView>("updateAdapterSetting", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.updateAdapterSetting(setting)
        }
    }

    override fun updateAdapterSetting(setting: (PurchasesGoodsAdapter.Setting) -> Unit) {
        val command = UpdateAdapterSettingCommand(setting)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateAdapterSetting(setting) }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, yet it is still stored under its tag, so an attaching view gets exactly
     * one updateFilterAdapter call.
     */
    inner class UpdateFilterAdapterCommand :
        ViewCommand<PurchasedGoodsView>("updateFilterAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.updateFilterAdapter()
        }
    }

    override fun updateFilterAdapter() {
        val command = UpdateFilterAdapterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFilterAdapter() }
        viewCommands.afterApply(command)
    }

    /**
     * Replay delivers only the last options list, not the earlier ones.
     */
    inner class UpdateFilterListCommand(val options: List<FilterViewState>) :
        ViewCommand<PurchasedGoodsView>("updateFilterList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.updateFilterList(options)
        }
    }

    override fun updateFilterList(options: List<FilterViewState>) {
        val command = UpdateFilterListCommand(options)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFilterList(options) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest filterCount is replayed; for example, calls with 2 and then 0 leave only 0
     * queued.
     */
    inner class InvalidateToolbarMenuCommand(val filterCount: Int) :
        ViewCommand<PurchasedGoodsView>("invalidateToolbarMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.invalidateToolbarMenu(filterCount)
        }
    }

    override fun invalidateToolbarMenu(filterCount: Int) {
        val command = InvalidateToolbarMenuCommand(filterCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.invalidateToolbarMenu(filterCount) }
        viewCommands.afterApply(command)
    }

    /**
     * Stays in the queue after running, so a view attaching later also receives the last
     * productId.
     */
    inner class ShowChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<PurchasedGoodsView>("showChoosePickupActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showChoosePickupActivity(productId)
        }
    }

    override fun showChoosePickupActivity(productId: Int) {
        val command = ShowChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showChoosePickupActivity(productId) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched, so this reaches only views attached at call time
     * and is lost if none is attached.
     */
    inner class ShowAuthSpecPriceInfoCommand :
        ViewCommand<PurchasedGoodsView>("showAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showAuthSpecPriceInfo()
        }
    }

    override fun showAuthSpecPriceInfo() {
        val command = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAuthSpecPriceInfo() }
        viewCommands.afterApply(command)
    }

    /**
     * Like the authorised variant, this is never queued and never replayed.
     */
    inner class ShowUnAuthSpecPriceInfoCommand :
        ViewCommand<PurchasedGoodsView>("showUnAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showUnAuthSpecPriceInfo()
        }
    }

    override fun showUnAuthSpecPriceInfo() {
        val command = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUnAuthSpecPriceInfo() }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply
     * once a view runs it. The dialog therefore appears a single time: immediately if a view is
     * attached, otherwise on the next attach.
     */
    inner class ShowUserAgeConfirmationDialogCommand(
        val operationId: Int
    ) : ViewCommand<PurchasedGoodsView>("showUserAgeConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showUserAgeConfirmationDialog(operationId)
        }
    }

    override fun showUserAgeConfirmationDialog(operationId: Int) {
        val command = ShowUserAgeConfirmationDialogCommand(operationId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUserAgeConfirmationDialog(operationId) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last isUsedFilters value survives in the queue for replay.
     */
    inner class ShowPurchasesGoodsContentEmptyCommand(
        val isUsedFilters: Boolean
    ) : ViewCommand<PurchasedGoodsView>("showPurchasesGoodsContentEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.showPurchasesGoodsContentEmpty(isUsedFilters)
        }
    }

    override fun showPurchasesGoodsContentEmpty(isUsedFilters: Boolean) {
        val command = ShowPurchasesGoodsContentEmptyCommand(isUsedFilters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPurchasesGoodsContentEmpty(isUsedFilters) }
        viewCommands.afterApply(command)
    }

    /**
     * Kept after running like the other AddToEndSingleStrategy commands, so only the last
     * productId is delivered again on reattach.
     */
    inner class OpenDetailedProductCardCommand(val productId: Int) :
        ViewCommand<PurchasedGoodsView>("openDetailedProductCard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasedGoodsView) {
            mvpView.openDetailedProductCard(productId)
        }
    }

    override fun openDetailedProductCard(productId: Int) {
        val command = OpenDetailedProductCardCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openDetailedProductCard(productId) }
        viewCommands.afterApply(command)
    }
}
