/*
 * Turns the screen's two button clicks into one-shot navigation commands sent through viewState,
 * and holds no state of its own.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.mvp

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter

/**
 * Presenter для экрана редактирования персональных данных
 */
@InjectViewState
class PersonalDataManagementPresenter :
    RootPresenter<PersonalDataManagementView>() {
    fun clickEditButton() {
        viewState.openEditPersonalData()
    }

    fun clickDeleteAccount() {
        viewState.openDeleteAccount()
    }
}
