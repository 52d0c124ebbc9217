/*
 * Implements AboutLoyaltyView by turning every call into a ViewCommand held in Moxy's viewCommands
 * queue, and forwarding the call to each view in views. Every public method keeps the same order:
 * build the command, let its strategy update the queue with beforeApply, stop if no view is
 * attached, call every attached view, then let afterApply finish. Each command stores the call's
 * arguments, and when a view attaches later Moxy runs apply to repeat the call on it. The strategy
 * passed to each command mirrors the annotation on the same method in AboutLoyaltyView, and the
 * tag string is the method name.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder.AboutLoyaltyAdapter

/**
 * Queues each AboutLoyaltyView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `AboutLoyaltyView$$State` : MvpViewState<AboutLoyaltyView>(), AboutLoyaltyView {

    /**
     * With AddToEndSingleStrategy, beforeApply drops any earlier queued setContent command and
     * appends this one, so a view attached later gets only the newest list. The command keeps the
     * list reference it was given, so changes made to that list after the call show up when the
     * command replays.
     */
    override fun setContent(loyaltyItems: MutableList<AboutLoyaltyAdapter.LoyaltyItem>) {
        val command = SetContentCommand(loyaltyItems)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued as beforeApply left it and
        // runs when a view attaches.
        if (hasNotView()) return

        // Attached views get the call directly; the queued command is not applied to them here.
        for (v in views) {
            v.setContent(loyaltyItems)
        }

        // afterApply lets the strategy clean the queue once the views have the call; one-shot
        // commands are removed at this point.
        viewCommands.afterApply(command)
    }

    /**
     * An inner class, so each command is tied to this state instance; apply repeats the call with
     * the stored argument.
     */
    inner class SetContentCommand(val loyaltyItems: MutableList<AboutLoyaltyAdapter.LoyaltyItem>) :
        ViewCommand<AboutLoyaltyView>("setContent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.setContent(loyaltyItems)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<AboutLoyaltyView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.showProgress(show)
        }
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<AboutLoyaltyView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.showError(show)
        }
    }

    /**
     * OneExecutionStateStrategy: the command is queued by beforeApply and removed by afterApply
     * after it runs, so the login screen opens once, even when the call came while no view was
     * attached.
     */
    override fun openLoginActivity() {
        val command = OpenLoginActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openLoginActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenLoginActivityCommand() :
        ViewCommand<AboutLoyaltyView>("openLoginActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.openLoginActivity()
        }
    }

    override fun openRegisterActivity() {
        val command = OpenRegisterActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openRegisterActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenRegisterActivityCommand() :
        ViewCommand<AboutLoyaltyView>("openRegisterActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.openRegisterActivity()
        }
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openUrl(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenUrlCommand(val url: String) :
        ViewCommand<AboutLoyaltyView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.openUrl(url)
        }
    }

    /**
     * Replacement by tag means notifyItemChanged(2) followed by notifyItemChanged(5) leaves only
     * position 5 queued, and a view attaching later is told about 5 alone.
     */
    override fun notifyItemChanged(position: Int) {
        val command = NotifyItemChangedCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.notifyItemChanged(position)
        }

        viewCommands.afterApply(command)
    }

    inner class NotifyItemChangedCommand(val position: Int) :
        ViewCommand<AboutLoyaltyView>("notifyItemChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.notifyItemChanged(position)
        }
    }

    /**
     * Likewise only the latest call stays queued, however often it was made.
     */
    override fun notifyDataSetChanged() {
        val command = NotifyDataSetChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.notifyDataSetChanged()
        }

        viewCommands.afterApply(command)
    }

    inner class NotifyDataSetChangedCommand() :
        ViewCommand<AboutLoyaltyView>("notifyDataSetChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.notifyDataSetChanged()
        }
    }

    override fun openPromoActivity() {
        val command = OpenPromoActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openPromoActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPromoActivityCommand() :
        ViewCommand<AboutLoyaltyView>("openPromoActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.openPromoActivity()
        }
    }

    /**
     * SkipStrategy leaves the queue untouched, so with no view attached the early return drops the
     * message for good.
     */
    override fun showSnackBar(message: String) {
        val command = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showSnackBar(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSnackBarCommand(val message: String) :
        ViewCommand<AboutLoyaltyView>("showSnackBar", SkipStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.showSnackBar(message)
        }
    }

    override fun openVideoUrl(url: String) {
        val command = OpenVideoUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openVideoUrl(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenVideoUrlCommand(val url: String) :
        ViewCommand<AboutLoyaltyView>("openVideoUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AboutLoyaltyView) {
            mvpView.openVideoUrl(url)
        }
    }
}
