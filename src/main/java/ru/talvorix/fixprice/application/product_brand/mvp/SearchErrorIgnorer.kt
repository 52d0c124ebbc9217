/*
 * Error callback for the search stream that discards every throwable.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

private object SearchErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
