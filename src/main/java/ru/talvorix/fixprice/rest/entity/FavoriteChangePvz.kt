/*
 * Pairs a PfmResponse with its list of delivery costs so both travel as one value.
 */
package ru.talvorix.fixprice.rest.entity

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse

data class FavoriteChangePvz(
    val pfm: PfmResponse,
    val calcResponse: List<DeliveryCost>
)
