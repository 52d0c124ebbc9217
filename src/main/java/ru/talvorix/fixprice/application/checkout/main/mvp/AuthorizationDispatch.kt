/*
 * Wraps the presenter's authorization branch as a no-argument callback that calls either
 * userAuthorized or userNotAuthorized on the presenter.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class AuthorizationDispatch(private val presenter: CheckoutPresenter) : () -> Unit {
    override fun invoke() = dispatchAuthorization()

    private fun dispatchAuthorization() = presenter.run {
        // isAuthorized is read at each invocation, so the branch follows the presenter's current
        // state.
        if (isAuthorized) {
            userAuthorized()
        } else {
            userNotAuthorized()
        }
    }
}
