/*
 * Shows pickup points on a Google map as clustered markers and lets the user pick one, check its
 * delivery cost and date, and return it to the caller. onCreate builds the screen and asks for the
 * map asynchronously. onMapReady stores the map, sets up the location layer and the cluster
 * manager, and only then tells the presenter the map is ready. From then on the presenter drives
 * the screen through the PdzMapView callbacks, and taps on the map, clusters, markers and buttons
 * are passed back to it. mGoogleMap and mClusterManager are only set inside onMapReady, so any
 * code that touches them must run after it.
 */
package ru.talvorix.fixprice.application.checkout.pdz_map.ui

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.yanzhenjie.permission.AndPermission

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.PdzMapPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.PdzMapView
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.ui.MyClusterManager
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.ui.PdzIconRenderer
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.slideFromBottom
import ru.talvorix.fixprice.ext.slideToBottom
import ru.talvorix.fixprice.utils.ErrorMessageV3

class PvzMapActivity : RootActivity(), OnMapReadyCallback,
    ClusterManager.OnClusterItemClickListener<Pvz>,
    ClusterManager.OnClusterClickListener<Pvz>,
    GoogleMap.OnMapClickListener, PdzMapView {


    /**
     * The Moxy delegate below calls get() on this provider to create the presenter, so the field
     * must be injected before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<PdzMapPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Assigned in onMapReady; zoom buttons, the permission grant and every presenter callback that
     * moves the camera read it.
     */
    private lateinit var mGoogleMap: GoogleMap

    /**
     * Built in setupClusterManager; the add, remove, cluster and icon calls from the presenter all
     * go through it.
     */
    private lateinit var mClusterManager: MyClusterManager<Pvz>

    /**
     * Text of the snackbar last shown by showError(message, time), used to skip an identical
     * repeat; only hideSnackBar resets it to null.
     */
    private var lastSnackBarMessage: String? = null

    private var snackbar: Snackbar? = null

    /**
     * The three labels are read from resources in onCreate and then reused by the cost progress
     * and cost error states.
     */
    private var calculateTextButton: String? = null
    private var takeHereTextButton: String? = null
    private var calculateDefaultText: String? = null

    val mainLayout: ConstraintLayout by bindView(R.id.main_shop_list)
    val mButtonPanel: LinearLayout by bindView(R.id.buttonPanel)
    val mMapView: MapView by bindView(R.id.mapView)
    val mProgressBar: FrameLayout by bindView(R.id.progress_bar)
    val mErrorFrame: FrameLayout by bindView(R.id.error_frame)
    val mErrorText: TextView by bindView(R.id.error_text)
    val mTryAgainButton: Button by bindView(R.id.try_again_btn)

    val mZoomInBtn: AppCompatImageButton by bindView(R.id.zoom_in_btn)
    val mZoomOutBtn: AppCompatImageButton by bindView(R.id.zoom_out_btn)
    val mMyLocationBtn: AppCompatImageButton by bindView(R.id.my_location_btn)
    val mAddress: TextView by bindView(R.id.openTill)
    val mPrice: TextView by bindView(R.id.delivery_cost)
    val mTitle: TextView by bindView(R.id.title)

    val mCloseBtn: ImageView by bindView(R.id.close_pvz_info_btn)

    val titleToolbar: Toolbar by bindView(R.id.toolbar)
    val mApplyBtn: Button by bindView(R.id.apply_btn)
    val mDeliveryDate: TextView by bindView(R.id.delivery_date)
    val infoBlock: ConstraintLayout by bindView(R.id.info_block)


    val calculateErrorBlock: LinearLayout by bindView(R.id.calculate_error_block)
    val calculateErrorText: TextView by bindView(R.id.calculate_error)
    val calculateErrorButton: TextView by bindView(R.id.calculate_button)


    val costProgress: ProgressBar by bindView(R.id.cost_progress)
    val deliveryCostBlock: ConstraintLayout by bindView(R.id.delivery_cost_block)

    /**
     * The content view must be set before any bound view is read. mMapView.onCreate must receive
     * the saved state before getMapAsync, and the map later calls back into onMapReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_pdz_map_activity)
        FixPriceApplication.getInstance().logScreen("Заказ - пункты выдачи")
        setSupportActionBar(titleToolbar)
        title = "Пункты выдачи"

        calculateTextButton = getString(R.string.calculateTextButton)
        takeHereTextButton = getString(R.string.takeHereTextButton)
        calculateDefaultText = getString(R.string.calculateErrortText)

        setupAnimations()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mMapView.onCreate(savedInstanceState)
        mMapView.getMapAsync(this)
        initListeners()
    }


    /**
     * Sets a cancelled result so the caller can tell the screen was left without choosing a pickup
     * point.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }


    /**
     * Only sends user actions to the presenter or to local camera helpers; none of these handlers
     * changes the views directly.
     */
    fun initListeners() {

        calculateErrorBlock.setOnClickListener {
            presenter.calculateDeliveryCost()
        }

        mTryAgainButton.setOnClickListener {
            presenter.refresh()
        }
        mZoomInBtn.setOnClickListener { zoomIn() }
        mZoomOutBtn.setOnClickListener { zoomOut() }
        // Runs the whole permission flow again; if access is granted, this turns on the location
        // layer and asks the presenter for the last known location.
        mMyLocationBtn.setOnClickListener { checkLocalityPermission() }
        mCloseBtn.setOnClickListener { presenter.onMapClick() }
        mApplyBtn.setOnClickListener {
            presenter.savePdz()
        }
    }


    /**
     * Needs mButtonPanel to have a LayoutTransition from its layout. The CHANGING type is off by
     * default, so it is enabled here, and all four animated types get the same ANIMATION_DURATION.
     */
    fun setupAnimations() {
        mButtonPanel.layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
        }
    }


    /**
     * The permission is requested before the location layer is enabled, which is why the lint
     * warning is suppressed. The cluster manager is created before presenter.onMapReady, because
     * the presenter may then push items into it at once.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mGoogleMap.apply {
            uiSettings.apply {
                initDefaultSettings(this)
            }
        }
        checkLocalityPermission()
        setupClusterManager()
        presenter.onMapReady()
    }


    /**
     * The map sends camera-idle and marker-click events to the cluster manager. The idle lambda
     * registered on the cluster manager reads the visible bounds and camera position and passes
     * them to the presenter, so it can load points for the area on screen.
     */
    private fun setupClusterManager() {
        mClusterManager = MyClusterManager(this, mGoogleMap)
        with(mClusterManager) {
            renderer = PdzIconRenderer(this@PvzMapActivity, mGoogleMap, this)

            setOnClusterItemClickListener(this@PvzMapActivity)
            setOnClusterClickListener(this@PvzMapActivity)

            setOnCameraIdleListener {

                val bounds = mGoogleMap.projection.visibleRegion.latLngBounds
                val position = mGoogleMap.cameraPosition
                presenter.onCameraIdle(bounds, position)
            }
        }

        mGoogleMap.apply {
            setOnCameraIdleListener(mClusterManager)
            setOnMarkerClickListener(mClusterManager)
            setOnMapClickListener(this@PvzMapActivity)
            setPadding(0, -200, 40, 0)

        }
    }

    /**
     * The map's own my-location button and toolbar are turned off because the layout has its own
     * zoom and location buttons.
     */
    private fun initDefaultSettings(settings: UiSettings) {
        with(settings) {
            isAllGesturesEnabled = true
            isRotateGesturesEnabled = true
            isMyLocationButtonEnabled = false
            isCompassEnabled = true
            isMapToolbarEnabled = false
        }
    }


    @SuppressLint("MissingPermission")
    private fun enableUserLocation() {
        checkLocalityPermission()
    }


    /**
     * A tap on empty map space is reported to the presenter, which handles it like the close
     * button on the info block.
     */
    override fun onMapClick(p0: LatLng?) {
        presenter.onMapClick()
    }


    fun zoomIn() {
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn())
    }


    fun zoomOut() {
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut())
    }


    /**
     * Returning false means the click is not consumed, so the map's default marker handling still
     * runs after the presenter gets the selection.
     */
    override fun onClusterItemClick(item: Pvz): Boolean {
        presenter.onPdzSelected(item)
        return false
    }


    /**
     * Returning true consumes the click. The camera animates to the cluster's centre one zoom
     * level closer, for example from zoom 12 to 13, so the cluster can split into smaller groups
     * or single markers.
     */
    override fun onClusterClick(cluster: Cluster<Pvz>?): Boolean {
        presenter.onClasterItemClick()
        if (cluster != null) {
            animatedMoveCamera(
                cluster.position.latitude,
                cluster.position.longitude,
                mGoogleMap.cameraPosition.zoom + 1
            )
        }
        return true
    }


    /**
     * Asks for fine and coarse location at runtime. On grant, it enables the map's location layer
     * and asks the presenter for the last location. On denial, it acts only when the user has
     * blocked the request for good, pointing them to system settings; a plain refusal does
     * nothing.
     */
    fun checkLocalityPermission() {
        AndPermission.with(this).runtime()
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onGranted {
                mGoogleMap.apply {
                    isMyLocationEnabled = true
                }
                presenter.getLastLocation()
            }
            .onDenied {
                if (AndPermission.hasAlwaysDeniedPermission(
                        this, *arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                ) {
                    showOpenSettingsDialog()
                }
            }
            .start()
    }


    /**
     * The positive button opens this app's system details page as a new task kept out of recents.
     * If no activity can open it, the exception is caught and a snackbar reports it.
     */
    private fun showOpenSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.change_settings)
        builder.setMessage(R.string.open_settings_describe)
        builder.setPositiveButton(R.string.open_settings
        ) { _, _ ->
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            try {
                startActivity(intent)
            } catch (ex: Exception) {
                showError(getString(R.string.couldnt_open_settings))
            }
        }
        builder.setNegativeButton(R.string.cancel
        ) { _, _ -> }
        builder.show()
    }


    /**
     * MapView needs every activity lifecycle event forwarded to it, including low memory and saved
     * state, or the map will not draw or release its resources.
     */
    override fun onStart() {
        super.onStart()
        mMapView.onStart()
    }


    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }


    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }


    override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * Jumps to the position at once; animatedMoveCamera below animates to the same kind of target
     * instead.
     */
    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
    }

    override fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    LatLng(latitude, longitude), zoom
                )
            )
        )
    }

    /**
     * Adding items does not redraw the markers. The presenter must call updateCluster afterwards
     * for the new points to appear.
     */
    override fun addPvzList(pvzList: List<Pvz>) {
        hideSnackBar()
        mClusterManager.addItems(pvzList)
    }

    override fun removePvzList(pvzList: List<Pvz>) {
        mClusterManager.removeItems(pvzList)
    }

    override fun updateCluster() {
        mClusterManager.cluster()
    }


    /**
     * cluster() is called after clearItems so that markers already on the map are removed as well.
     */
    override fun hideAllPdz() {
        mClusterManager.clearItems()
        mClusterManager.cluster()
    }


    /**
     * Clearing lastSnackBarMessage lets the next showError display a message even if it matches
     * the last one.
     */
    fun hideSnackBar() {
        snackbar?.dismiss()
        lastSnackBarMessage = null
    }


    /**
     * A snackbar that closes on its own timeout leaves lastSnackBarMessage set, so the same text
     * stays hidden until hideSnackBar runs. Any new message also slides the info block away.
     */
    override fun showError(message: String, time: Int) {
        // The same message is not shown twice in a row
        if (lastSnackBarMessage == null || lastSnackBarMessage != message) {
            hideInfoBlock()
            snackbar = Snackbar.make(mainLayout, message, time)
            snackbar?.show()
            lastSnackBarMessage = message
        }
    }

    /**
     * Errors marked known open a warning dialog over the map. Other errors fill the full-screen
     * error frame, whose button calls presenter.refresh. If such an error has no message, the
     * method returns before the frame is shown. The progress bar is hidden in both cases.
     */
    override fun showError(report: ErrorMessageV3) {
        hideSnackBar()
        mProgressBar.visibility = View.GONE
        if (report.knownError) {
            val builder = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            builder.progressHelper.barColor = Color.parseColor("#A5DC86")
            builder.setContentText(report.message)
            builder.setConfirmText("OK")
            builder.setConfirmClickListener {
                builder.cancel()
            }
            builder.show()
        } else {
            mErrorText.text = report.message ?: return
            mErrorFrame.visibility = View.VISIBLE
        }
    }

    /**
     * This variant shows the retry button with the default text, and a tap anywhere on
     * calculateErrorBlock asks the presenter to calculate the cost again.
     */
    override fun showCostError() {
        hideSnackBar()
        mApplyBtn.isEnabled = false
        mApplyBtn.text = takeHereTextButton
        costProgress.visibility = View.GONE
        calculateErrorBlock.visibility = View.VISIBLE
        calculateErrorButton.visibility = View.VISIBLE
        calculateErrorText.text = calculateDefaultText
    }

    /**
     * Shows the presenter's own text and hides the retry button, while the apply button stays
     * disabled just as in the default variant.
     */
    override fun showCostError(message: String) {
        hideSnackBar()
        mApplyBtn.isEnabled = false
        mApplyBtn.text = takeHereTextButton
        costProgress.visibility = View.GONE
        calculateErrorBlock.visibility = View.VISIBLE
        calculateErrorButton.visibility = View.GONE
        calculateErrorText.text = message

    }

    /**
     * While the cost is loading, the cost block is made INVISIBLE rather than GONE so it keeps its
     * space and the info block does not change height. The apply button is disabled and
     * relabelled. Both branches hide any earlier cost error.
     */
    override fun showCostProgress(flag: Boolean) {
        calculateErrorBlock.visibility = View.GONE
        if (flag) {
            mApplyBtn.isEnabled = false
            mApplyBtn.text = calculateTextButton
            deliveryCostBlock.visibility = View.INVISIBLE
            costProgress.visibility = View.VISIBLE
        } else {
            mApplyBtn.isEnabled = true
            mApplyBtn.text = takeHereTextButton
            deliveryCostBlock.visibility = View.VISIBLE
            costProgress.visibility = View.GONE
        }
    }

    /**
     * The map view itself is hidden while the full-screen progress shows, and an old error frame
     * is always cleared first.
     */
    override fun showProgress(flag: Boolean) {
        mErrorFrame.visibility = View.GONE
        if (flag) {
            mProgressBar.visibility = View.VISIBLE
            mMapView.visibility = View.GONE
            hideSnackBar()
        } else {
            mProgressBar.visibility = View.GONE
            mMapView.visibility = View.VISIBLE
        }
    }

    /**
     * The title joins deliveryUniqueName and serviceNumber with a space, using empty text for
     * nulls. The address adds each non-blank part after a comma: city "A", street "B", house "5"
     * and no housing give "A, B, 5". If the city is blank but the street is set, the address
     * begins with ", ".
     */
    override fun showInfoBlock(pvz: Pvz) {
        val dur = pvz.deliveryUniqueName ?: ""
        val name = pvz.serviceNumber ?: ""
        var address = ""
        var house = ""
        var housing = ""
        if (!pvz.city.isNullOrBlank()) {
            address = pvz.city.toString()
        }
        if (!pvz.street.isNullOrBlank()) {
            address += ", " + pvz.street
        }
        if (!pvz.house.isNullOrBlank()) {
            house = ", " + pvz.house
        }
        if (!pvz.housing.isNullOrBlank()) {
            housing = ", " + pvz.housing
        }
        val pvzName = "$dur $name"
        address += "$house$housing"
        mTitle.text = pvzName
        mAddress.text = address
        infoBlock.slideFromBottom(ANIMATION_DURATION)


    }

    /**
     * Only slides when visible, so an already hidden block is not animated out a second time.
     */
    override fun hideInfoBlock() {
        if (infoBlock.visibility == View.VISIBLE) {
            infoBlock.slideToBottom(ANIMATION_DURATION)
        }
    }

    /**
     * Relies on the renderer set in setupClusterManager being a PdzIconRenderer. getMarker returns
     * null when the point is drawn inside a cluster, and then the icon is not changed.
     */
    override fun updatePdzIcon(pvz: Pvz) {
        val renderer = mClusterManager.renderer as PdzIconRenderer
        renderer.getMarker(pvz)?.setIcon(pvz.icon)
    }

    /**
     * The date shown is the device's current date plus daysMax days: with daysMax 3, it shows the
     * day three days from now, as the day number and full month name in Russian.
     */
    override fun updateDelivery(response: DeliveryCost) {
        val price = response.cost
        mPrice.text = price.getRoublePrice()
        val minMonth = SimpleDateFormat("dd MMMM", Locale("ru"))
        val date = Calendar.getInstance()
        date.add(Calendar.DATE, response.daysMax)
        mDeliveryDate.text = minMonth.format(date.time)
    }

    /**
     * The caller gets the chosen point under "pvz" and only the cost value under "delivery_cost",
     * not the whole DeliveryCost, together with RESULT_OK.
     */
    override fun saveResultAndClose(pvz: Pvz, delivery: DeliveryCost) {
        val intent = Intent()
        intent.putExtra("pvz", pvz)
        intent.putExtra("delivery_cost", delivery.cost)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
