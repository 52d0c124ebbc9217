/*
 * Moxy view state that sits between the presenter and any attached ContinueRegistrationView. Each
 * view method wraps its arguments in a command and passes it to viewCommands.beforeApply. It then
 * forwards the call to every attached view and finishes with afterApply. If no view is attached it
 * returns right after beforeApply, so the command is kept only if its strategy stores it. The
 * inner command classes carry the arguments and reapply them when a view attaches.
 * AddToEndSingleStrategy commands keep just the latest instance of their class in the queue, while
 * SkipStrategy commands are never stored.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.utils.ErrorMessageV3

open class `ContinueRegistrationView$$State` : MvpViewState<ContinueRegistrationView>(), ContinueRegistrationView {

    override fun showRegion(region: String?) {
        val command = ShowRegionCommand(region)
        viewCommands.beforeApply(command)

        // The early return skips afterApply; under AddToEndSingleStrategy the queued command still
        // reaches the view once it attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRegion(region)
        }

        viewCommands.afterApply(command)
    }

    override fun showCity(city: String?) {
        val command = ShowCityCommand(city)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCity(city)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(report)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy a picker request made while no view is attached is lost rather than
     * queued, so the picker never opens later on reattach.
     */
    override fun openLocalityActivity(inTouchMode: Boolean, hasFocus: Boolean, selectedRegion: AddressFiasResponse?, selectedLocation: AddressFiasResponse?) {
        val command = OpenLocalityActivityCommand(inTouchMode, hasFocus, selectedRegion, selectedLocation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openLocalityActivity(inTouchMode, hasFocus, selectedRegion, selectedLocation)
        }

        viewCommands.afterApply(command)
    }

    override fun openRegionActivity(inTouchMode: Boolean, hasFocus: Boolean, selectedRegion: AddressFiasResponse?) {
        val command = OpenRegionActivityCommand(inTouchMode, hasFocus, selectedRegion)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openRegionActivity(inTouchMode, hasFocus, selectedRegion)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmailNotConfirmedInfo(email: String?) {
        val command = ShowEmailNotConfirmedInfoCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmailNotConfirmedInfo(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest progress value stays queued, so a view that reattaches after a finished
     * request receives showProgress(false).
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command tag, and the class argument picks the
     * queueing strategy used by beforeApply and afterApply.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ContinueRegistrationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * This notice stays queued and is shown again to every newly attached view until a later
     * showEmailNotConfirmedInfo call replaces it.
     */
    inner class ShowEmailNotConfirmedInfoCommand(val email: String?) : ViewCommand<ContinueRegistrationView>("showEmailNotConfirmedInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.showEmailNotConfirmedInfo(email)
        }
    }

    /**
     * The SkipStrategy here matches the annotation on the interface method, so this command is
     * never stored for replay.
     */
    inner class OpenRegionActivityCommand(val inTouchMode: Boolean, val hasFocus: Boolean, val selectedRegion: AddressFiasResponse?) : ViewCommand<ContinueRegistrationView>("openRegionActivity", SkipStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.openRegionActivity(inTouchMode, hasFocus, selectedRegion)
        }
    }

    inner class OpenLocalityActivityCommand( val inTouchMode: Boolean, val hasFocus: Boolean, val selectedRegion: AddressFiasResponse?, val selectedLocation: AddressFiasResponse?) : ViewCommand<ContinueRegistrationView>("openLocalityActivity", SkipStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.openLocalityActivity(inTouchMode, hasFocus, selectedRegion, selectedLocation)
        }
    }

    /**
     * The last error report is replayed on reattach until a newer showError replaces it; a later
     * showProgress(false) does not remove it.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<ContinueRegistrationView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.showError(report)
        }
    }

    /**
     * Restores the last locality text on reattach; a newer showCity call replaces it in the queue.
     */
    inner class ShowCityCommand(val city: String?) : ViewCommand<ContinueRegistrationView>("showCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.showCity(city)
        }
    }

    /**
     * Restores the last region text on reattach, independently of the queued city command.
     */
    inner class ShowRegionCommand(val region: String?) : ViewCommand<ContinueRegistrationView>("showRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContinueRegistrationView) {
            mvpView.showRegion(region)
        }
    }
}
