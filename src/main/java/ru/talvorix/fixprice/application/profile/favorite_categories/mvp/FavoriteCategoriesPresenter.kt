/*
 * Loads the favorite-category list and saves the user's choice through ProfileApi, sending every
 * result to the Moxy viewState. load turns the response into one list with the header first and
 * the groups after it. save sends the chosen ids and then calls
 * profileModel.loadSelectedFavoriteCategoriesWithDelay. Each request keeps its own Disposable,
 * which is replaced on each call and cancelled in onDestroy, while lastOperation and
 * mSelectedGroups let tryAgain repeat the last call.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import android.content.Context

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryDelimeter
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryHeaderItem
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategoryRequest
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteGroup
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RetryWithDelayF

@InjectViewState
class FavoriteCategoriesPresenter(var context: Context,
                                  var api: ProfileApi,
                                  var profileModel: ProfileModelV2
) : RootPresenter<FavoriteCategoriesView>() {

    private var loadDisposable: Disposable? = null

    /**
     * Set at the start of load and save, before either can fail. It starts as LOAD_LIKE_GROUPS, so
     * tryAgain called before anything else runs load.
     */
    private var lastOperation:Int = 0

    private var saveDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        load()
    }

    fun load() {
        lastOperation = LOAD_LIKE_GROUPS
        loadDisposable?.dispose()
        viewState.showProgress(true)
        // retryWhen passes failures to RetryWithDelayF first, and onError runs only once that
        // handler stops resubscribing. observeOn comes before map, so the list is built on the
        // main thread.
        loadDisposable = api
                .getFavoriteCategories()
                .retryWhen(RetryWithDelayF(5, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map{
                    val list = ArrayList<FavoriteCategoryDelimeter>()
                    // The header always sits at index 0: with three groups the view receives four
                    // items, and with null groups it receives only the header.
                    list.add(FavoriteCategoryHeaderItem(it.text,it.title, it.shortText, it.link))
                    if (it.groups != null)
                    list.addAll(it.groups!!)
                    list
                }
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                        },
                        onSuccess = {
                            viewState.updateCategoryList(it)
                            viewState.showProgress(false)
                        }
                )
    }

    private var mSelectedGroups: List<FavoriteCategoryItem>? = null

    fun save(selectedGroups: List<FavoriteCategoryItem>) {
        lastOperation = SAVE_LIKE_GROUPS
        // Kept so that tryAgain can resend the same selection after a failed save.
        mSelectedGroups = selectedGroups
        val list:MutableList<FavoriteGroup> = mutableListOf()
        selectedGroups.forEach {
            // Only likeGroupId goes into the request; order and any duplicates are kept, and an
            // empty selection sends an empty groups list.
            list.add(FavoriteGroup(it.likeGroupId))
        }
        saveDisposable?.dispose()
        // Only the onError branch unlocks the form; after a successful save it stays locked.
        viewState.lockForm()
        saveDisposable = api
                .pushFavoriteCategories(FavoriteCategoryRequest().apply{groups = list})
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                            viewState.unlockForm()
                        },
                        onSuccess = {
                            viewState.showSuccessMessage(it.title, it.shortText)
                            viewState.showProgress(false)
                            profileModel.loadSelectedFavoriteCategoriesWithDelay()
                        }
                )
    }

    fun tryAgain() {
        if (lastOperation == LOAD_LIKE_GROUPS) {
            load()
        } else if (mSelectedGroups != null){
            save(mSelectedGroups!!)
        }
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        saveDisposable?.dispose()
    }
}
