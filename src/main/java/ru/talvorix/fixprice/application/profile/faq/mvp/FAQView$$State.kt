/*
 * Moxy view state for FAQView: each call wraps its arguments in a command, queues it, forwards it
 * to every attached view, then reports it applied. All three commands use AddToEndSingleStrategy,
 * so only the latest of each kind is kept and replayed to a view that attaches later.
 */
package ru.talvorix.fixprice.application.profile.faq.mvp

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.profile.faq.rest.AnswerItem

class `FAQView$$State` : MvpViewState<FAQView>(), FAQView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)

        viewCommands.beforeApply(command)
        // With no view attached, the method returns after queuing, so the command waits for replay
        // on attach and afterApply is skipped.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun updateFAQ(questionGroups: List<ExpandableGroup<AnswerItem>>) {
        val command = UpdateFAQCommand(questionGroups)

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateFAQ(questionGroups)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each tag names the view method, and the strategy matches commands by tag, so a new
     * showProgress replaces an older queued one.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<FAQView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FAQView) {
            view.showProgress(show)
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<FAQView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FAQView) {
            view.showError(message)
        }
    }

    inner class UpdateFAQCommand(
        val questionGroups: List<ExpandableGroup<AnswerItem>>
    ) : ViewCommand<FAQView>("updateFAQ", AddToEndSingleStrategy::class.java) {

        /**
         * Replays the stored list unchanged to a view restored from the queue.
         */
        override fun apply(mvpView: FAQView) {
            mvpView.updateFAQ(questionGroups)
        }
    }
}
