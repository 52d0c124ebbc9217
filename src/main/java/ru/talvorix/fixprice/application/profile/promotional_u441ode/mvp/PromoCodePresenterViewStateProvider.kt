/*
 * Supplies Moxy with a PromoCodeView state object for PromoCodePresenter.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromoCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PromoCodeView$$State`()
}
