/*
 * Maps a delivery-cost load failure to view feedback according to the delivery type given at
 * construction. Courier failures either show a delivery error or lock the checkout form and show a
 * variants error. Pickup-point failures show either a delivery error or a general error.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

// обработка ошибки загрузки информации о службах доставки и стоимости доставки
internal class DeliveryCostErrorHandler(
    private val deliveryType: String,
    private val presenter: CheckoutPresenter
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Types are matched by string equality against COURIER_NAME and POINT_PICKUP_NAME; a type
        // that matches neither makes invoke do nothing.
        if (deliveryType == COURIER_NAME) {
            val handleError : ErrorMessageV3 = ErrorHandlerV2.getHandleError(
                presenter.context, it
            )
            // при коде 503002 показать ошибку доставки
            if ((handleError.code == 503002)) {
                presenter.viewState.showDeliveryError(handleError.message)
            } else {
                // For other codes the form is locked before any message: the payment button is
                // off, the fields are unavailable and the variants block is hidden.
                presenter.enablePaymentBtn = false
                presenter.viewState.updateFieldAvailability(false)
                presenter.viewState.visibilityDeliveryVariantsBlock(false)
                val errorMessageV3 = ErrorHandlerV2.getHandleError(
                    presenter.context, it
                )
                // Known errors use the view's parameterless message, while unknown ones pass the
                // full ErrorMessageV3 for display.
                if (errorMessageV3.getKnownError()) {
                    presenter.viewState.showDeliveryVariantsError()
                } else {
                    presenter.viewState.showDeliveryVariantsError(errorMessageV3)
                }
            }

        } else if (deliveryType == POINT_PICKUP_NAME) {
            // при коде 503002 показать ошибку доставки
            val handleError : ErrorMessageV3 = ErrorHandlerV2.getHandleError(
                presenter.context, it
            )
            if ((handleError.code == 503002)) {
                presenter.viewState.showDeliveryError(handleError.message)
            } else {
                // Pickup failures never lock the form or hide the variants block; only a general
                // message is shown.
                presenter.viewState.showError(handleError.message)
            }

        }
    }
}
