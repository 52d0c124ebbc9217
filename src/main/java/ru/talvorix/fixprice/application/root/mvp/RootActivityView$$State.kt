/*
 * Sits between the root presenter and its views: each RootActivityView call is wrapped in a
 * ViewCommand, recorded in viewCommands under that command's Moxy strategy, and then run directly
 * on every attached view. With no view attached the method returns right after recording, so the
 * queued commands are what a view receives when it attaches later. The strategy in each command's
 * constructor decides what stays queued: AddToEndSingleStrategy keeps the latest of that kind,
 * OneExecutionStateStrategy keeps a command until it has run once, and SkipStrategy keeps nothing.
 * These strategy names must match the annotations on RootActivityView.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

open class `RootActivityView$$State` : MvpViewState<RootActivityView>(), RootActivityView {
    /**
     * Carries the label flag for replay, and apply runs it on a view that attaches after the call.
     * Under AddToEndSingleStrategy, calling with true and then false while detached leaves only
     * the false command, so the view ends up in the final state.
     */
    inner class ShowNoInternetLabelCommand(
        val flag: Boolean
    ) : ViewCommand<RootActivityView>("showNoInternetLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showNoInternetLabel(flag)
        }
    }

    /**
     * Every method below follows these same four steps, so a change to their order here has to be
     * made in all of them.
     */
    override fun showNoInternetLabel(flag: Boolean) {
        val command = ShowNoInternetLabelCommand(flag)
        // Recording comes first so the command is queued even when the early return below fires;
        // for AddToEndSingleStrategy this also drops an earlier queued command of the same kind.
        viewCommands.beforeApply(command)

        // Without an attached view the command waits in viewCommands; afterApply is skipped, so a
        // one-execution command stays queued until a view receives it.
        if (hasNotView()) return

        // Live delivery calls the view method directly instead of command.apply, and each attached
        // view gets the same arguments.
        for (v in views) {
            v.showNoInternetLabel(flag)
        }

        // Lets the strategy clean up after delivery; for OneExecutionStateStrategy this removes
        // the command, so a view attaching later does not run it again.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy: a login issued while detached runs once on the next attached
     * view, and one already delivered is not replayed when a view is recreated.
     */
    inner class LoginCommand() :
        ViewCommand<RootActivityView>("login", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.login()
        }
    }

    override fun login() {
        val command = LoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.login()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-time delivery as LoginCommand, so a logout is not repeated when a view attaches
     * again.
     */
    inner class LogoutCommand() :
        ViewCommand<RootActivityView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.logout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; AddToEndSingleStrategy keeps at most one of these queued, so repeated
     * confirmations replay as a single call.
     */
    inner class OnEmailConfirmedCommand() :
        ViewCommand<RootActivityView>("onEmailConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.onEmailConfirmed()
        }
    }

    override fun onEmailConfirmed() {
        val command = OnEmailConfirmedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onEmailConfirmed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both values may be null and are passed through unchanged; only the latest pair stays queued.
     */
    inner class OpenConfirmEmailActivityCommand(
        val emailRequest: String?,
        val email: String?
    ) : ViewCommand<RootActivityView>("openConfirmEmailActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openConfirmEmailActivity(emailRequest, email)
        }
    }

    override fun openConfirmEmailActivity(emailRequest: String?, email: String?) {
        val command = OpenConfirmEmailActivityCommand(emailRequest, email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openConfirmEmailActivity(emailRequest, email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A separate command class lets the three-argument overload keep entryPoint for replay while
     * using the same tag string as the two-argument command.
     */
    inner class OpenConfirmEmailActivity1Command(
        val emailRequest: String?,
        val email: String?,
        val entryPoint: LastDeepLinkOperation
    ) : ViewCommand<RootActivityView>("openConfirmEmailActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openConfirmEmailActivity(emailRequest, email, entryPoint)
        }
    }

    override fun openConfirmEmailActivity(emailRequest: String?, email: String?, entryPoint: LastDeepLinkOperation) {
        val command = OpenConfirmEmailActivity1Command(emailRequest, email, entryPoint)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openConfirmEmailActivity(emailRequest, email, entryPoint)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the plain confirm opener above, so the command is
     * delivered once and then removed from the queue.
     */
    inner class OpenSubscriptionsVsConfirmActivitiesCommand(
        val emailRequest: String?,
        val email: String?
    ) :
        ViewCommand<RootActivityView>("openSubscriptionsVsConfirmActivities", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openSubscriptionsVsConfirmActivities(emailRequest, email)
        }
    }

    override fun openSubscriptionsVsConfirmActivities(emailRequest: String?, email: String?) {
        val command = OpenSubscriptionsVsConfirmActivitiesCommand(emailRequest, email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openSubscriptionsVsConfirmActivities(emailRequest, email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-time delivery as the subscriptions variant; the nullable email values pass through
     * as given.
     */
    inner class OpenSettingsVsConfirmActivitiesCommand(
        val emailRequest: String?,
        val email: String?
    ) : ViewCommand<RootActivityView>("openSettingsVsConfirmActivities", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openSettingsVsConfirmActivities(emailRequest, email)
        }
    }

    override fun openSettingsVsConfirmActivities(emailRequest: String?, email: String?) {
        val command = OpenSettingsVsConfirmActivitiesCommand(emailRequest, email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openSettingsVsConfirmActivities(emailRequest, email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest request stays queued, so a view attaching later still receives
     * openChangePasswordActivity.
     */
    inner class OpenChangePasswordActivityCommand() :
        ViewCommand<RootActivityView>("openChangePasswordActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openChangePasswordActivity()
        }
    }

    override fun openChangePasswordActivity() {
        val command = OpenChangePasswordActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openChangePasswordActivity()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest error report is kept for replay, so two errors raised while detached replay
     * as the second one only.
     */
    inner class ShowErrorCommand(
        val report: ErrorMessageV3
    ) : ViewCommand<RootActivityView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showError(report)
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(report)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last show flag wins for replay: showProgress(true) followed by showProgress(false) while
     * detached leaves just false queued.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<RootActivityView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showProgress(show)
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

    /**
     * One-time delivery: a tab switch is not replayed to a view that attaches after it has already
     * run.
     */
    inner class SwitchToTabCommand(
        val index: Int
    ) : ViewCommand<RootActivityView>("switchToTab", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.switchToTab(index)
        }
    }

    override fun switchToTab(index: Int) {
        val command = SwitchToTabCommand(index)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.switchToTab(index)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the most recent destination queued, so a re-attached view receives that
     * destination again.
     */
    inner class HandleTransitionToWindowCommand(
        val destination: ApplicationClickDestination
    ) : ViewCommand<RootActivityView>("handleTransitionToWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.handleTransitionToWindow(destination)
        }
    }

    override fun handleTransitionToWindow(destination: ApplicationClickDestination) {
        val command = HandleTransitionToWindowCommand(destination)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.handleTransitionToWindow(destination)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showCartCount(2) then showCartCount(5) leaves only the command with 5 queued for
     * later views.
     */
    inner class ShowCartCountCommand(
        val count: Int
    ) : ViewCommand<RootActivityView>("showCartCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showCartCount(count)
        }
    }

    override fun showCartCount(count: Int) {
        val command = ShowCartCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCartCount(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the version string and the force flag together, so the latest pair is replayed as one
     * unit.
     */
    inner class ShowUpdateApplicationwindowCommand(
        val version: String,
        val forceFlag: Boolean
    ) : ViewCommand<RootActivityView>("showUpdateApplicationwindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showUpdateApplicationwindow(version, forceFlag)
        }
    }

    override fun showUpdateApplicationwindow(version: String, forceFlag: Boolean) {
        val command = ShowUpdateApplicationwindowCommand(version, forceFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showUpdateApplicationwindow(version, forceFlag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the order id and its token together for replay; only the most recent openOrder stays
     * queued.
     */
    inner class OpenOrderCommand(
        val orderId: Int,
        val token: String
    ) : ViewCommand<RootActivityView>("openOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openOrder(orderId, token)
        }
    }

    override fun openOrder(orderId: Int, token: String) {
        val command = OpenOrderCommand(orderId, token)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openOrder(orderId, token)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so replay carries nothing but the call itself, and the queue holds at
     * most one.
     */
    inner class OpenUnauthSettingsCommand() :
        ViewCommand<RootActivityView>("openUnauthSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openUnauthSettings()
        }
    }

    override fun openUnauthSettings() {
        val command = OpenUnauthSettingsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openUnauthSettings()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of OpenUnauthSettingsCommand with the same replay rule.
     */
    inner class OpenAuthSettingsCommand() :
        ViewCommand<RootActivityView>("openAuthSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openAuthSettings()
        }
    }

    override fun openAuthSettings() {
        val command = OpenAuthSettingsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openAuthSettings()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-time delivery: the show flag reaches the next view once and is then removed from the
     * queue.
     */
    inner class ShowProfileNotificationCommand(
        val show: Boolean
    ) : ViewCommand<RootActivityView>("showProfileNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showProfileNotification(show)
        }
    }

    override fun showProfileNotification(show: Boolean) {
        val command = ShowProfileNotificationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProfileNotification(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-time, like ShowProfileNotificationCommand, so neither the show nor the close is replayed
     * after it has run.
     */
    inner class CloseProfileNotificationCommand() :
        ViewCommand<RootActivityView>("closeProfileNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.closeProfileNotification()
        }
    }

    override fun closeProfileNotification() {
        val command = CloseProfileNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.closeProfileNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes non-null values, unlike the other confirm openers, and is queued under its own tag.
     */
    inner class OpenConfirmEmailActivityV2Command(
        val emailRequest: String,
        val email: String
    ) : ViewCommand<RootActivityView>("openConfirmEmailActivityV2", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.openConfirmEmailActivityV2(emailRequest, email)
        }
    }

    override fun openConfirmEmailActivityV2(emailRequest: String, email: String) {
        val command = OpenConfirmEmailActivityV2Command(emailRequest, email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openConfirmEmailActivityV2(emailRequest, email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy records nothing, so a certificate error raised while no view is attached is
     * lost and never shown later.
     */
    inner class ShowCertificateErrorCommand() :
        ViewCommand<RootActivityView>("showCertificateError", SkipStrategy::class.java) {
        override fun apply(mvpView: RootActivityView) {
            mvpView.showCertificateError()
        }
    }

    override fun showCertificateError() {
        val command = ShowCertificateErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCertificateError()
        }

        viewCommands.afterApply(command)
    }
}
