/*
 * Gives Moxy the view state for the presenter; each getViewState call returns a new
 * `InternshipsFixStartView$$State`.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InternshipsFixStartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InternshipsFixStartView$$State`()
    }

}
