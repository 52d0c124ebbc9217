/*
 * Pairs pickup-point data with an optional parent address, which is null by default.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

class ZipPvzData(val pvz: SelectedAddressPvz,
                 val parent: AddressFiasResponse? = null)
