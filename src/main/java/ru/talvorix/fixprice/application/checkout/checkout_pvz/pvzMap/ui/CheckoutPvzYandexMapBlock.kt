/*
 * Draws pickup points on a Yandex MapKit map inside CheckoutChoosePvzActivity and passes map
 * events to the activity's mapPresenter. init() must run first: it loads the marker icons, wires
 * the zoom, location and camera listeners, and sets up the button-panel animations. swapShopList
 * rebuilds a clusterized placemark collection. It picks each marker icon through choiceIcon and
 * getIcon and stores the Pvz as placemark userData, which the tap and icon-update paths later read
 * back. Camera moves report the position to the presenter, and once a move ends they ask it to
 * load the points in the visible region; the bottom-sheet helpers switch which info sheet is
 * expanded.
 */
package ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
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
import com.yanzhenjie.permission.runtime.Permission
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity
import ru.talvorix.fixprice.utils.yandex_map.TextImageProvider
import kotlin.math.abs

/**
 * Sentinel id that getIcon maps to the multi-point icon; choiceIcon passes it when several listed
 * points share one marker.
 */
private const val CODE_MORE_ONE_POINT = 999
/**
 * Milliseconds for each button-panel layout transition set in setupAnimations.
 */
const val ANIMATION_DURATION: Long = 300

/**
 * Delivery service ids that getIcon maps to a dedicated icon; every other id gets the generic one.
 * choiceIcon counts a marker's points against this list.
 */
val listFilterTypesConst = listOf(2, 5, 8, 10)

class CheckoutPvzYandexMapBlock(var activity: CheckoutChoosePvzActivity) : ClusterListener, ClusterTapListener, MapObjectTapListener, InputListener, CameraListener {
    // Pairs a point with its placemark for the presenter. onMapObjectTap fills both fields, while
    // updateShopMapIcon reads only pvz and finds the placemark itself.
    data class PvzMarker(
            val pvz: Pvz? = null,
            val placemark: PlacemarkMapObject? = null
    )

    private val map: Map = activity.binding.mapView.map
    // Created at construction with this block as ClusterListener, so onClusterAdded styles every
    // cluster this collection forms.
    private val clusterizedCollection: ClusterizedPlacemarkCollection = activity.binding.mapView.map.mapObjects.addClusterizedPlacemarkCollection(this)
    // Mirrors the placemarks added to clusterizedCollection so updateShopMapIcon can find one by
    // Pvz id; swapShopList and hideAllShops clear both together.
    private val placemarks: MutableList<PlacemarkMapObject> = arrayListOf()
    private val coords: MutableList<Pair<Double, Double>> = arrayListOf()

    // These icons are lateinit and are set only in init(). Calling swapShopList or
    // updateShopMapIcon before init() throws UninitializedPropertyAccessException.
    private lateinit var iconPvz: ImageProvider
    private lateinit var iconPvzPostRussian: ImageProvider
    private lateinit var iconPvzYandex: ImageProvider
    private lateinit var iconPvzBoxBerry: ImageProvider
    private lateinit var iconPvzSdek: ImageProvider
    private lateinit var iconMoreOnePoint: ImageProvider

    private var greenColor: Int? = null
    private var redColor: Int? = null

    private lateinit var metresFormat: String
    private lateinit var kilometersFormat: String


