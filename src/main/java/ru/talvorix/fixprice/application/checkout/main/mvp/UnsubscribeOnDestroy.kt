/*
 * Adapts the presenter's unsubscribeOnDestroy into a function that takes a Disposable, so a
 * subscription can be handed over in one call.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import io.reactivex.disposables.Disposable

private class UnsubscribeOnDestroy(private val presenter: CheckoutPresenter) :  (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.unsubscribeOnDestroy(disposable)
    }
}
