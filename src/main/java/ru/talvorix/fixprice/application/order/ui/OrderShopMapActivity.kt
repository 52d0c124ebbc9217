/*
 * Shows one store from an order on a Yandex MapKit map, with a bottom sheet that holds the store's
 * details. The Moxy presenter drives the screen through the view methods below: camera moves,
 * adding the placemark, filling the sheet, progress, errors and the route intent. User input goes
 * back to the presenter. A placemark tap asks it to show the sheet and, 200 ms later, to refocus
 * on the store. A cluster tap zooms in and a map tap collapses the sheet. onCreate must build the
 * clusterized collection and the sheet behavior before the presenter calls addShopToMap or
 * showInfoBlock.
 */
package ru.talvorix.fixprice.application.order.ui

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.absoluteValue
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.order.mvp.OrderShopMapPresenter
import ru.talvorix.fixprice.application.order.mvp.OrderShopMapView
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.fixprice.utils.WorkHoursFormater
import ru.talvorix.fixprice.utils.yandex_map.TextImageProvider

/**
 * The activity registers itself as every map listener it implements: cluster creation, cluster
 * taps, placemark taps and plain map input.
 */
class OrderShopMapActivity : RootActivity(), ClusterListener, ClusterTapListener, MapObjectTapListener,
    OrderShopMapView, InputListener {

    /**
     * moxyPresenter calls this provider only when Moxy needs a new presenter instance, so the
     * injection must finish before the presenter is first read.
     */
    @Inject
    lateinit var presenterProvider: Provider<OrderShopMapPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }
    //Binding views
    val mainLayout: ConstraintLayout by bindView(this, R.id.main_layout)
    val mMapView: MapView by bindView(this, R.id.mapView)
    val mProgressBar: FrameLayout by bindView(this, R.id.progress_bar)
    val mErrorFrame: FrameLayout by bindView(this, R.id.error_frame)
    val mErrorText: TextView by bindView(this, R.id.error_text)
    val mTryAgainButton: Button by bindView(this, R.id.try_again_btn)
    val mShopInfoBlock: ConstraintLayout by bindView(this, R.id.shop_info_sheet)
    val mAddress: TextView by bindView(this, R.id.title)
    val mOpenTill: TextView by bindView(this, R.id.openTill)
    val mWorkTime: TextView by bindView(this, R.id.shop_info_worktime_header)
    val mPaymentType: TextView by bindView(this, R.id.shop_info_payment_header)
    val mRouteBtn: Button by bindView(this, R.id.shop_info_pay_way_btn)
    val backToShopBtn: Button by bindView(this, R.id.back_to_shop_btn)
    val titleToolbar: Toolbar by bindView(this, R.id.toolbar)
    val topBar: View by bindView(this, R.id.topBar)

    //Other
    private lateinit var clusterizedCollection: ClusterizedPlacemarkCollection
    /**
     * Stays null until setupInfoBlock runs in onCreate, so the safe calls below do nothing before
     * that point.
     */
    var shopInfoBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_shop_map_activity)
        setSupportActionBar(titleToolbar)
        title = "Магазин на карте"
        mMapView.map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.TOP))
        mMapView.map.isRotateGesturesEnabled = false

        // Passing this as ClusterListener makes onClusterAdded style every cluster the collection
        // forms. addShopToMap needs this lateinit field already set.
        clusterizedCollection = mMapView.map.mapObjects.addClusterizedPlacemarkCollection(this)
        setupInfoBlock()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initListeners()

        //Установить высоту свёрнутой шторки
        mOpenTill.viewTreeObserver.takeIf{it.isAlive}?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mOpenTill.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The collapsed sheet shows the top bar, the address and the opening-hours line
                // plus their margins. Example: topBar 40 + address 60 + hours 45 + margins 24 +
                // 12, plus 16 dp (48 px at density 3), gives a 229 px peek.
                val calculatedHeight = topBar.height + mAddress.height + mOpenTill.height +
                        ((topBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0) +
                        ((mAddress.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0) +
                        dpToPx(this@OrderShopMapActivity, 16f)
                // Replaces the 0 peek set in setupInfoBlock, so the collapsed sheet becomes
                // visible only after this point.
                shopInfoBottomSheetBehavior?.peekHeight = calculatedHeight
            }
        })
    }

    override fun onMapLongTap(p0: Map, p1: Point) {}

    /**
     * Collapses the sheet to its peek height and keeps that strip visible.
     */
    override fun onMapTap(p0: Map, p1: Point) {
        //Сворачивание шторки блока
        shopInfoBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    //Обработка нажатия кнопки Вверх
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * isFitToContents makes the expanded sheet as tall as its content. A peek of 0 keeps it out of
     * view until the layout callback in onCreate sets the real height.
     */
    fun setupInfoBlock() {
        backToShopBtn.visibility = View.VISIBLE
        val sheetBehavior = BottomSheetBehavior.from(mShopInfoBlock)
        sheetBehavior.isFitToContents = true
        sheetBehavior.peekHeight = 0
        shopInfoBottomSheetBehavior = sheetBehavior
    }

    fun initListeners() {
        mMapView.map.addInputListener(this)
        mTryAgainButton.setOnClickListener { }
        mRouteBtn.setOnClickListener {
            presenter.routeToShop()
        }
        backToShopBtn.setOnClickListener{
            presenter.onBackToShopClick()
        }
    }

    //Callback при добавлении кластера
    override fun onClusterAdded(cluster: Cluster) {
        // The cluster icon is its placemark count drawn as text, so a cluster of 3 placemarks
        // shows "3".
        cluster.appearance.setIcon(TextImageProvider(cluster.size.toString(), windowManager))
        cluster.addClusterTapListener(this)
    }

    //Callback при нажатии на кластер
    override fun onClusterTap(cluster: Cluster): Boolean {
        // Each tap centres the camera on the cluster and zooms in by one level, until the
        // placemarks separate.
        animatedMoveCamera(cluster.appearance.geometry.latitude, cluster.appearance.geometry.longitude,
            mMapView.map.cameraPosition.zoom + 1)
        return true
    }

    //Callback при нажатии на маркер
    override fun onMapObjectTap(mapObject: MapObject, p1: Point): Boolean {
        // The delay gives the sheet time to expand before autoFocusOnShopPosition measures its
        // on-screen top. Returning true marks the tap as handled.
        presenter.showInfoBlock()
        Handler().postDelayed({presenter.autoFocusOnShopPosition()},200)
        return true
    }

    override fun onStart() {
        super.onStart()
        // MapKit's MapView must receive the activity's onStart and onStop to start and stop
        // rendering.
        mMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }

    //Передвигает камеру карты без анимации
    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val cameraPosition = CameraPosition(Point(latitude, longitude), zoom, 0f, 0f)
        mMapView.map.move(cameraPosition)
    }

    //Передвигает камеру карты при открытии информации о магазине
    override fun autoFocusOnShopPosition(lat: Double, lng: Double) {
        // The store should end up halfway between the map's top and the sheet's top. It also ends
        // up horizontally centred. If either worldToScreen or screenToWorld returns null, the
        // camera does not move.
        val mapRect = calculateRectOnScreen(mMapView)
        val shopInfoRect = calculateRectOnScreen(mShopInfoBlock)
        val deltaY = ((mapRect.top - shopInfoRect.top).absoluteValue / 2).toInt()
        val shopGeo = Point(lat, lng)
        val shopScreen = mMapView.mapWindow.worldToScreen(shopGeo)?: return
        // Trace: the map top is 0 and the sheet top is 1200, so deltaY is 600. The store is at y
        // 900 and the current centre at y 1000, so correct is 300. The new target y is 1300.
        // Content shifts up by 300, which puts the store at y 600.
        val correct = shopScreen.y - deltaY
        val currentGeo = mMapView.map.cameraPosition.target
        val currentScreen = mMapView.mapWindow.worldToScreen(currentGeo)?: return

        /**
         * В след 3 строки мы пытаемся передвинуть камеру так, чтоб маркер магазина не находился под инфо блоком,
         * для этого находим точку на экране - та же долгота относительно исходной точки, высота - (высота ТЕКУЩЕЙ точки + поправочное значение)
         * далее получаем из точки на экране - точку "Карты" и присваиваем ее как новый центр
         */
        val correctedScreenCoord = ScreenPoint(shopScreen.x, currentScreen.y + correct)
        val correctedMapCoord = mMapView.mapWindow.screenToWorld(correctedScreenCoord)?: return
        val cameraPosition = CameraPosition(Point(correctedMapCoord.latitude, correctedMapCoord.longitude),
            mMapView.map.cameraPosition.zoom, 0f, 0f)
        // The zoom stays the same, and tilt and azimuth are reset to 0, matching the other camera
        // moves.
        mMapView.map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 1f), null)
    }

    //Возвращает размеры view будто она отрисована на экране
    private fun calculateRectOnScreen(view: View): RectF {
        // getLocationOnScreen fills in the absolute top-left corner in pixels. The rectangle's
        // size comes from the measured width and height, so the view must already be measured.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat()
        )
    }

    //Передвигает камеру карты с анимацией
    override fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val cameraPosition = CameraPosition(Point(latitude, longitude), zoom, 0f, 0f)
        mMapView.map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 1f), null)
    }

    //Управление прогресс-баром
    override fun showProgress(flag: Boolean) {
        // Every call hides the error frame. The map is hidden while loading, so the progress frame
        // replaces it.
        mErrorFrame.visibility = View.GONE
        if (flag) {
            mProgressBar.visibility = View.VISIBLE
            mMapView.visibility = View.GONE
        } else {
            mProgressBar.visibility = View.GONE
            mMapView.visibility = View.VISIBLE
        }
    }

    //Заполнение инфо блока
    override fun showInfoBlock(shop: Order.Store) {
        mAddress.text = shop.address
        // The opening-hours line is built from the separate weekday, Saturday and Sunday
        // schedules.
        mOpenTill.text = WorkHoursFormater(this).format(shop.scheduleWeekdays,
            shop.scheduleSaturday, shop.scheduleSunday)
        mWorkTime.text = shop.workTime
        // The payment text is fixed and does not depend on the store.
        mPaymentType.text = "Оплата картой и наличными"
        shopInfoBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    //Вывод ошибки
    override fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun addShopToMap(shop: Order.Store) {
        val shopCoordinates = arrayListOf<Point>()
        // Clearing first keeps a single placemark, even after repeated calls. Nothing is added
        // when either coordinate is null.
        clusterizedCollection.clear()
        shop.latitude?.let { lat ->
            shop.longitude?.let { lon ->
                shopCoordinates.add(Point(lat, lon))
                clusterizedCollection.addPlacemark(
                    Point(lat, lon), ImageProvider.fromResource(
                        this, R.drawable.shop_map_icon))
                    .apply {
                        // The store is attached as user data. Every placemark tap goes to
                        // onMapObjectTap.
                        userData = shop
                        addTapListener(this@OrderShopMapActivity)
                    }
                // MapKit's clusterPlacemarks takes the cluster radius (60) and the minimum zoom
                // (15), and clustering does not go above that zoom.
                clusterizedCollection.clusterPlacemarks(60.0, 15)
            }
        }
    }

    //Строит маршрут до магазина
    override fun routeToShop(shop: Order.Store) {
        // The label is the string resource followed by the address text before the first comma.
        // Example: "Lenina St 1, Moscow" gives that resource plus "Lenina St 1".
        val shopName = shop.address?.split(",")?.run {
            if (!this.isNullOrEmpty()) resources.getString(R.string.fix_price) + this.first() else null
        }
        // A geo URI centred at 0,0 with q=lat,lng (label) lets a maps app drop a labelled pin at
        // the store.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(
            "geo:0,0?q=${shop.latitude},${shop.longitude} ($shopName)"))
        // If no installed app can open the geo URI, a toast with an explanation is shown instead
        // of calling startActivity.
        val activities: List<ResolveInfo> = packageManager.queryIntentActivities(mapIntent, 0)
        val isIntentSafe: Boolean = activities.size > 0
        if (isIntentSafe) startActivity(mapIntent) else showError(resources.getString(R.string.no_applications_for_route_planning))
    }
}
