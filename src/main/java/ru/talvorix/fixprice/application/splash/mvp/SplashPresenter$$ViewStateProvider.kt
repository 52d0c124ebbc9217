/*
 * Moxy view-state provider that hands the splash presenter a new SplashView$$State on each call.
 */
package ru.talvorix.fixprice.application.splash.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }

}
