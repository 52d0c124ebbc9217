/*
 * Converts a promocode failure into error data and shows its message on the view.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.utils.ErrorHandlerV2

internal class PromocodeErrorHandler(
    private val presenter: CheckoutPresenter
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val errorData = ErrorHandlerV2.getHandleError(presenter.context, it)
        // Code 503002 shows a delivery error; a null or any other code shows a general error.
        if (errorData.code == null || errorData.code != 503002)
            presenter.viewState.showError(errorData.message)
        else
            presenter.viewState.showDeliveryError(errorData.message)
    }

}
