/*
 * Commands of the favourite categories picker: a message after saving, progress, form locking,
 * errors and the list rows. Every method keeps the interface's AddToEndSingleStrategy.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryDelimeter
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * FavoriteCategoriesView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteCategoriesView : MvpView {
    fun showSuccessMessage(title: String?, shortName: String?)

    fun showProgress(show: Boolean)

    fun unlockForm()

    fun showError(report: ErrorMessageV3)

    fun lockForm()

    /**
     * Takes the whole list of rows as FavoriteCategoryDelimeter items, header rows among them.
     */
    fun updateCategoryList(catalogList: MutableList<FavoriteCategoryDelimeter>)
}
