/*
 * Commands of the screen listing the user's chosen favourite groups: progress, an error flag, an
 * HTML text and the groups. No method overrides the interface's strategy.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem

/**
 * FavoriteCategoriesSelectedView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteCategoriesSelectedView : MvpView {
    fun showProgress(show: Boolean)

    /**
     * The error here is only a flag, with no message.
     */
    fun showError(show: Boolean)

    fun showText(htmlText: String)

    fun showLikeGroups(items: List<FavoriteCategoryItem>)
}
