/*
 * Drives a shop list view from ShopModel's shopList stream, which is subscribed on first attach
 * along with the application command bus. Search input, refresh, bus commands and location
 * requests only start model loads; every result arrives through that one subscription, which hides
 * progress and then shows the list, the empty state or an error. mLastRequest is the shared state:
 * it holds the last searched query and decides whether refresh searches or reloads, and whether an
 * empty result shows the empty state. The view must pass its text change observable to
 * searchSubscribe, and dismissSubscribe ends that subscription.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import android.annotation.SuppressLint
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
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class ShopListPresenter(private val context: Context,
                        private val shopModel: ShopModel,
                        private val onboardingInteractor: OnboardingInteractor): RootPresenter<ShopListView>() {

    private var mMainDisposable: Disposable? = null
    private var mSearchDisposable: Disposable? = null
    private var mApplicationBusDisposable: Disposable? = null
    /**
     * Empty means the whole-city list is in use. Otherwise it holds the last query passed to
     * findShopsByAddress.
     */
    private var mLastRequest: String = ""

    override fun onFirstViewAttach() {
        val city = CityHelper.getShopCity()
        // With no stored shop city the label is left alone, but both subscriptions below still
        // start.
        if (city != null) viewState.updateCity(city)

        // Loads started by search, refresh or commands report only through this subscription.
        subscribeToShopModel()
        subscribeToApplicatonCommands()
    }

    fun subscribeToApplicatonCommands() {
        mApplicationBusDisposable = RxApplicationBus.getInstance()
                .commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    cmd ->

                    // Both commands reload the shop list for the current shop city
                    when(cmd) {
                        0 -> {
                            // Without a stored city the command is ignored, so mode, cache and the
                            // last request stay unchanged.
                            val city = CityHelper.getShopCity() ?: return@subscribeBy
                            viewState.updateCity(city)
                            shopModel.mode = ShopModel.MODE.FROM_CITY
                            // Resetting the last request makes a later refresh reload instead of
                            // repeating an old search.
                            mLastRequest = ""
                            shopModel.cachedShopList = null
                            shopModel.reloadModel()
                        }

                        4 -> {
                            val city = CityHelper.getShopCity() ?: return@subscribeBy
                            viewState.updateCity(city)
                            shopModel.mode = ShopModel.MODE.FROM_CITY
                            mLastRequest = ""
                            shopModel.cachedShopList = null
                            shopModel.reloadModel()
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>){

        // skip(1) drops the value InitialValueObservable emits on subscribe, so only user edits
        // reach the steps below. Text is handled only after 500 ms without changes. It is
        // lowercased and trimmed, so " Lenin" and "lenin" count as one value for
        // distinctUntilChanged.
        mSearchDisposable = searchObservable.skip(1)
                .doOnNext { viewState.updateListCleanButton() }
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.toString().toLowerCase(Locale.ROOT).trim() }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            if(it.length > 3){
                                // Only queries longer than three characters are searched. For
                                // example, "lenin" searches, but cutting it to "len" goes to the
                                // branch below.
                                searchByCity(it)
                                // Each search is also logged as an analytics event, with the query
                                // under search_request.
                                val params = HashMap<String, Any>()
                                params["search_request"] = it
                                FixPriceApplication
                                        .getInstance()
                                        .logEvent(
                                                "Поиск магазина на карте",
                                                params)
                            }
                            else if(mLastRequest.length > 3){
                                // Short input restores the full list only after a real search.
                                // Typing the first three characters of a new query reloads
                                // nothing.
                                viewState.showListEmpty(false)
                                viewState.showListProgress(true)
                                shopModel.reloadModel()
                                // Clearing the last request stops later short inputs from reloading
                                // again and makes refresh() reload the whole city.
                                mLastRequest = ""
                            }
                        },
                        onError = {}
                )
    }

    /**
     * Stores the text in mLastRequest so that refresh and the empty-result check can use it.
     */
    fun searchByCity(city: String){
        viewState.showListEmpty(false)
        viewState.showListProgress(true)
        shopModel.findShopsByAddress(city)

        mLastRequest = city
    }

    /**
     * A later searchSubscribe call replaces mSearchDisposable with a new subscription.
     */
    fun dismissSubscribe(){
        mSearchDisposable?.dispose()
    }


    private fun subscribeToShopModel() {
        // Work runs on the io scheduler, but every view call happens on the main thread.
        mMainDisposable = shopModel.shopList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext =
                { notification ->
                    viewState.showListProgress(false)
                    if(notification.isOnError)
                        showListLoadingProgressErrorIfNoOnboarding(context, notification.error)
                    else if (notification.value!!.isEmpty()) {
                        // An empty whole-city list only hides progress. The empty state is shown
                        // only for a search.
                        if (!mLastRequest.isBlank()) {
                            viewState.showListEmpty(true)
                        }
                    } else {
                        // The view scrolls to the top before the new list is shown.
                        viewState.scrollListToFirstPositon()
                        viewState.updateListShops(notification.value!!)
                    }
                }, onError = {})
    }

    private fun showListLoadingProgressErrorIfNoOnboarding(context: Context, t: Throwable?) {
        // Errors stay hidden while onboarding is shown. They also stay hidden when the handler
        // returns no message.
        if (!onboardingInteractor.isOnboardingShown())
            ErrorHandlerV2.getHandleError(context, t).message?.let { viewState.showListLoadingProgressError(it) }

    }

    /**
     * Repeats the last search if there is one, otherwise reloads the model.
     */
    fun refresh() {
        viewState.showListProgress(true)
        if (TextUtils.isEmpty(mLastRequest))
            shopModel.reloadModel()
        else
            shopModel.findShopsByAddress(mLastRequest)
    }

    @SuppressLint("CheckResult")
    fun loadShopsByCurrentLocationAndGetCity()  {
        viewState.showListProgress(true)
        // The loaded shops come back through the shopList subscription, which also hides progress.
        shopModel.loadShopsByCurrentLocationAndGetCity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the model and bus subscriptions.
        disposeFromObserver(mMainDisposable)
        mApplicationBusDisposable?.dispose()
    }
}
