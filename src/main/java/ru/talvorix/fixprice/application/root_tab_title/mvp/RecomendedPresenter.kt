/*
 * Loads the recommended product list into a RecomendedView through Moxy. On the first attach the
 * presenter subscribes, on the main thread, to the model's recomendedList stream of RxJava
 * Notifications. A value hides the progress, and an error notification shows the handled error
 * message. A notification carrying neither changes nothing. refresh shows progress and asks the
 * model to reload without subscribing again.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.RecomendedView
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class RecomendedPresenter(
    val context: Context,
    val recomendedModel: RecomendedProductListModel
) : RootPresenter<RecomendedView>() {

    val COUNT = 10

    override fun onFirstViewAttach() {
        loadRecomendedList()
    }

    fun loadRecomendedList() {
        // Errors from the stream itself and error notifications inside it are both turned into a
        // message by ErrorHandlerV2, falling back to an empty string.
        recomendedModel.recomendedList
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs at subscription time, so progress shows before the first notification
                // arrives.
                viewState.showLoadingProgress(TitleViewType.RECOMENDED)
            }
            .subscribeBy(
                onError = { error ->
                    viewState.showLoadingProgressError(
                        TitleViewType.RECOMENDED,
                        ErrorHandlerV2.getHandleError(context, error).message ?: ""
                    )
                },
                onNext = { notification ->
                    notification.value?.let { data ->
                        val count = if (COUNT > data.size) data.size else COUNT
                        // Notifications with a value hide the progress; an error notification
                        // shows the error instead.
                        viewState.hideLoadingProgress(TitleViewType.RECOMENDED)
                    }
                    notification.error?.let { error ->
                        viewState.showLoadingProgressError(
                            TitleViewType.RECOMENDED,
                            ErrorHandlerV2.getHandleError(context, error).message ?: ""
                        )
                    }
                }
            )
            .also { unsubscribeOnDestroy(it) }

    }

    /**
     * Progress is shown up front, and only the onNext handler in loadRecomendedList hides it once
     * a value arrives.
     */
    fun refresh() {
        viewState.showLoadingProgress(TitleViewType.RECOMENDED)
        recomendedModel.loadRecomendedList()
    }

}
