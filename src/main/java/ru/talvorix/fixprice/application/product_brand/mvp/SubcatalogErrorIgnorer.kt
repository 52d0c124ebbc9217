/*
 * Error callback for the subcatalog stream that discards every throwable.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

private object SubcatalogErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
