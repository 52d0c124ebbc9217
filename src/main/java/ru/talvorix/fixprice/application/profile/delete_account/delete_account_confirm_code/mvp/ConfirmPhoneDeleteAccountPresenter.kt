/*
 * Drives the phone confirmation step before account deletion. On first attach it shows the profile
 * phone and subscribes to a countdown kept by the timer manager under KEY_TIMER. requestSmsCode
 * goes one of three ways: it opens the card screen for an already confirmed phone, reuses an
 * active timer for the same phone, or calls the deletion API and starts a new countdown.
 * checkContinued compares the timer's destination with a phone and sets canBeContinued, which
 * hides countdown ticks. Every subscription is disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.DeletedApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

@InjectViewState
class ConfirmPhoneDeleteAccountPresenter(
    val context: Context,
    val api: DeletedApi,
    val timerManager: TimerManagerVer2,
    val comment: String? = null,
    val profileModelV2: ProfileModelV2,
    val menuApi: MenuApi
) : RootPresenter<ConfirmPhoneDeleteAccountView>() {

    companion object {
        // Timer key shared by the account deletion code request
        const val KEY_TIMER = "profile/delete/request"
    }

    // True while a running timer belongs to the current phone, so the flow can continue without a new request
    var canBeContinued: Boolean = false
    private var smsRequestDisposable: Disposable? = null
    private var phoneTimertDisposable: Disposable? = null
    private var menuApiDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A missing profile or phone is shown as an empty string.
        viewState.setPhone(profileModelV2.profileV2?.phone?:"")
        subscribeOnPhoneTimer()
    }

    fun subscribeOnPhoneTimer() {
        phoneTimertDisposable = timerManager.subscribeCounter(KEY_TIMER) {
            when {
                it.isOnNext -> {
                    // Once canBeContinued is true, ticks are not shown, because the view has
                    // already been switched to its continue state.
                    if (!canBeContinued) {
                        viewState.updateCountDown(it.value)
                    }
                }
                it.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.updateRequestButton(true)
                }
                else -> {
                    // On a timer error the request button is enabled again and the countdown is
                    // closed, the same as on normal completion.
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                    viewState.updateRequestButton(true)
                    viewState.onCountdownComplete()
                }
            }
        }
        // This runs right after subscribing, so a timer that is already running for the stored
        // phone shows up on the first attach.
        updateRequestButton()
    }

    fun clickPersonalData() {
        // The first entry of the "static" menu is searched for the alias "agreement_flashcall".
        menuApiDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.openSnackBarEmptyUrl()
                },
                onSuccess = { menuResponse ->
                    val menuStatic = menuResponse.firstOrNull()?.menu
                    val menuPersonalData = menuStatic?.firstOrNull { it.alias == "agreement_flashcall" }
                    val urlPersonalData = menuPersonalData?.url ?: ""
                    if (urlPersonalData.isEmpty()) {
                        // A missing menu, a missing item and an empty url all end here, with the
                        // same snackbar as a network error.
                        viewState.openSnackBarEmptyUrl()
                    } else {
                        viewState.openUrl(urlPersonalData)
                    }
                }
            )

    }

    private fun updateRequestButton() {
        // A null or blank destination means no code was requested under this key, so the view is
        // left unchanged.
        val phone = timerManager.getDestination(KEY_TIMER)
        if (phone.isNullOrBlank()) {
            return
        }
        if (checkContinued(phone)) {
            viewState.setPhoneDestination(phone)
        }
    }

    /**
     * The check is repeated on resume because the timer can finish or change while the screen is
     * in the background.
     */
    fun onActivityResume() {
        updateRequestButton()
    }


    fun requestSmsCode(phone: String) {
        if (phone.isBlank()) return
        // The order of checks is: confirmed phone first, then an active timer, and only then a
        // network request.
        if (timerManager.isConfirmed(KEY_TIMER, phone)) {
            viewState.openCardActivity(phone)
            return
        }
        if (timerManager.isTimerActive(KEY_TIMER)) {
            // If the active timer belongs to a different phone, the method returns without any
            // view call.
            if (timerManager.getDestination(KEY_TIMER).equals(phone)) {
                viewState.openConfirmCodeActivity(phone, comment)
            }
            return
        }
        // Any earlier request is disposed so that only one deletion request runs at a time.
        smsRequestDisposable?.dispose()
        smsRequestDisposable = api
            .deleteAccount(PhoneRequest(RUSSIA + phone))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (it is UnknownHostException || it is SocketTimeoutException) {
                        val msg = context.getString(R.string.error_no_internet)
                        viewState.showErrorNoInternet(msg)
                    } else {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }
                    viewState.showProgress(false)
                },
                onSuccess = {
                    FixPriceApplication.getInstance().logScreen("Получить код в смс")
                    viewState.showProgress(false)
                    if (it.isSuccessful) {
                        // If the body or repeatTime is null, only the progress indicator is hidden
                        // and no timer starts.
                        it.body()?.repeatTime?.let { seconds ->
                            canBeContinued = true
                            timerManager.startCountDown(
                                seconds,
                                phone,
                                8,
                                KEY_TIMER
                            )
                            viewState.openConfirmCodeActivity(phone, comment)
                        }
                    } else {
                        val err = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        // A message under the "phone" key takes priority over the general error.
                        val messageDelete = err.additionalMessages?.get("phone")?.firstOrNull() ?: ""
                        if (messageDelete.isNotEmpty()) {
                            viewState.showError(messageDelete)
                        } else {
                            viewState.showError(err)
                        }
                    }
                }
            )
    }

    /**
     * Returns true only when a timer is active and its destination equals newPhone. Every other
     * case clears canBeContinued. The button is disabled only when the timer belongs to another
     * phone.
     */
    fun checkContinued(newPhone: String): Boolean {
        if (timerManager.isTimerActive(KEY_TIMER)) {
            if (timerManager.getDestination(KEY_TIMER).equals(newPhone)) {
                canBeContinued = true
                viewState.updateRequestButton(true)
                viewState.canBeContinued()
                return canBeContinued
            } else {
                viewState.updateRequestButton(false)
            }
        }
        canBeContinued = false
        return false
    }


    override fun onDestroy() {
        smsRequestDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        menuApiDisposable?.dispose()
    }
}
