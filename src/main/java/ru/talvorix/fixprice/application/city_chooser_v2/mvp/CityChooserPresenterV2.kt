/*
 * Drives a city picker screen: it loads a top-city list, swaps in server search results as the
 * user types, marks the city already in use and saves the user's choice. Network calls run on the
 * io scheduler and report to the Moxy view state on the main thread. launchPoint decides which
 * city is marked, whether a tap asks for confirmation first, what is written on save and where the
 * screen goes afterwards. A choice deferred by onCitySelected is finished through selectedCity by
 * onConfirmClicked.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.mvp

import android.content.Context
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxNetworkBus
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class CityChooserPresenterV2 @Inject constructor(
        var context: Context,
        var api: CommonApi,
        var receiptAddressDao: ReceiptAddressDao
) : RootPresenter<CityChooserViewV2>() {

    /**
     * Trimmed queries shorter than this show defaultCities instead of searching, so "m" restores
     * the list and "mo" sends a search.
     */
    val MIN_SEARCH_REQUEST = 2
    /**
     * Search results past this count are dropped, so 73 results show the first 50.
     */
    val MAX_SEARCHED_COUNT = 50

    /**
     * Last top-city list from loadCityList, reused when the query gets too short so no request is
     * needed.
     */
    var defaultCities: List<City>? = null

    /**
     * List currently on screen; onCancelClicked re-marks it.
     */
    var shownCities: List<City>? = null

    /**
     * City the user tapped, kept for onConfirmClicked; cleared by each new query and by cancel.
     */
    var selectedCity: City? = null

    /**
     * Shared by loadCityList and doSearchRequest, so starting one disposes the other's pending
     * request and a stale response cannot replace the list.
     */
    var commonDisposable: Disposable? = null
    private var networkDisposable: Disposable? = null
    var searchDisposable: Disposable? = null
    var saveDisposable: Disposable? = null

    /**
     * Holds a LaunchPoint constant; null leaves the list unmarked and sends onCitySelected to its
     * default branch.
     */
    var launchPoint: Int? = null

    override fun onFirstViewAttach() {
        // Each connectivity flag is inverted, so false shows the no-internet label.
        networkDisposable = RxNetworkBus.getInstance().commands.subscribe {
            viewState.showNoInternetLabel(!it)
        }

        // launchPoint is read here, so setLaunchPoint must run before the view first attaches for
        // the permission dialog to appear.
        launchPoint?.let {
            if (it == LaunchPoint.APP_SETUP) {
                viewState.showLocationPermissionDialog()
            }
        }

        loadCityList()
    }

    fun loadCityList() {
        commonDisposable?.dispose()
        commonDisposable = api.getTopCityList()
                .subscribeOn(Schedulers.io())
                .map { cities ->
                    cities.toList().groupingBy { city -> city.name }.eachCount().forEach {
                        // Counts each name and flags every city sharing it, so for names [A, B, A]
                        // both A entries get hasDouble = true and B gets false.
                        cities.filter { city -> city.name == it.key }.forEach { city -> city.hasDouble = it.value > 1 }
                    }
                    cities
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoadingProgress() }
                .subscribeBy(
                        onError = {
                            val err = ErrorHandlerV2.getHandleError(context, it)
                            viewState.showLoadingProgressError(err.message.orEmpty())
                        },
                        onSuccess = {
                            defaultCities = it
                            viewState.hideLoadingProgress()
                            handleSelectedList(it)
                        }
                )
    }

    fun subscribeOnSearchCity(observable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the text emitted on subscribe, so only edits count. The clean button
        // updates on every edit before the 500 ms debounce. After lowercasing and trimming,
        // distinctUntilChanged lets "Moscow " then "moscow" through once. Each new query clears
        // selectedCity, and an error ends the stream.
        searchDisposable = observable.skip(1)
                .doOnNext { viewState.updateCleanButton() } // hide / show clean button
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.toString().lowercase(Locale.ROOT).trim() }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { selectedCity = null }
                .subscribeBy(
                        onError = {
                            val err = ErrorHandlerV2.getHandleError(context, it)
                            viewState.showLoadingProgressError(err.message.orEmpty())
                        },
                        onNext = {
                            if (it.length >= MIN_SEARCH_REQUEST) {
                                doSearchRequest(it)
                            } else {
                                // A short or empty query restores the top-city list, or leaves the
                                // list as it is if that list has not loaded yet.
                                viewState.hideLoadingProgress()
                                defaultCities?.let { handleSelectedList(it) }
                            }
                        }
                )
    }

    /**
     * Uses the same duplicate-name marking as loadCityList but leaves defaultCities untouched. A
     * non-empty result is cut to MAX_SEARCHED_COUNT, and an empty one shows the empty-result
     * state.
     */
    fun doSearchRequest(searchText: String) {
        commonDisposable?.dispose()
        commonDisposable = api.searchCity(searchText)
                .subscribeOn(Schedulers.io())
                .map { cities ->
                    cities.toList().groupingBy { city -> city.name }.eachCount().forEach {
                        cities.filter { city -> city.name == it.key }.forEach { city -> city.hasDouble = it.value > 1 }
                    }
                    cities
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoadingProgress() }
                .subscribeBy(
                        onError = {
                            val err = ErrorHandlerV2.getHandleError(context, it)
                            viewState.showLoadingProgressError(err.message.orEmpty())
                        },
                        onSuccess = {
                            viewState.hideLoadingProgress()
                            if (it.isNotEmpty())
                                handleSelectedList(it.subList(0, it.size.coerceAtMost(MAX_SEARCHED_COUNT)))
                            else viewState.showEmptyResult()
                        }
                )
    }

    fun handleSelectedList(cities: List<City>) {
        shownCities = cities
        updateSelectedList(cities)
    }

    /**
     * Sets selected on the city whose id matches the stored city for launchPoint. If nothing
     * matches, or launchPoint is null, no flag is set, and the list still goes to swapCities.
     */
    fun updateSelectedList(cities: List<City>) {
        launchPoint?.let {
            when (it) {
                LaunchPoint.APP_SETUP, LaunchPoint.APP_UPDATE, LaunchPoint.PROFILE -> {
                    cities.find { c -> c.id == CityHelper.profileCity?.id }?.selected = true
                }
                LaunchPoint.SHOP -> {
                    cities.find { c -> c.id == CityHelper.shopCity?.id }?.selected = true
                }
                LaunchPoint.UPDATE_CITY -> {
                    // If no pickup-point shop city is stored yet, it is first seeded from the
                    // profile city; with both null nothing is marked.
                    CityHelper.pvzShopCity ?: CityHelper.profileCity?.let { CityHelper.updatePvzShopCity(it) }
                    cities.find { c -> c.id == CityHelper.pvzShopCity?.id }?.selected = true
                }
            }
        }

        viewState.swapCities(cities)
    }

    fun onCitySelected(city: City) {
        selectedCity = city

        when (launchPoint) {
            // With no pickup point saved, the city is saved at once; otherwise the view is asked
            // to warn, and saving waits for onConfirmClicked.
            LaunchPoint.APP_SETUP, LaunchPoint.APP_UPDATE -> {
                if (UserSettingHelper.getPickupPfm().isNullOrBlank()) {
                    completeCitySelection(city)
                } else viewState.onCityChangeNotification()
            }

            LaunchPoint.PROFILE -> {
                // PROFILE always waits for confirmation; only the kind of warning depends on
                // whether a pickup point is saved.
                if (UserSettingHelper.getPickupPfm().isNullOrBlank()) {
                    viewState.onCityChangeWithoutSPZNotification()
                    return
                }
                viewState.onCityChangeNotification()
            }

            LaunchPoint.UPDATE_CITY -> {
                // The pickup-point shop city is written here because the save step in
                // completeCitySelection writes nothing for UPDATE_CITY.
                CityHelper.updatePvzShopCity(city)
                completeCitySelection(city)
            }

            else -> {
                // SHOP, DEFAULT and a null launchPoint save without confirmation.
                completeCitySelection(city)
            }
        }
    }

    private fun completeCitySelection(city: City) {
        saveDisposable?.dispose()
        // Without subscribeOn, the writes run on the subscribing thread. Save progress shows from
        // subscription, and completion arrives one second after the writes.
        saveDisposable = Completable.fromCallable {
            when (launchPoint) {
                LaunchPoint.APP_SETUP -> {
                    // The first-open flag is cleared only during initial setup.
                    SharedPrefsUtils.setBooleanPreference(context, "is_first_open", false)
                    CityHelper.updateProfileCity(city, false)
                    CityHelper.updateShopCity(city, false)
                }

                LaunchPoint.SHOP -> CityHelper.updateShopCity(city)

                LaunchPoint.APP_UPDATE, LaunchPoint.PROFILE -> {
                    CityHelper.updateProfileCity(city, false)
                    CityHelper.updateShopCity(city, false)
                }
            }
        }
                .delay(1, TimeUnit.SECONDS)
                .doOnSubscribe { viewState.showSaveProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val err = ErrorHandlerV2.getHandleError(context, it)
                            viewState.showLoadingProgress(err.message.orEmpty())
                        },
                        onComplete = {
                            when (launchPoint) {
                                LaunchPoint.APP_SETUP -> {
                                    // Command 0 is posted on the application bus before leaving,
                                    // for setup, profile and update launches only.
                                    RxApplicationBus.getInstance().sendCommand(0)
                                    viewState.openMainActivity()
                                }
                                LaunchPoint.PROFILE, LaunchPoint.APP_UPDATE -> {
                                    RxApplicationBus.getInstance().sendCommand(0)
                                    viewState.closeActivity(city)
                                }
                                else -> viewState.closeActivity(city)
                            }
                        }
                )
    }

    fun onConfirmClicked() {
        selectedCity?.let {city ->
            saveDisposable?.dispose()
            // Acts only when a city is pending, and the delete runs on io. doOnSubscribe clears
            // the saved pickup point before the delete starts. Success saves the city, and failure
            // reverts the list through onCancelClicked.
            saveDisposable = receiptAddressDao.deleteActive()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        UserSettingHelper.removePickupPfm(false)
                        viewState.showSaveProgress(true)
                    }
                    .subscribeBy(
                        onError = {
                            val err = ErrorHandlerV2.getHandleError(context, it)
                            viewState.showLoadingProgress(err.message.orEmpty())
                            onCancelClicked()
                        },
                        onComplete = { completeCitySelection(city) }
                    )
        }
    }

    fun onCancelClicked() {
        // Does nothing until a list has been shown; otherwise it drops the pending choice and
        // re-marks the shown list.
        shownCities?.let {
            selectedCity = null
            updateSelectedList(it)
        }
    }

    fun dismissSubscribe() {
        // Stops only the search stream, so a request already held in commonDisposable keeps
        // running.
        searchDisposable?.dispose()
    }

    fun refresh() {
        loadCityList()
    }

    override fun onDestroy() {
        commonDisposable?.dispose()
        searchDisposable?.dispose()
        saveDisposable?.dispose()
        networkDisposable?.dispose()
    }

    fun setLaunchPoint(launchPoint: Int) {
        this.launchPoint = launchPoint
        // The pricing tip appears only for PROFILE, APP_UPDATE and APP_SETUP launches.
        if (this.launchPoint != LaunchPoint.DEFAULT
                && (this.launchPoint == LaunchPoint.PROFILE
                    || this.launchPoint == LaunchPoint.APP_UPDATE
                    || this.launchPoint == LaunchPoint.APP_SETUP)) {
            viewState.showPricingTip(true)
        }
    }
}
