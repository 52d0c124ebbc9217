/*
 * Turns a failed delivery load into a message on the checkout view. Code 503002 goes to the
 * delivery-error display, and every other error goes to the general error display.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.utils.ErrorHandlerV2

internal class LoadDeliveryErrorHandler(var presenter: CheckoutPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // ErrorHandlerV2 maps the throwable using the presenter's context.
        val error = ErrorHandlerV2.getHandleError(presenter.context, throwable)
        // 503002 is reported as a delivery-specific error
        if (error.code == 503002) {
            presenter.viewState.showDeliveryError(error.message)
        } else {
            presenter.viewState.showError(error.message)
        }
    }
}
