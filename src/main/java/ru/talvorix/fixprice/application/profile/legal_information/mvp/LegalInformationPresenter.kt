/*
 * Presenter for the legal information screen. On the first view attach it requests the legal menu
 * for one fixed key and shows a progress bar while the request runs. It then pushes either the
 * menu entries or a converted error to the view state. The request runs on the io scheduler and
 * reports on the main thread. Its subscription is kept so that onDestroy can dispose it.
 */
package ru.talvorix.fixprice.application.profile.legal_information.mvp

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalMenuResponse
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class LegalInformationPresenter(
    val context: Context,
    val api: ProfileApi,
    val menuApi: MenuApi,
) : RootPresenter<LegalInformationView>() {
    /**
     * Held so that onDestroy can cancel a request that is still running.
     */
    var codeRequestDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getFiles()
    }

    override fun onDestroy() {
        codeRequestDisposable?.dispose()
    }

    private fun getFiles() {
        val apiCall: Single<List<LegalMenuResponse>> =
            menuApi
                .legalInformation(
                    listOf("footer/rules"),
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgressBar(true) }
                .doFinally { viewState.showProgressBar(false) }

        codeRequestDisposable =
            apiCall.subscribeBy(
                onError = {
                    viewState.showError(
                        ErrorHandlerV2.getHandleError(
                            context,
                            it,
                        ),
                    )
                },
                onSuccess = {
                    viewState.showFiles(it.firstOrNull()?.menu ?: emptyList())
                },
            )
    }
}
