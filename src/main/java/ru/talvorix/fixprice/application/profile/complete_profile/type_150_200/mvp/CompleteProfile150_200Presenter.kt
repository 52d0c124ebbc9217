/*
 * Drives a profile-completion form that needs a birth date and a locality, picked as a region
 * first and then a settlement. On first view attach it loads the profile from ProfileApi and seeds
 * the region, locality and FIAS id from it. Picker callbacks then update that shared state and
 * mark the form as changed, which toggles the button lock and the "email/send" countdown.
 * completeProfile validates the birth date and FIAS id, fills a form built from the profile and
 * sends it, then routes a 200 reply by the email-confirmed flag and any other reply to an error.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp

import android.content.Context

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.properties.Delegates

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@InjectViewState
class CompleteProfile150_200Presenter(
    var context: Context,
    var api: ProfileApi,
    var profileModel: ProfileModelV2,
    var timerManager: TimerManagerVer2,
    val entryPoint: LastDeepLinkOperation?
) : RootPresenter<CompleteProfile150_200View>() {

    /**
     * Профиль пользователя
     */
    private var profile: ProfileV2? = null

    /**
     * Подписка на сохранение изменений
     */
    private var saveDisposable: Disposable? = null

    /**
     * Subscription for the profile load; it is disposed before each new load, so only the latest
     * request updates the view.
     */
    private var disposable: Disposable? = null

    /**
     * Подписка запроса
     */
    private var emailRequestDisposable: Disposable? = null

    /**
     * Диспоуз для [TimerManagerVer2]
     */
    var phoneTimertDisposable: Disposable? = null


    /**
     * ФИАС-идентификатор населенного пункта
     */
    private var mFiasId: String? = null

    /**
     * Раннее выбранный регион
     */
    private var defaultRegion: String? = null

    /**
     * Раннее выбранный Населенный пункт
     */
    private var defaultLocality: String? = null

    /**
     * Region picked in this session; its id is preferred over the profile's fiasRegion when the
     * locality picker opens.
     */
    private var selectedRegion: AddressFiasResponse? = null

    /**
     * Locality picked in this session; its id becomes the FIAS id that completeProfile sends.
     */
    private var selectedLocality: AddressFiasResponse? = null


    /**
     * Применилось ли изменение в полях.
     *
     * Нужно для того, чтобы при изменениях начинался отсчет
     * или обратный счетчик.
     */
    private var isFieldValuesChanged by Delegates.observable(false) { prop, oldValue, newValue ->
        if (newValue && timerManager.isTimerActive("email/send")) {
            // The observer runs on every assignment, even when the value does not change. Only a
            // true value while the "email/send" timer is active re-attaches the countdown and
            // passes false to onButtonLock. Every other case disposes the countdown subscription
            // and passes true.
            subscribeOnEmailTimer()
            viewState.onButtonLock(false)
        } else {
            phoneTimertDisposable?.dispose()
            viewState.onButtonLock(true)
        }
    }


    /**
     * Runs only for the first attached view, so the profile is fetched once per presenter rather
     * than on each re-attach.
     */
    override fun onFirstViewAttach() {
        loadPersonalInfo()
    }


    fun subscribeOnEmailTimer() {
        // Drop any earlier countdown subscription first, so two subscriptions never update the
        // view at once.
        phoneTimertDisposable?.dispose()
        phoneTimertDisposable = timerManager.subscribeCounter("email/send") {
            // Ticks update the shown countdown and completion ends it. Any other notification is
            // treated as an error: its message is shown before the countdown ends.
            when {
                it.isOnNext -> {
                    viewState.updateCountDown(it.value)
                    viewState.onButtonLock(false)
                }
                it.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.onButtonLock(true)
                }
                else -> {
                    viewState.showLoadingError(ErrorHandlerV2.getHandleError(context, it.error).message)
                    viewState.onCountdownComplete()
                    viewState.onButtonLock(false)
                }
            }
        }
    }

    /**
     * Загрузка информации профиля с сервера
     */
    fun loadPersonalInfo() {
        disposable?.dispose()
        disposable = api.getProfileInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showLoadingProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showLoadingError(ErrorHandlerV2.getHandleError(context, it).message)
                    viewState.showLoadingProgress(false)
                },
                onSuccess = {
                    viewState.showLoadingProgress(false)
                    profile = it

                    profile?.let { profile ->
                        viewState.initializingDefaultValues(profile)

                        // Seeding the FIAS id from the profile's city lets an already filled
                        // profile pass validation without picking again.
                        mFiasId = profile.fiasCity

                        when {
                            // Region and locality names are taken from the profile only when it
                            // has a FIAS id; otherwise they keep their previous values.
                            !mFiasId.isNullOrBlank() -> {
                                defaultRegion = profile.region
                                defaultLocality = profile.city
                            }
                        }

                        // With no saved region, the locality field stays locked until
                        // onRegionSelected unlocks it.
                        if (profile.region.isBlank()) {
                            viewState.lockLocality(true)
                        }

                        // Resetting the flag fires the observer, which passes true to onButtonLock
                        // and disposes any countdown subscription.
                        isFieldValuesChanged = false
                    }
                }
            )
    }

    /**
     * Вызвается при изменении даты рожденния
     */
    fun onBirthdateSelected(formattedTime: String?) {
        // The date itself is not stored here; completeProfile receives it again as its argument.
        isFieldValuesChanged = true
    }


    /**
     * Выбор нового адреса региона
     */
    fun onRegionSelected(region: AddressFiasResponse?) {
        // Clearing the region also clears the locality and FIAS id. defaultRegion and
        // defaultLocality keep their values, and the changed flag is not set.
        if (region == null) {
            selectedRegion = null
            selectedLocality = null
            mFiasId = null
            return
        }

        // A region without fullAddress is ignored, and the previous selection stays in place.
        val regionAddress = region.fullAddress ?: return

        selectedRegion = region

        viewState.showRegion(regionAddress)

        // A new region invalidates the locality, so the FIAS id is cleared and validation fails
        // until a settlement is picked.
        defaultLocality = null
        selectedLocality = null
        mFiasId = null
        defaultRegion = regionAddress

        isFieldValuesChanged = true

        viewState.showLocality()
        viewState.lockLocality(false)
    }


    /**
     * Выбор нового пункта Населенного пункта
     */
    fun onLocalitySelected(locality: AddressFiasResponse?) {
        if (locality == null) {
            selectedLocality = null
            mFiasId = null
            return
        }

        selectedLocality = locality
        defaultLocality = locality.partAddress

        isFieldValuesChanged = true

        // The settlement's id, not the region's, becomes the FIAS id that completeProfile sends.
        mFiasId = selectedLocality?.id

        viewState.showLocality(defaultLocality!!)
    }

    /**
     * Обработка клика по полю региона
     */
    fun onRegionClicked() {
        // Without a FIAS id the picker opens empty. Otherwise it is pre-filled with this session's
        // region or, failing that, the stored region name.
        if (mFiasId.isNullOrBlank()) {
            viewState.openRegionActivity()
        } else {
            val regionName = selectedRegion?.fullAddress ?: defaultRegion
            viewState.openRegionActivity(regionName)
        }
    }

    /**
     * Обработка клика по полю населенного пункта
     */
    fun onLocalityClicked() {
        // The region id comes from this session's pick, or else from the loaded profile; with
        // neither, the click is ignored.
        val regionId = selectedRegion?.id ?: profile?.fiasRegion ?: return

        if (mFiasId.isNullOrBlank()) {
            viewState.openLocalityActivity(regionId)
        } else {
            val localityName = selectedLocality?.name ?: defaultLocality
            viewState.openLocalityActivity(regionId, localityName)
        }
    }


    /**
     * Обработка события кнопки событие нажатия на кнопку продолжения регистрации.
     */
    fun completeProfile(birthDate: String?) {

        // Validation runs first, so each field error is shown or cleared even when nothing is
        // sent.
        if (!isValidFields(birthDate)) return

        // Копируем профиль
        val profile = profile ?: return
        // The form is built from the loaded profile, and then the birthday and FIAS id are
        // overwritten with the current input.
        val form = profile.toParcelable()

        // Заполняем данные формы
        form.birthday = birthDate
        form.fiasId = mFiasId

        // lockForm on subscribe keeps the form locked until a result arrives; every error path
        // unlocks it.
        saveDisposable = api.changePersonalInfo(form)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.lockForm()
                viewState.showSavingProgress(true)
            }
            .subscribeBy(
                onError = {
                    viewState.unlockForm()
                    viewState.showSavingProgress(false)
                    viewState.onSaveError(ErrorHandlerV2.getHandleError(context, it))
                },
                onSuccess = { response ->
                    when (response.code()) {
                        // Only HTTP 200 counts as success; any other code, including other 2xx
                        // codes, takes the error branch.
                        200 -> {
                            // Грузим все из сервера
                            if (profile.emailConfirmed) {
                                // This branch reloads the profile but leaves the form locked and
                                // the saving progress shown.
                                profileModel.loadProfileFromServer()
                                viewState.emailAlreadyConfirmed(profile.email, entryPoint)
                            } else {
                                viewState.unlockForm()
                                viewState.showSavingProgress(false)
                                viewState.onSaved(form, entryPoint)
                            }


                        }
                        else -> {
                            viewState.unlockForm()
                            viewState.showSavingProgress(false)
                            // The error is built from the status code and the raw error body.
                            viewState.onSaveError(ErrorHandlerV2.getHandleError(context, response.code(), response.errorBody()))
                        }
                    }
                }
            )
    }

    /**
     * Валидация полей
     *
     * @param birthday дата рождения
     */
    private fun isValidFields(birthday: String?): Boolean {

        when {
            // The birth date error is set or cleared on its own, before and apart from the address
            // check.
            birthday.isNullOrBlank() -> {
                viewState.onBirthdayValidation("Укажите дату рождения")
                return false
            }
            else -> viewState.onBirthdayValidation()
        }

        when {
            // A missing FIAS id fails validation even when region and locality names are filled.
            // For example, right after a region is picked, defaultRegion is set and
            // defaultLocality and mFiasId are null. The region error is then cleared, the locality
            // error is shown, and false is returned.
            mFiasId.isNullOrBlank() -> {
                when {
                    defaultRegion.isNullOrBlank() -> viewState.onRegionValidation("Выберите регион")
                    else -> viewState.onRegionValidation()
                }
                when {
                    defaultLocality.isNullOrBlank() -> viewState.onLocalityValidation("Выберите населенный пункт")
                }
                return false
            }
            else -> {
                viewState.onRegionValidation()
                viewState.onLocalityValidation()
            }
        }

        return true
    }


}
