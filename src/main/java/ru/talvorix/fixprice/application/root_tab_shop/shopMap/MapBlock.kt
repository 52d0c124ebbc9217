/*
 * Runs the shop map tab: it hosts a Google Map inside the fragment's map view, clusters shop
 * markers and fills a bottom sheet with the selected shop's address, hours and payment options.
 * init must be called first. It configures the button panel, wires the zoom and location buttons,
 * then forwards lifecycle calls to the map view and requests the map asynchronously. When
 * onMapReady delivers the map, the cluster manager is built and only then is fragment.mapPresenter
 * subscribed. Taps on markers, clusters and empty map are passed to the presenter, and the public
 * camera and sheet methods act on the shared map and cluster manager.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.Manifest
import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.yanzhenjie.permission.AndPermission

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.ui.MyClusterManager
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.ui.ShopIconRenderer
import ru.talvorix.fixprice.utils.WorkHoursFormater

import kotlin.math.absoluteValue

class MapBlock(var fragment: RootTabShopFragment) : OnMapReadyCallback,
    ClusterManager.OnClusterItemClickListener<ShopInfo>,
    ClusterManager.OnClusterClickListener<ShopInfo>, GoogleMap.OnMapClickListener {

    /**
     * Null until onMapReady; every method that uses it either goes through a safe call or returns
     * early, so calls made before the map is ready do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created only in setupClusterManager after the map exists; it owns the shop items and,
     * through its renderer, their markers.
     */
    private var clusterManager: MyClusterManager<ShopInfo>? = null

    /**
     * Animations and listeners only touch view bindings, so they can run before the map loads;
     * loadMap comes last because it starts the asynchronous request that ends in onMapReady.
     */
    fun init(savedInstanceState: Bundle?) {
        setupAnimations()
        initListeners()
        loadMap(savedInstanceState)
    }

    fun loadMap(savedInstanceState: Bundle?) {
        val mapView = fragment.binding.mapView
        // MapView needs its lifecycle forwarded by hand: onCreate gets the saved state and
        // onResume lets it draw before getMapAsync hands this class the map.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        mapView.getMapAsync(this)
    }

    fun setupAnimations() {
        // Enabling CHANGING makes the panel animate size changes as well as children being added
        // or removed; all four transition types share ANIMATION_DURATION.
        val scButtonPanelAnimation = fragment.binding.buttonPanel.layoutTransition
        scButtonPanelAnimation.enableTransitionType(LayoutTransition.CHANGING)
        scButtonPanelAnimation.setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
        scButtonPanelAnimation.setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
        scButtonPanelAnimation.setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
        scButtonPanelAnimation.setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
    }

    fun initListeners() {
        with(fragment.binding) {
            zoomInBtn.setOnClickListener { zoomIn() }
            zoomOutBtn.setOnClickListener { zoomOut() }
            // The location button does not enable the blue dot directly; it goes through the
            // runtime permission flow first.
            myLocationBtn.setOnClickListener { checkLocalityPermission() }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isAllGesturesEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = true
        // The built-in location button is hidden because myLocationBtn is used instead, while the
        // location layer itself depends on the permission check below.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.isMyLocationEnabled = AndPermission.hasPermissions(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The cluster manager has to exist before the presenter subscribes, since swapShopList
        // silently drops items while clusterManager is null.
        setupClusterManager()
        fragment.mapPresenter.subscribe()
    }

    private fun setupClusterManager() {
        val context = fragment.requireContext()
        val googleMap = googleMap ?: return
        clusterManager = MyClusterManager(context, googleMap)
        clusterManager?.apply {
            renderer = ShopIconRenderer(context, googleMap, this)
            setOnClusterItemClickListener(this@MapBlock)
            setOnClusterClickListener(this@MapBlock)
            // Camera-idle listener given to MyClusterManager; it stores the current target
            // latitude, longitude and zoom in the presenter and flags that the camera has moved.
            setOnCameraIdleListener {
                fragment.mapPresenter.apply {
                    setMapCameraMoved(true)
                    setLastLatitude(googleMap.cameraPosition.target.latitude)
                    setLastLongitude(googleMap.cameraPosition.target.longitude)
                    setLastZoom(googleMap.cameraPosition.zoom)
                }
            }
        }

        googleMap.apply {
            // The map sends camera-idle and marker clicks to the cluster manager, which reclusters
            // and dispatches onClusterItemClick or onClusterClick; plain map taps come to
            // onMapClick.
            setOnCameraIdleListener(clusterManager)
            setOnMarkerClickListener(clusterManager)
            setOnMapClickListener(this@MapBlock)
            // Padding is in pixels (200 top, 40 right); it shifts the map's own controls such as
            // the compass and the point the camera treats as its center.
            setPadding(0, 200, 40, 0)
        }
    }

    /**
     * Each call zooms by one level with animation; before the map is ready it does nothing.
     */
    fun zoomIn() {
        googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    fun zoomOut() {
        googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * If granted, the location layer is turned on and the presenter is asked for the last
     * location. If denied, the settings dialog appears only when the permissions are permanently
     * denied, so an ordinary denial leaves the screen as it was.
     */
    fun checkLocalityPermission() {
        AndPermission.with(fragment).runtime()
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onGranted { permissions ->
                googleMap?.isMyLocationEnabled = true
                fragment.mapPresenter.getLastLocation()
            }
            .onDenied { permissions ->
                if (AndPermission.hasAlwaysDeniedPermission(
                        fragment,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    showOpenSettingsDialog()
                }
            }.start()
    }

    private fun showOpenSettingsDialog() {
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setTitle(R.string.change_settings)
        builder.setMessage(R.string.open_settings_describe)
        // The positive button sends the user to this app's system details page, where permissions
        // can be changed by hand.
        builder.setPositiveButton(R.string.open_settings) { dialog: DialogInterface?, id: Int ->
            // При нажатии на кнопку открывает настройки приложения.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // NEW_TASK opens the settings page in its own task, and EXCLUDE_FROM_RECENTS keeps
            // that task out of the recent apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.data =
                Uri.fromParts("package", builder.context.packageName, null)
            // If no activity can open the settings page, the failure is shown through the
            // fragment's error message instead of crashing.
            try {
                fragment.startActivity(intent)
            } catch (ex: Exception) {
                fragment.showListError(fragment.getString(R.string.couldnt_open_settings))
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface?, id: Int -> }
        builder.show()
    }

    /**
     * Jumps straight to the target without animation; moveMapCamera has the same body.
     */
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), zoom
            )
        )
    }

    /**
     * Animated counterpart of moveCamera; animatedMapMoveCamera has the same body.
     */
    fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val latLng = LatLng(latitude, longitude)
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    latLng,
                    zoom
                )
            )
        )
    }

    /**
     * Only adds items, so shops added earlier stay until hideAllShops clears them; cluster()
     * forces the markers to be recomputed and redrawn.
     */
    fun swapShopList(shopList: List<ShopInfo>) {
        clusterManager?.addItems(shopList)
        clusterManager?.cluster()
    }

    fun hideAllShops() {
        clusterManager?.clearItems()
        clusterManager?.cluster()
    }

    /**
     * Fills the shop sheet for one shop, expands it and collapses the other bottom sheet so only
     * one is open.
     */
    fun showInfoBlock(shopInfo: ShopInfo) {
        val resources = fragment.resources
        val scShopInfoPanel = fragment.binding.shopInfoSheet
        val workHoursFormater = WorkHoursFormater(fragment.requireContext())
        val content = scShopInfoPanel.title
        content.setText(shopInfo.address)
        // Click listeners are set again on every call so the route button always targets the shop
        // shown right now.
        scShopInfoPanel.closePvzInfoBtn.setOnClickListener {
            fragment.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        scShopInfoPanel.shopInfoPayWayBtn.setOnClickListener { routeToShop(shopInfo) }
        val worktimeHeader = scShopInfoPanel.shopInfoWorktimeHeader
        val strBuilder = StringBuilder()
        // Comparisons use equality, so two null schedules also count as equal.
        val weekends = shopInfo.scheduleSaturday == shopInfo.scheduleSunday
        val allEquals = (shopInfo.scheduleWeekdays == shopInfo.scheduleSaturday
                && shopInfo.scheduleWeekdays == shopInfo.scheduleSunday)
        // With all three schedules blank the hours rows are hidden; worktimeHeader keeps its old
        // text, but it is not visible.
        if (shopInfo.scheduleWeekdays.isNullOrBlank()
            && shopInfo.scheduleSaturday.isNullOrBlank() && shopInfo.scheduleSunday.isNullOrBlank()
        ) {
            scShopInfoPanel.shopInfoTimeIcon.visibility = View.GONE
            scShopInfoPanel.shopInfoWorktimeHeader.visibility = View.GONE
        } else {
            scShopInfoPanel.shopInfoTimeIcon.visibility = View.VISIBLE
            scShopInfoPanel.shopInfoWorktimeHeader.visibility = View.VISIBLE
            // Example: weekdays "9-21" and both weekend days "9-21" give one weekdays_work line.
            // Weekdays "9-21" with Saturday and Sunday both "10-18" give a weekday line plus one
            // shared weekend line. Three different values give three lines.
            if (allEquals) {
                strBuilder.append(
                    resources.getString(
                        R.string.weekdays_work,
                        shopInfo.scheduleWeekdays
                    )
                )
            } else {
                if (weekends) {
                    strBuilder.append(
                        resources.getString(
                            R.string.timework_work,
                            shopInfo.scheduleWeekdays
                        )
                    )
                    strBuilder.append("\n")
                    strBuilder.append(
                        resources.getString(
                            R.string.weekdends_work,
                            shopInfo.scheduleSaturday
                        )
                    )
                } else {
                    strBuilder.append(
                        resources.getString(
                            R.string.timework_work,
                            shopInfo.scheduleWeekdays
                        )
                    )
                    strBuilder.append("\n")
                    strBuilder.append(
                        resources.getString(
                            R.string.timework_sat,
                            shopInfo.scheduleSaturday
                        )
                    )
                    strBuilder.append("\n")
                    strBuilder.append(
                        resources.getString(
                            R.string.timework_sun,
                            shopInfo.scheduleSunday
                        )
                    )
                }
            }
            worktimeHeader.text = strBuilder.toString()
        }
        // Card payment hides the red-cross row; without it the row is shown and the header
        // switches to the cash-only text.
        if (shopInfo.canPayCard) {
            scShopInfoPanel.redCrossIcon.visibility = View.GONE
            scShopInfoPanel.redCrossHeader.visibility = View.GONE
            scShopInfoPanel.shopInfoPaymentHeader.text =
                resources.getString(R.string.cash_and_money_payment)
        } else {
            scShopInfoPanel.redCrossIcon.visibility = View.VISIBLE
            scShopInfoPanel.redCrossHeader.visibility = View.VISIBLE
            scShopInfoPanel.shopInfoPaymentHeader.text =
                resources.getString(R.string.money_payment)
        }
        // The opening-status line is built by WorkHoursFormater from the three raw schedule
        // strings.
        scShopInfoPanel.openTill.text = workHoursFormater.format(
            shopInfo.scheduleWeekdays, shopInfo.scheduleSaturday, shopInfo.scheduleSunday
        )
        fragment.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The label is the string resource fix_price followed by the text before the first comma of
     * the address. For example, "Lenina 5, Moscow" becomes fix_price + "Lenina 5".
     */
    fun routeToShop(shopInfo: ShopInfo) {
        val resources = fragment.resources
        val shopName =
            shopInfo.address?.split(",")
        val shopNameSplitted = if (shopName != null && shopName.isNotEmpty()) {
            resources.getString(R.string.fix_price) + shopName.first()
        } else null
        // The geo URI puts a pin at the shop's coordinates, using the label in parentheses; the
        // 0,0 prefix is replaced by the q query.
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                String.format(
                    "geo:0,0?q=%s,%s (%s)",
                    shopInfo.latitude,
                    shopInfo.longitude,
                    shopNameSplitted
                )
            )
        )
        val packageManager = fragment.requireContext().packageManager
        // Checking for a handler first avoids ActivityNotFoundException; when no app handles the
        // URI, the error text is shown instead.
        val activityList = packageManager.queryIntentActivities(intent, 0)
        val isIntentSafe = activityList.size > 0
        if (isIntentSafe) {
            fragment.requireContext().startActivity(intent)
        } else {
            fragment.showListError(resources.getString(R.string.no_applications_for_route_planning))
        }
    }

    fun hideInfoBlock() {
        fragment.shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun updateShopMapIcon(shop: ShopInfo) {
        // Returns when the cluster manager does not exist yet; the renderer is assumed to be a
        // ShopIconRenderer, and if getMarker returns null the icon is left unchanged.
        val myManager = clusterManager ?: return
        with((myManager.renderer as ShopIconRenderer)) {
            val marker = getMarker(shop)
            marker?.setIcon(shop.icon)
        }
    }

    /**
     * Returning true consumes the tap, so the map's default marker handling is skipped. The sheet
     * state is checked after onShopSelected, and the presenter autofocuses only if the sheet is
     * expanded at that point.
     */
    override fun onClusterItemClick(item: ShopInfo): Boolean {
        fragment.mapPresenter.onShopSelected(item)
        if (fragment.shopInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.mapPresenter.autoFocusOnShopPosition()
        }
        return true
    }

    override fun onClusterClick(cluster: Cluster<ShopInfo>?): Boolean {
        // Before the map is ready this returns false, which leaves the click unhandled; otherwise
        // the camera moves toward the cluster center one zoom level closer.
        val googleMap = googleMap ?: return false
        fragment.mapPresenter.onClasterItemClick()
        if (cluster != null) {
            animatedMoveCamera(
                cluster.position.latitude,
                cluster.position.longitude,
                googleMap.cameraPosition.zoom + 1
            )
        }
        return true
    }

    /**
     * Taps on empty map are handed to the presenter unchanged.
     */
    override fun onMapClick(p0: LatLng?) {
        fragment.mapPresenter.onMapClick()
    }

    /**
     * Same body as moveCamera: an instant move to the given point and zoom.
     */
    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), zoom
            )
        )
    }

    /**
     * Same body as animatedMoveCamera.
     */
    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val latLng = LatLng(latitude, longitude)
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    latLng,
                    zoom
                )
            )
        )
    }

    // Shifts the camera so the given point ends up above the shop info sheet.
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double) {
        // deltaTop is half the pixel gap between the top of the map and the top of the shop sheet.
        // The new camera target keeps the point's x, and its y is centerY + (pointY − deltaTop).
        // For example, map top 100 and sheet top 900 give deltaTop 400; a point at y 500 with the
        // center at y 800 targets y 900, animated over 600 ms.
        val googleMap = googleMap ?: return
        val shopMapView = fragment.binding.mapView
        val screenRect =
            calculateRectOnScreen(shopMapView)
        val deltaTop =
            (calculateRectOnScreen(fragment.binding.shopInfoSheet.shopInfoBlock).top - screenRect.top).absoluteValue
                .toInt() / 2
        val offset = (screenRect.width().toInt() / 2)
        val projection = googleMap.projection
        val screenCoordinate =
            projection.toScreenLocation(LatLng(latitude, longitude))
        val newLatitude = screenCoordinate.y - deltaTop
        val centerCoordinate = projection.toScreenLocation(googleMap.cameraPosition.target)
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLng(
                projection.fromScreenLocation(
                    Point(
                        screenCoordinate.x,
                        centerCoordinate.y + newLatitude
                    )
                )
            ), 600, null
        )
    }

    /**
     * Returns the view's bounds in screen pixels, using its position on screen and its measured
     * size; before layout the size is zero, so the rectangle collapses to a point.
     */
    fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(),
            location[0].toFloat() + view.measuredWidth, location[1].toFloat() + view.measuredHeight
        )
    }
}
