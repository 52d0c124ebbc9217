/*
 * Shows any load failure as a general error on the checkout view, using the message ErrorHandlerV2
 * derives; no code is treated specially.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.utils.ErrorHandlerV2

internal class LoadShowErrorHandler(var presenter: CheckoutPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.viewState.showError(ErrorHandlerV2.getHandleError(presenter.context, throwable).message)
    }
}
