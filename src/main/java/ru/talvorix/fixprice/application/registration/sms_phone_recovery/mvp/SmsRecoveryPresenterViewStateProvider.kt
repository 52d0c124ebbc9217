/*
 * Supplies Moxy with a new SmsRecoveryView$$State as the view state for SmsRecoveryPresenter.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SmsRecoveryPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `SmsRecoveryView$$State`()
}
