/*
 * Supplies the Moxy view state object that queues and replays view commands for
 * ConfirmPhoneDeleteAccountPresenter.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmPhoneDeleteAccountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmPhoneDeleteAccountView$$State`()
    }
}
