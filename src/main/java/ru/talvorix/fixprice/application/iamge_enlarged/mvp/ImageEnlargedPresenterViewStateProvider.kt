package ru.talvorix.fixprice.application.iamge_enlarged.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" class name suffix
class `ImageEnlargedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ImageEnlargedView$$State`()
    }
}
