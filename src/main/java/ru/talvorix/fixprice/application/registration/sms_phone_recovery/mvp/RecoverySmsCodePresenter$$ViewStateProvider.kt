/*
 * Tells Moxy which view state class buffers RecoverySmsCodeView commands for
 * RecoverySmsCodePresenter.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RecoverySmsCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RecoverySmsCodeView$$State`()
    }
}
