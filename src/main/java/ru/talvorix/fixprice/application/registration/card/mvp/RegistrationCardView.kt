/*
 * Declares what can be told to the registration card screen: agreement links, progress and error
 * states, per-field validation results, locking the form and closing it. Because
 * AddToEndSingleStrategy is the interface-wide default, each method's latest call is replayed to a
 * view that attaches later.
 */
package ru.talvorix.fixprice.application.registration.card.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * RegistrationCardView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationCardView : MvpView {
    fun setAgreementText(termsOfUseUrl: String, publicContractUrl: String, personalDataUrl: String, smsTernsUrl:String , mailTermsUrl : String)

    fun showProgressFrame(show: Boolean)

    fun loadMenuError(show: Boolean)

    fun showNoInternetError(show: Boolean)

    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun onFirstnameValidation(message: String? = null)

    fun onBirthDateValidation()

    fun onErrorBirthDateValidation()

    fun onSurnameValidation(message: String? = null)

    fun onMiddlenameValidation(message: String? = null)

    fun onEmailValidation(message: String? = null)

    fun onPasswordValidation(message: String? = null)

    fun onSexValidation(message: String? = null)

    /**
     * Overrides the default so that closing is applied once and not replayed to a later view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeActivity()

    fun lockForm()

    fun unlockForm()
}
