/*
 * Declares the display calls a presenter can make on the profile completion screen: loading and
 * saving progress, errors, form and button locking, a countdown, opening the region and locality
 * pickers, showing the chosen names and per-field validation messages. The presenter calls these
 * through the generated view state, which queues each call so the view can get it later.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

/**
 * AddToEndSingleStrategy keeps at most one queued command per method, and always the most recent
 * one. That queue is replayed to a view when it attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CompleteProfile150_200View : MvpView {

    fun initializingDefaultValues(profileModel: ProfileV2)

    fun showLoadingError(errorMessage: String? = null)

    fun showLoadingProgress(show: Boolean)

    fun emailAlreadyConfirmed(email: String, entryPoint: LastDeepLinkOperation?)

    fun showSavingProgress(canProgress: Boolean)

    fun onSaved(profile: ProfileFormDataV2, entryPoint: LastDeepLinkOperation?)

    fun onSaveError(errorMessage: ErrorMessageV3)

    fun unlockForm()

    fun lockForm()

    fun updateCountDown(ms: String? = null)

    fun onCountdownComplete()

    fun openRegionActivity(selectedId: String? = null)

    fun openLocalityActivity(regionId: String, selectedId: String? = null)

    fun showRegion(name: String)

    fun showLocality(name: String? = null)

    fun lockLocality(lock: Boolean)

    fun onLocalityValidation(message: String? = null)

    fun onRegionValidation(message: String? = null)

    fun onBirthdayValidation(message: String? = null)

    fun onButtonLock(lock: Boolean)

}
