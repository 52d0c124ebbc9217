/*
 * The view passes its two password fields to subscribe, which drives the field errors and the save
 * button. requestSmsCode validates again, asks the API for a code and opens the confirm screen.
 * The state that decides between sending a new request and reusing the code already sent lives in
 * TimerManagerVer2 under PASSWORD_TIMER: whether a countdown runs, and for which phone. The
 * counter subscription starts in onFirstViewAttach and feeds the countdown and request button
 * until onDestroy disposes it along with the other held requests.
 */
package ru.talvorix.fixprice.application.profile.editing_password.mvp

import android.content.Context
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.registration.isPasswordValid
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA

/**
 * Key under which the countdown and its destination phone are stored in TimerManagerVer2; every
 * timer call here uses it.
 */
private const val PASSWORD_TIMER = "profile/password/request"

/**
 * Changes the password of a logged-in user: the new password is checked in both fields, then an
 * SMS code goes to the profile's phone and SettingConfirmCodeActivity confirms it. The countdown
 * is shared with that screen under one timer key.
 */
@InjectViewState
class SettingNewPasswordPresenter(
    private val context: Context,
    private val api: ProfileApi,
    private val timerManager: TimerManagerVer2,
    private val profile: ProfileModelV2,
    private val menuApi: MenuApi
) : RootPresenter<SettingNewPasswordView>() {

    /**
     * Each of these three holds one outstanding operation so that onDestroy can dispose it;
     * subscribe's stream goes to unsubscribeOnDestroy instead.
     */
    private var smsRequestDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null
    private var menuApiDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Save stays off until subscribe sees a valid password repeated exactly.
        viewState.setSaveButtonEnable(false)
        // On each tick the remaining value is shown and requesting is blocked; on completion or
        // error requesting is allowed again, and an error is also reported.
        timerDisposable = timerManager.subscribeCounter(PASSWORD_TIMER) { timerEvent ->
            when {
                timerEvent.isOnNext -> {
                    viewState.updateCountDown(timerEvent.value)
                    viewState.updateRequestButton(false)
                }
                timerEvent.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.updateRequestButton(true)
                }
                else -> {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, timerEvent.error))
                    viewState.onCountdownComplete()
                    viewState.updateRequestButton(true)
                }
            }
        }
        // Also checked once at first attach, so a countdown already running for this phone lets
        // the user continue without a new request.
        onActivityResume()
    }

    fun subscribe(newPassword: MaterialEditText, repeatPassword: MaterialEditText) {
        // combineLatest emits only once both fields have emitted, and then on every edit of
        // either. Texts are trimmed before comparison, so "abc123 " and "abc123" match. Errors
        // show only for non-empty fields, and save needs a valid password and an exact repeat.
        unsubscribeOnDestroy(
            Observable.combineLatest(
                RxTextView.textChanges(newPassword),
                RxTextView.textChanges(repeatPassword)
            ) { password, repeat -> password.toString().trim() to repeat.toString().trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { (password, repeat) ->
                    val valid = isPasswordValid(context, password).success
                    viewState.showHint(password.isEmpty())
                    viewState.setPasswordError(password.isNotEmpty() && !valid)
                    viewState.setRepeatPasswordError(repeat.isNotEmpty() && repeat != password)
                    viewState.setSaveButtonEnable(valid && repeat == password)
                })
        )
    }

    /**
     * While a countdown for this phone still runs, the code already sent is used.
     */
    fun onActivityResume() {
        // The destination check keeps a countdown started for another phone from unlocking
        // continuation.
        if (timerManager.isTimerActive(PASSWORD_TIMER) && timerManager.getDestination(PASSWORD_TIMER) == phone()) {
            viewState.updateRequestButton(true)
            viewState.canBeContinued()
        }
    }

    /**
     * Keeps only digits, then strips RUSSIA's digits from the front; a missing profile or phone
     * gives an empty string.
     */
    private fun phone(): String = profile.profileV2?.phone.orEmpty().filter { it.isDigit() }.removePrefix(RUSSIA.filter { it.isDigit() })

    fun requestSmsCode(password: String) {
        // Rechecked here regardless of the save button state.
        if (!isPasswordValid(context, password).success) {
            viewState.setPasswordError(true)
            return
        }
        val phone = phone()
        // With no phone nothing can be sent, so the call ends silently.
        if (phone.isBlank()) return
        // While a countdown runs, no new code is requested; the confirm screen opens only if the
        // running countdown belongs to this phone, and otherwise nothing happens.
        if (timerManager.isTimerActive(PASSWORD_TIMER)) {
            if (timerManager.getDestination(PASSWORD_TIMER) == phone) viewState.openConfirmCodeActivity(phone, password)
            return
        }
        // An earlier request still in flight is dropped so that its reply cannot open the confirm
        // screen a second time.
        smsRequestDisposable?.dispose()
        // The stripped number gets RUSSIA put back in front for the API.
        smsRequestDisposable = api.phoneRequest(PhoneRequest("$RUSSIA$phone"))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.showProgress(false)
                    if (it.isSuccessful) {
                        FixPriceApplication.instance.logScreen("Получить код в смс")
                        // If the body has no repeatTime, the countdown does not start and the
                        // confirm screen does not open, though progress is already hidden.
                        val repeatTime = it.body()?.repeatTime ?: return@subscribeBy
                        // The countdown stores the stripped phone as its destination, which is
                        // what onActivityResume and later requests compare against.
                        timerManager.startCountDown(repeatTime, phone, 3, PASSWORD_TIMER)
                        viewState.openConfirmCodeActivity(phone, password)
                    } else {
                        // A reply outside the 2xx range becomes a message built from its status
                        // code and error body.
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                    }
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
            )
    }

    fun clickPersonalData() {
        // Loads the "static" menu and looks in its first entry for the item with alias
        // "agreement_flashcall"; an absent entry, item or url, or a failed load, shows the
        // empty-url snackbar.
        menuApiDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { viewState.openSnackBarEmptyUrl() },
                onSuccess = {
                    val url = it.firstOrNull()?.menu?.find { item -> item.alias == "agreement_flashcall" }?.url.orEmpty()
                    if (url.isEmpty()) viewState.openSnackBarEmptyUrl() else viewState.openUrl(url)
                }
            )
    }

    /**
     * Disposing here drops pending replies and timer ticks once the presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsRequestDisposable?.dispose()
        timerDisposable?.dispose()
        menuApiDisposable?.dispose()
    }
}
