/*
 * Callback that hands a chosen AddressFiasResponse locality to whatever implements it, such as the
 * chooser screen.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

interface OnLocalitySelectedListener {

    fun onLocalitySelected(locality: AddressFiasResponse)

}
