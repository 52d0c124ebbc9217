/*
 * Drives a shop list screen: it renders each state emitted by the shop model and turns typed
 * search text into address searches or a local reload. The model source is subscribed once, on
 * first view attach, and search and refresh calls only ask the model to load, so results always
 * come back through that subscription. mLastRequest links the paths: search sets or clears it,
 * refresh reads it to choose what to reload, and success handling reads it to decide whether an
 * empty result shows the empty state.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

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
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.State

@InjectViewState
class InStockShopListPresenter(

    private val context: Context,
    private val shopModel: InStockShopModel,
    private val onboardingInteractor: OnboardingInteractor

) : RootPresenter<InStockShopListView>() {

    /**
     * A query must be longer than this to search, so it needs at least two characters after
     * trimming: "ab" searches, "a" does not.
     */
    private val SYMBOLS_FOR_SEARCH = 1
    private val SEARCH_DEBOUNCE = 800L

    private var mMainDisposable: Disposable? = null
    private var mSearchDisposable: Disposable? = null
    private var mApplicationBusDisposable: Disposable? = null

    /**
     * Last address sent to the model; empty while the unfiltered list is shown.
     */
    private var mLastRequest: String = ""

    override fun onFirstViewAttach() {
        subscribeToShopModel()
    }

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the current text that is emitted on subscribe. The clear button updates on
        // every change, but text moves on only after 800 ms without typing, and only when its
        // lowercased, trimmed form differs from the previous one, so "Ab " followed by "ab"
        // triggers a single search.
        mSearchDisposable = searchObservable
            .skip(1L)
            .doOnNext {
                viewState.updateListCleanButton()
            }
            .debounce(SEARCH_DEBOUNCE, TimeUnit.MILLISECONDS)
            .map { it.toString().toLowerCase(Locale.ROOT).trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    // errors are ignored
                },

                onNext = {
                    if (it.length > SYMBOLS_FOR_SEARCH) {
                        seachByAddress(it)

                        val dataMap: HashMap<String, Any> = hashMapOf()
                        dataMap["search_request"] = it
                        FixPriceApplication.getInstance().logEvent("Поиск магазина на карте", dataMap)

                    } else if (mLastRequest.length > SYMBOLS_FOR_SEARCH) {
                        // Shortening the query to one character or less restores the local list
                        // only if a search was active, so repeated short inputs do not reload.
                        shopModel.loadLocalShops()
                        mLastRequest = ""
                    }
                }
            )
    }

    fun seachByAddress(address: String) {
        shopModel.findShopsByAddress(address)
        mLastRequest = address
    }

    fun dismissSubscribe() {
        mSearchDisposable?.dispose()
    }

    private fun subscribeToShopModel() {

        // Model work runs on the IO scheduler and results arrive on the main thread, where the
        // view state is updated.
        mMainDisposable = shopModel.source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    // errors are ignored
                },

                onNext = {

                    when (it) {

                        is State.Loading -> {
                            viewState.showListEmpty(false)
                            viewState.showListProgress(true)
                        }

                        is State.Success -> {

                            viewState.showListProgress(false)

                            // Temporarily closed shops are removed before display.
                            val res = it.value.filter { item -> !item.tempClosed }

                            // The empty state appears only for a search with no open matches; with
                            // no search, an empty result still goes to updateListShops.
                            if (res.isEmpty() && mLastRequest.isNotBlank()) {
                                viewState.showListEmpty(true)
                            } else {
                                viewState.showListEmpty(false)
                                viewState.updateListShops(res)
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

    /**
     * Errors stay hidden while onboarding has been shown, and nothing appears when the handler
     * yields no message.
     */
    private fun showListLoadingProgressErrorIfNoOnboarding(context: Context, t: Throwable?) {
        if (!onboardingInteractor.isOnboardingShown()) {
            ErrorHandlerV2.getHandleError(
                context,
                t
            )?.message?.let { viewState.showListLoadingProgressError(it) }
        }
    }

    /**
     * With no search, this calls loadShops rather than loadLocalShops, which clearing the search
     * uses.
     */
    fun refresh() {
        if (TextUtils.isEmpty(mLastRequest)) {
            shopModel.loadShops()
        } else {
            shopModel.findShopsByAddress(mLastRequest)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeFromObserver(mMainDisposable)
        mApplicationBusDisposable?.dispose()
    }
}
