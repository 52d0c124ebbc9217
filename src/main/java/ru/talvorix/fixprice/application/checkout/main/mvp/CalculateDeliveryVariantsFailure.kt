/*
 * Handles a failed delivery-variant calculation for the checkout presenter. It may start the
 * loyalty load, then either shows a delivery error or locks the form and shows a variants error.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.utils.ErrorHandlerV2

internal class CalculateDeliveryVariantsFailure(var firstLoad: Boolean,
                                               var presenter: CheckoutPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // On the first load, loyalty info is still requested, so a failed calculation does not
        // block it.
        if (firstLoad) {
            presenter.loadLoyaltyInfo()
        }
        val error = ErrorHandlerV2.getHandleError(presenter.context, it)
        // 503002 is reported as a delivery-specific error
        if (error.code == 503002) {
            presenter.viewState.showDeliveryError(error.message)
        } else {
            // Any other code locks the form before showing a message: the payment button is
            // disabled, the fields become unavailable and the variants block is hidden.
            presenter.run {
                enablePaymentBtn = false
                viewState.updateFieldAvailability(false)
                viewState.visibilityDeliveryVariantsBlock(false)
                // The same throwable is mapped a second time. Known errors get the view's
                // parameterless message, and unknown ones get the full mapped error.
                val handleError = ErrorHandlerV2.getHandleError(context, it)
                if (handleError.getKnownError()) {
                    (viewState as CheckoutView).showDeliveryVariantsError()
                } else {
                    viewState.showDeliveryVariantsError(handleError)
                }
            }
        }
    }
}
