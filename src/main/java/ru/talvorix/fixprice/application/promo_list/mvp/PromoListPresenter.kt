/*
 * Drives the promo list screen. On first attach it asks the model to load promos, subscribes to
 * the model's promoList stream and starts a five-second timer. Each emission carries either a list
 * or an error. A list is split into future, current and past sections, each with a header, and
 * sent to the view, while an error becomes a message. The last list received is kept in promoList
 * so the timer can regroup it without a new request, and onDestroy disposes both subscriptions.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import android.content.Context

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.promo_list.ui.Header
import ru.talvorix.fixprice.application.promo_list.ui.Typified
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.items.PromoListItem

@InjectViewState
class PromoListPresenter(
        val context: Context,
        val promoModel: PromoListProductsModel
) : RootPresenter<PromoListView>() {

    var disposable: Disposable? = null
    var disposableTimer: Disposable? = null

    var promoList: List<PromoListItem>? = null

    override fun onFirstViewAttach() {
        // This only starts loading, and its results are read from promoModel.promoList below
        // rather than returned here.
        promoModel.loadPromoList()
        loadPromoList()
        startTimer()
    }

    fun loadPromoList() {
        // Drops any earlier subscription so that repeated calls never leave two subscribers
        // updating the view.
        disposable?.dispose()

        this.disposable = promoModel.promoList
                .doOnSubscribe {
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            viewState.showProgress(false)

                            if (it.isOnNext) {
                                // A null value ends this emission silently, and an empty list
                                // shows the empty state while leaving promoList as it was, so the
                                // timer keeps regrouping the previous list.
                                if ((it.value ?: return@subscribeBy).isEmpty()) {
                                    viewState.showEmptyResult()
                                } else {
                                    buildPromoList(it.value ?: return@subscribeBy)
                                }
                            } else if (it.isOnError) {
                                // Errors delivered as notifications map the same way as a terminal
                                // onError, with host lookup failures and timeouts giving the
                                // no-connection text and anything else the generic one, but here
                                // the stream keeps running.
                                when (it.error) {
                                    is UnknownHostException, is SocketTimeoutException -> {
                                        viewState.showError("Отсутствует соединение с интернетом")
                                    }
                                    else -> viewState.showError("Произошла ошибка")
                                }
                            }
                        },
                        onError = {
                            when (it) {
                                is UnknownHostException, is SocketTimeoutException -> {
                                    viewState.showError("Отсутствует соединение с интернетом")
                                }
                                else -> viewState.showError("Произошла ошибка")
                            }
                        }
                )
    }

    /**
     * Sorts items into three buckets, then flattens them into headers plus items in the order
     * future, current, past. For example, two active items A and B and one outdated item C give
     * [current header, A, B, past header, C], and the future header is left out because its bucket
     * is empty.
     */
    private fun buildPromoList(promos: List<PromoListItem>) {
        val result = mutableListOf<Typified>()

        val futures = mutableListOf<PromoListItem>()
        val actual = mutableListOf<PromoListItem>()
        val outdated = mutableListOf<PromoListItem>()

        for (item in promos) {
            // Called on each item before its flags are read. The checks below take the first true
            // flag in the order future, active, outdated, so an item with several flags appears
            // once and an item with none is not shown.
            promoModel.determineStatusOfPromotion(item)

            if (item.future) {
                futures.add(item)
            } else if (item.active) {
                actual.add(item)
            } else if (item.outdated) {
                outdated.add(item)
            }
        }

        if (futures.isNotEmpty()) {
            result.add(Header(context.getString(R.string.future_promos)))
            result.addAll(futures)
        }

        if (actual.isNotEmpty()) {
            result.add(Header(context.getString(R.string.current_promos)))
            result.addAll(actual)
        }

        if (outdated.isNotEmpty()) {
            result.add(Header(context.getString(R.string.past_promos)))
            result.addAll(outdated)
        }

        // Keeps the unsorted input, not the sectioned result, so the timer can re-run the status
        // checks on the same items.
        promoList = promos
        viewState.updatePromoList(result)
    }

    /**
     * Only shows the spinner and asks the model to reload, and the new list arrives through the
     * subscription opened in loadPromoList.
     */
    fun refresh() {
        viewState.showProgress(true)
        promoModel.loadActualPromoList()
    }

    // Rebuilds the list every 5 seconds so that promo statuses stay current
    private fun startTimer() {
        disposableTimer?.dispose()
        // interval first fires after five seconds and then every five, with each tick moved to the
        // main thread. Until a non-empty list has been built, promoList is null and the tick is
        // skipped.
        disposableTimer = Observable.interval(5, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            buildPromoList(promoList ?: return@subscribeBy)
                        }
                )
    }

    /**
     * After this, neither the stream nor the timer calls into the view state.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposableTimer?.dispose()
    }

}
