/*
 * Implements FeedBackView as a Moxy view state that sits between a presenter and its attached
 * views. Each method wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it joins the replay
 * queue. The method then forwards the call to every attached view and calls afterApply. AddToEnd
 * commands pile up and are replayed in call order when a view attaches, so a recreated view
 * reaches the same state. Skip commands are never queued, and the one OneExecution command is
 * removed after a single delivery.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import java.io.File

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Holds no fields of its own; views and viewCommands are inherited from MvpViewState, and the
 * command queue is the only state.
 */
class `FeedBackView$$State` : MvpViewState<FeedBackView>(), FeedBackView {
	/**
	 * Pattern for every method below: beforeApply runs before the hasNotView check, so a call made
	 * while detached is still queued for replay. The early return then skips both delivery and
	 * afterApply.
	 */
	override fun showProgress(show: Boolean) {
		val command = ShowProgressCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showProgress(show)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Captures the argument at call time. showProgress(true) followed by showProgress(false)
	 * queues both commands, and replay runs them in that order, so a new view ends with progress
	 * hidden.
	 */
	inner class ShowProgressCommand(val show: Boolean
	) : ViewCommand<FeedBackView>("showProgress", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showProgress(show)
		}
	}

	/**
	 * With SkipStrategy, beforeApply leaves the queue untouched. If hasNotView is true, the report
	 * goes nowhere.
	 */
	override fun showError(report: ErrorMessageV3) {
		val command = ShowErrorCommand(report)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showError(report)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Skip commands never sit in the queue, so apply only runs through the direct forwarding path
	 * in showError.
	 */
	inner class ShowErrorCommand(val report: ErrorMessageV3
	) : ViewCommand<FeedBackView>("showError", SkipStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showError(report)
		}
	}

