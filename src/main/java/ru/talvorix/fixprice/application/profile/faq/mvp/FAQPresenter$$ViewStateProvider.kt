package ru.talvorix.fixprice.application.profile.faq.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name
class `FAQPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Must return the generated state class for FAQView, otherwise commands would not be recorded
     * for re-attaching views.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `FAQView$$State`()
}
