/*
 * Loads the user's selected favourite categories once, when the first view attaches. If no group
 * is selected it opens the picker; otherwise it opens the list of chosen groups. A failure shows
 * an error, and tryAgain repeats the same load.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Entry to the favourite categories: a user who has chosen categories sees the chosen ones, any
 * other user the list to choose from.
 */
@InjectViewState
class FavoriteLoadingCategoriesPresenter(
    private val context: Context,
    private val api: ProfileApi,
    private val profileModel: ProfileModelV2
) : RootPresenter<FavoriteLoadingCategoriesView>() {

    private var loadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    private fun load() {
        // Disposes any load still running, so a retry never has two requests delivering results.
        loadDisposable?.dispose()
        viewState.showProgress(true)
        // firstOrError takes only the first emission, and a source that completes empty ends in
        // onError. In onSuccess, null or empty groups open the picker and any other result opens
        // the selected list; progress is cleared on both paths.
        loadDisposable = api.getSelectedFavoriteCategories()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.showProgress(false)
                    if (it.groups.isNullOrEmpty()) viewState.openFavoriteCategoryActivity()
                    else viewState.openFavoriteSelectedCategoryActivity()
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
            )
    }

    fun tryAgain() {
        load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending load, so its callbacks no longer reach the view state once the presenter
        // is gone.
        loadDisposable?.dispose()
    }
}
