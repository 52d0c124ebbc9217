/*
 * Supplies Moxy with a fresh ProfileOrderPaymentView$$State each time getViewState is called, for
 * use as the presenter's view state.
 */
package ru.talvorix.fixprice.application.profile.order_payment.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfileOrderPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileOrderPaymentView$$State`()
    }

}
