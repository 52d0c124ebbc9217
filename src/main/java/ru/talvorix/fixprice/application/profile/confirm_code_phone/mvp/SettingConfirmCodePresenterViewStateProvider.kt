/*
 * Supplies Moxy with a new SettingConfirmCodeView$$State, which records and replays commands sent
 * to this presenter's view.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingConfirmCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingConfirmCodeView$$State`()
    }

}
