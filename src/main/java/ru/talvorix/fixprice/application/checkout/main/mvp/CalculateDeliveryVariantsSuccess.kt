/*
 * Applies a successful delivery-variant calculation to the checkout presenter. It stores the list,
 * enables the fields, hides the progress indicator, shows the variants and auto-selects the first
 * one.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost

internal class CalculateDeliveryVariantsSuccess(var firstLoad: Boolean,
                                               var presenter: CheckoutPresenter,
                                               var fromPromocode: Boolean) : (List<DeliveryCost>?) -> Unit {
    override fun invoke(deliveryVariants: List<DeliveryCost>?) {
        // The loyalty load is triggered on the first load even when the list turns out to be null.
        if (firstLoad) {
            presenter.loadLoyaltyInfo()
        }
        // A null list is treated as a failure, so nothing is stored and field availability is left
        // unchanged.
        if (deliveryVariants == null) {
            (presenter.viewState as CheckoutView).showDeliveryVariantsError()
        } else {
            presenter.deliveryVariants = deliveryVariants
            presenter.viewState.updateFieldAvailability(true)
            presenter.viewState.showDeliveryVariantsProgress(false)
            (presenter.viewState as CheckoutView).showDeliveryVariants(deliveryVariants)
            // An empty list selects nothing; otherwise the first variant is selected with
            // fromPromocode passed through.
            deliveryVariants.firstOrNull()?.let {
                presenter.onDeliveryVariantSelected(it, fromPromocode)
            }
        }
    }
}
