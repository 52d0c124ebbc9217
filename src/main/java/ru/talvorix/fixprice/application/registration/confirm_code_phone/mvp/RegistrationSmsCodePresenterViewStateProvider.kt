/*
 * Gives Moxy the presenter's view state by returning a new RegistrationSmsCodeView$$State each
 * time getViewState is called.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Фабрика ViewState для RegistrationSmsCodePresenter
 */
class `RegistrationSmsCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RegistrationSmsCodeView$$State`()
}
