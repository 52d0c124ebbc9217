/*
 * Error callback for the parent categories stream that discards every throwable.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

private object ParentCategoriesErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
