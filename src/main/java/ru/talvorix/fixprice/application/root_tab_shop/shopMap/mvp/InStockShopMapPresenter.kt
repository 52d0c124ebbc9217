/*
 * Drives a map screen of in-stock shops where the user picks a shop and saves it as the pickup
 * shop or as a favorite shop. Shop states stream from model.mapSource into the view. Marker taps
 * go through onShopSelected, which fetches the favorite list once for logged-in users before
 * selectShop shows the info block. The selected marker, favorite list and camera position are kept
 * in fields, so subscribe can redraw them when a view attaches again. stateScreen picks the save
 * flow: "STATE_SAVE_SHOP" saves straight to favorites, "choose_pickup_state" may add a favorite
 * while storing the pickup shop, and other values store the pickup shop locally.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import android.content.Context

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.delivery_type.shop.shopMap.ui.InStockYandexMapBlock
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.rest.entity.FavoriteAddressShopRequest
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteShopResponse
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LocationUtils
import ru.talvorix.fixprice.utils.State

@InjectViewState
class InStockShopMapPresenter(
    private val context: Context,
    private val model: InStockShopModel,
    private val onboardingInteractor: OnboardingInteractor,
    private val room: FixPriceDataBase,
    private val stateScreen: String,
    private val favoriteAddressApi: FavoriteAddressApi,
    private val profileModel: ProfileModel
) : RootPresenter<InStockShopMapView>() {

    /**
     * While true, subscribe skips the empty-list message and the map error messages.
     */
    var listIsShown: Boolean = false
    /**
     * Holds the model.mapSource subscription made in subscribe.
     */
    var shopDisposable: Disposable? = null

    var mainDisposable: Disposable? = null
    var locationDisposable: Disposable? = null
    private var saveShopDisposable: Disposable? = null
    private var selectShopDisposable: Disposable? = null
    private var loadShopsDisposable: Disposable? = null
    var roomDisposable: Disposable? = null

    /**
     * Marker whose inStockShopInfo.isSelected is true. It is cleared when another marker replaces
     * it, on a map click and on a click from onClasterItemClick.
     */
    var lastSelectedMarker: InStockYandexMapBlock.InStockShopMarker? = null
    /**
     * Set in getLastLocation's map step so the next mapSource emission keeps the camera instead of
     * recentering on the city. It is reset after every emission, so only one emission is skipped.
     */
    var isDistanceCalculated = false
    /**
     * When isMapCameraMoved is true, subscribe moves the camera back to lastLatitude,
     * lastLongitude and lastZoom.
     */
    var isMapCameraMoved = false
    var lastLatitude = 0.0
    var lastLongitude = 0.0
    var lastZoom = 0f
    /**
     * City of the active receipt address, set only when its method is FROM_STORE. While it is
     * null, the change-city warning is never shown.
     */
    var initialCity: String? = null
    /**
     * Null means not loaded yet. After a failed load it holds an empty list, so onShopSelected
     * does not fetch again.
     */
    private var favoriteShops: List<FavoriteShopResponse>? = null
    /**
     * When true, checkShopInFavoriteAddresses always returns false, so no add-to-favorites choice
     * is preset.
     */
    private var favoriteShopsError: Boolean = false

    /**
     * Starts at construction, so initialCity fills in asynchronously and may still be null when
     * the user confirms.
     */
    init {
        loadInitialCity()
    }
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // In save-shop mode, the button text changes and false is passed to showCheckedAddAddress
        // before any data arrives.
        if (stateScreen == "STATE_SAVE_SHOP") {
            viewState.setSaveBtnText()
            viewState.showCheckedAddAddress(false)
        }

        subscribe()
    }

    /**
     * Errors are swallowed, which leaves initialCity null and turns off the city-change check.
     */
    private fun loadInitialCity() {
        roomDisposable = room.receiptAddressDao().loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {

                },
                onSuccess = {
                    if (it.method == ReceiptMethod.FROM_STORE) {
                        initialCity = it.city
                    }
                }
            )
    }

    /**
     * Both outcomes go on to selectShop, so the tap is never lost. doFinally hides the progress in
     * either case.
     */
    private fun loadFavoriteShops(item: InStockYandexMapBlock.InStockShopMarker) {
        viewState.showProgress(true)
        loadShopsDisposable = favoriteAddressApi.getFavoriteShops()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onSuccess = { data: List<FavoriteShopResponse> ->
                    favoriteShops = data
                    favoriteShopsError = false
                    selectShop(item)
                },
                onError = { e ->
                    favoriteShops = arrayListOf()
                    favoriteShopsError = true
                    selectShop(item)
                }
            )
    }

    /**
     * Redraws the last selection and camera first, then listens to mapSource. Calling it again
     * replaces shopDisposable without disposing the old subscription.
     */
    fun subscribe() {
        showLastSelectedShop()
        if (isMapCameraMoved) {
            viewState.moveMapCamera(lastLatitude, lastLongitude, lastZoom)
        }
        shopDisposable = model.mapSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when (it) {
                        is State.Loading -> {
                            viewState.showMapProgress(true)
                        }
                        is State.Success -> {
                            viewState.showMapProgress(false)

                            // Temporarily closed shops are dropped. For example, a list of 3 shops
                            // that are all tempClosed sends an empty list to the map and shows no
                            // empty-list message.
                            if (it.value.isNotEmpty()) {
                                viewState.updateMapShops(it.value.filter { shop ->
                                    shop.tempClosed.not()
                                })
                            } else if (!listIsShown) {
                                viewState.showEmptyError("Данный товар отсутствует в выбранном городе", "OK")
                            }
                        }
                        is State.Error -> {
                            viewState.showMapProgress(false)
                            if (!listIsShown) {
                                val handledError = ErrorHandlerV2.getHandleError(context, it.error)

                                when (handledError.code) {
                                    // -3: no internet connection
                                    -3 -> {
                                        viewState.showMapError("Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.", "ОБНОВИТЬ")
                                    }
                                    else -> {
                                        viewState.showMapError("Не удалось выполнить запрос, повторите попытку", "Повторить")
                                    }
                                }
                            }
                        }
                    }

                    if (!isDistanceCalculated) {
                        viewState.moveMapCamera(model.city.latitude, model.city.longitude, 10f)
                    }
                    isDistanceCalculated = false
                }
            )

        // A null waitForResult counts as false.
        viewState.setToWaitingForResult(model.waitForResult ?: false)
    }

    /**
     * A new request first disposes the previous one. The map step runs on the io thread, storing
     * the location and computing shop distances before the camera animates to it at zoom 17.
     */
    fun getLastLocation() {
        disposeFromObserver(locationDisposable)
        locationDisposable = LocationUtils(context)
            .getLastKnownLocation()
            .subscribeOn(Schedulers.io())
            .map {
                isDistanceCalculated = true
                model.myLocation = it
                model.calculateDistanceForShops(it)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { location ->
                    viewState.animatedMapMoveCamera(location.latitude, location.longitude, 17.0f)
                    viewState.showMyLocation()
                },
                onError = {
                    viewState.showMapError(context.getString(R.string.failed_get_location), "ОК")
                }
            )
    }

    /**
     * Does nothing until favorites are loaded or when no shop is selected. For example, with 10
     * favorites (10 > 9), checking the box disables save, shows the limit notice and leaves
     * addToFavoriteShop false. With 9 favorites, checking is allowed.
     */
    fun onAddShopInFavoriteAddresses(isChecked: Boolean) {
        val countShops = favoriteShops?.size

        if (countShops != null) {
            lastSelectedMarker?.inStockShopInfo?.let {
                if (isChecked) {
                    if (countShops > 9) {
                      viewState.enableSaveBtn(false)
                      viewState.showFavoriteAddressesLimitNotification(true)
                      it.addToFavoriteShop = false
                    } else {
                      viewState.enableSaveBtn(true)
                      viewState.showFavoriteAddressesLimitNotification(false)
                      it.addToFavoriteShop = true
                    }
                } else {
                    viewState.enableSaveBtn(true)
                    it.addToFavoriteShop = false
                    viewState.showFavoriteAddressesLimitNotification(false)
                }
            }
        }
    }

    /**
     * Favorites are fetched at most once, and only for logged-in users. Guests select with
     * favoriteShops still null.
     */
    fun onShopSelected(item: InStockYandexMapBlock.InStockShopMarker) {
        if (favoriteShops != null) {
            selectShop(item)
        } else if (profileModel.isLogin()) {
            loadFavoriteShops(item)
        } else {
            selectShop(item)
        }
    }

    /**
     * The info block is redrawn even when the same marker is tapped again. Its last argument is
     * false in save-shop mode when the shop's id matches a favorite's storeId converted to Long.
     * The early return keeps a repeat tap from clearing the marker's own isSelected flag.
     */
    private fun selectShop(item: InStockYandexMapBlock.InStockShopMarker) {
        item.inStockShopInfo?.let {
            val canGetToShopMapPvzStateSaveShop =
                stateScreen == "STATE_SAVE_SHOP" && favoriteShops?.firstOrNull { favShop -> favShop.storeId?.toLong() == it.id } != null
            viewState.showMapInfoBlock(it, checkShopInFavoriteAddresses(it), canGetToShopMapPvzStateSaveShop.not())

            if (item == lastSelectedMarker) return

            it.isSelected = true
            lastSelectedMarker?.inStockShopInfo?.isSelected = false
            lastSelectedMarker = item
        }
    }

    /**
     * Returns true only for a logged-in user in choose_pickup_state with favorites loaded and this
     * shop not among them. It also presets the checkbox and addToFavoriteShop: checked below 10
     * favorites, so 9 gives checked and 10 gives unchecked.
     */
    private fun checkShopInFavoriteAddresses(inStockShopInfo: InStockShopInfo): Boolean {
        if (profileModel.isLogin() && stateScreen == "choose_pickup_state" && !favoriteShopsError) {
            val shops = favoriteShops
            if (shops != null) {
                val favShopById = shops.firstOrNull { it.storeId?.toLong() == inStockShopInfo.id }
                if (favShopById != null) {
                    return false
                } else {
                    if (shops.size < 10) {
                        viewState.checkboxIsChecked(true)
                        inStockShopInfo.addToFavoriteShop = true
                    } else {
                        viewState.checkboxIsChecked(false)
                        inStockShopInfo.addToFavoriteShop = false
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same info-block computation as selectShop, but it leaves the selection unchanged. subscribe
     * uses it to redraw after a view attaches.
     */
    fun showLastSelectedShop() {
        lastSelectedMarker?.let { marker ->
            marker.inStockShopInfo?.let { inStockShopInfo ->
                val canGetToShopMapPvzStateSaveShop =
                    stateScreen == "STATE_SAVE_SHOP" && favoriteShops?.firstOrNull { favShop -> favShop.storeId?.toLong() == inStockShopInfo.id } != null
                viewState.showMapInfoBlock(inStockShopInfo, checkShopInFavoriteAddresses(inStockShopInfo), canGetToShopMapPvzStateSaveShop.not())
            }
        }
    }

    /**
     * Hides the info block and drops the selection, so later saves do nothing until another marker
     * is chosen.
     */
    fun onMapClick() {
        viewState.hideMapInfoBlock()

        lastSelectedMarker?.inStockShopInfo?.let {
            it.isSelected = false
        }

        lastSelectedMarker = null
    }

    /**
     * Save-shop mode saves the selected shop to favorites and does nothing if no shop is selected
     * or its id is null. Otherwise a city different from initialCity shows a warning instead of
     * saving.
     */
    fun showChangeCityAttentionOrSaveResultAndClose() {
        if (stateScreen == "STATE_SAVE_SHOP") {
            lastSelectedMarker?.inStockShopInfo?.let {
                it.id?.let { id -> saveShopInFavoriteShops(id) }
            }
        } else if (initialCity != null && model.city.name != initialCity) {
            viewState.showChangeCityAttention()
        } else {
            saveResultAndClose()
        }
    }

    /**
     * On success, the returned favorite id is passed to saveShopAndClose and the view closes with
     * false without waiting for that request. On failure, the screen stays open with a
     * notification.
     */
    private fun saveShopInFavoriteShops(shopId: Long) {
        selectShopDisposable = favoriteAddressApi.saveFavoriteShop(FavoriteAddressShopRequest(shopId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    saveShopAndClose(it.id)
                    viewState.saveResultAndClose(false)
                },
                onError = {
                    viewState.showAddErrorNotification()
                }
            )
    }

    /**
     * Like saveShopInFavoriteShops, but it stores the pickup shop locally before closing with
     * true.
     */
    private fun saveShopInFavoriteShopsInChoosePickup(shop: InStockShopInfo) {
        selectShopDisposable = favoriteAddressApi.saveFavoriteShop(FavoriteAddressShopRequest(shop.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    saveSelectedShop(shop)
                    saveShopAndClose(it.id)
                    viewState.saveResultAndClose(true)
                },
                onError = {
                    viewState.showAddErrorNotification()
                }
            )
    }

    /**
     * Disables the save button, shows the notification, then re-enables the button on the main
     * thread after 3 seconds.
     */
    private fun showError(errorIsAddressAlreadyAdded: Boolean = false) {
        viewState.enableSaveBtn(false)

        if (errorIsAddressAlreadyAdded) {
            viewState.showAddErrorNotification()
        } else {
            viewState.showAddErrorNotification()
        }

        Observable.just(true).delay(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    viewState.enableSaveBtn(true)
                },
                onError = {

                }
            )
    }

    /**
     * Disposes any earlier request before starting a new one. Its result and errors are ignored.
     */
    private fun saveShopAndClose(id: Int) {
        saveShopDisposable?.dispose()
        saveShopDisposable = favoriteAddressApi.selectShop(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {

                },
                onComplete = {

                }
            )
    }

    /**
     * Does nothing without a selected shop. A network save happens only for a logged-in user in
     * choose_pickup_state who left addToFavoriteShop set. Every other case stores the shop locally
     * and closes with false.
     */
    fun saveResultAndClose() {
        lastSelectedMarker?.inStockShopInfo?.let {
            if (profileModel.isLogin() && stateScreen == "choose_pickup_state" && it.addToFavoriteShop) {
                saveShopInFavoriteShopsInChoosePickup(it)
            } else {
                saveSelectedShop(it)
                viewState.saveResultAndClose(false)
            }
        }
    }

    /**
     * Same reset as onMapClick.
     */
    fun onClasterItemClick() {
        viewState.hideMapInfoBlock()

        lastSelectedMarker?.inStockShopInfo?.let {
            it.isSelected = false
        }

        lastSelectedMarker = null
    }

    /**
     * Skipped when the selected shop lacks either coordinate.
     */
    fun autoFocusOnShopPosition() {
        lastSelectedMarker?.inStockShopInfo?.let {
            val latitude = it.latitude
            val longitude = it.longitude

            if (latitude != null && longitude != null) {
                viewState.moveCameraTopOfShopInfo(latitude, longitude)
            }
        }
    }

    /**
     * Ignores the call unless both coordinates are present, then zooms to 17.
     */
    fun moveMapCamera(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            viewState.moveMapCamera(latitude, longitude, 17.0f)
        }
    }

    /**
     * The new model.city is what later camera recentering and saveSelectedShop use.
     */
    fun changeCity(city: City) {
        model.changeCity(city)
    }

    /**
     * Saves the shop together with the model's current city name, not initialCity.
     */
    fun saveSelectedShop(shop: InStockShopInfo) {
        UserSettingHelper.setPickupShop(shop, model.city.name)
    }

    /**
     * Clears the stored pickup-point shop city and disposes the location, main, select and load
     * subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        CityHelper.setPvzShopCity(null)
        disposeFromObserver(locationDisposable)
        disposeFromObserver(mainDisposable)
        selectShopDisposable?.dispose()
        loadShopsDisposable?.dispose()
    }
}
