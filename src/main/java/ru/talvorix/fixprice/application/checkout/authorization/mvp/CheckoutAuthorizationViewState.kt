/*
 * Sits between a presenter and any attached CheckoutAuthorizationView instances, turning every
 * contract call into a command object. Each method first queues its command with viewCommands.
 * When at least one view is attached, it then calls the same method on every view and reports
 * completion so the strategy can prune the queue. Commands queued while no view is attached are
 * replayed later to views that attach. The inner command classes carry each call's arguments and a
 * strategy that decides how long they stay queued.
 */
package ru.talvorix.fixprice.application.checkout.authorization.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Implements the view contract itself, so a presenter can treat this object as its view.
 */
class `CheckoutAuthorizationView$$State` : MvpViewState<CheckoutAuthorizationView>(), CheckoutAuthorizationView {

    /**
     * Every override below follows the same three steps as this one; only the command type and
     * arguments differ.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // Queued before the view check, so the call is not lost while the screen is detached, for
        // example during a configuration change.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, leaving the command queued for the next view that
        // attaches.
        if (hasNotView()) {
            return
        }

        // More than one view may be attached, and each receives the same arguments.
        views.forEach {
            it.showProgress(show)
        }

        // Lets the command's strategy decide whether the command stays in the queue after running.
        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(report)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload for a plain text message, using its own command class distinct from
     * ShowErrorCommand, although both carry the tag showError.
     */
    override fun showError(error: String) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun updateRequestButton(flag: Boolean) {
        val command = UpdateRequestButtonCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateRequestButton(flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The value may be null, and a null is queued and replayed like any other value.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateCountDown(value)
        }

        viewCommands.afterApply(command)
    }

    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onCountdownComplete()
        }

        viewCommands.afterApply(command)
    }

    override fun openConfirmCodeActivity(phone: String) {
        val command = OpenConfirmCodeActivityCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openConfirmCodeActivity(phone)
        }

        viewCommands.afterApply(command)
    }

    override fun canBeContinued() {
        val command = CanBeContinuedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.canBeContinued()
        }

        viewCommands.afterApply(command)
    }

    override fun setPhoneDestination(phoneDestination: String?) {
        val command = SetPhoneDestinationCommand(phoneDestination)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setPhoneDestination(phoneDestination)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its command uses a one-shot strategy, so once a view has handled it, it is not replayed to
     * views that attach later.
     */
    override fun openCheckoutActivity(phone: String) {
        val command = OpenCheckoutActivityCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openCheckoutActivity(phone)
        }

        viewCommands.afterApply(command)
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openUrl(url)
        }

        viewCommands.afterApply(command)
    }

    override fun openSnackBarEmptyUrl() {
        val command = OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openSnackBarEmptyUrl()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the show flag; under AddToEndSingleStrategy a newer progress command replaces an
     * older one in the queue, so a re-attached view sees only the last progress state.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<CheckoutAuthorizationView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.showProgress(show)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<CheckoutAuthorizationView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.showError(report)
    }

    /**
     * The suffix keeps this class apart from ShowErrorCommand, which serves the ErrorMessageV3
     * overload.
     */
    inner class ShowError1Command(val error: String) : ViewCommand<CheckoutAuthorizationView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.showError(error)
    }

    inner class UpdateRequestButtonCommand(val flag: Boolean) : ViewCommand<CheckoutAuthorizationView>(
        "updateRequestButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.updateRequestButton(flag)
    }

    inner class UpdateCountDownCommand(val value: String?) : ViewCommand<CheckoutAuthorizationView>(
        "updateCountDown",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.updateCountDown(value)
    }

    /**
     * Commands without arguments like this one still record that the call happened, so a
     * re-attached view is told again.
     */
    inner class OnCountdownCompleteCommand : ViewCommand<CheckoutAuthorizationView>(
        "onCountdownComplete",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.onCountdownComplete()
    }

    inner class OpenConfirmCodeActivityCommand(val phone: String) : ViewCommand<CheckoutAuthorizationView>(
        "openConfirmCodeActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.openConfirmCodeActivity(phone)
    }

    inner class CanBeContinuedCommand : ViewCommand<CheckoutAuthorizationView>(
        "canBeContinued",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.canBeContinued()
    }

    inner class SetPhoneDestinationCommand(val phoneDestination: String?) : ViewCommand<CheckoutAuthorizationView>(
        "setPhoneDestination",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.setPhoneDestination(phoneDestination)
    }

    /**
     * The only command here with OneExecutionStateStrategy; if no view is attached, it waits in
     * the queue and runs once when one attaches.
     */
    inner class OpenCheckoutActivityCommand(val phone: String) : ViewCommand<CheckoutAuthorizationView>(
        "openCheckoutActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.openCheckoutActivity(phone)
    }

    /**
     * Holds the URL exactly as given; no check for an empty URL happens here.
     */
    inner class OpenUrlCommand(val url: String) : ViewCommand<CheckoutAuthorizationView>(
        "openUrl",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.openUrl(url)
    }

    inner class OpenSnackBarEmptyUrlCommand : ViewCommand<CheckoutAuthorizationView>(
        "openSnackBarEmptyUrl",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutAuthorizationView) = mvpView.openSnackBarEmptyUrl()
    }

}
