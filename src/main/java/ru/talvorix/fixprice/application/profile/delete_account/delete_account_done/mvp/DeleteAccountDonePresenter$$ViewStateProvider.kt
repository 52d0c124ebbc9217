/*
 * Gives Moxy a new DeleteAccountDoneView$$State whenever the presenter needs a view state to queue
 * and replay commands.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeleteAccountDonePresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeleteAccountDoneView$$State`()
    }
}
