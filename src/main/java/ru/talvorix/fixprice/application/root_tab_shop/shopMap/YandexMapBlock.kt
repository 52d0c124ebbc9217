/*
 * Connects the fragment's map view to shop data. It places one placemark per shop with coordinates
 * into a clusterized collection, draws each cluster as its size, and forwards taps, camera changes
 * and button presses to the fragment's mapPresenter. init must run before swapShopList or
 * updateShopMapIcon, because it assigns iconShop. showInfoBlock fills the shop sheet, expands it
 * and collapses the fragment's other sheet. moveCameraTopOfShopInfo then recentres the map so the
 * shop sits in the strip between the map top and that sheet.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.talvorix.dialogmodule.BaseDialog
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
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.utils.WorkHoursFormater
import ru.talvorix.fixprice.utils.yandex_map.TextImageProvider

/**
 * One instance serves as the cluster, cluster-tap, placemark-tap, map-input and camera listener,
 * so each callback below is reached through a registration made in this class.
 */
class YandexMapBlock(var fragment: RootTabShopFragment) : ClusterListener, ClusterTapListener,
    MapObjectTapListener, InputListener, CameraListener {
    /**
     * Built during construction with this as ClusterListener, so fragment.binding must already be
     * inflated when the block is created; onClusterAdded fires for clusters made by
     * clusterPlacemarks.
     */
    private val clusterizedCollection: ClusterizedPlacemarkCollection =
        fragment.binding.yandexMapView.map.mapObjects.addClusterizedPlacemarkCollection(this)
    /**
     * Holds the same placemarks as clusterizedCollection, each carrying its ShopInfo in userData;
     * swapShopList and hideAllShops clear both together so updateShopMapIcon only searches live
     * markers.
     */
    private val placemarks = mutableListOf<PlacemarkMapObject>()
    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var iconShop: ImageProvider
    private val map: Map = fragment.binding.yandexMapView.map
    @SuppressLint("UseCompatLoadingForDrawables")
    fun init() {
        map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.TOP))
        iconShop = ImageProvider.fromResource(fragment.requireContext(), R.drawable.shop_map_icon)

        setupAnimations()
        initListeners()
        // With rotation off the bearing stays 0, in line with every CameraPosition here being
        // built with azimuth and tilt 0.
        map.isRotateGesturesEnabled = false
    }

    private fun setupAnimations()
    {
        // The getter is a platform call, so buttonPanel must have a LayoutTransition set in its
        // layout; if it is null the next line throws.
        val layoutTransition = fragment.binding.buttonPanel.layoutTransition
        // CHANGING is off by default, so without this line size changes of children that are not
        // being added or removed would not animate.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Вы также можете настроить длительность анимации (duration)
        layoutTransition.setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
        layoutTransition.setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
    }

    fun initListeners() {
        fragment.binding.apply {
            zoomInBtn.setOnClickListener { zoomIn() }
            zoomOutBtn.setOnClickListener { zoomOut() }
            // Runs the same permission flow as external callers of checkLocalityPermission.
            myLocationBtn.setOnClickListener { checkLocalityPermission() }
        }

        map.addInputListener(this)
        map.addCameraListener(this)
    }

    /**
     * Called once per cluster formed; the icon is the text of the member count, so a cluster of 12
     * shops shows "12".
     */
    override fun onClusterAdded(cluster: Cluster) {
        cluster.appearance.setIcon(
            TextImageProvider(
                cluster.size.toString(), fragment.activity?.windowManager
            )
        )
        // Clusters are created anew on each clustering, so the tap listener has to be attached
        // here rather than once in init.
        cluster.addClusterTapListener(this)
    }

    /**
     * Zooms one level in on the cluster centre, e.g. zoom 10 becomes 11; returning true consumes
     * the tap so onMapTap is not also fired.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        fragment.mapPresenter.onClasterItemClick()
        animatedMoveCamera(
            cluster.appearance.geometry.latitude, cluster.appearance.geometry.longitude,
            map.cameraPosition.zoom + 1
        )
        return true
    }

    /**
     * Fires on every camera change, including each step of smooth animations; the stored target
     * and zoom are read back from map, which is the same map passed in as updateMap.
     */
    override fun onCameraPositionChanged(
        updateMap: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, p3: Boolean
    ) {
        fragment.mapPresenter.apply {
            setMapCameraMoved(true)
            setLastLatitude(map.cameraPosition.target.latitude)
            setLastLongitude(map.cameraPosition.target.longitude)
            setLastZoom(map.cameraPosition.zoom)
        }
    }

    /**
     * Reached only for taps that no placemark or cluster consumed, since their listeners return
     * true.
     */
    override fun onMapTap(p0: Map, p1: Point) {
        fragment.mapPresenter.onMapClick()
    }

    override fun onMapLongTap(p0: Map, p1: Point) {
    }

    /**
     * Keeps the current target, adds one zoom level and resets azimuth and tilt to 0 over a
     * one-second smooth animation with no completion callback.
     */
    private fun zoomIn() {
        map.move(
            CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom + 1, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    /**
     * Mirror of zoomIn, one zoom level out.
     */
    private fun zoomOut() {
        map.move(
            CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom - 1, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    fun checkLocalityPermission() {
        // When fine location is already granted the location is fetched directly; otherwise the
        // runtime request is made.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.mapPresenter.getLastLocation()
        } else {
            // Asks for fine and coarse location together; a grant of the request leads to the same
            // getLastLocation call as the branch above.
            AndPermission.with(fragment)
                .runtime()
                .permission(
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
                )
                .onGranted {
                    fragment.mapPresenter.getLastLocation()
                }
                .onDenied {
                    // A plain denial does nothing; only when the permissions are marked as always
                    // denied is the user sent towards app settings.
                    if (AndPermission.hasAlwaysDeniedPermission(
                            fragment,
                            ACCESS_FINE_LOCATION,
                            ACCESS_COARSE_LOCATION
                        )
                    ) showOpenSettingsDialog()
                }
                .start()
        }
    }

    /**
     * Builds a two-button dialog: the first listener just dismisses, the second opens this app's
     * system details screen.
     */
    private fun showOpenSettingsDialog() {
        fragment.requireContext().apply {
            val dialog = BaseDialog.newInstance(
                this.getString(R.string.geo_ban),
                this.getString(R.string.change_settings_application), true,
                this.getString(R.string.cancel), this.getString(R.string.open_settings)
            )

            dialog.setListener({ dialog.dismiss() }, {
                // Targets this app's own details page through a "package" scheme URI built from
                // the context's package name, in a new task that stays out of recents.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.data = Uri.fromParts("package", this.packageName, null)

                // If no activity handles the settings intent, the resulting exception is caught
                // and shown as a list error instead of crashing.
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    val text = fragment.getString(R.string.couldnt_open_settings)
                    fragment.showListError(text)
                }
            })
            // Shown through childFragmentManager so the dialog follows the fragment's lifecycle.
            dialog.show(fragment.childFragmentManager, BaseDialog.TAG)
        }
    }

    /**
     * Jumps without animation, with azimuth and tilt reset to 0.
     */
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val cameraPosition = CameraPosition(Point(latitude, longitude), zoom, 0f, 0f)
        map.move(cameraPosition)
    }

    /**
     * Same target as moveCamera but reached by a one-second smooth animation.
     */
    fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val cameraPosition = CameraPosition(Point(latitude, longitude), zoom, 0f, 0f)
        map.move(cameraPosition,
            Animation(Animation.Type.SMOOTH, 1f), null)
    }

    /**
     * Only placemarks from swapShopList get this listener, and each carries a ShopInfo; a null
     * userData returns false so the tap is not consumed.
     */
    override fun onMapObjectTap(mapObject: MapObject, p1: Point): Boolean {
        val shopInfo = mapObject.userData as ShopInfo? ?: return false
        fragment.mapPresenter.onShopSelected(ShopMarker(shopInfo, mapObject))
        // When the shop sheet is already expanded the presenter is asked to refocus the camera on
        // the newly selected shop.
        if(fragment.shopInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
        {
            fragment.mapPresenter.autoFocusOnShopPosition()
        }
        return true
    }

    /**
     * Replaces every marker: both stores are cleared first, then one placemark is added per shop
     * that has both latitude and longitude; shops missing either are skipped.
     */
    fun swapShopList(shopList: List<ShopInfo>) {
        val list = mutableListOf<Point>()
        clusterizedCollection.clear()
        placemarks.clear()
        for (shopInfo in shopList) {
            if (shopInfo.latitude != null && shopInfo.longitude != null) {
                // Smart casts do not apply to these properties, so the null check above is
                // restated with !!.
                val lat = shopInfo.latitude!!
                val lon = shopInfo.longitude!!
                list.add(Point(lat, lon))
                val placemark = clusterizedCollection.addPlacemark(
                    Point(lat, lon), iconShop
                )
                placemark.userData = shopInfo

                placemarks.add(placemark)
                placemark.addTapListener(this)
            }
        }

        // Groups placemarks closer than a radius of 60 into clusters up to zoom 15, where they are
        // shown one by one; this call triggers onClusterAdded.
        clusterizedCollection.clusterPlacemarks(60.0, 15)
        Log.d("ShopMapPresenter", "swapShopList: ")
    }

    /**
     * Empties the map collection and the local list, so updateShopMapIcon finds nothing
     * afterwards.
     */
    fun hideAllShops() {
        Log.d("ShopMapPresenter", "hideAllShops: ")
        placemarks.clear()
        clusterizedCollection.clear()
    }

    /**
     * Pairs a shop with its map object; both default to null, and updateShopMapIcon ignores a
     * marker without shopInfo.
     */
    data class ShopMarker(val shopInfo: ShopInfo? = null, val placemark: MapObject? = null)

    @SuppressLint("SetTextI18n")
    fun showInfoBlock(shopInfo: ShopInfo) {
        val res = fragment.resources
        val binding = fragment.binding
        val formater = WorkHoursFormater(fragment.requireContext())
        binding.shopInfoSheet.apply {
            title.text = shopInfo.address
            // Rebound on every call, so the route button always targets the shop shown last.
            shopInfoPayWayBtn.setOnClickListener {
                routeToShop(shopInfo)
            }
            val builder = StringBuilder()
            // equals on nullable strings treats two nulls as equal, so two missing schedules
            // compare as the same.
            val isSaturdayEqualsSunday = shopInfo.scheduleSaturday.equals(shopInfo.scheduleSunday)
            val isAllEquals = shopInfo.scheduleWeekdays.equals(shopInfo.scheduleSaturday)
                    && shopInfo.scheduleWeekdays.equals(shopInfo.scheduleSunday)

            // The header is hidden only when all three schedules are null or blank; a single
            // filled day still builds the full text.
            if (shopInfo.scheduleWeekdays.isNullOrBlank()
                && shopInfo.scheduleSaturday.isNullOrBlank()
                && shopInfo.scheduleSunday.isNullOrBlank()
            ) {
                shopInfoWorktimeHeader.visibility = View.GONE
                shopInfoTimeIcon.visibility = View.GONE
            } else {
                shopInfoWorktimeHeader.visibility = View.VISIBLE
                shopInfoTimeIcon.visibility = View.VISIBLE
                if (isAllEquals) {
                    builder.append(
                        res.getString(R.string.weekdays_work, shopInfo.scheduleWeekdays)
                    )
                } else {
                    if (isSaturdayEqualsSunday) {
                        builder.append(
                            res.getString(
                                R.string.timework_work,
                                shopInfo.scheduleWeekdays
                            )
                        )
                        builder.append("\n")
                        builder.append(
                            res.getString(R.string.weekdends_work, shopInfo.scheduleSaturday)
                        )
                    } else {
                        builder.append(
                            res.getString(
                                R.string.timework_work,
                                shopInfo.scheduleWeekdays
                            )
                        )
                        builder.append("\n")
                        builder.append(res.getString(R.string.timework_sat, shopInfo.scheduleSaturday))
                        builder.append("\n")
                        builder.append(res.getString(R.string.timework_sun, shopInfo.scheduleSunday))
                    }
                }
                shopInfoWorktimeHeader.text = builder.toString()
            }
            // Card payment hides the red cross row; otherwise the row is shown with the cash-only
            // text.
            if (shopInfo.canPayCard) {
                redCrossIcon.visibility = View.GONE
                redCrossHeader.visibility = View.GONE
                shopInfoPaymentHeader.text = res.getString(R.string.cash_and_money_payment)
            } else {
                redCrossIcon.visibility = View.VISIBLE
                redCrossHeader.visibility = View.VISIBLE
                shopInfoPaymentHeader.text = res.getString(R.string.money_payment)
            }
            openTill.text = formater.format(
                shopInfo.scheduleWeekdays,
                shopInfo.scheduleSaturday,
                shopInfo.scheduleSunday
            )

            // A temporarily closed shop shows the closed flag and hides both openTill and the
            // schedule header, overriding the visibility set above.
            temporarilyClosed.visibility = if(shopInfo.tempClosed) View.VISIBLE else View.GONE
            openTill.visibility = if(!shopInfo.tempClosed) View.VISIBLE else View.GONE
            if (shopInfo.tempClosed) shopInfoWorktimeHeader.visibility = View.GONE
            // Expanding the shop sheet and collapsing the other sheet keeps only one of them open.
            fragment.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

    }

    /**
     * The label is the fix_price string followed by the address up to its first comma, e.g. "Main
     * St 5, City" yields the prefix plus "Main St 5"; only a null address gives a null label.
     */
    fun routeToShop(shopInfo: ShopInfo) {
        val res = fragment.resources
        val shopName: String?
        val splitAddress = shopInfo.address?.split(",")
        shopName = if (splitAddress.isNullOrEmpty()){
            null
        } else res.getString(R.string.fix_price)+ splitAddress.first()

        // %s formats the coordinates with Double.toString, so the decimal separator is a point
        // whatever the locale.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    "geo:0,0?q=%s,%s (%s)",
                    shopInfo.latitude,
                    shopInfo.longitude,
                    shopName
                )
            )
        )

        val packageManager = fragment.requireContext().packageManager
        val list = packageManager.queryIntentActivities(intent, 0)

        // The intent is started only when at least one activity resolves it; otherwise an error
        // message is shown.
        if (list.size > 0) {
            fragment.requireContext().startActivity(intent)
        } else {
            fragment.showListError(res.getString(R.string.no_applications_for_route_planning))
        }
    }

    /**
     * Collapses only the shop sheet; the other sheet is left as it is.
     */
    fun hideInfoBlock() {
        fragment.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Looks up the placemark with the same shop id and sets the base shop icon on it; no match or
     * no shopInfo leaves the map unchanged.
     */
    fun updateShopMapIcon(shopMarker: ShopMarker) {
        if (shopMarker.shopInfo == null) return
        val newMarker = placemarks.find { (it.userData as ShopInfo).id == shopMarker.shopInfo!!.id }
            ?: return

        newMarker.setIcon(iconShop)
    }

    /**
     * Same behaviour as moveCamera.
     */
    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        val cameraPosition = CameraPosition(Point(latitude, longitude), zoom, 0f, 0f)
        map.move(cameraPosition)
    }

    /**
     * Same behaviour as animatedMoveCamera.
     */
    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val cameraPosition = CameraPosition(Point(latitude, longitude), zoom, 0f, 0f)
        map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 1f), null)
    }

    /**
     * Places the shop at y = shift in map window coordinates, halfway between the map top and the
     * sheet top. Example: map top 200, sheet top 1000 gives shift 400; with the shop at y 900 and
     * the centre at 700, the new centre is 700 + 500 = 1200, so the shop moves to 900 − 500 = 400.
     * The current zoom is kept, and any failed conversion returns without moving.
     */
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double, zoom: Float = 17f){
        val rectMap = calculateRectOnScreen(fragment.binding.yandexMapView)
        val rectInfo = calculateRectOnScreen(fragment.binding.shopInfoSheet.shopInfoBlock)
        val shift = abs(rectInfo.top - rectMap.top) / 2
        val shopPoint = Point(latitude, longitude)

        val basePoint = fragment.binding.yandexMapView.mapWindow.worldToScreen(shopPoint)
            ?: return // Преобразуем мировые координаты в экранные
        val shiftPoint = basePoint.y - shift.toInt()
        val cameraPointToScreen =
            fragment.binding.yandexMapView.map.cameraPosition.target // Получаем место положение камеры

        val cameraWorldToScreen = fragment.binding.yandexMapView.mapWindow.worldToScreen(
            cameraPointToScreen
        ) ?: return // Получаем центр экрана

        val newScreenPointBase = ScreenPoint(
            basePoint.x,
            cameraWorldToScreen.y + shiftPoint
        )// Создаем новую точку для которой будем генерировать координаты
        val newCoordinatePoint = fragment.binding.yandexMapView.mapWindow.screenToWorld(
            newScreenPointBase
        )
            ?: return

        animatedMapMoveCamera(
            newCoordinatePoint.latitude, newCoordinatePoint.longitude,
            map.cameraPosition.zoom
        )
    }

    /**
     * Uses screen position plus measured size, so a view that has not been measured yet yields a
     * zero-size rect at its top-left corner.
     */
    private fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }
}
