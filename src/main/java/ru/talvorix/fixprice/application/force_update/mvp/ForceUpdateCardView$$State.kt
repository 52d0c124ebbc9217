/*
 * Every method follows the same steps: build a command, record it in viewCommands by its strategy,
 * and return early when no view is attached. Otherwise it calls each attached view and then lets
 * viewCommands update its queue. Each method has its own command class, and AddToEndSingle
 * replaces by class, so calls are grouped by method, not by arguments.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import android.graphics.Bitmap
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2

/**
 * Queues each ForceUpdateCardView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `ForceUpdateCardView$$State` : MvpViewState<ForceUpdateCardView>(), ForceUpdateCardView {

    /**
     * With no view attached, the method returns right after beforeApply, so the command stays
     * queued and reaches the next view on attach. afterApply runs only once the views have had the
     * call.
     */
    override fun showLoadingProgress(viewType: TitleViewType, text: String?) {
        val command = ShowLoadingProgressCommand(viewType, text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLoadingProgress(viewType, text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One class serves every viewType, so showing progress for one type and then another keeps
     * only the second command in the queue.
     */
    inner class ShowLoadingProgressCommand(val viewType: TitleViewType, val text: String?) :
        ViewCommand<ForceUpdateCardView>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.showLoadingProgress(viewType, text)
        }
    }

    /**
     * The error and hide commands have their own classes, so each stays queued beside the progress
     * command instead of replacing it.
     */
    override fun showLoadingProgressError(viewType: TitleViewType, message: String?) {
        val command = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLoadingProgressError(viewType, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the message, which may be null.
     */
    inner class ShowLoadingProgressErrorCommand(val viewType: TitleViewType, val message: String?) :
        ViewCommand<ForceUpdateCardView>("showLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.showLoadingProgressError(viewType, message)
        }
    }

    /**
     * Example queue: show(A), hide(A), show(B) leaves hide(A) then show(B), because the second
     * show removes the first and goes to the end.
     */
    override fun hideLoadingProgress(viewType: TitleViewType) {
        val command = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLoadingProgress(viewType)
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingProgressCommand(val viewType: TitleViewType) :
        ViewCommand<ForceUpdateCardView>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.hideLoadingProgress(viewType)
        }
    }

    /**
     * Only the latest visibility flag is kept for replay.
     */
    override fun updateCardBlockVisibility(flag: Boolean) {
        val command = UpdateCardBlockVisibilityCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateCardBlockVisibility(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCardBlockVisibilityCommand(val flag: Boolean) :
        ViewCommand<ForceUpdateCardView>("updateCardBlockVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.updateCardBlockVisibility(flag)
        }
    }

    /**
     * The queued command holds the profile until a later call replaces it, so a new view gets the
     * last profile passed.
     */
    override fun setUserInfo(profile: ProfileV2) {
        val command = SetUserInfoCommand(profile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setUserInfo(profile)
        }

        viewCommands.afterApply(command)
    }

    inner class SetUserInfoCommand(val profile: ProfileV2) :
        ViewCommand<ForceUpdateCardView>("setUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.setUserInfo(profile)
        }
    }

    /**
     * Only the latest colour flag replays, whatever came before it.
     */
    override fun setCardToBlue(flag: Boolean) {
        val command = SetCardToBlueCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setCardToBlue(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class SetCardToBlueCommand(val flag: Boolean) :
        ViewCommand<ForceUpdateCardView>("setCardToBlue", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.setCardToBlue(flag)
        }
    }

    /**
     * The queued command keeps a reference to the bitmap until a later drawBarcode replaces it.
     */
    override fun drawBarcode(bitmap: Bitmap) {
        val command = DrawBarcodeCommand(bitmap)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.drawBarcode(bitmap)
        }

        viewCommands.afterApply(command)
    }

    inner class DrawBarcodeCommand(val bitmap: Bitmap) :
        ViewCommand<ForceUpdateCardView>("drawBarcode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.drawBarcode(bitmap)
        }
    }

    /**
     * Only the last warning message replays.
     */
    override fun showCardMethod(warningMessage: String) {
        val command = ShowCardMethodCommand(warningMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCardMethod(warningMessage)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCardMethodCommand(val warningMessage: String) :
        ViewCommand<ForceUpdateCardView>("showCardMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.showCardMethod(warningMessage)
        }
    }

    /**
     * OneExecution: when views are attached, afterApply drops the command right after they run it.
     * With none attached, it stays queued and runs once on the next attach.
     */
    override fun turnCard() {
        val command = TurnCardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.turnCard()
        }

        viewCommands.afterApply(command)
    }

    inner class TurnCardCommand() :
        ViewCommand<ForceUpdateCardView>("turnCard", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.turnCard()
        }
    }

    /**
     * Turning loading on and off uses one class, so the last call wins on replay.
     */
    override fun showBarcodeLoading(show: Boolean) {
        val command = ShowBarcodeLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showBarcodeLoading(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBarcodeLoadingCommand(val show: Boolean) :
        ViewCommand<ForceUpdateCardView>("showBarcodeLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.showBarcodeLoading(show)
        }
    }

    /**
     * Skip: beforeApply does not queue this command, so a message sent with no view attached is
     * lost and a re-created view never sees it.
     */
    override fun showBarcodeError(message: String) {
        val command = ShowBarcodeErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showBarcodeError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy here matches the method's annotation in ForceUpdateCardView.
     */
    inner class ShowBarcodeErrorCommand(val message: String) :
        ViewCommand<ForceUpdateCardView>("showBarcodeError", SkipStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateCardView) {
            mvpView.showBarcodeError(message)
        }
    }
}
