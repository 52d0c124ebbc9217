/*
 * Drives the in-stock shops map. swapShopList places one clustered placemark for each shop with
 * coordinates, and each placemark carries its InStockShopInfo as userData. Taps on shops, clusters
 * and the empty map go to activity.mapPresenter, and every camera change is saved back on that
 * presenter. init has to run before swapShopList, because it sets the lateinit shop icon and
 * registers the map listeners.
 */
package ru.talvorix.fixprice.application.delivery_type.shop.shopMap.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import com.yanzhenjie.permission.AndPermission
import kotlin.math.abs
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.utils.WorkHoursFormater
import ru.talvorix.fixprice.utils.yandex_map.TextImageProvider


internal val ANIMATION_DURATION = 300L

/**
 * The map of the in-stock shops screen: shops where the product is, clustered; a tap on a shop opens
 * its info sheet with stock, hours, payment and the button that picks it.
 */
class InStockYandexMapBlock(var activity: InStockShopActivity) : ClusterListener, ClusterTapListener,
    MapObjectTapListener, InputListener, CameraListener {

    /**
     * The map and the cluster layer are taken from the binding when the block is built, so the
     * activity's binding must already exist by then.
     */
    private val binding = activity.binding
    private val map: Map = binding.yandexMapView.map
    private val clusterizedCollection: ClusterizedPlacemarkCollection =
        map.mapObjects.addClusterizedPlacemarkCollection(this)
    private val placemarks = mutableListOf<PlacemarkMapObject>()
    private lateinit var iconShop: ImageProvider

    /**
     * Either part may be null; map taps fill both.
     */
    data class InStockShopMarker(val inStockShopInfo: InStockShopInfo? = null, val placemark: MapObject? = null)

    fun init() {
        iconShop = ImageProvider.fromResource(activity, R.drawable.shop_map_icon)
        binding.zoomInBtn.setOnClickListener { zoom(1f) }
        binding.zoomOutBtn.setOnClickListener { zoom(-1f) }
        binding.myLocationBtn.setOnClickListener { checkLocalityPermission() }
        binding.shopInfoSheet.selectShopBtn.setOnClickListener {
            activity.mapPresenter.showChangeCityAttentionOrSaveResultAndClose()
        }
        map.addInputListener(this)
        map.addCameraListener(this)
        map.isRotateGesturesEnabled = false
    }

    /**
     * Moves one zoom step per button press, smoothly over one second; the zero arguments reset
     * azimuth and tilt.
     */
    private fun zoom(step: Float) {
        map.move(
            CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom + step, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    private fun checkLocalityPermission() {
        // Only the granted case is handled; a denial leaves the map as it is.
        AndPermission.with(activity)
            .runtime()
            .permission(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            .onGranted { activity.mapPresenter.getLastLocation() }
            .start()
    }

    override fun onClusterAdded(cluster: Cluster) {
        // One tap listener serves all clusters, and the tapped cluster arrives in onClusterTap.
        cluster.appearance.setIcon(TextImageProvider(cluster.size.toString(), activity.windowManager))
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        activity.mapPresenter.onClasterItemClick()
        animatedMapMoveCamera(
            cluster.appearance.geometry.latitude, cluster.appearance.geometry.longitude,
            map.cameraPosition.zoom + 1
        )
        return true
    }

    override fun onCameraPositionChanged(
        updateMap: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean
    ) {
        // The camera the user left is kept, so a re-created map opens where it was.
        activity.mapPresenter.apply {
            isMapCameraMoved = true
            lastLatitude = map.cameraPosition.target.latitude
            lastLongitude = map.cameraPosition.target.longitude
            lastZoom = map.cameraPosition.zoom
        }
    }

    override fun onMapTap(map: Map, point: Point) {
        activity.mapPresenter.onMapClick()
    }

    override fun onMapLongTap(map: Map, point: Point) {
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // A placemark with null userData returns false, so the tap is not consumed. For a shop,
        // the presenter is told first, and if the info sheet is already expanded it is also asked
        // to focus on the shop's position.
        val shopInfo = mapObject.userData as InStockShopInfo? ?: return false
        activity.mapPresenter.onShopSelected(InStockShopMarker(shopInfo, mapObject))
        if (activity.shopInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            activity.mapPresenter.autoFocusOnShopPosition()
        }
        return true
    }

    fun swapShopList(shopList: List<InStockShopInfo>) {
        // Replaces the previous set, since both the layer and the mirror list are cleared before
        // anything is added.
        clusterizedCollection.clear()
        placemarks.clear()
        for (shopInfo in shopList) {
            // Shops missing either latitude or longitude are skipped.
            val lat = shopInfo.latitude ?: continue
            val lon = shopInfo.longitude ?: continue
            val placemark = clusterizedCollection.addPlacemark(Point(lat, lon), iconShop)
            placemark.userData = shopInfo
            placemark.addTapListener(this)
            placemarks.add(placemark)
        }
        // Clustering runs once, after all placemarks are in, with MapKit cluster radius 60 and
        // zoom limit 15.
        clusterizedCollection.clusterPlacemarks(60.0, 15)
    }

    fun hideAllShops() {
        placemarks.clear()
        clusterizedCollection.clear()
    }

    fun showInfoBlock(shopInfo: InStockShopInfo, showFavoriteAddressesInfoCheckbox: Boolean, enableSaveBtn: Boolean) {
        val res = activity.resources
        binding.shopInfoSheet.apply {
            title.text = shopInfo.address
            shopInfoPayWayBtn.setOnClickListener { routeToShop(shopInfo) }
            // A null count hides the stock line and its icon; any other value shows it, with the
            // in-stock text only above 0, so a count of 0 gives the out-of-stock text.
            val count = shopInfo.count
            instockHeader.visibility = if (count == null) View.GONE else View.VISIBLE
            instockIcon.visibility = instockHeader.visibility
            instockHeader.text = if ((count ?: 0) > 0) "В наличии" else "Нет в наличии"
            openTill.text = WorkHoursFormater(activity).format(
                shopInfo.scheduleWeekdays, shopInfo.scheduleSaturday, shopInfo.scheduleSunday
            )
            // Temporarily closed shops hide the weekday hours line; the red cross appears when
            // card payment is not possible.
            shopInfoWorktimeHeader.visibility = if (shopInfo.tempClosed) View.GONE else View.VISIBLE
            shopInfoWorktimeHeader.text = res.getString(R.string.weekdays_work, shopInfo.scheduleWeekdays)
            redCrossHeader.visibility = if (shopInfo.canPayCard) View.GONE else View.VISIBLE
            shopInfoPaymentHeader.text =
                res.getString(if (shopInfo.canPayCard) R.string.cash_and_money_payment else R.string.money_payment)
            addAddressCheckboxOnChoice.visibility = if (showFavoriteAddressesInfoCheckbox) View.VISIBLE else View.GONE
            selectShopBtn.isEnabled = enableSaveBtn
        }
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun checkboxIsChecked(check: Boolean) {
        binding.shopInfoSheet.addAddressCheckboxOnChoice.isChecked = check
    }

    fun showFavoriteAddressesLimitNotification(show: Boolean) {
        binding.shopInfoSheet.exceededLimitFavoriteAddresses.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun routeToShop(shopInfo: InStockShopInfo) {
        // The label is a string resource followed by the part of the address before the first
        // comma; for example, the address "A, B" gives that string plus "A".
        val shopName = shopInfo.address?.split(",")?.firstOrNull()?.let { activity.getString(R.string.fix_price) + it }
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(String.format("geo:0,0?q=%s,%s (%s)", shopInfo.latitude, shopInfo.longitude, shopName))
        )
        // queryIntentActivities checks that some app handles the geo URI; otherwise the error is
        // shown instead of calling startActivity, which would throw.
        if (activity.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
            activity.startActivity(intent)
        } else {
            activity.showListError(activity.getString(R.string.no_applications_for_route_planning))
        }
    }

    fun hideInfoBlock() {
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        map.move(CameraPosition(Point(latitude, longitude), zoom, 0f, 0f))
    }

    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        map.move(CameraPosition(Point(latitude, longitude), zoom, 0f, 0f), Animation(Animation.Type.SMOOTH, 1f), null)
    }

    /**
     * Moves the camera so the shop stands in the middle of the map part that the info sheet leaves
     * free.
     */
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double) {
        val rectMap = rectOnScreen(binding.yandexMapView)
        val rectInfo = rectOnScreen(binding.shopInfoSheet.shopInfoBlock)
        // Half the vertical gap between the map top and the sheet top; for example, tops at 0 and
        // 1200 give a shift of 600 pixels.
        val shift = abs(rectInfo.top - rectMap.top) / 2
        val mapWindow = binding.yandexMapView.mapWindow
        // If any conversion returns null, the camera is left unchanged; a completed move keeps the
        // current zoom.
        val basePoint = mapWindow.worldToScreen(Point(latitude, longitude)) ?: return
        val center = mapWindow.worldToScreen(map.cameraPosition.target) ?: return
        val target = mapWindow.screenToWorld(ScreenPoint(basePoint.x, center.y + basePoint.y - shift)) ?: return
        animatedMapMoveCamera(target.latitude, target.longitude, map.cameraPosition.zoom)
    }

    /**
     * Uses the measured width and height, so a view that has not been laid out yet gives a
     * zero-size rectangle.
     */
    private fun rectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat()
        )
    }
}
