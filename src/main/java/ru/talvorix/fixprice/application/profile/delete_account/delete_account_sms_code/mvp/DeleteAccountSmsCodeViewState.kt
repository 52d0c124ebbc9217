/*
 * Moxy view state that sits between the presenter and the attached screens and remembers commands
 * for screens that attach later. Each override wraps its arguments in a command object and records
 * it through viewCommands.beforeApply. It then forwards the call to every attached view and
 * finally calls afterApply. With no view attached it returns right after recording, so the command
 * stays queued and reaches the view later through its apply method. Each inner command class
 * carries one call's arguments along with the same strategy the interface declares for that
 * method.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `DeleteAccountSmsCodeView$$State` : MvpViewState<DeleteAccountSmsCodeView>(),
	DeleteAccountSmsCodeView {

	override fun showProgress(show: Boolean) {
		val command = ShowProgressCommand(show)
		// The command is recorded before the view check, so the call is kept even when no screen
		// is attached to receive it now.
		viewCommands.beforeApply(command)

		// Returning here skips afterApply. Only strategies that clean up after delivery depend on
		// it, so a queued command is not cleaned up yet.
		if (hasNotView()) return

		for (view in views) view.showProgress(show)

		viewCommands.afterApply(command)
	}

	override fun showError(report: ErrorMessageV3) {
		val command = ShowErrorCommand(report)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.showError(report)

		viewCommands.afterApply(command)
	}

	override fun updateCountDown(value: String?) {
		val command = UpdateCountDownCommand(value)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.updateCountDown(value)

		viewCommands.afterApply(command)
	}

	override fun onCountdownComplete() {
		val command = OnCountdownCompleteCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.onCountdownComplete()

		viewCommands.afterApply(command)
	}

	override fun beforeRequest() {
		val command = BeforeRequestCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.beforeRequest()

		viewCommands.afterApply(command)
	}

	override fun onSmsButtonAvailable(active: Boolean) {
		val command = OnSmsButtonAvailableCommand(active)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.onSmsButtonAvailable(active)

		viewCommands.afterApply(command)
	}

	override fun onCodeConfirmed() {
		val command = OnCodeConfirmedCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.onCodeConfirmed()

		// Under the one-execution strategy, afterApply drops the command after it has been
		// delivered. If no view was attached, the command instead stays queued until a view
		// attaches and runs it.
		viewCommands.afterApply(command)
	}

	override fun lockCodeField(lock: Boolean) {
		val command = LockCodeFieldCommand(lock)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.lockCodeField(lock)

		viewCommands.afterApply(command)
	}

	override fun onWrongCode() {
		val command = OnWrongCodeCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) view.onWrongCode()

		viewCommands.afterApply(command)
	}


	/**
	 * Under the add-to-end-single strategy a newer command of this class replaces the queued one.
	 * For example, showProgress(true) followed by showProgress(false) while detached replays only
	 * false.
	 */
	inner class ShowProgressCommand(
		val show: Boolean
	) : ViewCommand<DeleteAccountSmsCodeView>("showProgress", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.showProgress(show)
		}
	}

	inner class ShowErrorCommand(
		val report: ErrorMessageV3
	) : ViewCommand<DeleteAccountSmsCodeView>("showError", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.showError(report)
		}
	}

	inner class UpdateCountDownCommand(
		val value: String?
	) : ViewCommand<DeleteAccountSmsCodeView>("updateCountDown", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.updateCountDown(value)
		}
	}

	inner class OnCountdownCompleteCommand : ViewCommand<DeleteAccountSmsCodeView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.onCountdownComplete()
		}
	}

	inner class BeforeRequestCommand : ViewCommand<DeleteAccountSmsCodeView>("beforeRequest", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.beforeRequest()
		}
	}

	inner class OnSmsButtonAvailableCommand(
		val active: Boolean
	) : ViewCommand<DeleteAccountSmsCodeView>("onSmsButtonAvailable", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.onSmsButtonAvailable(active)
		}
	}

	/**
	 * This strategy has to match the annotation on onCodeConfirmed in the interface. Otherwise a
	 * replay would treat the call differently from a live delivery.
	 */
	inner class OnCodeConfirmedCommand : ViewCommand<DeleteAccountSmsCodeView>(
		"onCodeConfirmed",
		OneExecutionStateStrategy::class.java
	) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.onCodeConfirmed()
		}
	}

	inner class LockCodeFieldCommand(
		val lock: Boolean
	) : ViewCommand<DeleteAccountSmsCodeView>("lockCodeField", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.lockCodeField(lock)
		}
	}

	/**
	 * The command takes no arguments, but it is still kept queued and replayed like the other
	 * add-to-end-single commands.
	 */
	inner class OnWrongCodeCommand : ViewCommand<DeleteAccountSmsCodeView>("onWrongCode", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: DeleteAccountSmsCodeView) {
			mvpView.onWrongCode()
		}
	}
}
