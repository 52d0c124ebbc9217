/*
 * Runs the pickup point map on ChoosePvzActivity. Each point with coordinates goes on a clustered
 * placemark layer, and its icon is picked from the delivery service ids of the point and its
 * copies. Taps on placemarks, clusters and the empty map become calls on activity.mapPresenter,
 * and every camera change is written back to that presenter. The constructor creates the cluster
 * layer with this block as the cluster listener. init must run before swapShopList or
 * updateShopMapIcon, because the icon providers are lateinit and are first set there.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui

import android.Manifest
import android.animation.LayoutTransition
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.RectF
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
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
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.utils.yandex_map.TextImageProvider

/**
 * Duration in milliseconds that setupAnimations gives to each button panel layout transition.
 */
internal val ANIMATION_DURATION = 300L
/**
 * Icon code of a spot with more than one pickup point (see getIcon).
 */
private const val CODE_MORE_ONE_POINT = 999
/**
 * Delivery service ids that have their own icon in getIcon; choiceIcon counts the members of a
 * spot against this list.
 */
internal val listFilterTypesConst = listOf(
    2,
    5,
    8,
    10
)

class PvzYandexMapBlock(var activity: ChoosePvzActivity) : ClusterListener, ClusterTapListener, MapObjectTapListener, InputListener, CameraListener {

    // Created in the constructor with this block as the ClusterListener, so onClusterAdded runs
    // for every cluster the layer forms.
    private val clusterizedCollection: ClusterizedPlacemarkCollection
    private lateinit var iconPvz: ImageProvider
    private lateinit var iconPvzPostRussian: ImageProvider
    private lateinit var iconPvzBoxBerry: ImageProvider
    private lateinit var iconPvzSdek: ImageProvider
    private lateinit var iconPvzYandex: ImageProvider
    private lateinit var iconMoreOnePoint: ImageProvider
    private var greenColor: Int? = null
    private var redColor: Int? = null
    private var metresFormat: String? = null
    private var kilometersFormat: String? = null
    private val map: Map
    // Mirror of the placemarks in clusterizedCollection, kept so that updateShopMapIcon can find
    // one by the Pvz id in its userData; the two are always cleared together.
    private val placemarks = ArrayList<PlacemarkMapObject>()

    init {
        clusterizedCollection = activity.binding.mapView.map.mapObjects.addClusterizedPlacemarkCollection(this)
        map = activity.binding.mapView.map
    }

