/*
 * Gives Moxy a new UserAgeConfirmationDialogVIew$$State on every call, as the view state for the
 * age confirmation presenter.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `UserAgeConfirmationDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserAgeConfirmationDialogVIew$$State`()
    }
}
