/*
 * Function object that accepts a Throwable and does nothing with it.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import kotlin.jvm.internal.Lambda

internal object CheckoutPvzMapPresenterLoadInitialCity1 : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
