/*
 * Gives Moxy a new BonusConfirmPhoneView$$State, which records view commands and replays them for
 * this presenter.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BonusConfirmPhonePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusConfirmPhoneView$$State`()
    }

}
