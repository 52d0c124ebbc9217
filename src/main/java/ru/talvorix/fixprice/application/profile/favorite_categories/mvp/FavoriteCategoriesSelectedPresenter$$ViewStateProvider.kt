/*
 * Supplies Moxy with the view state for FavoriteCategoriesSelectedPresenter; getViewState creates
 * a new FavoriteCategoriesSelectedView$$State on each call.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * View state provider for [FavoriteCategoriesSelectedPresenter].
 */
class `FavoriteCategoriesSelectedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoriteCategoriesSelectedView$$State`()

}
