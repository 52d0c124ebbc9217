/*
 * Function object that takes a possibly null Retrofit Response<Void> and ignores it.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import kotlin.jvm.internal.Lambda

import retrofit2.Response

internal object PvzMapPresenterSetDefaultAddressPickupPoint2 : Lambda<Unit>(1), (Response<Void>?) -> Unit {
    override fun invoke(response: Response<Void>?) {}
}
