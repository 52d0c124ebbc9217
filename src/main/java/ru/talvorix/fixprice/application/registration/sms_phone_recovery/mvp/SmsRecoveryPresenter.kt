/*
 * Drives a password-recovery-by-SMS screen: it checks the phone and name, sends a recovery
 * request, and starts a shared countdown under the key "phone:auth/recover". The timer
 * subscription is made on first attach. It locks or unlocks the form and passes ticks, completion
 * or errors to the view. While a countdown runs, subscribeOnChanges watches the phone field so the
 * user can continue once they retype the number that got the code. On error code 34 the key is
 * refreshed through configModel and the whole request runs again.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import android.content.Context
import android.text.TextUtils
import com.example.edittextmask.MaskedEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.isPhoneValid
import ru.talvorix.fixprice.application.registration.email_phone_recovery.RecoveryRequest
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class SmsRecoveryPresenter(
    var context: Context,
    var api: RegistrationApi,
    var timerManager: TimerManagerVer2,
    val configModel: ConfigModel,
    val menuApi: MenuApi

) : RootPresenter<SmsRecoveryView>() {
    var phoneDisposable: Disposable? = null
    var phoneTimertDisposable: Disposable? = null
    var phoneChangesDisposable: Disposable? = null
    /**
     * Set by the phone-field watcher when the typed number matches the countdown's destination.
     * While true, each timer tick shows the continue button instead of the remaining time.
     */
    var showGoOnBtn = false
    var menuApiDisposable: Disposable? = null

    var mName = ""

    override fun onFirstViewAttach() {
        subscribeOnPhoneTimer()
    }

    fun clickPersonalData(){
        // Loads the "static" menu and looks for the item with alias "agreement_flashcall". A load
        // failure, a missing item or an empty url all end in openSnackBarEmptyUrl.
        menuApiDisposable = menuApi.loadMenu(listOf("static")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy (
                onError = {
                    viewState.openSnackBarEmptyUrl()
                },
                onSuccess = {
                    val url  = it.firstOrNull()?.menu?.firstOrNull { it.alias == "agreement_flashcall" }?.url ?: ""
                    if(url.isEmpty()){
                        viewState.openSnackBarEmptyUrl()
                    } else {
                        viewState.openUrl(url   )
                    }
                }
        )
    }

    fun subscribeOnPhoneTimer() {
        // Disposing first keeps a single timer subscription when this is called again.
        phoneTimertDisposable?.dispose()
        phoneTimertDisposable = timerManager.subscribeCounter("phone:auth/recover") { event ->
            when {
                // A null tick value throws here.
                event.isOnNext -> if (showGoOnBtn) viewState.showGoOnButton() else viewState.onCountDown(event.value!!)
                event.isOnComplete -> {
                    viewState.onCountdownComplete()
                    viewState.unlockForm()
                }
                else -> {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, event.error))
                    viewState.onCountdownComplete()
                }
            }
        }

        // Sets the first form state from whether a countdown for this key is already running.
        if (timerManager.isTimerActive("phone:auth/recover")) {
            viewState.lockForm()
        } else {
            viewState.unlockForm()
        }
    }

    fun onSmsCodeRequest(phone: String, name: String) {
        if (!isValidFields(phone, name)) return
        mName = name
        phoneDisposable?.dispose()
        viewState.lockForm()

        val req = RecoveryRequest().apply {
            this.name = name
            // The request sends the phone with a leading 7, so "9001234567" becomes "79001234567".
            // The timer destination and onSmsSent get the phone without it.
            this.phone = "7$phone"
        }

        phoneDisposable = api.recoverPasswordBySms(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onSuccess = {
                            FixPriceApplication.getInstance().logScreen("Получить код в смс")
                            viewState.showProgress(false)
                            if (it.isSuccessful) {
                                // The countdown starts only when the body carries repeatTime, but
                                // onSmsSent is called either way. The unprefixed phone becomes the
                                // timer destination that openSmsCodeActivity and
                                // subscribeOnChanges read back.
                                it.body()?.repeatTime?.let { repeatTime ->
                                    timerManager.startCountDown(repeatTime, phone, 4, "phone:auth/recover")
                                }
                                viewState.onSmsSent(phone, name)

                            } else {
                                val error = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                                // code 34: get a new x-key and repeat the request
                                if (error.code == 34) {
                                    // The retry goes back through onSmsCodeRequest from the start,
                                    // so it checks the fields again, disposes the old request and
                                    // shows progress again through doOnSubscribe.
                                    configModel.clearXkeyAndGetNewXkey({
                                        onSmsCodeRequest(phone, name)
                                    }, {
                                        viewState.showProgress(false)
                                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                        viewState.unlockForm()
                                    })
                                } else {
                                    // Uses the first message listed under the "phone" key when
                                    // there is one, otherwise the whole handled error.
                                    val errorMsg = error.additionalMessages?.get("phone")?.firstOrNull() ?: ""
                                    // A phone-specific message is shown with progress already
                                    // hidden and the form unlocked.
                                    if (errorMsg.isNotEmpty()) {
                                        viewState.showError(errorMsg)
                                    } else {
                                        viewState.showError(error)
                                    }
                                    viewState.unlockForm()
                                }
                            }
                        },
                        onError = { err ->
                            val error = ErrorHandlerV2.getHandleError(context, err)
                            if (error.code == 34) {
                                configModel.clearXkeyAndGetNewXkey({
                                    onSmsCodeRequest(phone, name)
                                }, {
                                    viewState.showProgress(false)
                                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                    viewState.unlockForm()
                                })
                            } else {
                                viewState.showProgress(false)
                                viewState.showError(error)
                                viewState.unlockForm()
                            }
                        })
    }

    /**
     * The phone is checked first and stops the method if invalid, so an empty name is reported
     * only once the phone passes. Each field that passes clears its message through the
     * no-argument call.
     */
    private fun isValidFields(phone: String, name: String): Boolean {
        val phoneValid = isPhoneValid(context, phone)
        if (!phoneValid.success) {
            viewState.onPhoneValidation(phoneValid.message)
            return false
        } else viewState.onPhoneValidation()

        if (TextUtils.isEmpty(name)) {
            viewState.onNameValidation("Укажите имя")
            return false
        } else viewState.onNameValidation()

        return true
    }

    override fun onDestroy() {
        phoneDisposable?.dispose()
        phoneTimertDisposable?.dispose()
        phoneDisposable?.dispose()
        menuApiDisposable?.dispose()
    }

    fun openSmsCodeActivity() {
        // Reopens code entry for the number stored as the countdown destination, with the last
        // name submitted. Nothing happens when the timer has no destination.
        timerManager.getDestination("phone:auth/recover")?.let { viewState.onSmsSent(it, mName) }
    }

    fun subscribeOnChanges(phone: MaskedEditText) {
        // The field is watched only while a countdown runs; otherwise nothing is subscribed.
        if (!timerManager.isTimerActive("phone:auth/recover"))
            return

        // textChanges emits the current text on subscribe, which skip(1) drops, so only user edits
        // are compared, using the field's rawText.
        phoneChangesDisposable = RxTextView.textChanges(phone)
                .skip(1)
                .map { phone.rawText }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onNext = {
                            showGoOnBtn = false
                            if (it == timerManager.getDestination("phone:auth/recover")) {
                                // Typing the exact number that got the code shows continue. Any
                                // other value leaves the flag false, so ticks show the countdown
                                // again.
                                showGoOnBtn = true
                                viewState.showGoOnButton()
                            } else
                                showGoOnBtn = false
                        }
                )
    }

    fun unsubscribeOffChanges() {
        // Ends the watch started by subscribeOnChanges.
        phoneChangesDisposable?.dispose()
    }
}
