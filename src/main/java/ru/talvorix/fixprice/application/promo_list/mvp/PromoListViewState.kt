/*
 * Moxy view state for PromoListView. It turns every view call into a command object, records it in
 * viewCommands and then forwards it to each attached view. Because the command is recorded before
 * the attachment check, calls made while no view is attached are kept and applied once a view
 * attaches. Each inner command class only stores its argument and re-invokes the matching method
 * in apply, while the name string and strategy class given to ViewCommand decide how the queue
 * handles repeats.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.promo_list.ui.Typified

open class `PromoListView$$State` : MvpViewState<PromoListView>(), PromoListView {
    override fun updatePromoList(arg0: List<Typified>) {
        val command = UpdatePromoListCommand(arg0)
        // The AddToEndSingle strategy removes any earlier command of the same kind before queuing
        // this one, so after two showProgress calls only the second remains.
        viewCommands.beforeApply(command)

        // With no view attached the method stops after queuing, and the command is delivered later
        // by replay.
        if (hasNotView()) return

        views.forEach { it.updatePromoList(arg0) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(arg0: Boolean) {
        val command = ShowProgressCommand(arg0)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(arg0) }

        viewCommands.afterApply(command)
    }

    override fun showError(arg0: String?) {
        val command = ShowErrorCommand(arg0)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(arg0) }

        viewCommands.afterApply(command)
    }

    override fun showEmptyResult() {
        val command = ShowEmptyResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyResult() }

        viewCommands.afterApply(command)
    }

    /**
     * It stores the list reference itself, so a replay hands the view the same list object that
     * was passed in.
     */
    inner class UpdatePromoListCommand(val arg0: List<Typified>) : ViewCommand<PromoListView>(
            "updatePromoList",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PromoListView) {
            mvpView.updatePromoList(arg0)
        }
    }

    inner class ShowProgressCommand(val arg0: Boolean) : ViewCommand<PromoListView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PromoListView) {
            mvpView.showProgress(arg0)
        }
    }

    inner class ShowErrorCommand(val arg0: String?) : ViewCommand<PromoListView>(
            "showError",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PromoListView) {
            mvpView.showError(arg0)
        }
    }

    inner class ShowEmptyResultCommand : ViewCommand<PromoListView>(
            "showEmptyResult",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PromoListView) {
            mvpView.showEmptyResult()
        }
    }
}
