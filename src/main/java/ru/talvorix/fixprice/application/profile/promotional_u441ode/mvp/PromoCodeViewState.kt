/*
 * Moxy view state for PromoCodeView: the presenter calls it in place of a real view, and each call
 * becomes a tagged command that is queued under its strategy, sent to every attached view, and
 * kept for views that attach later. Each method runs the same steps in order: build the command,
 * queue it, stop if no view is attached, call each view, then run the strategy's after-apply step.
 * The inner command classes replay a single call with the arguments captured when it was made.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PromoCodeView$$State` : MvpViewState<PromoCodeView>(), PromoCodeView {

  override fun showSuccess() {
    val command = ShowSuccessCommand()
    // Queuing comes before the view check so that a call made while no view is attached is not
    // lost; it is applied when a view attaches.
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showSuccess()
    }

    // For OneExecutionStateStrategy this removes the command again, so showSuccess reaches only
    // the views attached now and is not replayed later.
    viewCommands.afterApply(command)
  }

  inner class ShowSuccessCommand : ViewCommand<PromoCodeView>(
      "showSuccess", OneExecutionStateStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.showSuccess()
    }
  }

  override fun showError(message: String?) {
    val command = ShowErrorCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showError(message)
    }

    viewCommands.afterApply(command)
  }

  /**
   * AddToEndSingleStrategy drops an earlier showError when a new one is queued, but hideError is a
   * separate command: after showError("a"), hideError, showError("b") the queue holds hideError
   * then showError("b"), so a newly attached view ends with "b" shown.
   */
  inner class ShowErrorCommand constructor(
      val message: String?) : ViewCommand<PromoCodeView>(
      "showError", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.showError(message)
    }
  }

  override fun hideError() {
    val command = HideErrorCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideError()
    }

    viewCommands.afterApply(command)
  }

  inner class HideErrorCommand : ViewCommand<PromoCodeView>(
      "hideError", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.hideError()
    }
  }

  /**
   * A view that attaches later is sent getCaptchaToken again with the last promocode queued.
   */
  override fun getCaptchaToken(promocode: String) {
    val command = GetCaptchaTokenCommand(promocode)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.getCaptchaToken(promocode)
    }

    viewCommands.afterApply(command)
  }

  inner class GetCaptchaTokenCommand constructor(
      val promocode: String) : ViewCommand<PromoCodeView>(
      "getCaptchaToken", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.getCaptchaToken(promocode)
    }
  }

  /**
   * Only the latest flag is kept, so after showProgress(true) then showProgress(false) a newly
   * attached view is sent only false.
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

  inner class ShowProgressCommand constructor(val show: Boolean) : ViewCommand<PromoCodeView>(
      "showProgress", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.showProgress(show)
    }
  }

  override fun enableApplyButton(apply: Boolean) {
    val command = EnableApplyButtonCommand(apply)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.enableApplyButton(apply)
    }

    viewCommands.afterApply(command)
  }

  inner class EnableApplyButtonCommand constructor(val apply: Boolean) : ViewCommand<PromoCodeView>(
      "enableApplyButton", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.enableApplyButton(apply)
    }
  }

  /**
   * lockForm and unlockForm are queued apart, so replay order decides the result: lock, unlock,
   * lock leaves unlock then lock in the queue and the form ends locked.
   */
  override fun lockForm() {
    val command = LockFormCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.lockForm()
    }

    viewCommands.afterApply(command)
  }

  inner class LockFormCommand : ViewCommand<PromoCodeView>(
      "lockForm", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.lockForm()
    }
  }

  override fun unlockForm() {
    val command = UnlockFormCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.unlockForm()
    }

    viewCommands.afterApply(command)
  }

  inner class UnlockFormCommand : ViewCommand<PromoCodeView>(
      "unlockForm", AddToEndSingleStrategy::class.java) {
    public override fun apply(mvpView: PromoCodeView) {
      mvpView.unlockForm()
    }
  }

}
