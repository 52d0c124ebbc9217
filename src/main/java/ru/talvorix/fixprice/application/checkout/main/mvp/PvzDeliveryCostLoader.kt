/*
 * Builds a pickup-point delivery-cost request from presenter and checkout state and sends it
 * through the presenter. Its success handler applies the cost, and its error handler loads loyalty
 * info before reporting the error.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest

internal class PvzDeliveryCostLoader(
    private val presenter: CheckoutPresenter,
    private val zipPvzData: ZipPvzData,
    private val cd: CheckoutData,
    private val fias: String,
    private val doOnLoaded: () -> Unit,
    private val doOnError: (Throwable) -> Unit,
    private val doOnDeliveryError: (Throwable) -> Unit
) : () -> Unit {

    override fun invoke() {
        var promotionIds: List<Int>? = presenter.getPromotionId(presenter.promotions)
        // A blank fias id on the point falls back to the fias passed in, and the result is also
        // saved on the presenter.
        presenter.loadedFias = if (zipPvzData.pvz.fiasId.isBlank()) fias else zipPvzData.pvz.fiasId
        val request = DeliveryCostRequest(
            fiasId = presenter.loadedFias,
            deliveryType = POINT_PICKUP_NAME,
            pickupPointId = cd.receiptAddress.serverId,
            availability = false,
            promotions = if (presenter.promotionFromPromocodeId != -1) listOf(presenter.promotionFromPromocodeId) else if (promotionIds == null || promotionIds.isEmpty()) null else promotionIds
        )
        presenter.loadDeliveryCost(
            request,
            PvzDeliveryCostHandler(presenter, zipPvzData, cd, doOnLoaded, doOnError),
            PvzDeliveryErrorHandler(presenter, doOnDeliveryError)
        )
    }

}
