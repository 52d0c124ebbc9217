/*
 * Gives Moxy the view state for FavoriteCategoriesPresenter; getViewState returns a new
 * FavoriteCategoriesView$$State on every call.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * View state provider for [FavoriteCategoriesPresenter].
 */
class `FavoriteCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoriteCategoriesView$$State`()

}
