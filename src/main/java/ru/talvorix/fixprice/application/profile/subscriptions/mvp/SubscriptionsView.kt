/*
 * Declares the calls the subscriptions presenter makes on its screen: checkbox states, agreement
 * texts, progress, error, no-internet and authorization visibility, and one navigation to email
 * confirmation. Moxy turns each call into a command and keeps or drops it according to the
 * strategy set here, so a view that attaches later gets the kept commands replayed.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * By default each method keeps only its newest call queued, replacing the earlier queued call of
 * the same command.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SubscriptionsView : MvpView {
    fun setSubscription(checkSmsCheckBox: Boolean, checkEmailCheckBox: Boolean)
    fun setElectronicCheckSubscription(checkElectronicCheckBox: Boolean?)
    fun setPushCheckBox()
    fun showProgress(show: Boolean)
    fun showError(show: Boolean)
    fun showSnackBarError()
    fun showError(report: ErrorMessageV3)
    fun showAuthorizedViews(show: Boolean)
    /**
     * Navigation is replayed at most once and then dropped, so a recreated view does not open the
     * confirmation screen again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmEmailActivity(profileV2: ProfileFormDataV2)
    @StateStrategyType(AddToEndStrategy::class)
    fun toggleElectonicCheckBox()
    fun setEmailAgreementText(personalDataUrl: String)
    fun setSmsAgreementText(personalDataUrl: String)
    fun loadMenuError(show: Boolean)
    fun showNoInternetError(show: Boolean)
}
