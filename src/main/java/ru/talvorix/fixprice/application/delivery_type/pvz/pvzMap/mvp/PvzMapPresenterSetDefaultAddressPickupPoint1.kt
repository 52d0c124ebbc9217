/*
 * Function object that takes a Throwable, ignores it and returns Unit.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import kotlin.jvm.internal.Lambda

internal object PvzMapPresenterSetDefaultAddressPickupPoint1 : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
