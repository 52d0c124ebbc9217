package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import kotlin.jvm.internal.Lambda

/**
 * Error callback that accepts a Throwable and returns Unit without doing anything.
 */
internal object ChooseFlatPresenterSubscribeToValidate1 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
