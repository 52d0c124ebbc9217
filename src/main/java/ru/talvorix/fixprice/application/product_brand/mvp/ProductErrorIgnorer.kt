/*
 * Error callback for the product stream that discards every throwable.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

private object ProductErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
