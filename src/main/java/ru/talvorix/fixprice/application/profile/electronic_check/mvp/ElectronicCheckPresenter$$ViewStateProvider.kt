package ru.talvorix.fixprice.application.profile.electronic_check.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name
open class `ElectronicCheckPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call returns a new state that holds commands while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ElectronicCheckView$$State`()
    }
}
