/*
 * Moxy view state for NoveltySliderView: it records and forwards every call a presenter makes on
 * the view. Each overridden method wraps its arguments in an inner ViewCommand and hands it to
 * viewCommands.beforeApply, which lets that command's strategy change the queue. It then calls the
 * same method on every attached view and finishes with afterApply. When no view is attached, the
 * method returns right after beforeApply, and whatever the strategy left queued is replayed by the
 * MvpViewState base when a view attaches. Every command's tag matches its method name, and its
 * strategy class matches the annotation on the same interface method.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem

/**
 * Presenters call this object as if it were the view; it holds the attached views and the command
 * queue inherited from MvpViewState.
 */
class `NoveltySliderView$$State` : MvpViewState<NoveltySliderView>(), NoveltySliderView {

    override fun updateTitleSliderNovelty(slider: TitleSliderItem) {
        val command = UpdateTitleSliderNoveltyCommand(slider)
        // beforeApply must come before the view check so the update is queued even with no view
        // attached. AddToEndSingleStrategy drops the earlier queued command of this kind, so after
        // calls with sliders A, B and C only C is replayed to a newly attached view.
        viewCommands.beforeApply(command)

        // With no attached view the direct call is skipped, and only the queued command can
        // deliver it later.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateTitleSliderNovelty(slider)
        }

        // Under AddToEndSingleStrategy, afterApply leaves the command queued, so it is applied
        // again on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand decide how the queue treats this command,
     * and apply repeats the call on a view that attaches later.
     */
    inner class UpdateTitleSliderNoveltyCommand(val slider: TitleSliderItem) :
        ViewCommand<NoveltySliderView>(
            "updateTitleSliderNovelty",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.updateTitleSliderNovelty(slider)
        }
    }

    override fun updateSliderProductNovelty(product: ProductViewState) {
        val command = UpdateSliderProductNoveltyCommand(product)
        // OneExecutionStateStrategy adds the command to the queue here. If no view is attached, it
        // waits and runs on the next attach, and afterApply then removes it, so it is delivered
        // once rather than on every reattach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateSliderProductNovelty(product)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateSliderProductNoveltyCommand(val product: ProductViewState) :
        ViewCommand<NoveltySliderView>(
            "updateSliderProductNovelty",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.updateSliderProductNovelty(product)
        }
    }

    override fun updateSliderProductsNovelty(products: List<ProductViewState>) {
        val command = UpdateSliderProductsNoveltyCommand(products)
        // Every call queues its own command, so two calls made while detached both run, in call
        // order, on the next attach, unlike the title slider update, which keeps only the latest.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateSliderProductsNovelty(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list reference it was given, and the view receives that same list object when the
     * command runs.
     */
    inner class UpdateSliderProductsNoveltyCommand(val products: List<ProductViewState>) :
        ViewCommand<NoveltySliderView>(
            "updateSliderProductsNovelty",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.updateSliderProductsNovelty(products)
        }
    }

    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        // A request made while no view is attached still reaches the view once, when one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenProductCommand(val productViewState: ProductViewState) :
        ViewCommand<NoveltySliderView>(
            "openProduct",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.openProduct(productViewState)
        }
    }

    override fun notifySliderProductChangedNovelty() {
        val command = NotifySliderProductChangedNoveltyCommand()
        // The command carries no arguments, so each queued instance repeats the same bare call on
        // the view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifySliderProductChangedNovelty()
        }

        viewCommands.afterApply(command)
    }

    inner class NotifySliderProductChangedNoveltyCommand :
        ViewCommand<NoveltySliderView>(
            "notifySliderProductChangedNovelty",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.notifySliderProductChangedNovelty()
        }
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        // The three age-confirmation methods differ only in which view method they invoke; each is
        // queued and delivered once.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserAgeConfirmationDialogForProduct()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUserAgeConfirmationDialogForProductCommand :
        ViewCommand<NoveltySliderView>(
            "showUserAgeConfirmationDialogForProduct",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    override fun showUserAgeConfirmationDialogForAddingToCart() {
        val command = ShowUserAgeConfirmationDialogForAddingToCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserAgeConfirmationDialogForAddingToCart()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUserAgeConfirmationDialogForAddingToCartCommand :
        ViewCommand<NoveltySliderView>(
            "showUserAgeConfirmationDialogForAddingToCart",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.showUserAgeConfirmationDialogForAddingToCart()
        }
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserAgeConfirmationDialogForFavorites()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand :
        ViewCommand<NoveltySliderView>(
            "showUserAgeConfirmationDialogForFavorites",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    override fun openChoosePickupActivity(productId: Int) {
        val command = OpenChoosePickupActivityCommand(productId)
        // The productId is fixed when the command is built, so a delayed delivery still passes the
        // value given at call time.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openChoosePickupActivity(productId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares its tag with OpenChoosePickupActivity1Command; like it, the command runs once and is
     * not replayed on reattach.
     */
    inner class OpenChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<NoveltySliderView>(
            "openChoosePickupActivity",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    override fun openPickupSettingsActivity() {
        val command = OpenPickupSettingsActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPickupSettingsActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPickupSettingsActivityCommand :
        ViewCommand<NoveltySliderView>(
            "openPickupSettingsActivity",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.openPickupSettingsActivity()
        }
    }

    override fun openChoosePickupActivity() {
        // The class needs a different name because OpenChoosePickupActivityCommand is already
        // taken by the Int overload.
        val command = OpenChoosePickupActivity1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openChoosePickupActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenChoosePickupActivity1Command :
        ViewCommand<NoveltySliderView>(
            "openChoosePickupActivity",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: NoveltySliderView) {
            mvpView.openChoosePickupActivity()
        }
    }

    override fun reloadCart() {
        val command = ReloadCartCommand()
        // SkipStrategy leaves the queue untouched, so a reloadCart made while no view is attached
        // is lost and never replayed; only views attached at call time reload.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.reloadCart()
        }

        viewCommands.afterApply(command)
    }

    inner class ReloadCartCommand : ViewCommand<NoveltySliderView>(
        "reloadCart",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: NoveltySliderView) {
            mvpView.reloadCart()
        }
    }

    override fun hideNoveltyList() {
        val command = HideNoveltyListCommand()
        // The command stays queued after delivery, so a view that reattaches hides the list again;
        // repeated calls keep a single queued copy.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideNoveltyList()
        }

        viewCommands.afterApply(command)
    }

    inner class HideNoveltyListCommand : ViewCommand<NoveltySliderView>(
        "hideNoveltyList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: NoveltySliderView) {
            mvpView.hideNoveltyList()
        }
    }

    override fun showMaxCountNotification() {
        val command = ShowMaxCountNotificationCommand()
        // Like reloadCart, this reaches only views attached at call time and is not kept for
        // later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMaxCountNotification()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMaxCountNotificationCommand : ViewCommand<NoveltySliderView>(
        "showMaxCountNotification",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: NoveltySliderView) {
            mvpView.showMaxCountNotification()
        }
    }
}
