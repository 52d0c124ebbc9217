/*
 * Acts as Moxy's proxy for EditingRegionView. Each method wraps its arguments in a ViewCommand and
 * hands it to viewCommands.beforeApply, which stores it under AddToEndSingleStrategy, so only the
 * newest command per method name is kept. It then forwards the call to every attached view and
 * reports afterApply. With no view attached it returns after storing the command, and the
 * command's apply replays it when a view attaches. Every method follows this same four-step
 * pattern.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

/**
 * The backticked name is the class that the view-state provider instantiates, so it must match
 * exactly.
 */
class `EditingRegionView$$State` : MvpViewState<EditingRegionView>(), EditingRegionView {
    override fun showLoadingProgress() {
        ShowLoadingProgressCommand().apply {
            // Must come before the view check so the command is queued even when no view is
            // attached to receive it now.
            viewCommands.beforeApply(this)
            // The early return also skips afterApply, so a command queued while detached is
            // delivered only through replay.
            if (hasNotView()) return
            // Live delivery calls the views directly, while the command's apply is used only when
            // the queue is replayed.
            views.forEach { it.showLoadingProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command carries the method name, which the strategy uses to find and replace the
     * earlier command of the same kind.
     */
    inner class ShowLoadingProgressCommand :
        ViewCommand<EditingRegionView>(
            "showLoadingProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.showLoadingProgress()
        }
    }

    override fun hideLoadingProgress() {
        HideLoadingProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideLoadingProgress() }
            viewCommands.afterApply(this)
        }
    }

    inner class HideLoadingProgressCommand :
        ViewCommand<EditingRegionView>(
            "hideLoadingProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.hideLoadingProgress()
        }
    }

    override fun showLoadingProgressError(message: String?) {
        ShowLoadingProgressErrorCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showLoadingProgressError(message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The message is kept in a field so a replay shows the same text the presenter sent.
     */
    inner class ShowLoadingProgressErrorCommand(@JvmField val message: String?) :
        ViewCommand<EditingRegionView>(
            "showLoadingProgressError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.showLoadingProgressError(message)
        }
    }

    override fun updateRegion(cities: List<AddressFiasResponse>) {
        UpdateRegionCommand(cities).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateRegion(cities) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the newest list is kept, so a view that attaches later shows the latest results, not
     * every list sent before.
     */
    inner class UpdateRegionCommand(@JvmField val cities: List<AddressFiasResponse>) :
        ViewCommand<EditingRegionView>(
            "updateRegion",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.updateRegion(cities)
        }
    }


    override fun showDefaultMessage(message: String) {
        ShowDefaultMessageCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showDefaultMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowDefaultMessageCommand(@JvmField val message: String) :
        ViewCommand<EditingRegionView>(
            "showDefaultMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.showDefaultMessage(message)
        }
    }

    /**
     * Like the other commands, onBack stays in the queue after delivery, so a view that reattaches
     * receives the last flag and region again.
     */
    override fun onBack(flag: Boolean, region: AddressFiasResponse?) {
        OnBackCommand(flag, region).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onBack(flag, region) }
            viewCommands.afterApply(this)
        }
    }

    inner class OnBackCommand(
        @JvmField val flag: Boolean,
        @JvmField val region: AddressFiasResponse?
    ) :
        ViewCommand<EditingRegionView>(
            "onBack",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.onBack(flag, region)
        }
    }

    override fun setRegionInSearchField(region: AddressFiasResponse) {
        SetRegionInSearchFieldCommand(region).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setRegionInSearchField(region) }
            viewCommands.afterApply(this)
        }
    }


    /**
     * The region is stored so a view that attaches later shows the last region in its field.
     */
    inner class SetRegionInSearchFieldCommand(
        @JvmField val region: AddressFiasResponse) :
        ViewCommand<EditingRegionView>(
            "setRegionInSearchField",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EditingRegionView) {
            mvpView.setRegionInSearchField(region)
        }
    }
}
