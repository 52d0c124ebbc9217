/*
 * Records every PromoView call as a command, so Moxy can replay it to views that attach later,
 * such as after a configuration change. Each interface method follows the same path: it builds the
 * matching inner command, queues it through viewCommands.beforeApply, stops if no view is
 * attached, and otherwise calls the same method on every attached view before reporting with
 * afterApply. Every command uses AddToEndSingleStrategy, so the queue keeps the latest call of
 * each kind rather than a growing history.
 */
package ru.talvorix.fixprice.application.promo.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.common.mvp.items.Promo

/**
 * The presenter talks only to this object through viewState; the real views are reached through
 * the views collection.
 */
class `PromoView$$State` : MvpViewState<PromoView>(), PromoView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // Queuing happens before the view check, so a call made while no view is attached is still
        // replayed when one attaches.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, which leaves the queued command in place for the
        // next attach.
        if (hasNotView()) return
        // More than one view can be attached, and each one receives the identical call.
        for (v in views) {
            v.showProgress(show)
        }
        // afterApply runs only after all views have received the call.
        viewCommands.afterApply(command)
    }

    /**
     * message may be null; the null is stored and delivered as it is.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showFuturePromo(promo: Promo) {
        val command = ShowFuturePromoCommand(promo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.showFuturePromo(promo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * diff is stored in the command as timer, so a view that attaches again gets the
     * remaining-time value computed at load, not a fresh one.
     */
    override fun showActivePromo(promo: Promo, diff: Long) {
        val command = ShowActivePromoCommand(promo, diff)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.showActivePromo(promo, diff)
        }
        viewCommands.afterApply(command)
    }

    override fun showStatusedPromo(promo: Promo) {
        val command = ShowStatusedPromoCommand(promo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.showStatusedPromo(promo)
        }
        viewCommands.afterApply(command)
    }

    override fun showOutdatedPromo(promo: Promo) {
        val command = ShowOutdatedPromoCommand(promo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.showOutdatedPromo(promo)
        }
        viewCommands.afterApply(command)
    }

    override fun setActionNoBeginLabel(date: String) {
        val command = SetActionNoBeginLabelCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.setActionNoBeginLabel(date)
        }
        viewCommands.afterApply(command)
    }

    override fun setActionNoBeginYetNDayLabel(date: Long) {
        val command = SetActionNoBeginYetNDayLabelCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.setActionNoBeginYetNDayLabel(date)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command carries no arguments, so replaying it only repeats the tomorrow label.
     */
    override fun setActionBeginTomorrowLabel() {
        val command = SetActionBeginTomorrowLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.setActionBeginTomorrowLabel()
        }
        viewCommands.afterApply(command)
    }

    override fun setActionBeginInLabel(date: String) {
        val command = SetActionBeginInLabelCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.setActionBeginInLabel(date)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload queues SetActionBeginInLabel1Command, a separate class from the one-argument
     * form, so each form keeps its own arguments when queued.
     */
    override fun setActionBeginInLabel(activeFrom: String, activeTo: String) {
        val command = SetActionBeginInLabel1Command(activeFrom, activeTo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v.setActionBeginInLabel(activeFrom, activeTo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes a tag named after its view method plus its strategy class; Moxy calls
     * apply during replay.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<PromoView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<PromoView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.showError(message)
        }
    }

    inner class ShowFuturePromoCommand(val promo: Promo) : ViewCommand<PromoView>("showFuturePromo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.showFuturePromo(promo)
        }
    }

    /**
     * Stores the promo and the remaining milliseconds computed by the presenter.
     */
    inner class ShowActivePromoCommand(val promo: Promo, val timer: Long) : ViewCommand<PromoView>("showActivePromo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.showActivePromo(promo, timer)
        }
    }

    inner class ShowStatusedPromoCommand(val promo: Promo) : ViewCommand<PromoView>("showStatusedPromo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.showStatusedPromo(promo)
        }
    }

    inner class ShowOutdatedPromoCommand(val promo: Promo) : ViewCommand<PromoView>("showOutdatedPromo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.showOutdatedPromo(promo)
        }
    }

    inner class SetActionNoBeginLabelCommand(val beginActionDate: String) : ViewCommand<PromoView>("setActionNoBeginLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.setActionNoBeginLabel(beginActionDate)
        }
    }

    /**
     * Holds the day count passed to setActionNoBeginYetNDayLabel, which the presenter has already
     * truncated to a Long.
     */
    inner class SetActionNoBeginYetNDayLabelCommand(val beginActionDate: Long) : ViewCommand<PromoView>("setActionNoBeginYetNDayLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.setActionNoBeginYetNDayLabel(beginActionDate)
        }
    }

    inner class SetActionBeginTomorrowLabelCommand : ViewCommand<PromoView>("setActionBeginTomorrowLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.setActionBeginTomorrowLabel()
        }
    }

    inner class SetActionBeginInLabelCommand(val beginHour: String) : ViewCommand<PromoView>("setActionBeginInLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.setActionBeginInLabel(beginHour)
        }
    }

    /**
     * Shares the setActionBeginInLabel tag with the one-argument command but is a different class;
     * apply forwards both strings in the order received.
     */
    inner class SetActionBeginInLabel1Command(val beginHour: String, val timeEndGeGa: String) : ViewCommand<PromoView>("setActionBeginInLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) {
            mvpView.setActionBeginInLabel(beginHour, timeEndGeGa)
        }
    }
}