	/**
	 * The command keeps the list reference it was given. A later replay hands that same object to
	 * the view, so if the list is mutated after this call, the replay sees the new contents.
	 */
	override fun updateSubjects(subjectList: List<FeedBackSubject>) {
		val command = UpdateSubjectsCommand(subjectList)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.updateSubjects(subjectList)
		}
		viewCommands.afterApply(command)
	}

	inner class UpdateSubjectsCommand(val subjectList: List<FeedBackSubject>
	) : ViewCommand<FeedBackView>("updateSubjects", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.updateSubjects(subjectList)
		}
	}

	/**
	 * Queued like the field errors. On replay it clears only errors that were queued before it;
	 * errors queued after it replay afterwards and show again.
	 */
	override fun hideAllErrors() {
		val command = HideAllErrorsCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.hideAllErrors()
		}
		viewCommands.afterApply(command)
	}

	inner class HideAllErrorsCommand() : ViewCommand<FeedBackView>("hideAllErrors", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.hideAllErrors()
		}
	}

	/**
	 * onRefresh is a view method here. Because it is AddToEnd, every call is queued, and each
	 * queued call invokes onRefresh again on a view that attaches later.
	 */
	override fun onRefresh() {
		val command = OnRefreshCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.onRefresh()
		}
		viewCommands.afterApply(command)
	}

	inner class OnRefreshCommand() : ViewCommand<FeedBackView>("onRefresh", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.onRefresh()
		}
	}

	/**
	 * Each field-error call (name, card, phone, message, email, subject, shop) adds its own queue
	 * entry. Showing the same error twice means it is replayed twice.
	 */
	override fun showNameError(message: String) {
		val command = ShowNameErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showNameError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowNameErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showNameError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showNameError(message)
		}
	}

	/**
	 * Queued like any other AddToEnd command. A later showInitialError or content call is replayed
	 * after this one, in the same order.
	 */
	override fun showInitialProgress() {
		val command = ShowInitialProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showInitialProgress()
		}
		viewCommands.afterApply(command)
	}

	inner class ShowInitialProgressCommand() : ViewCommand<FeedBackView>("showInitialProgress", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showInitialProgress()
		}
	}

	/**
	 * A null message is stored in the command unchanged and passed as null both on delivery and on
	 * replay.
	 */
	override fun showInitialError(message: String?) {
		val command = ShowInitialErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showInitialError(message)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Nullable like the method parameter, so replay reproduces a null exactly.
	 */
	inner class ShowInitialErrorCommand(val message: String?
	) : ViewCommand<FeedBackView>("showInitialError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showInitialError(message)
		}
	}

	override fun showCardError(message: String) {
		val command = ShowCardErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showCardError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowCardErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showCardError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showCardError(message)
		}
	}

	override fun showPhoneError(message: String) {
		val command = ShowPhoneErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showPhoneError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowPhoneErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showPhoneError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showPhoneError(message)
		}
	}

	override fun showMessageError(message: String) {
		val command = ShowMessageErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showMessageError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowMessageErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showMessageError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showMessageError(message)
		}
	}

	/**
	 * Skip, like showError: a message sent while no view is attached is dropped.
	 */
	override fun showMessage(message: String) {
		val command = ShowMessageCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showMessage(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowMessageCommand(val message: String
	) : ViewCommand<FeedBackView>("showMessage", SkipStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showMessage(message)
		}
	}

	/**
	 * No-argument overload with SkipStrategy. Its command is separate from
	 * ShowSuccessMessage1Command below, which reports the same method name but is queued.
	 */
	override fun showSuccessMessage() {
		val command = ShowSuccessMessageCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showSuccessMessage()
		}
		viewCommands.afterApply(command)
	}

	inner class ShowSuccessMessageCommand() : ViewCommand<FeedBackView>("showSuccessMessage", SkipStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showSuccessMessage()
		}
	}

	override fun showEmailError(message: String) {
		val command = ShowEmailErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showEmailError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowEmailErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showEmailError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showEmailError(message)
		}
	}

	/**
	 * This call and showCommonBlock are both queued. A new view receives them in the same order
	 * the presenter issued them.
	 */
	override fun showFixPriceBonusBlock() {
		val command = ShowFixPriceBonusBlockCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showFixPriceBonusBlock()
		}
		viewCommands.afterApply(command)
	}

	inner class ShowFixPriceBonusBlockCommand() : ViewCommand<FeedBackView>("showFixPriceBonusBlock", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showFixPriceBonusBlock()
		}
	}

	override fun showCommonBlock() {
		val command = ShowCommonBlockCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showCommonBlock()
		}
		viewCommands.afterApply(command)
	}

	inner class ShowCommonBlockCommand() : ViewCommand<FeedBackView>("showCommonBlock", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showCommonBlock()
		}
	}

	/**
	 * Every open and close call is queued. Replaying true and then false leaves a new view with
	 * the sheet closed.
	 */
	override fun showSubjectBottomSheet(show: Boolean) {
		val command = ShowSubjectBottomSheetCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showSubjectBottomSheet(show)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowSubjectBottomSheetCommand(val show: Boolean
	) : ViewCommand<FeedBackView>("showSubjectBottomSheet", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showSubjectBottomSheet(show)
		}
	}

	/**
	 * Same toggle handling as the bottom sheet: replay applies each queued show value in call
	 * order.
	 */
	override fun showBackGround(show: Boolean) {
		val command = ShowBackGroundCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showBackGround(show)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowBackGroundCommand(val show: Boolean
	) : ViewCommand<FeedBackView>("showBackGround", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showBackGround(show)
		}
	}

	override fun setSubject(feedBackSubject: FeedBackSubject) {
		val command = SetSubjectCommand(feedBackSubject)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.setSubject(feedBackSubject)
		}
		viewCommands.afterApply(command)
	}

	inner class SetSubjectCommand(val feedBackSubject: FeedBackSubject
	) : ViewCommand<FeedBackView>("setSubject", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.setSubject(feedBackSubject)
		}
	}

	/**
	 * The command keeps the File reference, and replay passes that same object. Each added image
	 * is a separate queue entry.
	 */
	override fun addImage(image: File) {
		val command = AddImageCommand(image)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.addImage(image)
		}
		viewCommands.afterApply(command)
	}

	inner class AddImageCommand(val image: File
	) : ViewCommand<FeedBackView>("addImage", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.addImage(image)
		}
	}

	/**
	 * The position is stored exactly as given and refers to the image order built by the addImage
	 * calls before it. addImage(a), addImage(b), removeImage(0) replays in that order, so a new
	 * view ends holding only b.
	 */
	override fun removeImage(position: Int) {
		val command = RemoveImageCommand(position)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.removeImage(position)
		}
		viewCommands.afterApply(command)
	}

	inner class RemoveImageCommand(val position: Int
	) : ViewCommand<FeedBackView>("removeImage", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.removeImage(position)
		}
	}

	/**
	 * A null address is queued and replayed as null.
	 */
	override fun showComplainShopBlock(address: String?) {
		val command = ShowComplainShopBlockCommand(address)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showComplainShopBlock(address)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowComplainShopBlockCommand(val address: String?
	) : ViewCommand<FeedBackView>("showComplainShopBlock", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showComplainShopBlock(address)
		}
	}

	override fun showSubjectError(message: String) {
		val command = ShowSubjectErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showSubjectError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowSubjectErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showSubjectError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showSubjectError(message)
		}
	}

	override fun showShopError(message: String) {
		val command = ShowShopErrorCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showShopError(message)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowShopErrorCommand(val message: String
	) : ViewCommand<FeedBackView>("showShopError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showShopError(message)
		}
	}

	/**
	 * All four strings are captured together in one command, so a replay restores them as a set.
	 */
	override fun setProfileData(name: String, email: String, phone: String, card: String) {
		val command = SetProfileDataCommand(name, email, phone, card)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.setProfileData(name, email, phone, card)
		}
		viewCommands.afterApply(command)
	}

	inner class SetProfileDataCommand(val name: String, val email: String, val phone: String, val card: String
	) : ViewCommand<FeedBackView>("setProfileData", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.setProfileData(name, email, phone, card)
		}
	}

	/**
	 * Unlike the no-argument overload, this one is queued and replayed to every newly attached
	 * view.
	 */
	override fun showSuccessMessage(message: String) {
		val command = ShowSuccessMessage1Command(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showSuccessMessage(message)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The class name carries a 1 because ShowSuccessMessageCommand is already taken by the
	 * no-argument overload. Both commands report "showSuccessMessage" as the method name.
	 */
	inner class ShowSuccessMessage1Command(val message: String
	) : ViewCommand<FeedBackView>("showSuccessMessage", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showSuccessMessage(message)
		}
	}

	/**
	 * The count and size are stored together. A view attaching later receives the values from each
	 * queued call in order.
	 */
	override fun setTextToDescription(filesCount: Int, fileSize: String) {
		val command = SetTextToDescriptionCommand(filesCount, fileSize)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.setTextToDescription(filesCount, fileSize)
		}
		viewCommands.afterApply(command)
	}

	inner class SetTextToDescriptionCommand(val filesCount: Int, val fileSize: String
	) : ViewCommand<FeedBackView>("setTextToDescription", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.setTextToDescription(filesCount, fileSize)
		}
	}

	/**
	 * Queued with its count. On replay it runs at its original place relative to the addImage and
	 * removeImage entries.
	 */
	override fun initPhotoList(countImages: Int) {
		val command = InitPhotoListCommand(countImages)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.initPhotoList(countImages)
		}
		viewCommands.afterApply(command)
	}

	inner class InitPhotoListCommand(val countImages: Int
	) : ViewCommand<FeedBackView>("initPhotoList", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.initPhotoList(countImages)
		}
	}

	/**
	 * Because it is AddToEnd, each call is kept, so a reattached view gets the dialog again for
	 * every earlier call.
	 */
	override fun showDialogError(errorMessage: String, title: String) {
		val command = ShowDialogErrorCommand(errorMessage, title)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showDialogError(errorMessage, title)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowDialogErrorCommand(val errorMessage: String, val title: String
	) : ViewCommand<FeedBackView>("showDialogError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showDialogError(errorMessage, title)
		}
	}

	/**
	 * The url is captured and replayed as-is each time a view attaches.
	 */
	override fun showPersonalDataProcessingAgreement(url: String) {
		val command = ShowPersonalDataProcessingAgreementCommand(url)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showPersonalDataProcessingAgreement(url)
		}
		viewCommands.afterApply(command)
	}

	inner class ShowPersonalDataProcessingAgreementCommand(val url: String
	) : ViewCommand<FeedBackView>("showPersonalDataProcessingAgreement", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showPersonalDataProcessingAgreement(url)
		}
	}

	/**
	 * Both true and false calls are queued and replayed in call order.
	 */
	override fun loadMenuError(show: Boolean) {
		val command = LoadMenuErrorCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.loadMenuError(show)
		}
		viewCommands.afterApply(command)
	}

	inner class LoadMenuErrorCommand(val show: Boolean
	) : ViewCommand<FeedBackView>("loadMenuError", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.loadMenuError(show)
		}
	}

	/**
	 * OneExecution: beforeApply queues the command. If a view is attached, afterApply removes it
	 * after delivery. If not, the early return leaves it queued until the next view attaches and
	 * receives it once.
	 */
	override fun showNoInternetError(show: Boolean) {
		val command = ShowNoInternetErrorCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showNoInternetError(show)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The only command using OneExecutionStateStrategy. It is not replayed again after its single
	 * delivery.
	 */
	inner class ShowNoInternetErrorCommand(val show: Boolean
	) : ViewCommand<FeedBackView>("showNoInternetError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showNoInternetError(show)
		}
	}

	/**
	 * Queued like the other AddToEnd calls and replayed at its original place relative to them.
	 */
	override fun showDefaultField() {
		val command = ShowDefaultFieldCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach {
			it.showDefaultField()
		}
		viewCommands.afterApply(command)
	}

	inner class ShowDefaultFieldCommand() : ViewCommand<FeedBackView>("showDefaultField", AddToEndStrategy::class.java) {
		override fun apply(mvpView: FeedBackView) {
			mvpView.showDefaultField()
		}
	}

}