    // Must run once before any placemark is added. It loads the six icon providers that getIcon
    // returns, registers the button, input and camera listeners, and turns off rotate gestures.
    fun init() {
        map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.TOP))
        setupAnimations()

        iconPvz = ImageProvider.fromResource(activity, R.drawable.generic)
        iconPvzPostRussian = ImageProvider.fromResource(activity, R.drawable.post_russia_point)
        iconPvzBoxBerry = ImageProvider.fromResource(activity, R.drawable.boxberry_point)
        iconPvzSdek = ImageProvider.fromResource(activity, R.drawable.sdek_point)
        iconPvzYandex = ImageProvider.fromResource(activity, R.drawable.yandex_point)
        iconMoreOnePoint = ImageProvider.fromResource(activity, R.drawable.more_than_one_point)

        initListeners()

        greenColor = ContextCompat.getColor(activity, R.color.green_78ad38)
        redColor = ContextCompat.getColor(activity, R.color.screaming_red)

        metresFormat = activity.resources.getString(R.string.metres)
        kilometersFormat = activity.resources.getString(R.string.kilometers)

        map.isRotateGesturesEnabled = false
    }

    fun setupAnimations() {
        val layoutTransition = activity.binding.buttonPanel.layoutTransition
        // LayoutTransition leaves the CHANGING type disabled by default, so it is enabled here
        // before its duration is set; all four types then share 300 ms.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition.setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)

    }

    fun initListeners() {
        with(activity.binding) {
            zoomInBtn.setOnClickListener {
                zoomIn()
            }

            zoomOutBtn.setOnClickListener {
                zoomOut()
            }

            myLocationBtn.setOnClickListener {
                checkLocalityPermission()
            }
        }
        map.addInputListener(this)
        map.addCameraListener(this)
    }

    // Reads the position from the map rather than from the cameraPosition argument and saves its
    // target and zoom on the presenter, marking that the camera has moved. It also runs during the
    // steps of an animation, not only at the end.
    override fun onCameraPositionChanged(updateMap: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean) {
        activity.mapPresenter.apply {
            isMapCameraMoved = true
            lastLatitude = this@PvzYandexMapBlock.map.cameraPosition.target.latitude
            lastLongitude = this@PvzYandexMapBlock.map.cameraPosition.target.longitude
            lastZoom = this@PvzYandexMapBlock.map.cameraPosition.zoom
        }
    }

    private fun zoomIn() {
        // Zooms in one level with a one-second smooth animation; the two 0 arguments are azimuth
        // and tilt, so zooming also resets them.
        map.move(CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom + 1, 0.0f, 0.0f), Animation(Animation.Type.SMOOTH, 1f), null)
    }

    private fun zoomOut() {
        map.move(CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom - 1, 0.0f, 0.0f), Animation(Animation.Type.SMOOTH, 1f), null)
    }

    fun checkLocalityPermission() {
        // Asks for fine and coarse location at runtime; when the permission is granted, the
        // presenter fetches the last location.
        AndPermission.with(activity).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted {
                    activity.mapPresenter.getLastLocation()
                }
                .onDenied {
                    // A plain denial does nothing; the settings dialog is offered only when the
                    // user has denied for good, because the system will not ask again.
                    if (AndPermission.hasAlwaysDeniedPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        showOpenSettingsDialog()
                    }
                }
                .start()
    }

    private fun showOpenSettingsDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.change_settings)
        builder.setMessage(R.string.open_settings_describe)
        builder.setPositiveButton(R.string.open_settings) { dialog, which ->
            val intent = Intent()
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            // A "package" URI with this app's package name opens the settings screen on this app's
            // details page.
            val uri = Uri.fromParts("package", builder.context.packageName, null)
            intent.data = uri
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                val text = activity.getString(R.string.couldnt_open_settings)
                activity.showListError(text)
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> }
        builder.show()
    }

    fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val position = CameraPosition(Point(latitude, longitude), zoom, 0.0f, 0.0f)
        // Jumps without animation and resets azimuth and tilt to 0.
        map.move(position)
    }

    fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val position = CameraPosition(Point(latitude, longitude), zoom, 0.0f, 0.0f)
        map.move(position, Animation(Animation.Type.SMOOTH, 1f), null)
    }

    fun swapShopList(shopList: List<Pvz>) {
        val positions = arrayListOf<Point>()
        // Old placemarks are dropped from both the layer and the mirror list first, so the call
        // replaces the set rather than adding to it.
        clusterizedCollection.clear()
        placemarks.clear()
        shopList.forEach {

            // Points lacking either coordinate are skipped; userData carries the Pvz so that taps
            // and updateShopMapIcon can read it back.
            if (it.lat != null && it.lng != null) {
                val lat = it.lat!!
                val lng = it.lng!!
                positions.add(Point(lat, lng))
                val mapObject = clusterizedCollection.addPlacemark(Point(lat, lng), choiceIcon(it))
                mapObject.userData = it
                placemarks.add(mapObject)
                mapObject.addTapListener(this)
            }
        }
        // Clustering runs after the loop so every new placemark takes part; in MapKit's terms, 60
        // is the cluster radius and 15 is the zoom above which placemarks are shown separately.
        clusterizedCollection.clusterPlacemarks(60.0, 15)
    }

    // 999 — иконка нескольких точек, 888 — общая иконка пвз
    private fun choiceIcon(pvz: Pvz): ImageProvider {
        // Without copies, the point's own service id picks the icon, and a null id falls to the
        // generic one. With copies, the point and its copies are split by whether their id is in
        // listFilterTypesConst. Copies with ids 8 and 3 plus a point with 5 give two listed ids,
        // so the many-points icon; copies [3] plus a point with 5 give one listed id, so icon 5;
        // ids 3 and 4 give none, so code 888, which getIcon maps to the generic icon.
        var icon = getIcon(pvz.deliveryServiceId ?: 0)

        if (pvz.listCopyPvz.isNotEmpty()) {
            val listPvz = pvz.listCopyPvz + pvz
            val typedPvzList = listPvz.filter { it.deliveryServiceId in listFilterTypesConst }
            val otherPvzList = listPvz.filter { it.deliveryServiceId !in listFilterTypesConst }

            // listPvz.size minus otherPvzList.size equals typedPvzList.size, so these branches
            // test for all, more than one, exactly one, or no listed ids.
            if (typedPvzList.size == listPvz.size) {
                icon = getIcon(CODE_MORE_ONE_POINT)
            } else if (listPvz.size - otherPvzList.size > 1) {
                icon = getIcon(CODE_MORE_ONE_POINT)
            } else if (listPvz.size - otherPvzList.size == 1) {
                icon = getIcon(typedPvzList.firstOrNull()?.deliveryServiceId ?: 0)
            } else {
                icon = getIcon(888)
            }
        }
        return icon
    }

    // Unknown ids, 0 and 888 all fall to the generic icon.
    private fun getIcon(deliveryServiceId: Int) =
            when (deliveryServiceId) {
                8 -> iconPvzPostRussian
                5 -> iconPvzSdek
                2 -> iconPvzBoxBerry
                10 -> iconPvzYandex
                CODE_MORE_ONE_POINT -> iconMoreOnePoint
                else -> iconPvz
            }

    // After this call nothing is drawn until the next swapShopList.
    fun hideAllShops() {
        placemarks.clear()
        clusterizedCollection.clear()
    }

    // Fills the info sheet and makes it the only expanded sheet by collapsing the list sheet and
    // the multi-point sheet; the apply button listener is set again on each call.
    fun showInfoBlock(pvz: Pvz) {
        val binding = activity.binding

        binding.shopInfoSheet.apply {
            applyBtn.setOnClickListener {
                activity.mapPresenter.actionBtnClick()
            }

            title.text = pvz.namePvz
            address.text = pvz.addressText

            openTill.visibility = if (!pvz.workTimeString.isNullOrBlank()) VISIBLE else GONE
            openTill.text = pvz.workTimeString

            paymentVariants.visibility = VISIBLE
            // A null isOnlyPrepaid counts as false and gives the general payment text.
            paymentVariants.text = activity.getString(if (pvz.isOnlyPrepaid == true) R.string.only_online_payment_variant_text else R.string.payment_variants_text)

        }
        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideInfoBlock() {
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun hideBottomSheetslock() {
        activity.multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun updateShopMapIcon(pvzMarker: PvzMarker) {
        // Does nothing when the marker has no Pvz or when no placemark holds a Pvz with the same
        // id; otherwise the icon is recomputed from the passed Pvz, not from the placemark's
        // stored userData.
        val pvz = pvzMarker.pvz ?: return
        val placemark = placemarks.find { (it.userData as Pvz).id == pvz.id } ?: return
        placemark.setIcon(choiceIcon(pvz))
    }

    //Навешивается только один и тот же листенер на все клатеры, но это норм.
    // Каккой кластер был нажат обрабатывается в onClusterTap()
    override fun onClusterAdded(cluster: Cluster) {
        // The icon is the number of placemarks in the cluster, drawn as text.
        cluster.appearance.setIcon(TextImageProvider(cluster.size.toString(), activity.windowManager))
        cluster.addClusterTapListener(this)
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // swapShopList gives every placemark a Pvz as userData, so the cast holds for them;
        // returning true marks the tap as handled.
        val pvz = mapObject.userData as Pvz
        activity.mapPresenter.onPvzSelected(PvzMarker(pvz, mapObject as PlacemarkMapObject))
        return true
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        // Notifies the presenter first, then zooms one level in, smoothly, on the cluster's
        // position.
        activity.mapPresenter.onClasterItemClick()
        with(cluster) {
            animatedMoveCamera(appearance.geometry.latitude, appearance.geometry.longitude, map.cameraPosition.zoom + 1)
        }
        return true
    }

    override fun onMapTap(map: Map, point: Point) {
        activity.mapPresenter.onMapClick()
    }

    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        val position = CameraPosition(Point(latitude, longitude), zoom, 0.0f, 0.0f)
        map.move(position)
    }

    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val position = CameraPosition(Point(latitude, longitude), zoom, 0.0f, 0.0f)
        map.move(position, Animation(Animation.Type.SMOOTH, 1f), null)
    }

    //Не центр-центр, а немного смещаем, что бы маркер был там где нужно
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double, isMultiple: Boolean = false) {
        val mapView = activity.binding.mapView
        val mapViewRect = calculateRectOnScreen(mapView)

        val infoViewRect = if (isMultiple) {
            calculateRectOnScreen(activity.binding.multiplyInfo.multiplePvzDialog)
        } else {
            calculateRectOnScreen(activity.binding.shopInfoSheet.pvzInfoBootmsheet)
        }
        // Half the vertical gap, in pixels, between the map top and the top of the sheet in use;
        // for example, a map top of 100 and a sheet top of 900 give 400. isMultiple picks the
        // multi-point dialog instead of the info sheet.
        val diff = (abs(infoViewRect.top - mapViewRect.top)).toInt() / 2

        // worldToScreen and screenToWorld can return null, and the method then leaves the camera
        // unchanged; a completed move keeps the current zoom.
        val screenPoint = activity.binding.mapView.mapWindow.worldToScreen(Point(latitude, longitude)) ?: return

        val point = ScreenPoint(screenPoint.x, screenPoint.y - diff)

        val cameraTarget = activity.binding.mapView.map.cameraPosition.target

        val screenCenterPoint = activity.binding.mapView.mapWindow.worldToScreen(cameraTarget) ?: return
        val pointCenter = ScreenPoint(point.x, screenCenterPoint.y + point.y)

        val target = activity.binding.mapView.mapWindow.screenToWorld(pointCenter) ?: return
        animatedMapMoveCamera(target.latitude, target.longitude, map.cameraPosition.zoom)
    }

    private fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat())
    }

    override fun onMapLongTap(map: Map, point: Point) {}

    // Either field may be null: the list path passes only a Pvz, while map taps pass both.
    data class PvzMarker(val pvz: Pvz? = null, val placemark: PlacemarkMapObject? = null)
}
