package ru.talvorix.fixprice.application.root.onboarding.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by name from the presenter's class name
open class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy builds a separate view state object per presenter through this method.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OnboardingView$$State`()
    }
}
