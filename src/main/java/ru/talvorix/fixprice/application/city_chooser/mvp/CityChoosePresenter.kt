/*
 * Presenter for choosing a city. It loads the city list once, flags names that repeat, and caches
 * the list in cities. A search field's text stream then filters that cache by title prefix or
 * restores the full list. A tapped city is held in selectedCity and is only written through
 * CityHelper when the choice button is pressed.
 */
package ru.talvorix.fixprice.application.city_chooser.mvp

import android.content.Context

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.setup_region.ui.OnCitySelectedListener
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2

class CityChoosePresenter(var context: Context, var commonApi: CommonApi) : RootPresenter<CityChooseView>(),
        OnCitySelectedListener {

    /**
     * Holds only the current search filter, so that a newer query can cancel an older one.
     */
    var disposable: Disposable? = null
    /**
     * Cached full list, which doSearchRequest filters and which an empty query brings back.
     */
    var cities: List<City>? = null
    var selectedCity: City? = null

    override fun onFirstViewAttach() {
        loadCityList()
    }

    fun loadCityList() {
        viewState.showLoadingProgress()
        unsubscribeOnDestroy(
                commonApi.getCityList()
                        .subscribeOn(Schedulers.io())
                        .map { cityList ->
                            // flag cities whose name occurs more than once in the list
                            val mentions = mutableMapOf<String, Int>()
                            // First pass counts how often each name occurs. For example, Alpha,
                            // Beta, Alpha gives Alpha=2 and Beta=1.
                            cityList.forEach { city ->
                                val count = mentions.get(city.name)
                                mentions.put(city.name, (count ?: 0) + 1)
                            }
                            // Second pass marks each city whose count is above one, so both Alpha
                            // entries get hasDouble true and Beta gets false.
                            cityList.forEach { city ->
                                val count = mentions.get(city.name)
                                city.hasDouble = (count ?: 0) > 1
                            }
                            cityList
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { throwable ->
                                    viewState.showLoadingProgressError(ErrorHandlerV2.getHandleError(context, throwable).message ?: "")
                                },
                                onSuccess = { list ->
                                    this.cities = list
                                    viewState.hideLoadingProgress()
                                    viewState.swapCities(list)
                                }
                        )
        )
    }

    /**
     * skip(1) drops the field's initial value. After that, a query goes through only once typing
     * pauses for 500 ms, and only if its lowercased, trimmed text differs from the previous one.
     */
    fun subscribeOnSearchCity(observable: InitialValueObservable<CharSequence>) {
        unsubscribeOnDestroy(
                observable.skip(1)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { t -> t.toString().toLowerCase(Locale.ROOT).trim() }
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { viewState.showLoadingProgress() }
                        .subscribeBy(
                                onError = { throwable ->
                                    viewState.showLoadingProgressError(ErrorHandlerV2.getHandleError(context, throwable).message ?: "")
                                },
                                onNext = { s ->
                                    if (s.isNotEmpty()) {
                                        doSearchRequest(s)
                                    } else {
                                        // An empty query needs no filtering, so the cached list is
                                        // shown again if it has loaded.
                                        viewState.hideLoadingProgress()
                                        if (cities != null) viewState.swapCities(cities!!)
                                    }
                                }
                        )
        )
    }

    fun doSearchRequest(request: String) {
        // Cancels any filter still running, so that an older and slower result cannot replace the
        // newer one.
        disposeFromObserver(disposable)
        // Needs cities to be loaded already, because the cache is read with a non-null assertion.
        disposable = Observable.fromIterable(cities!!)
                .observeOn(Schedulers.computation())
                .filter { s -> s.title?.toLowerCase(Locale.ROOT)?.startsWith(request) ?: false }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { list ->
                            viewState.hideLoadingProgress()
                            viewState.swapCities(list)
                        }
                )
    }

    /**
     * Only records the tap and updates the view. Nothing is saved until onChoiceButtonClicked.
     */
    override fun onCitySelected(city: City) {
        selectedCity = city
        viewState.onCitySelected(city)
    }

    fun onChoiceButtonClicked() {
        selectedCity?.let { CityHelper.updateShopCity(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selected flag on the shared City object so it is not left marked after this
        // screen closes.
        selectedCity?.selected = false
    }

    fun dismissSubscribe() {
        // Cancels only the in-flight search filter. The list load and the query stream stay tied
        // to the presenter's lifetime.
        disposable?.dispose()
    }

    fun refresh() {
        loadCityList()
    }
}
