/*
 * Hands Moxy a new WorkWithUsView$$State whenever the view state of WorkWithUsPresenter is
 * requested.
 */
package ru.talvorix.fixprice.application.work_with_us.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WorkWithUsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkWithUsView$$State`()
    }
}
