/*
 * Each call returns a new FavoriteLoadingCategoriesView$$State with an empty command queue; the
 * class name must match the presenter's for Moxy to find it.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to
 * FavoriteLoadingCategoriesView.
 */
class `FavoriteLoadingCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoriteLoadingCategoriesView$$State`()
}
