/*
 * Moxy provider that supplies a fresh command-recording view state for the card-number presenter.
 */
package ru.talvorix.fixprice.application.registration.card_number.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CardNumberPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CardNumberView$$State`()
}
