/*
 * Presenter for the new password screen. subscribe watches both password fields and keeps the
 * hint, both error flags and the save button in step with their trimmed text. changePassword locks
 * the form, sends the password and, once that succeeds, asks ConfigModel for a new key before it
 * reports the change. Both Rx chains are passed to unsubscribeOnDestroy from RootPresenter.
 */
package ru.talvorix.fixprice.application.registration.new_password.mvp

import android.content.Context
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.email_phone_recovery.PasswordRequest
import ru.talvorix.fixprice.application.registration.isPasswordValid
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Sets a new password after a recovery link: the two fields must hold the same valid password. The
 * recovery session's key is replaced by a fresh one once the password is changed.
 */
@InjectViewState
class NewPasswordPresenter(
    private val context: Context,
    private val api: RegistrationApi,
    private val configModel: ConfigModel
) : RootPresenter<NewPasswordView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, so saving starts disabled until the first combined emission in
        // subscribe decides otherwise.
        viewState.setSaveButtonEnable(false)
    }

    /**
     * combineLatest emits only after both fields have produced text, and RxBinding sends each
     * field's current text on subscription, so the check runs at once. Example: a valid password
     * with an empty repeat raises no repeat error, but saving stays disabled because "" differs
     * from the password.
     */
    fun subscribe(newPassword: MaterialEditText, repeatPassword: MaterialEditText) {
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

    fun changePassword(password: String) {
        viewState.lockForm()
        viewState.showProgress(true)
        unsubscribeOnDestroy(
            api.changePassword(PasswordRequest(password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success and failure of the key refresh both end in onChanged, so the
                        // change is reported either way. The form is not unlocked on this path.
                        configModel.clearXkeyAndGetNewXkey(
                            onSuccess = { onChanged() },
                            onError = { onChanged() }
                        )
                    },
                    {
                        // On failure, progress is hidden and the form released before the error is
                        // shown, so the user can try again.
                        viewState.showProgress(false)
                        viewState.unlockForm()
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }
                )
        )
    }

    private fun onChanged() {
        viewState.showProgress(false)
        viewState.onPasswordChanged()
    }
}
