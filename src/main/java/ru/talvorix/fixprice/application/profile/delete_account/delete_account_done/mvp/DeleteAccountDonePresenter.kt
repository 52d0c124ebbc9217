/*
 * Logs the user out after the account is deleted. It calls RegistrationApi.logout on the IO
 * scheduler and delivers the result on the main thread. Through the Moxy view state it shows
 * progress first, then either onLogout or a translated error.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class DeleteAccountDonePresenter(
    var context: Context,
    var registrationApi: RegistrationApi
) :
    RootPresenter<DeleteAccountDoneView>() {

    var logoutDisposable: Disposable? = null

    fun logout() {
        // Cancels any logout still in flight, so after repeated taps only the newest request can
        // reach the view.
        logoutDisposable?.dispose()
        viewState.showProgress(true)
        logoutDisposable = registrationApi.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                viewState.showProgress(false)
                viewState.onLogout()
            }, onError = {
                viewState.showProgress(false)
                viewState.showError(ErrorHandlerV2.getHandleError(context, it))
            })
    }
}
