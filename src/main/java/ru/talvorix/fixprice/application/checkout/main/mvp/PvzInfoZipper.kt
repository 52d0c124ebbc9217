/*
 * Combines a pickup point and its fias parents into a ZipPvzData, filling missing point fields
 * with defaults such as -1, empty text or false.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

internal class PvzInfoZipper(
    private val cd: CheckoutData,
    private val presenter: CheckoutPresenter
) : (Pvz, List<AddressFiasResponse>) -> ZipPvzData {

    override fun invoke(pi: Pvz, parents: List<AddressFiasResponse>): ZipPvzData {
        val workTime = pi.workTime?.let { presenter.workTimeFormatter.format(it) } ?: ""
        // The display name comes from the first delivery variant whose items include the point's
        // delivery service id, falling back to the point's own unique name.
        val variant = cd.possibleDeliveryVariants.firstOrNull { v -> v.items?.any { item -> item.value == pi.deliveryServiceId } == true }
        val pvz = SelectedAddressPvz(
            pi.id ?: -1L,
            pi.fiasId ?: "",
            pi.deliveryServiceId ?: -1,
            pi.kladrId ?: "",
            variant?.title ?: pi.deliveryUniqueName ?: "",
            pi.serviceNumber ?: "",
            pi.addressAsString,
            workTime,
            pi.comment ?: "",
            pi.isOnlyPrepaid ?: false
        )
        // Only the last parent is kept; an empty list gives null.
        return ZipPvzData(pvz, parents.lastOrNull())
    }

}
