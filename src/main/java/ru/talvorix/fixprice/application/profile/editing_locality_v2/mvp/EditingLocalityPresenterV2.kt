/*
 * Drives the locality search screen: typed text and refresh calls feed doSearchRequest, which asks
 * CommonApi.findCity for places under the current regionId and pushes results, progress and
 * messages to the view state. A preset locality is shown in the field and searched once when the
 * first view attaches. Picking an item or backing out both end in onBack, with true and the item
 * or with false and null.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp

import android.content.Context

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressSearchRequest
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class EditingLocalityPresenterV2(
    var context: Context,
    var api: CommonApi,
    var regionId: String?,
    var location: String? // locality
) : RootPresenter<EditingLocalityViewV2>() {

    /**
     * Subscription to the search field's text, replaced on each subscribe call.
     */
    private var disposable: Disposable? = null
    /**
     * Keeps only the newest findCity call; disposing the old one stops stale results from
     * overwriting newer ones.
     */
    private var searchDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        if (location != null) {
            viewState.setLocalityInSearchField(location!!)
            doSearchRequest(location!!)
        }
    }


    fun onBackDenied() {
        viewState.onBack(false, null)
    }

    fun onRefresh(query: String) {
        if (query.isNotBlank()) {
            doSearchRequest(query)
        }
    }

    fun onLocalitySelected(item: AddressFiasResponse) {
        viewState.onBack(true, item)
    }

    fun dismissSubscribe() {
        disposeFromObserver(disposable)
    }

    fun subscribe(textListener: InitialValueObservable<CharSequence>) {
        // skip(1) drops the field's current value, which InitialValueObservable emits at subscribe
        // time, so only edits trigger work. For example, typing " Ab" waits for 300 ms of quiet,
        // becomes "ab" (length 2) and is searched, while "a" only clears the message.
        disposable?.dispose()
        disposable = textListener
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map {
                it.toString().lowercase(Locale.ROOT).trim()
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->
                if (text.length >= 2) {
                    doSearchRequest(text)
                } else {
                    viewState.showDefaultMessage("")
                }
            }, {
            })
    }

    fun doSearchRequest(requestBody: String) {
        // Without a region there is nothing to search under, so the call is dropped.
        val regionId = regionId ?: return
        val request = AddressSearchRequest(requestBody).also {
            it.parentId = regionId
        }
        searchDisposable?.dispose()
        searchDisposable = api.findCity(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showLoadingProgress()
            }
            .subscribeBy(onSuccess = {
                viewState.updateLocality(it)
                viewState.hideLoadingProgress()
                if (it.isEmpty()) {
                    viewState.showDefaultMessage("Не удалось найти населенный пункт по запросу $requestBody")
                }
            }, onError = {
                viewState.showLoadingProgressError(ErrorHandlerV2.getHandleError(context, it).message)
            })
    }
}
