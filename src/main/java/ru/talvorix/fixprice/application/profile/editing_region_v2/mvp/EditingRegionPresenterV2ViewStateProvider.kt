/*
 * Gives Moxy the view state for the region presenter, creating a new EditingRegionViewV2$$State on
 * each call.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by its name
open class `EditingRegionPresenterV2$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditingRegionViewV2$$State`()
    }
}
