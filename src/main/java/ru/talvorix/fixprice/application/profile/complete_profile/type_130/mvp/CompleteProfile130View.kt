package ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

/**
 * Every command on this view, except the one-shot navigation commands, keeps only its latest call per method and replays it when a view
 * attaches, so a re-created screen gets back the last state of each field, lock and progress flag.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CompleteProfile130View : MvpView {

    fun initializingDefaultValues(profileModel: ProfileV2)

    /**
     * A null message means the error is shown without specific text; the same rule holds for the
     * other nullable validation arguments below.
     */
    fun showLoadingError(message: String? = null)

    fun showLoadingProgress(flag: Boolean)

    fun emailAlreadyConfirmed(email: String, entryPoint: LastDeepLinkOperation?)

    fun onNameValidation(notification: String? = null)

    fun onLastNameValidation(notification: String? = null)

    fun onEmailValidation(notification: String? = null)

    fun showSavingProgress(flag: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSaved(email: String, entryPoint: LastDeepLinkOperation?)

    fun onSaveError(report: ErrorMessageV3)

    fun unlockForm()

    fun lockForm()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRegionActivity(region: String? = null)

    /**
     * regionId is required because a locality is chosen within a region; locality is only the
     * preselected value.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLocalityActivity(regionId: String, locality: String? = null)

    fun showRegion(region: String)

    fun showLocality(locality: String? = null)

    fun lockLocality(flag: Boolean)

    fun lockEmail(flag: Boolean)

    fun onLocalityValidation(message: String? = null)

    fun onRegionValidation(message: String? = null)

    fun updateCountDown(value: String? = null)

    fun onCountdownComplete()

    fun onButtonLock(enabled: Boolean)
}
