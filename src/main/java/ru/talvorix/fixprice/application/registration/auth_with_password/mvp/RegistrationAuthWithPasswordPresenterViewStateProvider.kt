/*
 * Gives Moxy a new RegistrationAuthWithPasswordView$$State instance as the view state for the
 * sign-in presenter.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationAuthWithPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationAuthWithPasswordView$$State`()
    }
}
