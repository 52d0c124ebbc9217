/*
 * Drives the region search screen. An optional starting region is written into the search field
 * and searched at once. Later typing arrives through subscribe as a debounced text stream, and
 * every accepted query ends in doSearchRequest, which calls the API and pushes progress, results
 * or errors to the view state. One disposable holds the text stream and one holds the running
 * search; each is disposed before it is replaced, so only the newest one delivers. Choosing a
 * region and backing out both finish through onBack.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.mvp

import android.content.Context

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressSearchRequest
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class EditingRegionPresenterV2(
    var context: Context,
    var api: CommonApi,
    var region: String?
) : RootPresenter<EditingRegionViewV2>() {

    /**
     * Holds the current API search and is replaced on each new query, so an older response
     * arriving late cannot overwrite newer results.
     */
    private var searchDisposable: Disposable? = null
    private var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        region?.apply {
            viewState.setRegionInSearchField(this)
            doSearchRequest(this)
        }
    }

    fun onBackDenied() {
        viewState.onBack(false, null)
    }

    fun onRefresh(query: String) {
        if (query.isNotBlank()) doSearchRequest(query)
    }

    fun onRegionSelected(item: AddressFiasResponse) {
        viewState.onBack(true, item)
    }

    fun dismissSubscribe() {
        disposeFromObserver(disposable)
    }

    fun subscribe(textListener: InitialValueObservable<CharSequence>) {
        disposable?.dispose()

        // skip(1) drops the current text that InitialValueObservable emits first, so attaching
        // does not trigger a search. Queries are trimmed and lowercased before
        // distinctUntilChanged, so "Moscow " and "moscow" count as one query.
        disposable = textListener
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                if (query.length < 2) {
                    // Queries under two characters, such as "m" after trimming, clear the message
                    // area instead of searching.
                    viewState.showDefaultMessage("")
                } else {
                    doSearchRequest(query)
                }
            }, {
                // errors of the text stream are ignored
            })
    }

    fun doSearchRequest(requestBody: String) {
        searchDisposable?.dispose()

        searchDisposable = api.findRegion(AddressSearchRequest(requestBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // hideLoadingProgress is called only on success; on error the view gets
                // showLoadingProgressError instead.
                viewState.showLoadingProgress()
            }
            .subscribeBy(
                onError = {
                    viewState.showLoadingProgressError(ErrorHandlerV2.getHandleError(context, it).message)
                },
                onSuccess = {
                    viewState.updateRegion(it)
                    viewState.hideLoadingProgress()
                    if (it.isEmpty())
                        viewState.showDefaultMessage("Не удалось найти регион по запросу $requestBody")
                }
            )
    }
}
