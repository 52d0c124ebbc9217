/*
 * Loads the internships content when the first view attaches and turns it into view commands
 * through Moxy's viewState. The request runs on the IO scheduler, and its result is handled on the
 * main thread. The progress bar is shown on subscribe and hidden when the request ends. Only the
 * first block of the body fills the title, description, file and story parts of the screen. The
 * subscription is kept in disposable so that onDestroy can cancel it.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.rest.CommonApi

@InjectViewState
class InternshipsFixStartPresenter(
    var context: Context,
    var api: CommonApi
): RootPresenter<InternshipsFixStartView>() {

    var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadEmploymentFixStart()
    }

    override fun onDestroy() {
        // Cancels a request that is still running when the presenter is destroyed; doFinally then
        // hides the progress bar.
        disposable?.dispose()
    }

    fun loadEmploymentFixStart (){
        disposable = api.loadEmploymentFixStart("probation")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ viewState.showProgressBar(true) }
            .doFinally{ viewState.showProgressBar(false) }
            .subscribeBy(
                onError = { error ->
                    when (error) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            // Timeouts and unresolved hosts count as no connection; any other
                            // error shows the generic error.
                            viewState.showNoInternetError()
                        }
                        else -> { viewState.showError()}
                    }
                },
                onSuccess = { result ->
                    when(result.isSuccessful){
                        true -> {
                            // A missing body, an empty block list or a null title each fall back
                            // to empty text, which hides the title.
                            val title = result.body()?.blocks?.firstOrNull()?.title ?: ""
                            if(title.isNullOrBlank()){
                                viewState.showTitle(false)
                            } else {
                                viewState.showTitle(true, title)
                            }

                            val description = result.body()?.blocks?.firstOrNull()?.memo ?: ""
                            if(description.isNotBlank()){
                                viewState.showDescription(true, description)
                            } else {
                                viewState.showDescription(false)
                            }

                            val blockSite = result.body()?.blocks?.firstOrNull()?.files
                            if(!blockSite.isNullOrEmpty()){
                                // Only the first file of the block is shown.
                                viewState.showFileBlock(true, blockSite.first())
                            } else {
                                viewState.showFileBlock(false)
                            }

                            val simpleItemsTitleNormal = result.body()?.blocks?.firstOrNull()?.stories
                            // An empty list is still passed on; only a null list leaves the
                            // stories as they were.
                            if(simpleItemsTitleNormal != null){
                                viewState.updateStories(simpleItemsTitleNormal)
                            }
                        }
                        // A response outside the 2xx range shows the same generic error as a
                        // failed call.
                        false -> viewState.showError()
                    }
                }
            )
    }
}
