package ru.talvorix.fixprice.application.profile.promocode.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
open class `PromocodePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Must return the generated state class for PromocodeView, or commands will not replay to
     * reattached views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PromocodeView$$State`()
}
