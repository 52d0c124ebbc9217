/*
 * Callback through which the region adapter reports a tapped row to its owner.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.ui

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

interface OnRegionSelectedListenerV2 {
    fun onRegionSelected(item: AddressFiasResponse)
}
