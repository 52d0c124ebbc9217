/*
 * On the first view, the presenter sets the starting camera and starts following
 * ShopModel.mapList, turning each notification into progress, shops or an error. It remembers the
 * selected marker so the info block and marker icons are switched together. The camera position
 * the screen reports through the setters lets a later subscribe() reopen the map where it was.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.YandexMapBlock
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LocationUtils

private const val CITY_ZOOM = 10f
private const val SHOP_ZOOM = 17f

/**
 * Map of the shops tab: shows the shops of the shop city that ShopModel loads, the selected shop's
 * info block and the user's location. shopLatitude/shopLongitude, when given, centre the map on one
 * shop instead of the city.
 */
@InjectViewState
class ShopMapPresenter(
    private val context: Context,
    private val shopModel: ShopModel,
    private val shopLatitude: Double?,
    private val shopLongitude: Double?,
    private val onboardingInteractor: OnboardingInteractor
) : RootPresenter<ShopMapView>() {

    private var mapDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null

    private var lastSelectedMarker: YandexMapBlock.ShopMarker? = null

    // The camera the user left the map at, so a new map view opens where the old one was.
    private var isMapCameraMoved = false
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    private var lastZoom = 0f

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        moveToStartPosition()
        subscribe()
    }

    private fun moveToStartPosition() {
        // A (0.0, 0.0) pair counts as no shop. For example, 55.75, 37.61 opens at zoom 17 on that
        // shop, while 0.0, 0.0 or a null falls back to the shop city at zoom 10. With no shop
        // city, the camera does not move.
        if (shopLatitude != null && shopLongitude != null && (shopLatitude != 0.0 || shopLongitude != 0.0)) {
            viewState.moveMapCamera(shopLatitude, shopLongitude, SHOP_ZOOM)
        } else {
            CityHelper.shopCity?.let { viewState.moveMapCamera(it.latitude, it.longitude, CITY_ZOOM) }
        }
    }

    fun subscribe() {
        // The camera is restored only after the screen has reported a move through
        // setMapCameraMoved; otherwise the start position stands.
        if (isMapCameraMoved) viewState.moveMapCamera(lastLatitude, lastLongitude, lastZoom)
        disposeFromObserver(mapDisposable)
        // The spinner is shown only while mapList has no value yet; if a value is already there,
        // it stays off.
        viewState.showMapProgress(shopModel.mapList.value == null)
        mapDisposable = shopModel.mapList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notification ->
                viewState.showMapProgress(false)
                if (notification.isOnError) {
                    // Errors are not shown over the onboarding tour.
                    if (!onboardingInteractor.isOnboardingShown())
                        ErrorHandlerV2.getHandleError(context, notification.error).message?.let { viewState.showMapError(it) }
                } else {
                    // A null value becomes an empty list, so both cases clear the map through
                    // hideAllMapShops.
                    val shops = notification.value.orEmpty()
                    if (shops.isEmpty()) viewState.hideAllMapShops() else viewState.updateMapShops(shops)
                }
            })
        unsubscribeOnDestroy(mapDisposable!!)
    }

    fun getLastLocation() {
        disposeFromObserver(locationDisposable)
        // Each call replaces the previous location request. The first location received moves the
        // camera with animation at shop zoom and shows the user's position. A failure shows a
        // fixed message through showMapError, not through showLocationError.
        locationDisposable = LocationUtils(context)
            .getLastKnownLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { location ->
                    viewState.animatedMapMoveCamera(location.latitude, location.longitude, SHOP_ZOOM)
                    viewState.showMyLocation()
                },
                onError = { viewState.showMapError(context.getString(R.string.failed_get_location)) }
            )
        unsubscribeOnDestroy(locationDisposable!!)
    }

    fun onShopSelected(marker: YandexMapBlock.ShopMarker) {
        val shopInfo = marker.shopInfo ?: return
        viewState.showMapInfoBlock(shopInfo)
        // Selecting the same shop id again only re-shows the info block. Otherwise the old marker
        // is redrawn first, then the selection moves and the new marker is redrawn.
        if (marker.shopInfo.id == lastSelectedMarker?.shopInfo?.id) return
        lastSelectedMarker?.let { viewState.updateShopMapMapIcon(it) }
        lastSelectedMarker = marker
        viewState.updateShopMapMapIcon(marker)
    }

    fun onMapClick() {
        clearSelection()
    }

    fun onClasterItemClick() {
        clearSelection()
    }

    /**
     * The shop city changed: the selected shop belongs to the old city.
     */
    fun updateMarker() {
        clearSelection()
    }

    /**
     * Shared by map taps, cluster taps and city changes. It hides the block and redraws the old
     * marker before the selection is dropped.
     */
    private fun clearSelection() {
        viewState.hideMapInfoBlock()
        lastSelectedMarker?.let { viewState.updateShopMapMapIcon(it) }
        lastSelectedMarker = null
    }

    /**
     * Returns without moving the camera when nothing is selected or the selected shop lacks a
     * coordinate.
     */
    fun autoFocusOnShopPosition() {
        val shopInfo = lastSelectedMarker?.shopInfo ?: return
        val latitude = shopInfo.latitude ?: return
        val longitude = shopInfo.longitude ?: return
        viewState.moveCameraTopOfShopInfo(latitude, longitude)
    }

    /**
     * Null coordinates are ignored, and when no zoom is given the camera goes to shop level.
     */
    fun moveMapCamera(latitude: Double?, longitude: Double?, zoom: Float = SHOP_ZOOM) {
        if (latitude != null && longitude != null) viewState.moveMapCamera(latitude, longitude, zoom)
    }

    fun setMapCameraMoved(moved: Boolean) {
        isMapCameraMoved = moved
    }

    fun setLastLatitude(latitude: Double) {
        lastLatitude = latitude
    }

    fun setLastLongitude(longitude: Double) {
        lastLongitude = longitude
    }

    fun setLastZoom(zoom: Float) {
        lastZoom = zoom
    }
}
