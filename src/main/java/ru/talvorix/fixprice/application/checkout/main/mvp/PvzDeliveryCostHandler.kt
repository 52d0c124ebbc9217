/*
 * Applies a loaded pickup-point delivery cost to the presenter. It starts the loyalty info load,
 * records any delivery promotion and stores the selected point with its dates and costs. It then
 * either fetches communications for the receipt method or resets the delivery-type views and
 * finishes.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod

internal class PvzDeliveryCostHandler(
    private val presenter: CheckoutPresenter,
    private val zipPvzData: ZipPvzData,
    private val cd: CheckoutData,
    private val doOnLoaded: () -> Unit,
    private val doOnError: (Throwable) -> Unit
) : (DeliveryCost?) -> Unit {

    override fun invoke(cost: DeliveryCost?) {
        presenter.loadLoyaltyInfo()
        // A null or 0 promotion id is ignored; any other id is stored, and the promotions are
        // checked again.
        cost?.promotionId?.let { if (it != 0) {
            presenter.deliveryPromotionId = it
            presenter.checkPromotions(presenter.promotions)
        } }
        presenter.selectedAddressPVZ = zipPvzData.pvz
        presenter.selectedAddressPVZ?.datePointFrom = cost?.datePointFrom
        presenter.selectedAddressPVZ?.datePointTo = cost?.datePointTo
        // A null cost response leaves both the cost and the original cost at 0.
        presenter.selectePvzDeliveryCost = cost?.cost ?: 0f
        presenter.selectePvzOriginalDeliveryCost = cost?.originalCost ?: 0f
        val receiptMethod = ReceiptMethod.getByValue(cd.receiptAddress.receiptMethod)
        // Communications are fetched only when the point's parent id is in AVAILABLE_CITIES and
        // the receipt method resolves; other regions reset all three delivery-type views.
        if (AVAILABLE_CITIES.contains(zipPvzData.parent?.id)) receiptMethod?.let { presenter.getCommunications(it, doOnLoaded, doOnError) }
        else {
            presenter.viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP)
            presenter.viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER)
            presenter.viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
            doOnLoaded.invoke()
        }
    }

}
