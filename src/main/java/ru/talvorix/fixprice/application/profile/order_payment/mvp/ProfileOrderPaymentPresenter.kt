/*
 * Drives the payment web page for one order. On first view attach it requests the payment page
 * URL, using the token request when a token is present and the authorized request otherwise. The
 * result is stored in url and sent to the view through onUrlRetrieved. The view reports page
 * start, finish and load errors back; these toggle the progress indicator and track currentUrl,
 * and canGoBack compares the two URLs. paidResult and requiredPaidResult forward the order id, the
 * token and a paid flag to the view.
 */
package ru.talvorix.fixprice.application.profile.order_payment.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RetryWithDelay

@InjectViewState
class ProfileOrderPaymentPresenter(
    var context: Context,
    var api: CheckoutApi,
    var orderId: Int,
    var orderToken: String?
) : RootPresenter<ProfileOrderPaymentView>() {

    /**
     * Holds the running request. Each new request disposes it first, so at most one is in flight.
     */
    private var mainDisposable: Disposable? = null
    /**
     * Payment page URL from the last successful response.
     */
    private var url: String? = null
    /**
     * Last URL the web page reported as starting to load.
     */
    private var currentUrl: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPaymentPage()
    }

    fun onPageStarted(url: String?) {
        viewState.showProgress(true)
        currentUrl = url
    }

    fun onPageFinished() {
        viewState.showProgress(false)
    }

    fun onReceivedError() {
        viewState.showProgress(false)
        viewState.showError("Не удалось загрузить страницу. Пожалуйста, повторите попытку позже")
    }

    fun loadPaymentPage() {

        // -1 is the default the binding module uses when the bundle has no orderId.
        if (orderId == -1) {
            onReceivedError()
            return
        }

        // A null or blank token selects the authorized request; only a non-blank token selects the
        // token request.
        if (orderToken.isNullOrBlank()) {
            toWebPaymentAsAuthorized()
        } else {
            toWebPaymentAsUnauthorized()
        }
    }

    private fun toWebPaymentAsAuthorized() {
        mainDisposable?.dispose()
        // Runs on the io scheduler and delivers on the main thread. Errors pass through
        // RetryWithDelay(2, 1000) before onError hides the progress and shows the handled message.
        mainDisposable = api.posibilityAsAuthorized(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 1000))
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                },
                onNext = {
                    url = it.url
                    viewState.onUrlRetrieved(it.url)
                    viewState.showProgress(false)
                }
            )
    }

    private fun toWebPaymentAsUnauthorized() {
        // Copies the property into a local so it smart-casts to non-null; a null token returns
        // without making a request.
        val orderToken = orderToken ?: return
        mainDisposable?.dispose()
        mainDisposable = api.posibilityAsUnauthorized(orderId, orderToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 1000))
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                },
                onNext = {
                    url = it.url
                    viewState.onUrlRetrieved(it.url)
                    viewState.showProgress(false)
                }
            )
    }

    fun paidResult() {
        viewState.onPaidOrderResult(orderId, orderToken, true)
    }

    fun requiredPaidResult() {
        viewState.onPaidOrderResult(orderId, orderToken, false)
    }

    /**
     * True once the page has moved away from the payment URL. Example: with url A and pages
     * started A then B, currentUrl is B, so the result is true; back on A it is false. Before any
     * page starts, currentUrl is null, so the result is true whenever url is set.
     */
    fun canGoBack(): Boolean {
        return currentUrl != url
    }
}
