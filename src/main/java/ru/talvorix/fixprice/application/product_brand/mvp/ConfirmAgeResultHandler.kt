/*
 * Runs the wrapped action only when confirmation is true; false does nothing.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

private class ConfirmAgeResultHandler(
    private val action: Function0<Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if(confirmed) {
            action()
        }
    }
}
