/*
 * Runs a region search screen. It turns search-field text into debounced findRegion requests and
 * pushes results, progress, errors and messages to the view through Moxy's viewState. The view
 * must pass its text observable to subscribe, and dismissSubscribe ends that subscription. Each
 * new request disposes the one still in flight, so only the latest query's results reach the view.
 * onRegionSelected stores the chosen item and closes the screen at once, while onBackAccepted and
 * onBackDenied close it with the stored choice or with nothing.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp

import android.content.Context
import android.text.TextUtils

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
class EditingRegionPresenter(
    var context: Context,
    var api: CommonApi,
    var profileModel: ProfileModel,
    var region: AddressFiasResponse?
) : RootPresenter<EditingRegionView>() {

    /**
     * Subscription to search-field text changes, replaced on each subscribe call; searchDisposable
     * below holds only the current network request.
     */
    private var disposable: Disposable? = null
    private var selectedItem: AddressFiasResponse? = null
    private var searchDisposable: Disposable? = null

    /**
     * Fills the field with the region passed in, if any. A stored selection is then shown alone
     * and marked selected; otherwise a blank default message is shown.
     */
    override fun onFirstViewAttach() {
        region?.let {
            viewState.setRegionInSearchField(it)
        }

        val selectedItemCopy = selectedItem
        if (selectedItemCopy != null) {
            selectedItemCopy.selected = true
            viewState.updateRegion(listOf(selectedItemCopy))
        } else {
            viewState.showDefaultMessage("")
        }
    }

    fun onBackDenied() {
        viewState.onBack(false, null)
    }

    fun onBackAccepted() {
        viewState.onBack(true, selectedItem)
    }

    /**
     * Skips the debounce and the two-character minimum: any non-empty query, even a single letter,
     * is searched at once.
     */
    fun onRefresh(query: String) {
        if (!TextUtils.isEmpty(query)) {
            doSearchRequest(query)
        }
    }

    fun onRegionSelected(item: AddressFiasResponse) {
        selectedItem = item

        viewState.setRegionInSearchField(item)
        viewState.onBack(true, item)
    }

    fun dismissSubscribe() {
        disposeFromObserver(disposable)
    }

    fun subscribe(textListener: InitialValueObservable<CharSequence>) {
        // Disposed first so a second subscribe call leaves only one active listener on the field.
        disposable?.dispose()

        // skip(1) drops the current text that the binding emits on subscription. After 300 ms
        // without typing, the text is lower-cased with Locale.ROOT and trimmed, and
        // distinctUntilChanged drops repeats; for example, "Мо " after "мо" sends nothing new. The
        // debounce runs off the main thread, hence the observeOn.
        disposable = textListener
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { "$it".toLowerCase(Locale.ROOT).trim { it <= ' ' } }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                when {
                    // Queries under two characters, including ones that are empty after trimming,
                    // show the blank default message instead of searching.
                    query.length < 2 -> {
                        viewState.showDefaultMessage("")
                    }

                    else -> {
                        doSearchRequest(query)
                    }

                }
            }, {})
    }

    fun doSearchRequest(requestBody: String) {
        // Cancels the previous request so a slow earlier response cannot overwrite results for a
        // newer query.
        searchDisposable?.dispose()
        // The request runs on the io scheduler and progress is shown on subscribe. An error shows
        // the message from ErrorHandlerV2. On success the list is shown and progress hidden, and
        // an empty list also shows a not-found message that includes the query.
        api.findRegion(AddressSearchRequest(requestBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showLoadingProgress() }
            .subscribeBy(
                onError = { viewState.showLoadingProgressError(ErrorHandlerV2.getHandleError(context, it).message) },
                onSuccess = {
                    viewState.updateRegion(it)
                    viewState.hideLoadingProgress()

                    when {
                        it.isEmpty() -> viewState.showDefaultMessage("Не удалось найти регион по запросу $requestBody")
                    }
                }
            )
            .also { searchDisposable = it }
    }

    class QueryFiasRegion(val query: String)
}
