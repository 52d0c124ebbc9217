/*
 * Drives a profile-completion form: it loads the profile, tracks name edits and region/locality
 * picks, validates, saves, and then asks the server to confirm the email. Every view call goes
 * through Moxy's viewState. Network calls run on the io scheduler and deliver results on the main
 * thread. The "email/send" countdown in timerManager is shared with other screens and decides both
 * the button lock and whether saving sends a new email request. A save needs a city FIAS id
 * (mFiasId), which a locality pick sets and a region pick clears.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp

import android.content.Context

import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.properties.Delegates

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

/**
 * entryPoint is only handed back to the view in onSaved and emailAlreadyConfirmed.
 */
@InjectViewState
class CompleteProfile130Presenter constructor(
  var context: Context,
  var api: ProfileApi,
  var profileModel: ProfileModelV2,
  var timerManager: TimerManagerVer2,
  val entryPoint: LastDeepLinkOperation?
) : RootPresenter<CompleteProfile130View>() {
  /**
   * Filled by loadPersonalInfo. While it is null, completeProfile and onLocalityClicked return
   * without doing anything.
   */
  var profile: ProfileV2? = null
  private var selectedRegion: AddressFiasResponse? = null
  private var selectedLocality: AddressFiasResponse? = null
  // While the email timer is running, a change of the fields follows the countdown instead of locking the button
  private var isFieldValuesChanged: Boolean by Delegates.observable(false) { _, _, newValue ->
    if (newValue && timerManager.isTimerActive("email/send")) {
      subscribeOnEmailTimer()
      viewState.onButtonLock(false)
    } else {
      phoneTimertDisposable?.dispose()
      viewState.onButtonLock(true)
    }
  }
  /**
   * City FIAS id sent on save. Any non-blank value counts as a complete location in isValidFields.
   */
  private var mFiasId: String? = null
  /**
   * Region and city text used to preselect the pickers when they are reopened.
   */
  private var regionString: String? = null
  private var localityString: String? = null
  private var lastNameDisposable : Disposable? = null
  private var firstNameDisposable : Disposable? = null
  private var middleNamelDisposable : Disposable? = null
  /**
   * Subscription to the "email/send" countdown, disposed before each resubscribe and when the
   * field flag is reset.
   */
  var phoneTimertDisposable : Disposable? = null
  var saveDisposable : Disposable? = null
  var emailRequestDisposable : Disposable? = null
  var disposable : Disposable? = null


  override fun onFirstViewAttach() {
    loadPersonalInfo()
  }

  /**
   * Disposing first keeps only one countdown subscription feeding the view. Ticks show the
   * remaining time, completion ends the countdown, and an error shows a message and ends it.
   */
  fun subscribeOnEmailTimer() {
    phoneTimertDisposable?.dispose()
    phoneTimertDisposable = timerManager.subscribeCounter("email/send") {
      if (it.isOnNext) {
        viewState.updateCountDown(it.value)
        viewState.onButtonLock(false)
      } else {
        if (it.isOnComplete) {
          viewState.onCountdownComplete()
          viewState.onButtonLock(true)
        } else {
          viewState.showLoadingError(ErrorHandlerV2.getHandleError(context, it.error).message)
          viewState.onCountdownComplete()
          viewState.onButtonLock(false)
        }
      }
    }
  }

  fun loadPersonalInfo() {
    // Each reload cancels a profile request that is still in flight.
    disposable?.dispose()
    disposable = api.getProfileInfo()
      .subscribeOn(Schedulers.io())
      .doOnSubscribe { viewState.showLoadingProgress(true) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onSuccess = {
        viewState.showLoadingProgress(false)
        profile = it
        profile?.let {
          viewState.initializingDefaultValues(it)
          mFiasId = it.fiasCity
          // Region and city text are kept only when the profile already has a city id, so the
          // pickers preselect only a complete location.
          if (!mFiasId.isNullOrBlank()) {
            regionString = it.region
            localityString = it.city
          }

          if (it.region.isBlank()) {
            viewState.lockLocality(true)
          }
          if (it.emailConfirmed) {
            viewState.lockEmail(true)
          }
          // The observable delegate fires on every assignment, even false to false, so each load
          // disposes the timer subscription and calls onButtonLock(true).
          isFieldValuesChanged = false
        }

      }, onError = {
        viewState.showLoadingError(ErrorHandlerV2.getHandleError(context, it).message)
        viewState.showLoadingProgress(false)
      })

  }

  fun completeProfile(lastName: String, middleName: String, name: String, email: String, birthDate : String) {
    // Validation writes its messages to the view, and a failure stops the save before any request
    // is made.
    if (isValidFields(lastName, name, email) == false) return
    profile?.let {
      // Only the form values and mFiasId override the loaded profile's copy, and the other fields
      // are sent unchanged.
      val model = it.toParcelable()
      model.firstName = name
      model.lastName = lastName
      model.middleName = middleName
      model.email = email
      model.fiasId  = mFiasId
      model.birthday = birthDate

      saveDisposable = api.changePersonalInfo(model)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          viewState.lockForm()
          viewState.showSavingProgress(true)
        }
        .subscribeBy(onSuccess = { response ->
          if (response.code() == 200) {
              // Inside this lambda, it is the profile loaded earlier and not the saved model, so
              // the confirmed flag and email are the pre-save values.
              if (it.emailConfirmed) {
                // email is already confirmed
            viewState.emailAlreadyConfirmed(it.email, entryPoint)
              } else {
                // For example, if the countdown is running and the email was not edited, no new
                // request is sent and the view moves on with the existing countdown.
                if (timerManager.isTimerActive("email/send") && email == it.email) {
                  viewState.showSavingProgress(false)
                  viewState.unlockForm()
                  FixPriceApplication.getInstance().logScreen("Запрос на подтверждение email")
                  viewState.onSaved(email, entryPoint)
                } else {
                  requestEmailAgain(email)
                }
              }
          } else {
            viewState.unlockForm()
            viewState.showSavingProgress(false)
            viewState.onSaveError(ErrorHandlerV2.getHandleError(context, response.code(), response.errorBody()))
          }
        }, onError = {
          viewState.unlockForm()
          viewState.showSavingProgress(false)
          viewState.onSaveError(ErrorHandlerV2.getHandleError(context, it))

        })
    }

  }

  /**
   * On success, the form is unlocked, the countdown is started from repeatTime, and the view is
   * told the data is saved. If repeatTime is null, only the form is unlocked and onSaved is not
   * called.
   */
  internal fun requestEmailAgain(email: String) {
    emailRequestDisposable?.dispose()
    emailRequestDisposable = api.requestEmail(EmailCode(email))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onSuccess = {
        viewState.unlockForm()
        viewState.showSavingProgress(false)
        FixPriceApplication.getInstance().logScreen("Запрос на подтверждение email")
        it.repeatTime?.let { time ->
          timerManager.startCountDown(time, email, 7, "email/send", true)
          viewState.onSaved(email, entryPoint)
        }
      }, onError = {
        viewState.unlockForm()
        viewState.showSavingProgress(false)
        viewState.onSaveError(ErrorHandlerV2.getHandleError(context, it))
      })
  }

  /**
   * Without a city id the picker opens empty. Otherwise it shows the newly picked region, or the
   * loaded region text.
   */
  fun onRegionClicked() {
    if (mFiasId.isNullOrBlank()) {
      viewState.openRegionActivity()
    } else {
      val wholeRegion = selectedRegion?.fullAddress ?: regionString
      viewState.openRegionActivity(wholeRegion)
    }

  }

  fun onLocalityClicked() {
    // Prefers the region picked in this session over the profile's stored region id. Returns early
    // if no profile is loaded.
    val sfiasRegion = selectedRegion?.id ?: (profile ?: return).fiasRegion

    if (mFiasId.isNullOrBlank()) {
      viewState.openLocalityActivity(sfiasRegion)
    } else {
      val city = selectedLocality?.name ?: localityString
      viewState.openLocalityActivity(sfiasRegion, city)
    }
  }


  fun onRegionSelected(region: AddressFiasResponse?) {
    // A cleared pick drops the selections and the city id but leaves regionString and
    // localityString as they were.
    if (region == null) {
      selectedRegion = null
      selectedLocality = null
      mFiasId = null
      return
    }
    // A region without fullAddress is ignored, and the previous state stays.
    val wholeRegion = region.fullAddress ?: return
    selectedRegion = region
    viewState.showRegion(wholeRegion)
    // A new region drops the old locality and its city id until a locality is picked.
    localityString = null
    mFiasId = null
    selectedLocality = null
    regionString = wholeRegion
    isFieldValuesChanged = true
    viewState.showLocality()
    viewState.lockLocality(false)
  }

  fun onLocalitySelected(locality: AddressFiasResponse?) {
    if (locality == null) {
      selectedLocality = null
      mFiasId = null
      return
    }
    this.selectedLocality = locality
    localityString = locality.partAddress
    isFieldValuesChanged = true
    // The locality id becomes the city FIAS id that is saved.
    mFiasId = selectedLocality?.id
    viewState.showLocality(localityString!!)
  }

  /**
   * Checks run in order (name, last name, email, location) and stop at the first failure. Each
   * passing check clears its own message first.
   */
  private fun isValidFields(lastName: String, name: String, email: String): Boolean {
    if (name.isBlank()) {
      viewState.onNameValidation("Укажите имя")
      return false
    } else {
      viewState.onNameValidation()
    }

    if (lastName.isBlank()) {
      viewState.onLastNameValidation("Укажите фамилию")
      return false
    } else {
      viewState.onLastNameValidation()
    }

    isEmailValid(context, email).let {
      if (it.success) {
        viewState.onEmailValidation()
      } else {
        viewState.onEmailValidation(it.message)
        return false
      }
    }

    // Without a selected FIAS id the form can't be saved
    if (mFiasId.isNullOrBlank()) {
      // The region message is cleared once region text exists, even if no locality has been chosen
      // yet.
      if (regionString.isNullOrBlank()) {
        viewState.onRegionValidation("Выберите регион")
      } else {
        viewState.onRegionValidation()
      }
      // The locality message is only set here and is cleared only when a city id exists.
      if (localityString.isNullOrBlank()) {
        viewState.onLocalityValidation("Выберите населенный пункт")
      }
      return false
    } else {
      viewState.onRegionValidation()
      viewState.onLocalityValidation()
    }
    return true
  }

  fun subscribeFields(
    lastName: MaterialEditText,
    middleName: MaterialEditText,
    name: MaterialEditText
  ) {
    // skip(1) drops the initial emission of the current text, so filling the form does not count
    // as a change. Values are trimmed and deduplicated before being compared with the loaded
    // profile.
    lastNameDisposable = RxTextView.textChanges(lastName).skip(1)
      .map { it.toString().trim() }
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        if (profile?.lastName != it) isFieldValuesChanged = true

      })

    middleNamelDisposable = RxTextView.textChanges(middleName).skip(1)
      .map { it.toString().trim() }
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        if (profile?.middleName != it) isFieldValuesChanged = true
      })
    firstNameDisposable = RxTextView.textChanges(name).skip(1)
      .map { it.toString().trim() }
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        if (profile?.firstName != it) isFieldValuesChanged = true

      })
  }

  override fun onDestroy() {
    super.onDestroy()
    // Only the three text-change subscriptions are disposed here.
    unsubscribeFields()
  }

  fun unsubscribeFields() {
    firstNameDisposable?.dispose()
    lastNameDisposable?.dispose()
    middleNamelDisposable?.dispose()
  }
}
