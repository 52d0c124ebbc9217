/*
 * Moxy view state for the subscriptions screen; it sits between the presenter and the attached
 * views and turns each call into a command object. Every override follows the same order: build
 * the command, pass it to beforeApply so the strategy can queue it, return if no view is attached,
 * otherwise forward the call to each attached view, then call afterApply. When a view attaches,
 * Moxy replays the queued commands through each command's apply, so the screen is rebuilt without
 * the presenter making its calls again.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `SubscriptionsView$$State` : MvpViewState<SubscriptionsView>(), SubscriptionsView {

	override fun setSubscription(checkSmsCheckBox: Boolean, checkEmailCheckBox: Boolean) {
		val command = SetSubscriptionCommand(checkSmsCheckBox, checkEmailCheckBox)
		// This has to run before the view check, so the command is stored even when no view is
		// attached.
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.setSubscription(checkSmsCheckBox, checkEmailCheckBox) }

		// The strategy's after step runs only when views actually received the call.
		viewCommands.afterApply(command)
	}

	/**
	 * Keeps the arguments so the same call can be repeated later on a newly attached view.
	 */
	inner class SetSubscriptionCommand(
			val checkSmsCheckBox: Boolean,
			val checkEmailCheckBox: Boolean
	): ViewCommand<SubscriptionsView>("setSubscription", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.setSubscription(checkSmsCheckBox, checkEmailCheckBox)
		}
	}



	/**
	 * The nullable flag is stored and forwarded as it is, so a null is replayed as null.
	 */
	override fun setElectronicCheckSubscription(checkElectronicCheckBox: Boolean?) {
		val command = SetElectronicCheckSubscriptionCommand(checkElectronicCheckBox)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.setElectronicCheckSubscription(checkElectronicCheckBox) }

		viewCommands.afterApply(command)
	}

	inner class SetElectronicCheckSubscriptionCommand(
			val checkElectronicCheckBox: Boolean?
	): ViewCommand<SubscriptionsView>("setElectronicCheckSubscription", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.setElectronicCheckSubscription(checkElectronicCheckBox)
		}
	}



	override fun setPushCheckBox() {
		val command = SetPushCheckBoxCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.setPushCheckBox() }

		viewCommands.afterApply(command)
	}
	/**
	 * This command carries no data, so replaying it just repeats the call.
	 */
	inner class SetPushCheckBoxCommand(): ViewCommand<SubscriptionsView>("setPushCheckBox", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.setPushCheckBox()
		}
	}



	/**
	 * Example: if showProgress(true) and then showProgress(false) arrive while detached, the
	 * second command replaces the first, and only false is replayed.
	 */
	override fun showProgress(show: Boolean) {
		val command = ShowProgressCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showProgress(show) }

		viewCommands.afterApply(command)
	}

	inner class ShowProgressCommand(
			val show: Boolean
	): ViewCommand<SubscriptionsView>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.showProgress(show)
		}
	}



	override fun showError(show: Boolean) {
		val command = ShowErrorCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showError(show) }

		viewCommands.afterApply(command)
	}

	inner class ShowErrorCommand(
			val show: Boolean
	): ViewCommand<SubscriptionsView>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.showError(show)
		}
	}



	override fun showSnackBarError() {
		val command = ShowSnackBarErrorCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showSnackBarError() }

		viewCommands.afterApply(command)
	}

	inner class ShowSnackBarErrorCommand(
	): ViewCommand<SubscriptionsView>("showSnackBarError", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.showSnackBarError()
		}
	}



	override fun showError(report: ErrorMessageV3) {
		val command = ShowError1Command(report)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showError(report) }

		viewCommands.afterApply(command)
	}

	/**
	 * This is a separate class from ShowErrorCommand, so a queued report and a queued
	 * showError(Boolean) do not replace each other, even though both use the tag showError.
	 */
	inner class ShowError1Command(
			val report: ErrorMessageV3
	): ViewCommand<SubscriptionsView>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.showError(report)
		}
	}



	override fun showAuthorizedViews(show: Boolean) {
		val command = ShowAuthorizedViewsCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showAuthorizedViews(show) }

		viewCommands.afterApply(command)
	}

	inner class ShowAuthorizedViewsCommand(
			val show: Boolean
	): ViewCommand<SubscriptionsView>("showAuthorizedViews", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.showAuthorizedViews(show)
		}
	}



	/**
	 * If no view is attached, the command waits in the queue and runs on the next view that
	 * attaches.
	 */
	override fun openConfirmEmailActivity(profileV2: ProfileFormDataV2) {
		val command = OpenConfirmEmailActivityCommand(profileV2)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.openConfirmEmailActivity(profileV2) }

		// For the one-execution strategy this step removes the command from the queue once it has
		// run.
		viewCommands.afterApply(command)
	}

	inner class OpenConfirmEmailActivityCommand(
			val profileV2: ProfileFormDataV2
	): ViewCommand<SubscriptionsView>("openConfirmEmailActivity", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.openConfirmEmailActivity(profileV2)
		}
	}



	/**
	 * Under add-to-end every toggle stays for replay, so repeated toggles made while detached come
	 * back as many toggles.
	 */
	override fun toggleElectonicCheckBox() {
		val command = ToggleElectonicCheckBoxCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.toggleElectonicCheckBox() }

		viewCommands.afterApply(command)
	}

	inner class ToggleElectonicCheckBoxCommand(
	): ViewCommand<SubscriptionsView>("toggleElectonicCheckBox", AddToEndStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.toggleElectonicCheckBox()
		}
	}



	override fun setEmailAgreementText(personalDataUrl: String) {
		val command = SetEmailAgreementTextCommand(personalDataUrl)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.setEmailAgreementText(personalDataUrl) }

		viewCommands.afterApply(command)
	}

	/**
	 * The email and SMS texts use separate command classes, so setting one never replaces the
	 * queued other.
	 */
	inner class SetEmailAgreementTextCommand(
			val personalDataUrl: String
	): ViewCommand<SubscriptionsView>("setEmailAgreementText", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.setEmailAgreementText(personalDataUrl)
		}
	}



	override fun setSmsAgreementText(personalDataUrl: String) {
		val command = SetSmsAgreementTextCommand(personalDataUrl)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.setSmsAgreementText(personalDataUrl) }

		viewCommands.afterApply(command)
	}

	inner class SetSmsAgreementTextCommand(
			val personalDataUrl: String
	): ViewCommand<SubscriptionsView>("setSmsAgreementText", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.setSmsAgreementText(personalDataUrl)
		}
	}



	/**
	 * A false call is queued too; it replaces a queued true, so a reattached view hides the menu
	 * error.
	 */
	override fun loadMenuError(show: Boolean) {
		val command = LoadMenuErrorCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.loadMenuError(show) }

		viewCommands.afterApply(command)
	}

	inner class LoadMenuErrorCommand(
			val show: Boolean
	): ViewCommand<SubscriptionsView>("loadMenuError", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.loadMenuError(show)
		}
	}



	override fun showNoInternetError(show: Boolean) {
		val command = ShowNoInternetErrorCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showNoInternetError(show) }

		viewCommands.afterApply(command)
	}

	/**
	 * This works the same way as the other flags: the newest value wins for replay, whether it is
	 * true or false.
	 */
	inner class ShowNoInternetErrorCommand(
			val show: Boolean
	): ViewCommand<SubscriptionsView>("showNoInternetError", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: SubscriptionsView) {
			mvpView.showNoInternetError(show)
		}
	}



}
