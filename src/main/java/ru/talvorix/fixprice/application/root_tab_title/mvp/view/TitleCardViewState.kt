/*
 * Implements TitleCardView as a proxy that records each call as a ViewCommand in a Moxy command
 * queue and forwards it to every attached view. Each method follows the same order: build the
 * command, let beforeApply update the queue according to the command's strategy, return early when
 * no view is attached, call each view, then call afterApply. The inner command classes capture the
 * arguments so the queue can replay them later through apply. Each command passes its method name
 * as the tag, along with the same strategy the interface declares for that method.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2

class `TitleCardView$$State` : MvpViewState<TitleCardView>(), TitleCardView {
    override fun showLoadingError(isLoading: Boolean, isError: Boolean) {
        val command = ShowLoadingErrorCommand(isLoading, isError)
        // beforeApply runs before the no-view check, so a call made while detached is still queued
        // and reaches the view when it attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showLoadingError(isLoading, isError)

        // This is reached only when a view received the call. For this AddToEndSingle command the
        // entry stays in the queue for replay.
        viewCommands.afterApply(command)
    }

    override fun setUserInfo(profile: ProfileV2?) {
        val command = SetUserInfoCommand(profile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.setUserInfo(profile)

        viewCommands.afterApply(command)
    }

    override fun drawBarcode(bitmap: Bitmap) {
        val command = DrawBarcodeCommand(bitmap)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.drawBarcode(bitmap)

        viewCommands.afterApply(command)
    }

    override fun showWarningMessage(isShowing: Boolean) {
        val command = ShowWarningMessageCommand(isShowing)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showWarningMessage(isShowing)

        viewCommands.afterApply(command)
    }

    override fun showConfirmAccountBlock(isShowing: Boolean) {
        val command = ShowConfirmAccountBlockCommand(isShowing)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showConfirmAccountBlock(isShowing)

        viewCommands.afterApply(command)
    }

    override fun showSnackBar(message: String) {
        val command = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)
        // With OneExecutionStateStrategy, returning here leaves the message queued, so it is shown
        // once when a view attaches instead of being lost.
        if (hasNotView()) return

        for (view in views) view.showSnackBar(message)

        // Removes the delivered message from the queue so that a later reattach does not show it
        // again.
        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        // A logout issued while no view is attached stays queued and fires once on the next
        // attach.
        if (hasNotView()) return

        for (view in views) view.logout()

        viewCommands.afterApply(command)
    }

    /**
     * The tag "showLoadingError" together with AddToEndSingleStrategy means each new call replaces
     * the previously queued one, so only the latest loading and error pair is replayed.
     */
    inner class ShowLoadingErrorCommand internal constructor(isLoading: Boolean, isError: Boolean) :
        ViewCommand<TitleCardView>("showLoadingError", AddToEndSingleStrategy::class.java) {
        val loading: Boolean
        val error: Boolean

        init {
            loading = isLoading
            error = isError
        }

        override fun apply(mvpView: TitleCardView) {
            mvpView.showLoadingError(loading, error)
        }
    }

    /**
     * Holds the profile reference exactly as given, including null, so replay passes the same
     * value the presenter sent.
     */
    inner class SetUserInfoCommand internal constructor(profile: ProfileV2?) :
        ViewCommand<TitleCardView>("setUserInfo", AddToEndSingleStrategy::class.java) {
        val profile: ProfileV2?

        init {
            this.profile = profile
        }

        override fun apply(mvpView: TitleCardView) {
            mvpView.setUserInfo(profile)
        }
    }

    /**
     * Keeps a reference to the Bitmap until a newer drawBarcode call replaces this command in the
     * queue.
     */
    inner class DrawBarcodeCommand internal constructor(bitmap: Bitmap) :
        ViewCommand<TitleCardView>("drawBarcode", AddToEndSingleStrategy::class.java) {
        val bitmap: Bitmap

        init {
            this.bitmap = bitmap
        }

        override fun apply(mvpView: TitleCardView) {
            mvpView.drawBarcode(bitmap)
        }
    }

    inner class ShowWarningMessageCommand internal constructor(show: Boolean) :
        ViewCommand<TitleCardView>("showWarningMessage", AddToEndSingleStrategy::class.java) {
        val show: Boolean

        init {
            this.show = show
        }

        override fun apply(mvpView: TitleCardView) {
            mvpView.showWarningMessage(show)
        }
    }

    inner class ShowConfirmAccountBlockCommand internal constructor(show: Boolean) :
        ViewCommand<TitleCardView>("showConfirmAccountBlock", AddToEndSingleStrategy::class.java) {
        val show: Boolean

        init {
            this.show = show
        }

        override fun apply(mvpView: TitleCardView) {
            mvpView.showConfirmAccountBlock(show)
        }
    }

    inner class ShowSnackBarCommand internal constructor(message: String) : ViewCommand<TitleCardView>(
        "showSnackBar",
        OneExecutionStateStrategy::class.java
    ) {
        val message: String

        init {
            this.message = message
        }

        override fun apply(mvpView: TitleCardView) {
            mvpView.showSnackBar(message)
        }
    }

    /**
     * Carries no arguments, so apply simply repeats the logout call.
     */
    inner class LogoutCommand internal constructor() :
        ViewCommand<TitleCardView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleCardView) {
            mvpView.logout()
        }
    }
}
