/*
 * Drives the order payment web page. When the first view attaches, the presenter opens the payment
 * url in the view, or shows an error if the url is blank. It records the URL of each page that
 * starts loading, so back presses can tell whether the user has left the starting page. Backing
 * out from the start cancels the payment with the order id and token, and reloadCart refreshes the
 * shared cart model.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.mvp

import android.content.Context

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.cart.CartModel

@InjectViewState
class CheckoutOrderPaymentPresenter(
    var context: Context,
    var url: String,
    val cartModel: CartModel,
    val orderId: Int,
    val orderToken: String) : RootPresenter<CheckoutOrderPaymentView>() {

    /**
     * Stays null until the first onPageStarted call and then holds the last URL reported to have
     * started loading.
     */
    private var currentUrl: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        reloadPage()
    }

    /**
     * Progress is shown for each page start and hidden by onPageFinished or onReceivedError.
     */
    fun onPageStarted(url: String?) {
        viewState.showProgress(true)
        currentUrl = url
    }

    fun onPageFinished() = viewState.showProgress(false)

    fun onReceivedError() {
        viewState.showProgress(false)
        viewState.showError("Не удалось загрузить страницу. Пожалуйста, повторите попытку позже")
    }

    fun reloadPage() {
        // isBlank treats both "" and whitespace as no url, so the view gets the error screen
        // rather than an empty load.
        if (url.isBlank()) {
            onReceivedError()
        } else {
            viewState.openForm(url)
        }
    }

    fun reloadCart() {
        cartModel.refresh()
    }

    /**
     * Goes through viewState, so a cancel requested while no view is attached is queued and
     * delivered when the view attaches.
     */
    fun onBackPressed() = viewState.cancelPayment(orderId, orderToken)

    /**
     * This is true once the last started page differs from the initial payment url. It is also
     * true before any page has started, because null never equals url.
     */
    fun canGoBack() = currentUrl != url

}
