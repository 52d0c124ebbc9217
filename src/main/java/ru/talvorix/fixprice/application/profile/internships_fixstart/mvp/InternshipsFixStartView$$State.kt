/*
 * Stands between a presenter and its InternshipsFixStartView so that view calls are never lost
 * while no view is attached. Each method wraps its arguments in a command and hands it to
 * viewCommands, whose strategy decides what is kept. If views are attached, the method calls them
 * at once. A view that attaches later gets the kept commands replayed through apply. Description,
 * title, file block, progress and stories use AddToEndStrategy and stay queued. The two error
 * commands use OneExecutionStateStrategy and are dropped once a view has run them.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues each InternshipsFixStartView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `InternshipsFixStartView$$State` : MvpViewState<InternshipsFixStartView>(), InternshipsFixStartView {

    override fun showDescription(isShow: Boolean, description: String) {
        val command = ShowDescriptionCommand(isShow, description)
        // The strategy records the command before any view sees it, so it is stored even when no
        // view is attached.
        viewCommands.beforeApply(command)

        // With no view attached, the command waits in the queue and afterApply is skipped. The
        // first view to attach gets it replayed.
        if (hasNotView()) return

        for (v in views) {
            v.showDescription(isShow, description)
        }

        // afterApply lets the strategy act once every attached view has run the command; for this
        // strategy the command stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call, so a view attached later replays all of them in order.
     * For example, showDescription(true, d) followed by showDescription(false, d) replays both and
     * ends with the description hidden.
     */
    inner class ShowDescriptionCommand(val isShow: Boolean, val description: String) :
        ViewCommand<InternshipsFixStartView>("showDescription", AddToEndStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.showDescription(isShow, description)
        }
    }

    /**
     * Follows the same path as showDescription: record, return if no view is attached, call each
     * view, then afterApply.
     */
    override fun showTitle(isShow: Boolean, description: String) {
        val command = ShowTitleCommand(isShow, description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showTitle(isShow, description)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowTitleCommand(val isShow: Boolean, val description: String) :
        ViewCommand<InternshipsFixStartView>("showTitle", AddToEndStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.showTitle(isShow, description)
        }
    }

    /**
     * The file response object itself is held in the command until it is replayed or removed.
     */
    override fun showFileBlock(isShow: Boolean, file: EmploymentFixStartFileResponse) {
        val command = ShowFileBlockCommand(isShow, file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFileBlock(isShow, file)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFileBlockCommand(val isShow: Boolean, val file: EmploymentFixStartFileResponse) :
        ViewCommand<InternshipsFixStartView>("showFileBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.showFileBlock(isShow, file)
        }
    }

    /**
     * Each show and hide stays queued. A newly attached view steps through the pairs in order and
     * ends in the state of the last call.
     */
    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgressBar(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(val show: Boolean) :
        ViewCommand<InternshipsFixStartView>("showProgressBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.showProgressBar(show)
        }
    }

    /**
     * The stories list is held by reference in the command, so a view that attaches later receives
     * that same list.
     */
    override fun updateStories(stories: List<EmploymentFixStartStoryResponse>) {
        val command = UpdateStoriesCommand(stories)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateStories(stories)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateStoriesCommand(val stories: List<EmploymentFixStartStoryResponse>) :
        ViewCommand<InternshipsFixStartView>("updateStories", AddToEndStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.updateStories(stories)
        }
    }

    override fun showNoInternetError() {
        val command = ShowNoInternetErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showNoInternetError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes the command after a view has run it. If a view is attached
     * when the error is raised, a view attached later never sees it. If none is attached, the
     * command waits and the next view to attach shows it.
     */
    inner class ShowNoInternetErrorCommand() :
        ViewCommand<InternshipsFixStartView>("showNoInternetError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.showNoInternetError()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Behaves like the no-internet command: it is shown at most once by a view and then forgotten.
     */
    inner class ShowErrorCommand() :
        ViewCommand<InternshipsFixStartView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InternshipsFixStartView) {
            mvpView.showError()
        }
    }
}
