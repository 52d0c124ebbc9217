/*
 * Drives the Pvz list screen by turning the model's Loading, Success and Error states into view
 * calls, while a search stream from the view asks the model for matches by address. Both the full
 * list and search results arrive through one model stream. mLastRequest is the only record of the
 * active search, and it decides what an empty result means and what refresh reloads. The view
 * starts the search stream with searchSubscribe and ends it with dismissSubscribe.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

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
import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.State

@InjectViewState
class CheckoutPvzListPresenter(
    private val context: Context,
    private val pvzModel : CheckoutPvzModel,
    private val onboardingInteractor: OnboardingInteractor
): RootPresenter<CheckoutPvzListView>(){

    private val SYMBOLS_FOR_SEARCH: Int = 1
    private var mLastRequest: String = ""
    private val SEARCH_DEBOUNCE = 800L
    private var mApplicationBusDisposable: Disposable? = null
    private var mMainDisposable: Disposable? = null
    private var mSearchDisposable: Disposable? = null


    override fun onFirstViewAttach() {


        subscribeToPbzModel()
    }


    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the value emitted on subscribe; each later edit updates the clear button
        // at once, then waits for 800 ms of quiet, lowercases and trims, and drops repeats, so
        // typing "Ab" then "ab " gives one search.
        mSearchDisposable = searchObservable.
                skip(1)
            .doOnNext { viewState.updateListCleanButton()}
            .debounce(SEARCH_DEBOUNCE, TimeUnit.MILLISECONDS)
            .map{ it.toString().toLowerCase(Locale.ROOT).trim()}
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                },
                onNext = {

                    if (it.length > SYMBOLS_FOR_SEARCH) {
                        // Needs more than SYMBOLS_FOR_SEARCH characters, so "ab" searches and logs
                        // the query while "a" goes to the clear branch.
                        seachByAddress(it)

                        val map = hashMapOf<String, Any>()
                        map["search_request"] = it
                        FixPriceApplication.instance.logEvent(
                            "Поиск магазина на карте",
                            map
                        )
                    } else {
                        // Do on clear here
                        if (mLastRequest.length > SYMBOLS_FOR_SEARCH) {
                            pvzModel.loadPvzList()
                            mLastRequest = ""
                        }
                    }
                })
    }

        /**
         * Recording the address makes refresh repeat it and makes an empty result show the empty
         * state.
         */
        fun seachByAddress(address: String) {
            pvzModel.findPvzByAddress(address)
            mLastRequest = address
        }

        fun dismissSubscribe() {
            mSearchDisposable?.dispose()
        }


        /**
         * Stream errors are ignored here; only State.Error values reach the view, on the main
         * thread.
         */
        private fun subscribeToPbzModel() {
            mMainDisposable = pvzModel.source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {

                    },
                    onNext = {
                        when (it) {
                            is State.Loading -> {
                                viewState.showListEmpty(false)
                                viewState.showListProgress(true)
                            }

                            is State.Success -> {
                                viewState.showListProgress(false)

                                val pvzList = it.value
                                // An empty result means nothing found only during a search; with
                                // no search an empty list is shown as a normal list.
                                if (pvzList.isEmpty() && !mLastRequest.isBlank()) {
                                    viewState.showListEmpty(true)
                                } else {
                                    viewState.showListEmpty(false)
                                    viewState.updatePvzList(pvzList)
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
     * The error is shown only if onboarding is not shown and ErrorHandlerV2 yields a non-null
     * message; otherwise it is dropped.
     */
    private fun showListLoadingProgressErrorIfNoOnboarding(
        context: Context,
        t   : Throwable
    ) {
        if (!onboardingInteractor.isOnboardingShown()) {
            ErrorHandlerV2.getHandleError(context, t).message?.let {
                viewState.showListLoadingProgressError(it)
            }
        }
    }


    /**
     * With no active search the model refreshes; otherwise the last search, such as "lenina", is
     * sent again.
     */
    fun refresh() {
        if(TextUtils.isEmpty(mLastRequest))
            pvzModel.refresh()
        else
            pvzModel.findPvzByAddress(mLastRequest)
    }


        override fun onDestroy() {
            super.onDestroy()
            disposeFromObserver(mMainDisposable)
            mApplicationBusDisposable?.dispose()
        }

    }
