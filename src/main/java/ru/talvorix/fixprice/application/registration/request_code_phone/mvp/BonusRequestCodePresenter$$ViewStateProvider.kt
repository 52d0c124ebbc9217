package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its generated class name
open class `BonusRequestCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Supplies the generated view state that queues commands for the view while it is detached.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `BonusRequestCodeView$$State`()
}
