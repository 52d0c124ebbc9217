/*
 * Callback through which the region list reports the entry the user tapped.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

interface OnRegionSelectedListener {
    fun onRegionSelected(item: AddressFiasResponse)
}