    fun init() {
        map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.TOP))

        iconPvz = ImageProvider.fromResource(activity, R.drawable.generic)
        iconPvzPostRussian = ImageProvider.fromResource(activity, R.drawable.post_russia_point)
        iconPvzBoxBerry = ImageProvider.fromResource(activity, R.drawable.boxberry_point)
        iconPvzSdek = ImageProvider.fromResource(activity, R.drawable.sdek_point)
        iconPvzYandex = ImageProvider.fromResource(activity, R.drawable.yandex_point)
        iconMoreOnePoint = ImageProvider.fromResource(activity, R.drawable.more_than_one_point)

        setupAnimations()
        initListeners()

        greenColor = ContextCompat.getColor(activity, R.color.green_78ad38)
        redColor = ContextCompat.getColor(activity, R.color.screaming_red)

        metresFormat = activity.resources.getString(R.string.metres)
        kilometersFormat = activity.resources.getString(R.string.kilometers)

        // Keeps the map north-up; the zoom buttons and cluster taps also pass an azimuth of 0.
        map.isRotateGesturesEnabled = false
    }

    fun setupAnimations() {
        val layoutTransition: LayoutTransition = activity.binding.buttonPanel.layoutTransition
        // LayoutTransition leaves CHANGING disabled by default, so it has to be enabled before its
        // duration below has any effect.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition.setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
    }

    fun initListeners() {
        with(activity.binding) {
            zoomInBtn.setOnClickListener { zoomIn() }
            zoomOutBtn.setOnClickListener { zoomOut() }
            myLocationBtn.setOnClickListener { checkLocalityPermission() }
        }
        map.addInputListener(this)
        map.addCameraListener(this)
    }

    // MapKit calls this many times during a move with finished false, then with finished true.
    // Every call saves the camera target and zoom in the presenter, but the point list is
    // requested only when finished is true. That way a drag or an animation triggers one load
    // instead of one per frame.
    override fun onCameraPositionChanged(updateMap: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean) {
        activity.mapPresenter.isMapCameraMoved = true

        activity.mapPresenter.lastLatitude = map.cameraPosition.target.latitude
        activity.mapPresenter.lastLongitude = map.cameraPosition.target.longitude
        activity.mapPresenter.lastZoom = map.cameraPosition.zoom

        if (finished) {
            val visibleRegion = map.visibleRegion(map.cameraPosition)
            activity.mapPresenter.loadPvzListInsideBounds(visibleRegion)
        }
    }

    // Steps the zoom by one level around the current target with a one-second smooth animation;
    // tilt and azimuth are forced to 0.
    private fun zoomIn() =
            map.move(CameraPosition(map.cameraPosition.target, (map.cameraPosition.zoom + 1), 0f, 0f),
                    Animation(Animation.Type.SMOOTH, 1f), null)

    private fun zoomOut() =
            map.move(CameraPosition(map.cameraPosition.target, (map.cameraPosition.zoom - 1), 0f, 0f),
                    Animation(Animation.Type.SMOOTH, 1f), null)

    // If permission is granted, the presenter fetches the last location. If it is denied, the
    // settings dialog opens only when the denial is permanent, because the system prompt will no
    // longer appear. An ordinary denial does nothing, and the next tap asks again.
    fun checkLocalityPermission() {
        AndPermission.with(activity)
                .runtime()
                .permission(
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION
                )
                .onGranted { permissions ->
                    activity.mapPresenter.getLastLocation()
                }
                .onDenied {
                    if (AndPermission.hasAlwaysDeniedPermission(
                                    activity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
                            )
                    ) {
                        showOpenSettingsDialog()
                    }
                }
                .start()
    }

    // Opens this app's details page in system settings, where a permanently denied permission can
    // be turned back on. If starting that screen throws, the error text goes to the activity's
    // showListError.
    private fun showOpenSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.change_settings)
        builder.setMessage(R.string.open_settings_describe)
        builder.setPositiveButton(R.string.open_settings) { dialog: DialogInterface?, which: Int ->
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.data = Uri.fromParts("package", builder.context.packageName, null)
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                val stringError = activity.getString(R.string.couldnt_open_settings)
                activity.showListError(stringError)
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int -> }
        builder.show()
    }

    // Picks the marker icon for a point plus the points merged into it through listCopyPvz. A lone
    // point gets the icon for its own service id, with null counted as 0. For a group, the
    // multi-point icon is used when every point or more than one point has a listed id. When
    // exactly one does, its icon is used. When none does, 888 falls into getIcon's else branch and
    // gives the generic icon. Example: ids 5, 3 and 7 give one listed point, so the marker uses
    // the icon for 5.
    private fun choiceIcon(pvz: Pvz): ImageProvider {
        var delivery_service_id = pvz.deliveryServiceId
        var icon: ImageProvider = getIcon(delivery_service_id ?: 0)
        if (pvz.listCopyPvz.isNotEmpty()) {
            var operationList = pvz.listCopyPvz + pvz
            val listWithTypes = operationList.filter { it.deliveryServiceId in listFilterTypesConst }
            val listWithoutTypes = operationList.filter { it.deliveryServiceId !in listFilterTypesConst }

            icon =
                    if (listWithTypes.size == operationList.size) {
                        getIcon(CODE_MORE_ONE_POINT)
                    } else if (operationList.size - listWithoutTypes.size  > 1) {
                        getIcon(CODE_MORE_ONE_POINT)
                    } else if (operationList.size - listWithoutTypes.size  == 1) {
                        getIcon(listWithTypes.firstOrNull()?.deliveryServiceId ?: 0)
                    } else {
                        getIcon(888)
                    }
        }
        return icon
    }

    private fun getIcon(deliveryServiceId: Int): ImageProvider {
        return when (deliveryServiceId) {
            2 -> iconPvzBoxBerry
            5 -> iconPvzSdek
            8 -> iconPvzPostRussian
            10 -> iconPvzYandex
            CODE_MORE_ONE_POINT -> iconMoreOnePoint
            else -> iconPvz
        }
    }

    // Jumps without animation; tilt and azimuth are reset to 0.
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float) =
            map.move(CameraPosition(com.yandex.mapkit.geometry.Point(latitude, longitude), zoom, 0f, 0f))

    fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) =
            map.move(CameraPosition(com.yandex.mapkit.geometry.Point(latitude, longitude), zoom, 0f, 0f),
                    Animation(Animation.Type.SMOOTH, 1f), null)

    // Rebuilds every marker from scratch. Old placemarks are dropped first, and points missing
    // either coordinate are skipped. Each placemark carries its Pvz as userData, which
    // onMapObjectTap and updateShopMapIcon cast back. Clustering is applied once, after all
    // placemarks are added.
    fun swapShopList(shopList: List<Pvz>) {
        val pointsArray = arrayListOf<com.yandex.mapkit.geometry.Point>()
        clusterizedCollection.clear()
        placemarks.clear()
        coords.clear()

        shopList.forEach {
            val lat = it.lat
            val lng = it.lng
            if (lat != null && lng != null) {
                val doublePairRound = Pair(
                        String.format("%.4f", lat).replace(",", ".").toDouble(),
                        String.format("%.4f", lng).replace(",", ".").toDouble()
                )
                pointsArray.add(com.yandex.mapkit.geometry.Point(
                        lat,
                        lng
                ))
                val mark = clusterizedCollection.addPlacemark(com.yandex.mapkit.geometry.Point(lat, lng), choiceIcon(it)).apply {
                    userData = it
                }

                placemarks.add(mark)
                mark.addTapListener(this)
                coords.add(doublePairRound)
            }
        }
        //  Кластеризовать точки указанным радиусом (в пикселях)
        val pixelDistanceClusterizedIconRadius = 60.0

        // Groups placemarks whose icons lie within 60 px of each other on screen; 15 is the zoom
        // argument MapKit takes for clustering.
        clusterizedCollection.clusterPlacemarks(pixelDistanceClusterizedIconRadius, 15)
    }

    // Removes the markers from the map and from the lookup list, so updateShopMapIcon matches
    // nothing until swapShopList runs again.
    fun hideAllShops() {
        placemarks.clear()
        clusterizedCollection.clear()
    }

    // Fills the single-point sheet and makes it the only expanded sheet. The click and checkbox
    // listeners are set again on each call and replace the previous ones. applyBtn passes true
    // only when the save-address checkbox is both checked and visible, so a hidden checked box
    // counts as unchecked.
    fun showInfoBlock(pvz: Pvz) {
        val mainBinding = activity.binding

        val binding = mainBinding.shopInfoSheet

        binding.applyBtn.setOnClickListener {
            activity.mapPresenter.showChangePvzAttentionOrGetPfmAndClose(binding.addAddressCheckboxOnChoice.isChecked && binding.addAddressCheckboxOnChoice.visibility == View.VISIBLE)
        }
        binding.addAddressCheckboxOnChoice.setOnCheckedChangeListener { buttonView, isChecked ->
            activity.mapPresenter.checkLimitFavoriteAddresses(isChecked)
        }

        binding.title.text = pvz.namePvz
        binding.address.text = pvz.addressText
        // Work hours are shown only when the text is non-null and not blank.
        binding.openTill.visibility =
                if (pvz.workTimeString != null && !pvz.workTimeString?.isBlank()!!) View.VISIBLE
                else View.GONE
        binding.openTill.text = pvz.workTimeString
        // A null isOnlyPrepaid counts as false and gives the general payment text.
        binding.paymentTypes.text =
                if (pvz.isOnlyPrepaid == true) {
                    activity.getString(R.string.only_online_payment_variant_text)
                } else {
                    activity.getString(R.string.payment_variants_text)
                }

        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideInfoBlock() {
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    // Collapses both point sheets; bottomSheetBehavior is left as it is.
    fun hideBottomSheetslock() {
        activity.multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // Finds the placemark by Pvz id and recomputes its icon through choiceIcon. The cast relies on
    // swapShopList having set a Pvz as each placemark's userData. Nothing happens when pvz is null
    // or no placemark matches.
    fun updateShopMapIcon(pvzMarker: PvzMarker) {
        pvzMarker.pvz?.let { pvz ->
            placemarks.find { (it.userData as Pvz).id == pvz.id }?.let { placemark ->
                placemark.icon = choiceIcon(pvz)
            }
        }
    }

    override fun onClusterAdded(cluster: Cluster) {
        // We setup cluster appearance and tap handler in this method
        cluster.appearance.setIcon(TextImageProvider(cluster.size.toString(), activity.windowManager))
        cluster.addClusterTapListener(this)
    }

    override fun onMapObjectTap(mapObject: MapObject, point: com.yandex.mapkit.geometry.Point): Boolean {
        val pvz = mapObject.userData as Pvz
        activity.mapPresenter.onPvzSelected(PvzMarker(pvz, mapObject as PlacemarkMapObject))
        // Returning true tells MapKit that this placemark handled the tap.
        return true
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        activity.mapPresenter.onClasterItemClick()
        // Centers on the cluster and zooms one level in with animation, after the presenter has
        // been told about the tap.
        animatedMoveCamera(cluster.appearance.geometry.latitude, cluster.appearance.geometry.longitude, map.cameraPosition.zoom + 1)
        return true
    }

    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) =
            map.move(CameraPosition(com.yandex.mapkit.geometry.Point(latitude, longitude), zoom, 0f, 0f))

    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) =
            map.move(CameraPosition(com.yandex.mapkit.geometry.Point(latitude, longitude), zoom, 0f, 0f),
                    Animation(Animation.Type.SMOOTH, 1f), null)

    // Moves the camera so the point ends up horizontally centered and vertically halfway between
    // the map's top and the top of the open sheet, which is the multi-point one when isMultiple is
    // set. The new target sits at y = center.y + shop.y - h, so after the move the point lands at
    // y = h. Example: a map top at 0 and a sheet top at 800 px give h = 400. Zoom is kept, and if
    // any projection returns null the camera does not move.
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double, isMultiple: Boolean = false) {
        val mapViewRect: RectF = calculateRectOnScreen(activity.binding.mapView)
        val infoBlockRect = calculateRectOnScreen(
                if (isMultiple) activity.binding.multiplyInfo.multiplePvzDialog else activity.binding.shopInfoSheet.pvzInfoBootmsheet
        )
        val infoBlockHeightInMap = abs(infoBlockRect.top - mapViewRect.top).toInt() / 2

        val shopPoint = activity.binding.mapView.mapWindow.worldToScreen(com.yandex.mapkit.geometry.Point(latitude, longitude)) ?: return
        val shiftYpx = shopPoint.y - infoBlockHeightInMap
        val centerOftheMapPoint = activity.binding.mapView.mapWindow.worldToScreen(activity.binding.mapView.map.cameraPosition.target) ?: return
        val resultOnMap = ScreenPoint(shopPoint.x, centerOftheMapPoint.y + shiftYpx)
        val pointForMove = activity.binding.mapView.mapWindow.screenToWorld(resultOnMap) ?: return

        animatedMapMoveCamera(pointForMove.latitude, pointForMove.longitude, map.cameraPosition.zoom)
    }

    // Built from the measured size, so a view that has not been measured yet yields a zero-size
    // rect at its screen position.
    private fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        return RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat())
    }

    // Taps on the empty map go to the presenter; long taps are ignored.
    override fun onMapTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
        activity.mapPresenter.onMapClick()
    }

    override fun onMapLongTap(map: Map, point: com.yandex.mapkit.geometry.Point) {}
}
