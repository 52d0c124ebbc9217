/*
 * Holds the user's region, locality and birth-date choices for the continue-registration screen
 * and sends them to RegistrationApi.continueRegistration. Region and locality come back from
 * picker screens that are opened through the view state. Picking a new region clears the locality.
 * finishRegistration builds the request from whatever is selected at that moment, runs it on the
 * IO scheduler and handles the result on the main thread. On success it reloads the profile, and
 * on failure it shows a converted error.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.EmailConfirmedResponse
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class ContinueRegistrationPresenter(
        var context: Context,
        var api: RegistrationApi,
        var profileModel: ProfileModelV2,
        var email: String?,
        ) : RootPresenter<ContinueRegistrationView>() {

    /**
     * Kept so the region and locality pickers can be reopened with the current choice preselected.
     */
    private var selectedRegion: AddressFiasResponse? = null
    private var selectedLocality: AddressFiasResponse? = null
    private var birthDateSelected: String? = null
    var continueRegistrationDisposable: Disposable? = null

    fun onRegionSelected(region: AddressFiasResponse?) {
        region?.let {
            this.selectedRegion = it
            viewState.showRegion(this.selectedRegion!!.fullAddress)
            // Clearing the locality keeps the next request from sending a city from the previous
            // region; the city text already shown on screen is not cleared here.
            this.selectedLocality = null
        }
    }

    fun onLocalitySelected(location: AddressFiasResponse?) {
        location?.let {
            this.selectedLocality = it
            viewState.showCity(this.selectedLocality!!.partAddress)
        }
    }

    fun onBirthDateSelected(birthDate: String) {
        this.birthDateSelected = birthDate
    }

    fun finishRegistration() {

        // Disposes any request still in flight, so repeated taps leave only the latest
        // subscription updating the view.
        continueRegistrationDisposable?.dispose()
        viewState.showProgress(true)
        // Missing selections are sent as null: with no birth date or no locality chosen, birthday
        // or fiasId is null in the body.
        val body = ContinueRegistrationRequest(
            this.birthDateSelected,
            this.selectedLocality?.id
        )
        // A null emailConfirmed counts as unconfirmed, so the notice appears unless the server
        // returns true; the profile reload runs in both cases.
        continueRegistrationDisposable = api.continueRegistration(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onSuccess = {
                    viewState.showProgress(false)
                    if (it.emailConfirmed == null || !it.emailConfirmed!!) {
                        viewState.showEmailNotConfirmedInfo(email)
                    }
                    profileModel.loadProfileFromServer()
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
            )
    }

    /**
     * Hands both current selections to the view, which opens the locality picker; inTouchMode and
     * hasFocus are passed through unchanged.
     */
    fun onLocalityClicked(inTouchMode: Boolean, hasFocus: Boolean) {
        viewState.openLocalityActivity(inTouchMode, hasFocus, this.selectedRegion, this.selectedLocality)
    }

    fun onRegionClicked(inTouchMode: Boolean, hasFocus: Boolean) {
        viewState.openRegionActivity(inTouchMode, hasFocus, this.selectedRegion)
    }
}
