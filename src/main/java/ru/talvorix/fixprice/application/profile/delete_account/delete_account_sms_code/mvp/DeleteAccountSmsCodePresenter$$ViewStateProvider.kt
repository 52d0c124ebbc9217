/*
 * Supplies Moxy with a new DeleteAccountSmsCodeView$$State, which records view commands for the
 * presenter and replays them.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeleteAccountSmsCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeleteAccountSmsCodeView$$State`()
}
