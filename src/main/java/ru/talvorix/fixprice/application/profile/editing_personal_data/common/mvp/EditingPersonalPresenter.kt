/*
 * Loads the user's profile for editing, validates the edited form and sends it only when it
 * differs from the loaded copy. On first attach the profile is fetched and kept as the baseline,
 * and its stored region fias id is looked up to seed selectedRegion. The region and locality
 * pickers set selectedRegion and selectedLocality, and the locality feeds the fiasId sent on save.
 * A save with a changed email continues into requestEmail, which starts a countdown and opens
 * email confirmation. Saving and requesting email do nothing until a profile load has succeeded.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.RegionFiasIdSearchRequest
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ProfileFormData
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.application.registration.isFirstNameValid
import ru.talvorix.fixprice.application.registration.isMiddleNameValid
import ru.talvorix.fixprice.application.registration.isSurnameValid
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class EditingPersonalPresenter(
    var context: Context,
    var api: ProfileApi,
    var profileModel: ProfileModel,
    var timerManager: TimerManagerVer2
) : RootPresenter<EditingPersonalView>() {


    /**
     * Disposed and replaced on each requestEmail call, so only the latest email request delivers a
     * result.
     */
    private var emailRequestDisposable: Disposable? = null
    /**
     * Holds whichever subscription started last, the profile load or the save; onDestroy disposes
     * it.
     */
    private var singleDisposable: Disposable? = null
    private var regionRequestDisposable: Disposable? = null
    /**
     * Baseline profile from the last successful load, null until then; requestEmail also changes
     * it in place via fillBy.
     */
    private var originalinfo: ProfileV2? = null
    /**
     * Set from the first match of the profile's fias region lookup or from the region picker, and
     * passed to both pickers.
     */
    private var selectedRegion :AddressFiasResponse? = null

    /**
     * Set only by onLocalitySelected; while null, saving reuses the profile's fiasCity as fiasId.
     */
    private var selectedLocality: AddressFiasResponse? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPersonalInfo()
    }

    /**
     * Progress shown here is hidden by getRegionByFias on success or on load error. The callback
     * runs once the region lookup has started, not after it finishes.
     */
    fun loadPersonalInfo(callback: (() -> Unit)? = null) {
        viewState.showProgress(true)

        // Disposing the previous load keeps an earlier, slower response from overwriting a newer
        // one.
        singleDisposable?.dispose()
        singleDisposable = api.getProfileInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }, onSuccess = {
                    viewState.showPersonalInfo(it)
                    originalinfo = it
                    getRegionByFias(it.fiasRegion)
                    callback?.invoke()
                })
    }


    /**
     * Every branch hides the progress shown by loadPersonalInfo. A failed lookup leaves
     * selectedRegion unchanged, and an empty result list sets it to null.
     */
    private fun getRegionByFias(fiasId: String?) {
        if (!fiasId.isNullOrBlank()) {
            regionRequestDisposable = api.findRegionFromFiasId(RegionFiasIdSearchRequest(fiasId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        viewState.showProgress(false)
                    }, onSuccess = {
                        selectedRegion = it.firstOrNull()
                        viewState.showProgress(false)
                    }
                )
        }else{
            viewState.showProgress(false)
        }
    }

    fun saveChanges(profile: ProfileFormData, region: String, location: String) {
        // The email is written to preferences before any check, so it is stored even when the
        // profile is not loaded or validation fails.
        SharedPrefsUtils.setStringPreference(context, "email_key", profile.email)
        // Without a loaded baseline the save is dropped silently. After this point fiasId becomes
        // the picked locality's id, or the profile's fiasCity when no locality was picked.
        val originalinfo = this.originalinfo ?: return

        //Сохраняем только нужные фиасыайди, в случае если все равно надо отправить fiasId - отправляем текущий из профиля
        profile.fiasId = selectedLocality?.let { it.id!! } ?: originalinfo.fiasCity


        // Every validator runs even after one fails, so all invalid fields show their errors at
        // once.
        if (!isValid(profile, region, location)) {
            return
        }

        // If differencesWith reports no change, nothing is sent and the screen closes.
        if (originalinfo.differencesWith(profile)) {
            singleDisposable = api.changePersonalInfo(profile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.lockForm()
                    viewState.showSavingProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        viewState.unlockForm()
                        viewState.showSavingProgress(false)
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }, onSuccess = {
                        if (it.code() == 200) {
                            // An unchanged email ends the save here. A changed email hands off to
                            // requestEmail, which hides saving progress and unlocks the form.
                            if (profile.email == originalinfo.email) {
                                viewState.showSavingProgress(false)
                                viewState.showSuccess()
                            } else {
                                requestEmail(profile, profile.email)
                            }
                        } else {
                            // A non-200 response arrives as a success value, so its error is built
                            // from the status code and error body.
                            viewState.showSavingProgress(false)
                            viewState.unlockForm()
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                        }
                    })
        } else {
            viewState.closePersonalSettings()
        }
    }

    /**
     * Needs the loaded baseline and returns silently without it. Success with a null repeatTime
     * only unlocks the form and hides progress.
     */
    internal fun requestEmail(profile: ProfileFormData, email: String) {
        val originalinfo = this.originalinfo ?: return

        emailRequestDisposable?.dispose()
        emailRequestDisposable = api.requestEmail(EmailCode(email, false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { exception ->
                    viewState.unlockForm()
                    viewState.showSavingProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, exception))
                }, onSuccess = {
                    FixPriceApplication.getInstance().logScreen("Запрос на подтверждение email")
                    val time = it.repeatTime
                    // The form is unlocked and progress hidden; a null repeatTime opens no
                    // confirmation screen.
                    viewState.unlockForm()
                    viewState.showSavingProgress(false)
                    if (time != null) {
                        // The countdown is keyed by this email and starts from the server's
                        // repeatTime.
                        timerManager.startCountDown(time, email, 7, "email/send")
                        // The baseline is overwritten from the form before being made parcelable.
                        // The presenter's own copy therefore holds the edited values from here on.
                        originalinfo.fillBy(profile, false)
                        viewState.openConfirmEmailActivity(originalinfo.toParcelable())
                    }
                })
    }

    fun onLocalityClicked() {
        viewState.openLocalityActivity(selectedRegion, selectedLocality)
    }

    fun onRegionClicked() {
        viewState.openRegionActivity(selectedRegion)
    }

    /**
     * A null result is ignored. A new region clears any locality picked under the old one, so the
     * next save falls back to the profile's fiasCity until another locality is chosen.
     */
    fun onRegionSelected(region: AddressFiasResponse?) {
        if (region == null) return
        selectedRegion = region
        if (selectedLocality != null) {
            viewState.clearCity()
            selectedLocality = null
        }

        //Обновляем данные в псоле для показа юзеру
        viewState.showRegion(region.fullAddress!!)
    }

    fun onLocalitySelected(location: AddressFiasResponse?) {
        if (location == null) return
        selectedLocality = location
        // partAddress is shown for the city, while the region shows fullAddress.
        viewState.showCity(location.partAddress!!)
    }


    /**
     * The email request subscription is not disposed here.
     */
    override fun onDestroy() {
        singleDisposable?.dispose()
        regionRequestDisposable?.dispose()
    }

    private fun isValid(profile: ProfileFormData, region: String, location: String): Boolean {
        val firstname = profile.name
        val surname = profile.surname
        val middlename = profile.middlename
        val dateBirth = profile.birthdate
        val sex = profile.gender
        val email = profile.email
        val fiasId = profile.fiasId

        // The order matters: validateRegion and validateLocation run after validateFiasName and
        // overwrite its messages. For example, with a blank fiasId but non-empty region and
        // location text, the fields show no error, yet the result is still false.
        return validateSex(sex)
            .and(validateEmail(email))
            .and(validateSurname(surname))
            .and(validateMiddleName(middlename))
            .and(validateFirstName(firstname))
            .and(validateFiasName(fiasId))
            .and(validateBirthdayName(dateBirth))
            .and(validateRegion(region))
            .and(validateLocation(location))
    }

    private fun validateRegion(region: String): Boolean {
        return if (region.isEmpty()) {
            viewState.onRegionValidation(context.getString(R.string.cns_must_not_be_empty))
            false
        } else {
            viewState.onRegionValidation()
            true
        }
    }

    private fun validateLocation(location: String): Boolean {
        return if (location.isEmpty()) {
            viewState.onLocationValidation(context.getString(R.string.cns_must_not_be_empty))
            false
        } else {
            viewState.onLocationValidation()
            true
        }
    }

    /**
     * Checks profile.fiasId as filled in saveChanges, and reports the result on both the region
     * and the location fields.
     */
    private fun validateFiasName(fiasName: String?): Boolean {
        return if (fiasName.isNullOrBlank()) {
            viewState.onLocationValidation(context.getString(R.string.cns_must_not_be_empty))
            viewState.onRegionValidation(context.getString(R.string.cns_must_not_be_empty))
            false
        } else {
            viewState.onLocationValidation()
            viewState.onRegionValidation()
            true
        }
    }

    /**
     * The inner returns end the function directly, giving the same result as the if-expression
     * would.
     */
    fun validateBirthdayName(birthday: String?): Boolean {
        return if (birthday.isNullOrBlank()) {
            viewState.onBirthdayValidation(context.getString(R.string.birth_day_error_message))
            return false
        } else {
            viewState.onBirthdayValidation()
            return true
        }
    }

    /**
     * The registration helper supplies the verdict and the message. A no-argument view call clears
     * the field's error.
     */
    fun validateFirstName(firstname: String): Boolean {
        val firstNameValid = isFirstNameValid(context, firstname)
        if (firstNameValid.success) {
            viewState.onFirstnameValidation()
            return true
        }
        viewState.onFirstnameValidation(firstNameValid.message)
        return false
    }

    fun validateMiddleName(middlename: String): Boolean {
        val middleNameValid = isMiddleNameValid(context, middlename)
        if (middleNameValid.success) {
            viewState.onMiddlenameValidation()
            return true
        }
        viewState.onMiddlenameValidation(middleNameValid.message)
        return false
    }

    fun validateSurname(surname: String): Boolean {
        val surnameValid = isSurnameValid(context, surname)
        if (surnameValid.success) {
            viewState.onSurnameValidation()
            return true
        }
        viewState.onSurnameValidation(surnameValid.message)
        return false
    }

    fun validateEmail(email: String): Boolean {
        val emailValid = isEmailValid(context, email)
        if (emailValid.success) {
            viewState.onEmailValidation()
            return true
        }
        viewState.onEmailValidation(emailValid.message)
        return false
    }

    /**
     * sex is a non-null String, so the check reduces to blank or empty.
     */
    fun validateSex(sex: String): Boolean {
        return if (sex.isNullOrBlank()) {
            viewState.onGenderValidation("Укажите пол")
            false
        } else {
            viewState.onGenderValidation()
            true
        }
    }

}
