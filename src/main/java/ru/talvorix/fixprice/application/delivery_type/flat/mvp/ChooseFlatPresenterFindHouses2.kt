/*
 * Callback that receives a Disposable and does nothing with it, so invoking it has no effect.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterFindHouses2 : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {}
}
