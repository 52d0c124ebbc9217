/*
 * Error callback that takes a Throwable and does nothing with it.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterAdditionalSubscribe2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
