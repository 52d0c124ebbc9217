/*
 * Records each PromoView call as a command in viewCommands and forwards it to every attached view,
 * so a view that attaches later gets the recorded commands replayed through each command's apply.
 * Every override does the same steps in order: build its command, let its strategy update the
 * queue in beforeApply, return early when no view is attached, otherwise call each view directly,
 * then run afterApply. The list update keeps only its newest command. The three loading-progress
 * calls use AddToEndStrategy, so every call is appended and kept.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.common.mvp.items.PromoListItem

class `PromoView$$State` : MvpViewState<PromoView>(), PromoView {

    /**
     * The command is queued before the no-view check, so an update made while the screen is
     * detached is not lost, and a later update replaces it in the queue.
     */
    override fun updatePromoList(promo: List<PromoListItem>) {
        val updatePromoListCommand = UpdatePromoListCommand(promo)
        viewCommands.beforeApply(updatePromoListCommand)

        // With no view attached only the queued command remains, and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updatePromoList(promo)
        }

        viewCommands.afterApply(updatePromoListCommand)
    }

    /**
     * Appended on every call, so a show followed by a hide both stay queued and replay in that
     * order.
     */
    override fun hideLoadingProgress(viewType: TitleViewType) {
        val hideLoadingProgressCommand = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(hideLoadingProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoadingProgress(viewType)
        }

        viewCommands.afterApply(hideLoadingProgressCommand)
    }

    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        val showLoadingProgressErrorCommand = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingProgressError(viewType, message)
        }

        viewCommands.afterApply(showLoadingProgressErrorCommand)
    }

    /**
     * message may be null and is passed through as it is, both now and on replay.
     */
    override fun showLoadingProgress(viewType: TitleViewType, message: String?) {
        val showLoadingProgressCommand = ShowLoadingProgressCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingProgress(viewType, message)
        }

        viewCommands.afterApply(showLoadingProgressCommand)
    }

    /**
     * Holds the list for replay; apply skips a null view through the safe call.
     */
    inner class UpdatePromoListCommand internal constructor(val promo: List<PromoListItem>) :
        ViewCommand<PromoView>(
            "updatePromoList",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: PromoView?) {
            mvpView?.updatePromoList(promo)
        }
    }

    inner class HideLoadingProgressCommand internal constructor(val viewType: TitleViewType) :
        ViewCommand<PromoView>(
            "hideLoadingProgress",
            AddToEndStrategy::class.java
        ) {

        override fun apply(mvpView: PromoView?) {
            mvpView?.hideLoadingProgress(viewType)
        }
    }

    inner class ShowLoadingProgressErrorCommand internal constructor(
        val viewType: TitleViewType,
        val message: String
    ) : ViewCommand<PromoView>(
        "showLoadingProgressError",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: PromoView?) {
            mvpView?.showLoadingProgressError(viewType, message)
        }
    }

    inner class ShowLoadingProgressCommand internal constructor(
        val viewType: TitleViewType,
        val message: String?
    ) : ViewCommand<PromoView>(
        "showLoadingProgress",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: PromoView?) {
            mvpView?.showLoadingProgress(viewType, message)
        }
    }
}
