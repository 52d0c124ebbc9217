/*
 * Fetches the user's selected favorite categories when the first view attaches and shows their
 * text and groups. loadInfo can be called again to reload, which cancels any request still
 * running, and onDestroy cancels the last one.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import android.content.Context

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.RetryWithDelay

@InjectViewState
class FavoriteCategoriesSelectedPresenter(var context: Context,
                                          var api: ProfileApi,
                                          var profileModel: ProfileModelV2
) : RootPresenter<FavoriteCategoriesSelectedView>() {


    var mLoadingDisposable: Disposable? = null


    override fun onFirstViewAttach() {
        loadInfo()
    }

    fun loadInfo() {
        // Clears an earlier error before showing progress, so a reload started from the error
        // state never shows both.
        with(viewState){
            showError(false)
            showProgress(true)
        }
        mLoadingDisposable?.dispose()
        // retryWhen hands failures to RetryWithDelay, and the error branch runs only after it
        // stops retrying; that branch sets an error flag and passes no message.
        mLoadingDisposable = api.getSelectedFavoriteCategories()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(5,6000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            with(viewState) {
                                showProgress(false)
                                        showText(it.text)
                                // The text is shown even when groups is null; in that case
                                // showLikeGroups is skipped.
                                if (it.groups != null)
                                    viewState.showLikeGroups(it.groups!!)
                            }
                        },
                        {
                            with(viewState) {
                                showProgress(false)
                                showError(true)
                            }
                        }
                )
    }


    override fun onDestroy() {
        mLoadingDisposable?.dispose()
    }

}
