/*
 * Drives the pickup point list. It turns typing in a search field into address searches on
 * PvzModel, and it turns the model's loading states into view calls. Search text is debounced,
 * normalised and deduplicated before it reaches the model. mLastRequest remembers the active
 * query, so refresh and the empty state can tell whether a search is in effect. Model updates are
 * observed from the first view attach until onDestroy.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import android.content.Context
import android.text.TextUtils
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.State

@InjectViewState
class PvzListPresenter(
    private val context: Context,
    private val pvzModel: PvzModel,
    private val onboardingInteractor: OnboardingInteractor
) : RootPresenter<PvzListView>() {

    private var mApplicationBusDisposable: Disposable? = null
    private var mMainDisposable: Disposable? = null
    private var mSearchDisposable: Disposable? = null

    /**
     * A query must be longer than this, so at least two characters, before it is sent as a search.
     */
    private val SYMBOLS_FOR_SEARCH = 1
    private val SEARCH_DEBOUNCE = 800L

    /**
     * Empty means the list is unfiltered. seachByAddress sets it, and it is cleared when the query
     * becomes too short again.
     */
    private var mLastRequest = ""

    override fun onFirstViewAttach() {
        subscribeToPbzModel()
    }

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the field's current text, which is emitted on subscribe. The clean button
        // updates on every keystroke, but the search fires only after 800 ms without typing, and
        // only if the trimmed lowercase text differs from the previous one.
        mSearchDisposable = searchObservable.skip(1)
            .doOnNext { viewState.updateListCleanButton() }
            .debounce(SEARCH_DEBOUNCE, TimeUnit.MILLISECONDS)
            .map { it.toString().trim().lowercase() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when {
                        it.length > SYMBOLS_FOR_SEARCH -> {
                            seachByAddress(it)
                            val params = hashMapOf<String, Any>()
                            params.put("search_request", it)
                            FixPriceApplication.getInstance().logEvent("Поиск магазина на карте", params)
                        }
                        // For example, after a search for "ab", deleting back to "a" reloads the
                        // local list and clears mLastRequest, while typing "a" with no earlier
                        // search does nothing.
                        mLastRequest.length > SYMBOLS_FOR_SEARCH -> {
                            pvzModel.loadLocalPvzList()
                            mLastRequest = ""
                        }
                    }
                },
                onError = { }
            )
    }

    fun seachByAddress(address: String) {
        pvzModel.findPvzByAddress(address)
        mLastRequest = address
    }

    /**
     * Only the search subscription ends here; model updates keep arriving until onDestroy.
     */
    fun dismissSubscribe() {
        mSearchDisposable?.dispose()
    }

    private fun subscribeToPbzModel() {
        val source = pvzModel.source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        mMainDisposable = source.subscribeBy(
            onError = {},
            onNext = {
                when (it) {
                    is State.Loading -> {
                        viewState.showListEmpty(false)
                        viewState.showListProgress(true)
                    }
                    is State.Success -> {
                        viewState.showListProgress(false)
                        val results = it.value
                        // An empty result shows the empty state only while a search is active.
                        // With no query, an empty list is still passed to updatePvzList.
                        if (results.isEmpty() && !mLastRequest.isBlank()) {
                            viewState.showListEmpty(true)
                        } else {
                            viewState.showListEmpty(false)
                            viewState.updatePvzList(results)
                            viewState.scrollListToFirstPositon()
                        }
                    }
                    is State.Error -> {
                        viewState.showListProgress(false)
                        showListLoadingProgressErrorIfNoOnboarding(context, it.error)
                    }
                }
            }
        )
    }

    private fun showListLoadingProgressErrorIfNoOnboarding(context: Context, t: Throwable) {
        // No error is shown when isOnboardingShown() returns true, or when the handler gives a
        // null message.
        if (!onboardingInteractor.isOnboardingShown()) {
            val message = ErrorHandlerV2.getHandleError(context, t).message
            if (message != null) {
                viewState.showListLoadingProgressError(message)
            }
        }
    }

    fun refresh() {
        // Repeats the active search, or reloads the list with loadPvzList when there is no active
        // search.
        if (TextUtils.isEmpty(mLastRequest)) {
            pvzModel.loadPvzList()
        } else {
            pvzModel.findPvzByAddress(mLastRequest)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeFromObserver(mMainDisposable)
        mApplicationBusDisposable?.dispose()
    }
}
