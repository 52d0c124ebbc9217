/*
 * Drives a screen for picking a locality. Typed text is debounced and normalised, then sent
 * through api.findCity, limited to the region's id when one is known. Results, progress and errors
 * go to the view state. onLocalitySelected or onBackAccepted hand the chosen item back through
 * onBack. disposable tracks the text stream and searchDisposable the one running search.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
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
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class EditingLocalityPresenter(
    var context: Context,
    var api: CommonApi,
    var profileModel: ProfileModel,
    var region: AddressFiasResponse? = null,
    var location: AddressFiasResponse? = null
) : RootPresenter<EditingLocalityView>() {

    /**
     * Set by subscribe, which disposes any earlier stream first; dismissSubscribe releases it.
     */
    private var disposable: Disposable? = null
    /**
     * Disposing this before each request keeps only the newest search delivering results.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Pairs a search string with a parent id under the JSON keys query and parentId.
     */
    class QueryFiasLocality(
        @SerializedName("query") val query: String,
        @SerializedName("parentId") val parentId: String
    )

    /**
     * Last chosen locality; onBackAccepted returns it, and if set at first attach it is shown as
     * the only, marked entry.
     */
    private var selectedItem: AddressFiasResponse? = null

    override fun onFirstViewAttach() {
        location?.let { viewState.setRegionInSearchField(it) }
        selectedItem?.let {
            it.selected = true
            viewState.updateLocality(listOf(it))
        } ?: viewState.showDefaultMessage("")
    }

    fun onBackDenied() {
        viewState.onBack(false, null)
    }

    fun onBackAccepted() {
        viewState.onBack(true, selectedItem)
    }

    /**
     * Only empty input is filtered here, so a one-character query still searches, unlike in
     * subscribe.
     */
    fun onRefresh(query: String) {
        if (!TextUtils.isEmpty(query)) doSearchRequest(query)
    }

    fun onLocalitySelected(item: AddressFiasResponse) {
        selectedItem = item
        viewState.onBack(true, selectedItem)
    }

    fun dismissSubscribe() {
        disposeFromObserver(disposable)
    }

    fun subscribe(textListener: InitialValueObservable<CharSequence>) {
        disposable?.dispose()
        // skip(1) drops the current text emitted on subscribe; lowercasing and trimming characters
        // with code ≤ 32 let "Moscow " then "moscow" collapse to one "moscow" request via
        // distinctUntilChanged.
        disposable = textListener
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { edittext -> edittext.toString().lowercase(Locale.ROOT).trim { it.code <= 32 } }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestBody ->
                if (requestBody.length < 2) {
                    viewState.showDefaultMessage("")
                } else {
                    doSearchRequest(requestBody)
                }
            }, {})
    }

    fun doSearchRequest(requestBody: String) {
        val request = AddressSearchRequest(requestBody)
        // Without a region id the request carries no parent filter.
        region?.id?.let { request.parentId = it }
        searchDisposable?.dispose()
        searchDisposable = api.findCity(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showLoadingProgress() }
            .subscribeBy(
                onSuccess = { list ->
                    viewState.updateLocality(list)
                    viewState.hideLoadingProgress()
                    if (list.isEmpty()) {
                        viewState.showDefaultMessage("Не удалось найти населенный пункт по запросу $requestBody")
                    }
                },
                onError = {
                    viewState.showLoadingProgressError(
                        ErrorHandlerV2.getHandleError(context, it).message
                    )
                }
            )
    }
}
