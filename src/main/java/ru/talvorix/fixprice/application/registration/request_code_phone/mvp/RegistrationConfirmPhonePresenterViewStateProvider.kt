/*
 * Gives Moxy a new `RegistrationConfirmPhoneView$$State` on each call, so every presenter gets its
 * own command queue.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationConfirmPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationConfirmPhoneView$$State`()
    }
}
