/*
 * Declares the commands a promo code presenter sends to its view; Moxy keeps the latest call of
 * each for replay on reattach, except showSuccess, which runs once.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoCodeView : MvpView {

  fun showProgress(show: Boolean)
  fun enableApplyButton(apply: Boolean)
  fun lockForm()
  fun unlockForm()
  fun getCaptchaToken(promocode: String)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showSuccess()
  fun showError(message: String?)
  fun hideError()

}
