/*
 * Receives the locality a user tapped in the list.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.ui

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

interface OnLocalitySelectedListenerV2 {
    fun onLocalitySelected(item: AddressFiasResponse)
}
