/*
 * Gives Moxy the view-state object for EditingLocalityPresenterV2, a new
 * EditingLocalityViewV2$$State on each call.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditingLocalityPresenterV2$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `EditingLocalityViewV2$$State`()
}
