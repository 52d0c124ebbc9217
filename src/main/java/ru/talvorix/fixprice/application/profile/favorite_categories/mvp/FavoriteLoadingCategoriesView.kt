/*
 * Commands of the screen that decides where the favourite categories flow goes next. Progress and
 * error replay, while the two navigation calls run once, so a re-created view does not navigate
 * twice.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * FavoriteLoadingCategoriesView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteLoadingCategoriesView : MvpView {
    fun showProgress(show: Boolean)

    /**
     * The report stays queued until the next showError call.
     */
    fun showError(report: ErrorMessageV3)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFavoriteCategoryActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFavoriteSelectedCategoryActivity()
}
