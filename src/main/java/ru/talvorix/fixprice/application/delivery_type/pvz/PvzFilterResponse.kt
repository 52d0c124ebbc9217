/*
 * Pairs a list of Pvz entries with the DeliveryVariant filters returned alongside them.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz

import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

class PvzFilterResponse(
    val pvz: List<Pvz>,
    val filters: List<DeliveryVariant>
)
