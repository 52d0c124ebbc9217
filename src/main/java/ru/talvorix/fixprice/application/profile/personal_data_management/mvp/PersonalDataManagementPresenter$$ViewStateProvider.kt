/*
 * Gives Moxy a new PersonalDataManagementView$$State on each call; that object stores and replays
 * the view commands of PersonalDataManagementPresenter.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * View state provider для PersonalDataManagementPresenter
 */
open class `PersonalDataManagementPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PersonalDataManagementView$$State`()
    }
}
