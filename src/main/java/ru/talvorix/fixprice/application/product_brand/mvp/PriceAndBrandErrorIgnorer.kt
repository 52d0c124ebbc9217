/*
 * Error callback for the price-and-brand stream that discards every throwable.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

private object PriceAndBrandErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
