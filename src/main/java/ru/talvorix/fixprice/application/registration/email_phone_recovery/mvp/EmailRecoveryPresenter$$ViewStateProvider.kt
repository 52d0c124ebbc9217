/*
 * Gives Moxy a new EmailRecoveryView$$State, which queues view commands for the recovery presenter
 * and replays them.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmailRecoveryPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EmailRecoveryView$$State`()
}
