/*
 * Sends a promo code through ProfileApi and drives PromoCodeView through the steps: lock the form,
 * hide the error, show progress, then show success or an error message. The request runs on the io
 * scheduler and its results come back on the main thread. At most one send is tracked at a time,
 * because a new send disposes the previous one. subscribe separately ties an EditText's text to
 * the apply button.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

import android.content.Context
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import okhttp3.ResponseBody
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodeRequest
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class PromoCodePresenter(var context: Context,
                         var api: ProfileApi) : RootPresenter<PromoCodeView>() {

    private var sendPromocodeDisposable: Disposable? = null

    /**
     * Each change is trimmed, and the button is enabled only when something remains; the
     * subscription is released through unsubscribeOnDestroy.
     */
    fun subscribe(promocodeEditText: EditText) {
        val disposable = RxTextView.textChanges(promocodeEditText)
            .map{it.toString().trim()}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{ promocode ->
                viewState.enableApplyButton(promocode.length > 0)
            }

        unsubscribeOnDestroy(disposable)
    }

    fun sendPromocode(promocode: String?) {
        // A null code returns at once, leaving the form unlocked and no request sent.
        if (promocode == null) return

        viewState.lockForm()
        viewState.hideError()

        // Disposing the earlier request keeps a stale response from reaching the view after a
        // resend.
        if (sendPromocodeDisposable != null)
            sendPromocodeDisposable!!.dispose()

        viewState.showProgress(true)
        val single = api.sendPromocode(PromocodeRequest(promocode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // onError covers failures with no HTTP response, and ErrorHandlerV2 turns the throwable
        // into a message.
        sendPromocodeDisposable = single.subscribeBy(
            onError = {
                mNeedToRequestCaptha = false
                viewState.showProgress(false)
                val handleError = ErrorHandlerV2.getHandleError(context, it)
                viewState.showError(handleError.message)
                viewState.unlockForm()
            },
            onSuccess = {response ->
                if (response.isSuccessful) {
                    // On success the form stays locked; only error paths call unlockForm.
                    mNeedToRequestCaptha = false
                    viewState.showProgress(false)
                    viewState.showSuccess()
                } else {
                    // A non-2xx response, such as 404, goes here with its code; errorBody() is
                    // asserted non-null.
                    handleError(promocode, response.code(), response.errorBody()!!)
                    viewState.unlockForm()
                }
            }
        )
    }
    private fun handleError(promocode: String, code: Int, body: ResponseBody) {
        viewState.showProgress(false)
        viewState.showError(ErrorHandlerV2.getHandleError(context, code, body).message)

        mNeedToRequestCaptha = false
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request so no callback reaches viewState after the presenter is
        // destroyed.
        sendPromocodeDisposable?.dispose()
    }
    private var mNeedToRequestCaptha: Boolean = false
    fun sendPromocodeWithCaptcha(promocode: String, token: String) {

    }
}
