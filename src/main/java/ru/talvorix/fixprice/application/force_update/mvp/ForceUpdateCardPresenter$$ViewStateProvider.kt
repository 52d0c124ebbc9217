/*
 * Moxy view-state provider that returns a new ForceUpdateCardView$$State each time getViewState is
 * called.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ForceUpdateCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForceUpdateCardView$$State`()
    }
}
