/*
 * Declares the feedback screen's display operations that the presenter calls to drive the UI. The
 * class-level AddToEndStrategy applies to every method that has no annotation of its own: each
 * such call is queued and replayed in order to a view that attaches later. Methods marked
 * SkipStrategy reach only views that are already attached. showNoInternetError is delivered once
 * and then dropped.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import java.io.File

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndStrategy::class)
interface FeedBackView : MvpView {

	fun showProgress(show: Boolean)

	/**
	 * Skip: a report sent while no view is attached is lost and never reaches a later view.
	 */
	@StateStrategyType(SkipStrategy::class)
	fun showError(report: ErrorMessageV3)

	fun updateSubjects(subjectList: List<FeedBackSubject>)

	fun hideAllErrors()

	fun onRefresh()

	fun showNameError(message: String)

	fun showInitialProgress()

	fun showInitialError(message: String?)

	fun showCardError(message: String)

	fun showPhoneError(message: String)

	fun showMessageError(message: String)

	@StateStrategyType(SkipStrategy::class)
	fun showMessage(message: String)

	@StateStrategyType(SkipStrategy::class)
	fun showSuccessMessage()

	fun showEmailError(message: String)

	fun showFixPriceBonusBlock()

	fun showCommonBlock()

	fun showSubjectBottomSheet(show: Boolean)

	fun showBackGround(show: Boolean)

	fun setSubject(feedBackSubject: FeedBackSubject)

	fun addImage(image: File)

	fun removeImage(position: Int)

	fun showComplainShopBlock(address: String?)

	fun showSubjectError(message: String)

	fun showShopError(message: String)

	fun setProfileData(name: String, email: String, phone: String, card: String)

	/**
	 * This overload has no annotation, so it inherits AddToEndStrategy and is replayed on every
	 * reattach. The no-argument overload above is Skip.
	 */
	fun showSuccessMessage(message: String)

	fun setTextToDescription(filesCount: Int, fileSize: String)

	fun initPhotoList(countImages: Int)

	fun showDialogError(errorMessage: String, title: String)

	fun showPersonalDataProcessingAgreement(url: String)

	fun loadMenuError(show: Boolean)

	/**
	 * Delivered once, to the current view or to the next view that attaches, and then removed from
	 * the replay queue.
	 */
	@StateStrategyType(value = OneExecutionStateStrategy::class)
	fun showNoInternetError(show: Boolean)

	fun showDefaultField()

}
