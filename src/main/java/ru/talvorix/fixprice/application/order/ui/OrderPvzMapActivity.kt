/*
 * Shows one pickup point on a map with clustering and a bottom-sheet info block for it, and acts
 * as the Moxy view of OrderPvzMapPresenter. Taps on the map, the cluster, the placemark, the sheet
 * buttons and sheet state changes go to the presenter, which calls back camera moves,
 * addShopToMap, showInfoBlock and routeToShop. The sheet behavior and the clustered collection are
 * lateinit fields set in onCreate. setupInfoBlock must run before initListeners. The sheet's peek
 * height is set only after the first layout pass.
 */
package ru.talvorix.fixprice.application.order.ui

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapPresenter
import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapView
import ru.talvorix.fixprice.databinding.OrderPvzMapActivityBinding
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.fixprice.utils.yandex_map.TextImageProvider
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs

class OrderPvzMapActivity : RootActivity(),
    ClusterListener,
    ClusterTapListener,
    MapObjectTapListener,
    OrderPvzMapView,
    InputListener {

    private lateinit var binding: OrderPvzMapActivityBinding
    /**
     * Assigned in setupInfoBlock. Reading it earlier throws UninitializedPropertyAccessException,
     * and initListeners and the layout listener both depend on it.
     */
    lateinit var shopInfoBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Created with this activity as ClusterListener, so every cluster it forms is styled in
     * onClusterAdded. addShopToMap needs it to exist.
     */
    private lateinit var clusterizedCollection: ClusterizedPlacemarkCollection

    @Inject
    lateinit var presenterProvider: Provider<OrderPvzMapPresenter>
    /**
     * Built lazily from the injected provider on first access, so presenterProvider must be
     * injected before the presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OrderPvzMapActivityBinding.inflate(layoutInflater)
        binding.mapView.map.logo.setAlignment(
            Alignment(
                HorizontalAlignment.LEFT,
                VerticalAlignment.TOP
            )
        )

        // Keeps the map north-up, matching the zero azimuth used by every CameraPosition built
        // here. The screen-y arithmetic in autoFocusOnShopPosition relies on this.
        binding.mapView.map.isRotateGesturesEnabled = false

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        this.setTitle(getString(R.string.pick_up_point_on_the_map))

        clusterizedCollection = binding.mapView.map.mapObjects.addClusterizedPlacemarkCollection(this)

        setupInfoBlock()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs after setupInfoBlock because it registers a callback on
        // shopInfoBottomSheetBehavior.
        initListeners()

        // View heights are zero before measurement, so the peek height is computed on the first
        // global layout and the listener then removes itself. Example: top bar 40px with margin 8
        // gives 48, a title margin of 12 gives 60, and a title 30px tall plus 16dp (48px at 3x)
        // gives a peek of 138.
        val observer: ViewTreeObserver = binding.pvzInfoBlock.titlePvz.viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.pvzInfoBlock.titlePvz.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val topBarHeight: Int =
                        binding.pvzInfoBlock.topBar.height + ((binding.pvzInfoBlock.topBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    val titlePvzHeight =
                        topBarHeight + ((binding.pvzInfoBlock.titlePvz.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    val peekHeight =
                        titlePvzHeight + binding.pvzInfoBlock.titlePvz.height + dpToPx(this@OrderPvzMapActivity, 16f)
                    shopInfoBottomSheetBehavior.peekHeight = peekHeight
                }
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onMapTap(map: Map, point: Point) {
        // A tap on empty map shrinks the sheet to its peek height, which shows the title only.
        shopInfoBottomSheetBehavior.state=BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Long taps are intentionally ignored; the method exists only because InputListener requires
     * it.
     */
    override fun onMapLongTap(map: Map, point: Point) {
    }

    private fun setupInfoBlock() {
        binding.pvzInfoBlock.backToPvzBtn.isVisible = true
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.pvzInfoBlock.pvzInfoBlock)
        bottomSheetBehavior.isFitToContents = true
        // Stays 0 until the layout listener in onCreate sets the real peek height.
        bottomSheetBehavior.peekHeight = 0
        shopInfoBottomSheetBehavior = bottomSheetBehavior
    }

    private fun initListeners() {
        binding.mapView.map.addInputListener(this)
        with(binding.pvzInfoBlock) {
            pvzInfoPayWayBtn.setOnClickListener {
                presenter.routeToShop()
            }
            closePvzInfoBtn.setOnClickListener {
                shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            backToPvzBtn.setOnClickListener {
                presenter.onBackToShopClick()
            }
        }

        // Asks the presenter to refocus when the sheet starts dragging, settles expanded or
        // collapses, so the point stays visible above the sheet. Settling and other states are
        // ignored.
        shopInfoBottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED)
                        presenter.autoFocusOnShopPosition()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            }
        )
    }

    /**
     * Кластер из нескольких магазинов
     */
    override fun onClusterAdded(cluster: Cluster) {
        // The icon text is the number of placemarks in the cluster.
        cluster.appearance.setIcon(TextImageProvider(cluster.size.toString(), windowManager))
        cluster.addClusterTapListener(this)
    }


    /**
     * Centers on the cluster one zoom level closer. Returning true consumes the tap.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        animatedMoveCamera(
            cluster.appearance.geometry.latitude,
            cluster.appearance.geometry.longitude,
            binding.mapView.map.cameraPosition.zoom + 1
        )
        return true
    }

    /**
     * Одиночный магазин
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        presenter.showInfoBlock()
        // When the sheet is already expanded, focus is requested directly here instead of waiting
        // for a state change.
        if (shopInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            presenter.autoFocusOnShopPosition()
        }
        return true
    }

    /**
     * Moves the camera so the shop lands halfway between the map top and the sheet top. Example:
     * map top 200 and sheet top 1000 give a middle of 400. A shop at y 700 needs an offset of 300,
     * so a target at y 900 becomes 1200 and the shop shifts up to 400. If any projection returns
     * null, the camera stays where it is.
     */
    override fun autoFocusOnShopPosition(lat: Double, lng: Double) {
        val rectYandexMap = calculateRectOnScreen(binding.mapView)
        val rectInfoBlock = calculateRectOnScreen(binding.pvzInfoBlock.pvzInfoBlock)
        // посередине между верхом отображаемой карты и верхом инфоблока
        val middleHeightOnMap = (abs(rectInfoBlock.top - rectYandexMap.top).toInt()) / 2

        val screenPoint = binding.mapView.mapWindow.worldToScreen(
            Point(
                lat,
                lng
            )
        ) ?: return

        // смещение по экрану: если сдвинуть на него таргет камеры, точка магазина окажется посередине
        val offsetDegrees =
            (screenPoint.y - middleHeightOnMap)
        val target = binding.mapView.map.cameraPosition.target

        val screenPointForTarget = binding.mapView.mapWindow.worldToScreen(target)
            ?: return
        // The new target also takes the shop's x.
        val offsetScreenPoint = ScreenPoint(
            screenPoint.x,
            screenPointForTarget.y + offsetDegrees
        )
        val offsetTarget =
            binding.mapView.mapWindow.screenToWorld(offsetScreenPoint)
                ?: return

        val newCameraPosition = CameraPosition(
            Point(
                offsetTarget.latitude,
                offsetTarget.longitude
            ),
            binding.mapView.map.cameraPosition.zoom,
            0.0f,
            0.0f
        )
        binding.mapView.map.move(
            newCameraPosition,
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    /**
     * Gives window-absolute bounds from the measured size, so the result is only meaningful after
     * layout.
     */
    private fun calculateRectOnScreen(view: View): RectF {
        var location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat(),
        )
    }

    override fun onStart() {
        super.onStart()
        // MapKit's MapView has to receive the activity's start and stop to run.
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Jumps instantly, with tilt and azimuth reset to zero.
     */
    override fun moveCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float
    ) {
        val cameraPosition = CameraPosition(
            Point(latitude, longitude),
            zoom,
            0.0f,
            0.0f
        )
        binding.mapView.map.move(cameraPosition)
    }

    /**
     * Same as moveCamera, but with a one-second smooth animation.
     */
    override fun animatedMoveCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float
    ) {
        val cameraPosition = CameraPosition(
            Point(latitude, longitude),
            zoom,
            0.0f,
            0.0f
        )
        binding.mapView.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    override fun showProgress(
        flag: Boolean
    ) {
        // Any error frame is hidden whichever way progress is switched, and the map and progress
        // bar are shown alternately.
        binding.errorFrame.includeErrorFrame.isVisible = false
        if (flag) {
            binding.progressBar.isVisible = true
            binding.mapView.isVisible = false
        } else {
            binding.progressBar.isVisible = false
            binding.mapView.isVisible = true
        }
    }

    /**
     * Fills the sheet and expands it, which triggers a refocus through the sheet callback.
     */
    override fun showInfoBlock(
        pzv: Pvz
    ) {
        binding.pvzInfoBlock.apply {
            titlePvz.text = getString(R.string.delivery_shop_name, pzv.deliveryUniqueName, pzv.id.toString())
            pvzInfoAddress.text = getAddress(pzv)
            pvzInfoPaymentIcon.isVisible = !pzv.comment.isNullOrEmpty()
            pvzInfoRoute.isVisible = !pzv.comment.isNullOrEmpty()
            pvzInfoRoute.text = pzv.comment
            // These last assignments decide visibility, so a whitespace-only comment hides both
            // the route text and the icon.
            pvzInfoRoute.isVisible = !pzv.comment.isNullOrBlank()
            pvzInfoPaymentIcon.isVisible = !pzv.comment.isNullOrBlank()
        }
        shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showError(
        message: String?
    ) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun addShopToMap(
        pzv: Pvz
    ) {
        val points = ArrayList<Point>()
        // Clearing first leaves at most this one placemark on the map. If lat or lng is null, the
        // map stays empty.
        clusterizedCollection.clear()
        pzv.lat?.let { latitude ->
            pzv.lng?.let { longitude ->
                points.add(Point(latitude, longitude))
                val placemarkMapObject = clusterizedCollection.addPlacemark(
                    Point(latitude, longitude),
                    ImageProvider.fromResource(this, R.drawable.generic)
                )
                // Keeps the pickup point on the placemark; taps are handled in onMapObjectTap.
                placemarkMapObject.userData = pzv
                placemarkMapObject.addTapListener(this)
                // Uses a cluster radius of 60 and a minimum zoom of 15.
                clusterizedCollection.clusterPlacemarks(60.0, 15)
            }
        }
    }

    override fun routeToShop(
        pzv: Pvz
    ) {
        val uri = String.format(
            "geo:0,0?q=%s,%s (%s)",
            pzv.lat,
            pzv.lng,
            null
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Opens the geo intent only when some installed activity can resolve it; otherwise a toast
        // explains that no route app is available.
        val appsList = packageManager.queryIntentActivities(intent, 0)
        if (appsList.size > 0) {
            startActivity(intent)
        } else {
            showError(this.resources.getString(R.string.no_applications_for_route_planning))
        }
    }

    /**
     * Joins the non-blank city, street, house and housing with ", ". For example, city "A", a
     * blank street and house "5" give "A, 5". A blank city with a street gives a leading ", ".
     * When all four are blank, the builder is empty.
     */
    private fun getAddress(
        pzv: Pvz
    ): StringBuilder {
        val resultAddress = StringBuilder()
        if (!pzv.city.isNullOrBlank()) resultAddress.append(pzv.city)
        if (!pzv.street.isNullOrBlank()) {
            resultAddress.append(", ").append(pzv.street)
        }
        if (!pzv.house.isNullOrBlank()) {
            resultAddress.append(", ").append(pzv.house)
        }
        if (!pzv.housing.isNullOrBlank()) {
            resultAddress.append(", ").append(pzv.housing)
        }
        return resultAddress
    }

}
