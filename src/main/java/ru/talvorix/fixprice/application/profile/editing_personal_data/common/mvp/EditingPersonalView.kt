/*
 * Declares what the personal-data editing presenter can tell its screen: form data, locking,
 * progress, results and per-field validation messages. Moxy replays these commands to a re-created
 * screen by each method's strategy, and the region and locality choosers are opened with the
 * current selection.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * EditingPersonalView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EditingPersonalView : MvpView {
    fun showRegion(regionText: String)

    fun showPersonalInfo(personalInfo: ProfileV2)

    fun showCity(city: String)

    /**
     * unlockForm and lockForm carry different tags, so each keeps only its own last call and both
     * can replay, in the order they were last called.
     */
    fun unlockForm()

    fun lockForm()

    fun showError(report: ErrorMessageV3)

    fun showProgress(show: Boolean)

    fun showSavingProgress(show: Boolean)

    fun showSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closePersonalSettings()

    /**
     * Runs once, so a re-created screen does not open the confirmation again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmEmailActivity(profile: ProfileFormDataV2)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRegionActivity(selectedRegion: AddressFiasResponse?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLocalityActivity(selectedRegion: AddressFiasResponse?, selectedLocation: AddressFiasResponse?)

    fun clearCity()

    /**
     * Each validation callback defaults its message to null, so calling it with no argument passes
     * null; only the latest call per field replays.
     */
    fun onEmailValidation(message: String? = null)

    fun onSurnameValidation(message: String? = null)

    fun onGenderValidation(message: String? = null)

    fun onMiddlenameValidation(message: String? = null)

    fun onFirstnameValidation(message: String? = null)

    fun onBirthdayValidation(message: String? = null)

    fun onRegionValidation(regionMessage: String? = null)

    fun onLocationValidation(locationMessage: String? = null)
}
