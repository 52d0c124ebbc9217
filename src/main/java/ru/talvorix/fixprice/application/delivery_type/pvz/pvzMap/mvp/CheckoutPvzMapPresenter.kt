/*
 * Drives the checkout pickup-point map and reports everything to CheckoutPvzMapView through Moxy's
 * viewState: map points, filter variants, the selected point, the delivery price and the
 * add-to-favourites checkbox. Map and filter data arrive as State streams from CheckoutPvzModel.
 * Prices, pickup settings (getPfm) and favourite addresses come from CheckoutApi and
 * FavoriteAddressApi; each request runs on the io scheduler and is observed on the main thread. A
 * tap on a marker or a list row is sorted by how many points share its position and which delivery
 * services they use, and ends as a single point or a multi-point dialog. lastSelectedPvzMarker is
 * the shared state that focusing, pricing, the favourite checks and saving all read, so it is set
 * before those calls. Saving fetches pickup settings, alone or together with adding a favourite,
 * stores them through UserSettingHelper and closes the screen.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import android.content.Context
import android.os.Handler

import com.yandex.mapkit.map.VisibleRegion

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import moxy.InjectViewState

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock.PvzMarker
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.main.mvp.POINT_PICKUP_NAME
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.checkout.main.ui.FAVORITE_GOOD_ADD_REQUEST
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPointRequest
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPointResponse
import ru.talvorix.fixprice.rest.entity.PfmAndFavoriteAddressZipResponse
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.LocationUtils
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.State

private const val DELIVERY_TYPE_PICKUP = "pickup"

/**
 * Favourite cap. At this count the add checkbox is shown unchecked, and checking it disables the
 * apply button.
 */
private const val LIMIT_FAVORITE_ADDRESSES = 10

/**
 * Delivery service ids a point needs to be orderable. Multi-point locations are split by this list
 * directly. Single points fall back to it when listFilterTypes is empty.
 */
private val listFilterTypesConst = listOf(2, 5, 8, 10)

@InjectViewState
class CheckoutPvzMapPresenter(
    private val context: Context,
    private val model: CheckoutPvzModel,
    private val checkoutApi: CheckoutApi,
    private val room: FixPriceDataBase,
    private val favoriteAddressApi: FavoriteAddressApi,
    private val profileModel: ProfileModelV2
) : RootPresenter<CheckoutPvzMapView>() {

    // Filter variants from model.filterSource. showMark holds the checkbox state and showName the
    // label picked in loadFilter. The click handlers change the entries in place.
    private var listCheckTypes: List<DeliveryVariant> = mutableListOf()

    private var deliveryTypesDisposable: Disposable? = null

    // Set by loadInitialCity only when the active receipt address has method FROM_PVZ. While it is
    // null, the city-change notification in showChangePvzAttentionOrGetPfmAndClose never fires.
    var initialCity: String? = null
    // Camera position that subscribe restores when isMapCameraMoved is true. This class only reads
    // these four fields.
    var lastLatitude: Double = 0.0
    var lastLongitude: Double = 0.0
    var lastZoom: Float = 0f
    var isMapCameraMoved = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribe()
        loadFilter()

        // Favourites are loaded only for a logged-in user. For a guest listFavoriteAddresses stays
        // empty and favoritePvzsError stays false.
        if (profileModel.isLogin()) getAddressPickupPoint()
    }

    // The user's favourite pickup points. They are matched by pickupPointId against the selected
    // point and counted against LIMIT_FAVORITE_ADDRESSES.
    private var listFavoriteAddresses: List<FavoriteAddressPickupPoint> = mutableListOf()
    // True after a failed favourites request. While it is true, setStateFavoriteAddressCheckbox
    // hides both add checkboxes for every selection.
    var favoritePvzsError: Boolean = false

    // One-shot favourites request. On failure the list is emptied, the error flag is raised and
    // the multi-point checkbox is hidden. The single-point checkbox is handled later by
    // setStateFavoriteAddressCheckbox.
    private fun getAddressPickupPoint() {
        val disposable =
            favoriteAddressApi.getAddressPickupPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        listFavoriteAddresses = listOf()
                        favoritePvzsError = true
                        viewState.showCheckedAddAddressMulty(false)
                    },
                    onSuccess = {
                        listFavoriteAddresses = it
                        favoritePvzsError = false
                    }
                )

        favoriteAddressApiDisposable = disposable
    }

    var favoriteAddressApiDisposable: Disposable? = null

    // Reads the active receipt address from Room. Errors are swallowed and leave initialCity null,
    // and so does an address with any other method. It runs from init, before a view is attached,
    // and touches no view state.
    private fun loadInitialCity() {
        val disposable = room.receiptAddressDao()
            .loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { address ->
                    if (address.method == ReceiptMethod.FROM_PVZ) {
                        initialCity = address.city
                    }
                }
            )
        roomDisposable = disposable
    }

    var roomDisposable: Disposable? = null

    // Starts at construction, earlier than onFirstViewAttach. The result arrives asynchronously on
    // the main thread, so initialCity can still be null when it is first read.
    init {
        loadInitialCity()
    }

    // On Success one label source is chosen for the whole list. If any variant has a null or empty
    // title, every showName becomes its name (or an empty string); otherwise every showName
    // becomes its title. Example: titles ["A", ""] make both rows show their name. Loading is
    // ignored. Both a stream error and a State.Error item hide the filter icon.
    fun loadFilter() {
        deliveryTypesDisposable = model.filterSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { viewState.hideFilterIconBlock() },
                onNext = { filterSource ->
                    when (filterSource) {
                        is State.Loading -> {}
                        is State.Success -> {
                            listCheckTypes = filterSource.value
                            val filterListNull = listCheckTypes.find { it.title.isNullOrEmpty() }
                            if (filterListNull != null) {
                                listCheckTypes.forEach { it.showName = it.name ?: "" }
                            } else {
                                listCheckTypes.forEach { it.showName = it.title ?: "" }
                            }
                        }
                        is State.Error -> viewState.hideFilterIconBlock()
                    }
                }
            )
    }

    // Opens the filter block with the current variants and enables apply, however many variants
    // are marked.
    fun showFilter() {
        viewState.showFilterBlock(true)
        viewState.setFilterBlock(listCheckTypes)
        viewState.enableApplyButtonFilter(true)
    }

    // Marks every variant but does not redraw the block. clickThrowOffFilter does the same and
    // also redraws it.
    fun makeDefaultData() {
        listCheckTypes.forEach { it.showMark = true }
    }

    // pos indexes listCheckTypes directly, so it must follow the order given to setFilterBlock; an
    // out-of-range pos throws. Apply stays enabled only while at least one variant is marked, so
    // an empty filter can't be applied.
    fun clickItem(flag: Boolean, pos: Int) {
        listCheckTypes[pos].showMark = flag

        if (checkAllMarks()) viewState.enableApplyButtonFilter(true)
        else viewState.enableApplyButtonFilter(false)
    }

    fun clickThrowOffFilter() {
        listCheckTypes.forEach { it.showMark = true }
        viewState.setFilterBlock(listCheckTypes)
        viewState.enableApplyButtonFilter(true)
    }

    // Returns true when any variant is marked, not only when all are.
    private fun checkAllMarks(): Boolean {
        val pos = listCheckTypes.filter { it.showMark }
        return pos.isNotEmpty()
    }

    private var listFilterTypes = mutableListOf<Int>()

    // Clears the shown points and calls hideBottomSheetslock, then hands the ids of the marked
    // variants to the model in list order.
    fun clickApplyFilters() {
        viewState.hideAllMapShops()
        var listTypes = mutableListOf<Int>()

        listCheckTypes.forEach {
            if (it.showMark) {
                listTypes.add(it.id)
            }
        }
        viewState.hideBottomSheetslock()
        model.clickApplyFilters(listTypes)
    }

    // First restores the remembered selection. Then it places the camera at the saved position, or
    // at the city centre with zoom 10, and observes model.mapSource. Success hides the filter
    // block and progress, then draws the list. Error picks its text from ErrorHandlerV2: code -3
    // gets the no-connection text with an update button, and any other code gets the generic retry
    // text. Both the empty and error dialogs are skipped while listIsShown is true.
    // isDistanceCalculated is reset after every item.
    fun subscribe() {
        showLastSelectedPvz()

        if (isMapCameraMoved) viewState.moveMapCamera(lastLatitude, lastLongitude, lastZoom)
        else viewState.moveMapCamera(model.city.latitude, model.city.longitude, 10f)

        pvzDisposable = model.mapSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { state ->
                    when (state) {
                        is State.Loading -> viewState.showMapProgress(true)

                        is State.Success -> {
                            viewState.showFilterBlock(false)
                            viewState.showMapProgress(false)
                            val result = state.value
                            // A non-empty list replaces the drawn points. An empty list while the
                            // point list is open leaves the map as it is.
                            if (result.isNotEmpty()) viewState.updateMapPvzs(result)
                            else if (!listIsShown) {
                                viewState.hideAllMapShops()
                                viewState.showEmptyError("В выбранном городе нет пунктов выдачи", "OK")
                            }
                        }

                        is State.Error -> {
                            viewState.showMapProgress(false)
                            if (!listIsShown) {
                                when (ErrorHandlerV2.getHandleError(context, state.error).code) {
                                    -3 -> viewState.showMapError(
                                        "Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.",
                                        "ОБНОВИТЬ"
                                    )
                                    else -> viewState.showMapError(
                                        "Не удалось выполнить запрос, повторите попытку",
                                        "Повторить"
                                    )
                                }
                            }
                        }
                    }

                    isDistanceCalculated = false
                }
            )
    }

    fun loadPvzListInsideBounds(visibleRegion: VisibleRegion) {
    }

    var locationDisposable: Disposable? = null
    var isDistanceCalculated = false

    // Cancels any running location request first. The map step runs on the io thread before the
    // switch to main: it stores the location in the model and recalculates distances, so the model
    // is updated before the camera animates there at zoom 17. A failure only shows a snackbar.
    fun getLastLocation() {
        disposeFromObserver(locationDisposable)
        locationDisposable =
            LocationUtils(context).getLastKnownLocation()
                .subscribeOn(Schedulers.io())
                .map {
                    isDistanceCalculated = true
                    model.myLocation = it
                    model.calculateDistanceForPvzList(it)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        viewState.showSnackBar(context.getString(R.string.failed_get_location))
                    },
                    onNext = {
                        viewState.animatedMapMoveCamera(it.latitude, it.longitude, 17f)
                        viewState.showMyLocation()
                    }
                )
    }

    // Makes item the only selected point; a marker without pvz is ignored. The previous marker is
    // unmarked and its icon redrawn before the new one is marked. lastSelectedPvzMarker is set
    // before autoFocusOnPvzPosition and calculateDelivery, because both read it. Last, a selection
    // event is logged, with the point id when there is one.
    private fun chooseOnePvz(item: CheckoutPvzYandexMapBlock.PvzMarker) {
        val pvz = item.pvz ?: return
        if (profileModel.isLogin()) setStateFavoriteAddressCheckbox(pvz, false)
        viewState.showMapInfoBlock(pvz)
        lastSelectedPvzMarker?.let {
            it.pvz?.isSelected = false
            viewState.updatePvzMapIcon(it)
        }
        pvz.isSelected = true
        viewState.updatePvzMapIcon(item)
        lastSelectedPvzMarker = item
        autoFocusOnPvzPosition()
        calculateDelivery()

        val eventMap = HashMap<String, Any>()
        pvz.id?.let { eventMap["id"] = it }
        FixPriceApplication.instance.logEvent("Выбор ПВЗ", eventMap)
    }

    // Opens the dialog and goes through onMultiPvzChoose with isSelected false, so no row is
    // marked. Unless item equals lastSelectedPvzMarker, calculateMultiDelivery then sees a
    // non-empty list with nothing marked. It disables apply until the user picks a row.
    private fun multiPvzChooseFromMap(item: CheckoutPvzYandexMapBlock.PvzMarker, pvzList: List<Pvz>) {
        viewState.showMultiplePvzDialog(pvzList)
        multiPvzList = pvzList
        onMultiPvzChoose(item, false)
    }

    // Sorts a map tap. A point with no deliveryServiceId is reported as impossible to order.
    // Otherwise every point sharing its keyPosition is unmarked. When there are several, they are
    // split by listFilterTypesConst. The included and excluded parts always add up to the whole,
    // so the branches below in effect go by the included count.
    fun onPvzSelected(item: CheckoutPvzYandexMapBlock.PvzMarker) {
        val pvz = item.pvz ?: return
        pvz.deliveryServiceId?.let {
            // filterTypes is used only by the single-point branch; the multi-point split reads
            // listFilterTypesConst directly.
            val filterTypes = listFilterTypes.takeIf { it.isNotEmpty() } ?: listFilterTypesConst
            val listPvz = model.getPvzListAtLocation(pvz.keyPosition)
            listPvz?.forEach {
                it.isSelected = false
            }

            when {
                listPvz != null && listPvz.size > 1 -> {
                    val included = listPvz.filter { listFilterTypesConst.contains(it.deliveryServiceId) }
                    val notIncluded = listPvz.filter { !listFilterTypesConst.contains(it.deliveryServiceId) }
                    when {
                        listPvz.size == included.size -> multiPvzChooseFromMap(item, listPvz)
                        listPvz.size - notIncluded.size > 1 -> {
                            // The substitute marker keeps the tapped placemark but carries the
                            // first included point.
                            val includedFirstPvz = PvzMarker(included.firstOrNull(), item.placemark)
                            multiPvzChooseFromMap(includedFirstPvz, included.toMutableList())
                        }
                        listPvz.size - notIncluded.size == 1 -> {
                            val includedFirstPvz = included.firstOrNull()
                            chooseOnePvz(PvzMarker(includedFirstPvz, item.placemark))
                        }
                        else -> {
                            // The tapped marker is kept only so the camera can centre on it. Its
                            // point is not marked and no price is requested.
                            lastSelectedPvzMarker = item
                            autoFocusOnPvzPosition()
                            viewState.showImpossiblePlaceOrder()
                        }
                    }
                }

                // A lone point, or a position the model has no list for, is orderable only if its
                // service id is in filterTypes.
                filterTypes.contains(it) -> chooseOnePvz(item)

                else -> viewState.showImpossiblePlaceOrder()
            }

        } ?: viewState.showImpossiblePlaceOrder()
    }

    // List-row version of onPvzSelected. For a shared position the tapped point is marked first.
    // In both dialog branches lastSelectedPvzMarker becomes the tapped item before the dialog
    // opens. Focus and price therefore follow the row the user picked, even when the dialog leads
    // with another point.
    fun onPvzSelectedFromList(item: CheckoutPvzYandexMapBlock.PvzMarker) {
        val pvz = item.pvz ?: return
        pvz.deliveryServiceId?.let {
            val filterTypes = listFilterTypes.takeIf { it.isNotEmpty() } ?: listFilterTypesConst
            val listPvz = model.getPvzListAtLocation(pvz.keyPosition)

            when {
                listPvz != null && listPvz.size > 1 -> {
                    listPvz.forEach { it.isSelected = false }
                    // Matched with ==, so the row is highlighted only if the tapped object equals
                    // an entry of the location list.
                    listPvz.find { it == pvz }?.isSelected = true
                    val included = listPvz.filter { listFilterTypesConst.contains(it.deliveryServiceId) }
                    val notIncluded = listPvz.filter { !listFilterTypesConst.contains(it.deliveryServiceId) }
                    when {
                        listPvz.size == included.size -> {
                            lastSelectedPvzMarker = item
                            multiPvzChooseFromList(item, listPvz)
                        }
                        listPvz.size - notIncluded.size > 1 -> {
                            val includedFirstPvz = PvzMarker(included.firstOrNull(), item.placemark)
                            lastSelectedPvzMarker = item
                            multiPvzChooseFromList(includedFirstPvz, included.toMutableList())
                        }
                        listPvz.size - notIncluded.size == 1 -> {
                            val includedFirstPvz = included.firstOrNull()
                            chooseOnePvz(PvzMarker(includedFirstPvz, item.placemark))
                        }
                        else -> {
                            lastSelectedPvzMarker = item
                            autoFocusOnPvzPosition()
                            viewState.showImpossiblePlaceOrder()
                        }
                    }
                }

                filterTypes.contains(it) -> chooseOnePvz(item)

                else -> viewState.showImpossiblePlaceOrder()
            }

        } ?: viewState.showImpossiblePlaceOrder()
    }

    // Sets the add-to-favourites checkbox for pvz; the multi-point one is used when isMultyChoice
    // is true. Both checkboxes are hidden after a failed favourites load, or when the point is
    // already a favourite. Otherwise the relevant checkbox is shown, pre-checked only below the
    // cap. With 9 favourites it starts checked; with 10 it is shown unchecked.
    private fun setStateFavoriteAddressCheckbox(pvz: Pvz, isMultyChoice: Boolean) {
        if (favoritePvzsError) {
            viewState.showCheckedAddAddressMulty(false)
            viewState.showCheckedAddAddress(false)
        } else {
            val pickupPointIds = listFavoriteAddresses.map { it.pickupPointId }
            // pickupPointId is text, so pvz.id is compared in its toString form.
            if (pickupPointIds.contains(pvz.id.toString())) {
                viewState.showCheckedAddAddressMulty(false)
                viewState.showCheckedAddAddress(false)
            } else {
                if (isMultyChoice) viewState.showCheckedAddAddressMulty(true)
                else viewState.showCheckedAddAddress(true)

                if (listFavoriteAddresses.size < LIMIT_FAVORITE_ADDRESSES) {
                    if (isMultyChoice) viewState.setCheckedAddAddressMulty(true)
                    else viewState.setCheckedAddAddress(true)
                } else {
                    if (isMultyChoice) viewState.setCheckedAddAddressMulty(false)
                    else viewState.setCheckedAddAddress(false)
                }
            }
        }
    }

    // Stores the rows before showing them, so later onMultiPvzChoose calls act on the same
    // entries. It then fills the block through choosePvzItem.
    private fun multiPvzChooseFromList(item: CheckoutPvzYandexMapBlock.PvzMarker, pvzList: List<Pvz>) {
        multiPvzList = pvzList
        viewState.showMultiplePvzDialog(pvzList)
        viewState.updateMultiPvzItems(multiPvzList)
        choosePvzItem(item)
    }

    // Fills the multi-point block for item: the checkbox for a logged-in user, work time and
    // payment options. The focus is posted 200 ms later through a Handler on the calling thread's
    // looper, so it runs after this call returns. calculateMultiDelivery is called without a list,
    // so it prices lastSelectedPvzMarker, which may be a different point from item.
    private fun choosePvzItem(item: CheckoutPvzYandexMapBlock.PvzMarker) {
        val pvz = item.pvz ?: return
        if (profileModel.isLogin()) setStateFavoriteAddressCheckbox(pvz, true)
        viewState.updateMultiPvzWorkTime(pvz)
        viewState.updatePaymentVariants(pvz.isOnlyPrepaid)

        Handler().postDelayed({ autoFocusOnPvzPosition() }, 200)
        calculateMultiDelivery()
    }

    // Handles a dialog row, and also the first open from the map. Work time and payment options
    // are refreshed every time. A repeat of the current marker stops there, with no reselection
    // and no new price. Otherwise the previous point is unmarked, and with isSelected true exactly
    // the row equal to pvz is marked. For a logged-in user the checkbox and limit warning are
    // hidden when no row is marked, and set up otherwise. The marker is stored before the delayed
    // focus and the price request, which both read it.
    fun onMultiPvzChoose(item: CheckoutPvzYandexMapBlock.PvzMarker, isSelected: Boolean = true) {
        val pvz = item.pvz ?: return

        viewState.updateMultiPvzWorkTime(pvz)
        viewState.showPaymentVariants()
        viewState.updatePaymentVariants(pvz.isOnlyPrepaid)
        if (item == lastSelectedPvzMarker) return
        lastSelectedPvzMarker?.pvz?.isSelected = false
        if (isSelected) multiPvzList.forEach { it.isSelected = it == pvz }
        if (profileModel.isLogin()) {
            val isSomePvzSelected = multiPvzList.any { it.isSelected }
            if (!isSomePvzSelected) {
                viewState.showCheckedAddAddressMulty(false)
                viewState.showExceededLimitFavoriteAddressesMulty(false)
            } else setStateFavoriteAddressCheckbox(pvz, true)
        }
        lastSelectedPvzMarker = item
        viewState.updateMultiPvzItems(multiPvzList)

        Handler().postDelayed({ autoFocusOnPvzPosition() }, 200)
        // Passing the rows lets calculateMultiDelivery skip the request while no row is marked.
        calculateMultiDelivery(multiPvzList)
    }

    // Shows the info block again and refocuses on the remembered marker. subscribe calls it, so a
    // reattached view gets its selection back.
    fun showLastSelectedPvz() {
        lastSelectedPvzMarker?.let {
            it.pvz?.let { pvz ->
                viewState.showMapInfoBlock(pvz)
                autoFocusOnPvzPosition()
            }
        }
    }

    // The current point for focus, pricing, favourite checks and saving. Map clicks, cluster
    // clicks and changeCity clear it.
    var lastSelectedPvzMarker: PvzMarker? = null
    // While true, the empty and error dialogs of the map stream are suppressed.
    var listIsShown = false

    // Clears the selection: hides both info blocks, unmarks the point and redraws its icon before
    // dropping the reference.
    fun onMapClick() {
        viewState.hideMapInfoBlock()
        viewState.hideMultiPvzBlock()

        lastSelectedPvzMarker?.let { marker ->
            marker.pvz?.let { it.isSelected = false }
            viewState.updatePvzMapIcon(marker)
        }
        lastSelectedPvzMarker = null
    }

    // Same as onMapClick, except that the multi-point block is left as it is.
    fun onClasterItemClick() {
        viewState.hideMapInfoBlock()
        lastSelectedPvzMarker?.let { marker ->
            marker.pvz?.let { it.isSelected = false }
            viewState.updatePvzMapIcon(marker)
        }
        lastSelectedPvzMarker = null
    }

    // Moves the camera above the selected point. Nothing happens without a selection or either
    // coordinate. isMultiItem tells the view that more than one point shares this position.
    fun autoFocusOnPvzPosition() {
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val lat = pvz.lat ?: return
        val lng = pvz.lng ?: return
        val listPvz = model.getPvzListAtLocation(pvz.keyPosition)

        val isMultiItem = listPvz != null && listPvz.size > 1

        viewState.moveCameraTopOfPvz(lat, lng, isMultiItem)
    }

    // Centres on the given coordinates at zoom 17. The call is ignored when either coordinate is
    // null.
    fun moveMapCamera(
        latitude: Double?,
        longitude: Double?
    ) {
        if (latitude != null && longitude != null)
            viewState.moveMapCamera(latitude, longitude, 17f)
    }

    // Fetches pickup settings for the selected point's fiasId, saves them with the point and
    // closes the screen. Without a selected point or fiasId nothing happens, not even progress. On
    // error, 503002 shows the server message as a delivery error. Any other error with a message
    // shows the generic text, or the no-connection text for -3. An error with a null message only
    // hides progress.
    fun getPfmAndClose() {
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val fiasId = pvz.fiasId ?: return

        // Disposing the old request stops its response from saving or closing after this one
        // starts.
        pfmDisposable?.dispose()
        viewState.showMainProgress(true)
        pfmDisposable = checkoutApi.getPfm(FiasRequest(fiasId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showMainProgress(false)
                    val error = ErrorHandlerV2.getHandleError(context, it)

                    when {
                        error.code == 503002 -> error.message?.let { message -> viewState.showDeliveryError(message) }

                        error.message != null && error.code != -3 -> viewState.showPfmError("Не удалось выполнить запрос, повторите попытку")

                        error.message != null -> viewState.showPfmError("Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.")
                    }
                },
                onSuccess = { response ->
                    viewState.showMainProgress(false)
                    saveSelectedPvz(response, pvz)
                    viewState.saveResultAndClose()
                }
            )
    }

    // Marks the saved favourite as default. The result and any error are ignored, and a new call
    // cancels the previous one.
    private fun setDefaultAddressPickupPoint(id: Long) {
        setDefaultAddressPickupPointDisposable?.dispose()
        setDefaultAddressPickupPointDisposable =
            favoriteAddressApi.setDefaultAddressPickupPoint(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onSuccess = { }
                )
    }

    var setAddressPickupPointDisposable: Disposable? = null
    var setDefaultAddressPickupPointDisposable: Disposable? = null

    // Fetches pickup settings and adds the point to favourites, and Single.zip delivers both
    // results together. A failed favourite request becomes a response with a null id, so only a
    // settings failure reaches onError; it is mapped as in getPfmAndClose. On success the point is
    // always saved. A non-null favourite id is then made default and the screen closes with
    // FAVORITE_GOOD_ADD_REQUEST. A null id shows a snackbar and keeps the screen open.
    private fun getPfmWithSetAddressAndClose() {
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val fiasId = pvz.fiasId ?: return
        val request = FavoriteAddressPickupPointRequest(pvz.id, fiasId)

        pfmDisposable?.dispose()
        viewState.showMainProgress(true)

        pfmDisposable = Single.zip(
                checkoutApi.getPfm(FiasRequest(fiasId)),
                favoriteAddressApi.setAddressPickupPoint(request).onErrorReturn { FavoriteAddressPickupPointResponse(null) },
                BiFunction<PfmResponse, FavoriteAddressPickupPointResponse, PfmAndFavoriteAddressZipResponse> { pfmResponse, favoriteAddressPickupPointResponse ->
                    PfmAndFavoriteAddressZipResponse(pfmResponse, favoriteAddressPickupPointResponse)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showMainProgress(false)
                    val error = ErrorHandlerV2.getHandleError(context, it)

                    when {
                        error.code == 503002 -> error.message?.let { message -> viewState.showDeliveryError(message) }
                        error.message != null && error.code != -3 -> viewState.showPfmError("Не удалось выполнить запрос, повторите попытку")
                        error.message != null -> viewState.showPfmError("Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.")
                    }
                },
                onSuccess = { response ->
                    viewState.showMainProgress(false)
                    saveSelectedPvz(response.pfmResponse, pvz)
                    val favoriteAddressId = response.favoriteAddressPickupPointResponse.id
                    if (favoriteAddressId != null) {
                        setDefaultAddressPickupPoint(favoriteAddressId)
                        viewState.saveResultAndCloseWithParam(FAVORITE_GOOD_ADD_REQUEST)
                    } else viewState.showSnackBar(context.getString(R.string.error_add_address_favorite_text))
                }
            )
    }

    var pfmDisposable: Disposable? = null

    // Entry point for saving. If initialCity is known and differs from the current city name
    // (initialCity A, current city B), the view is only notified and nothing is saved. Otherwise a
    // logged-in user who asked for a favourite gets the combined request, and everyone else gets
    // getPfmAndClose.
    fun showChangePvzAttentionOrGetPfmAndClose(inFavoriteAddress: Boolean) {
        when {
            initialCity != null && model.city.name != initialCity -> viewState.onPvzChangeWithoutSPZNotification()
            profileModel.isLogin() -> {
                if (inFavoriteAddress) getPfmWithSetAddressAndClose()
                else getPfmAndClose()
            }
            else -> getPfmAndClose()
        }
    }

    // Result of the last multi-point price: true on the empty-list path, otherwise whether any row
    // was marked. Both limit checks use it when they re-enable apply.
    private var enableSaveBtn = true

    // Reacts to the single-point favourite checkbox. Checking it with 10 or more favourites clears
    // addToFavoriteAddresses, shows the limit warning and disables apply. Below the cap, or when
    // the box is unchecked, the flag follows the box, the warning hides and apply goes back to
    // enableSaveBtn.
    fun checkLimitFavoriteAddresses(isChecked: Boolean) {
        val pvz = lastSelectedPvzMarker?.pvz
        when {
            isChecked -> {
                when {
                    listFavoriteAddresses.size >= LIMIT_FAVORITE_ADDRESSES -> {
                        pvz?.addToFavoriteAddresses = false
                        viewState.showExceededLimitFavoriteAddresses(true)
                        viewState.enableApplyButton(false)
                    }
                    else -> {
                        pvz?.addToFavoriteAddresses = true
                        viewState.showExceededLimitFavoriteAddresses(false)
                        viewState.enableApplyButton(enableSaveBtn)
                    }
                }
            }
            else -> {
                pvz?.addToFavoriteAddresses = false
                viewState.showExceededLimitFavoriteAddresses(false)
                viewState.enableApplyButton(enableSaveBtn)
            }
        }
    }

    // Multi-point twin of checkLimitFavoriteAddresses; only the warning it toggles differs.
    fun checkLimitFavoriteAddressesMulty(isChecked: Boolean) {
        val pvz = lastSelectedPvzMarker?.pvz
        when {
            isChecked -> {
                when {
                    listFavoriteAddresses.size >= LIMIT_FAVORITE_ADDRESSES -> {
                        pvz?.addToFavoriteAddresses = false
                        viewState.showExceededLimitFavoriteAddressesMulty(true)
                        viewState.enableApplyButton(false)
                    }
                    else -> {
                        pvz?.addToFavoriteAddresses = true
                        viewState.showExceededLimitFavoriteAddressesMulty(false)
                        viewState.enableApplyButton(enableSaveBtn)
                    }
                }
            }
            else -> {
                pvz?.addToFavoriteAddresses = false
                viewState.showExceededLimitFavoriteAddressesMulty(false)
                viewState.enableApplyButton(enableSaveBtn)
            }
        }
    }

    // Stores the point, its settings and the current city name through UserSettingHelper.
    fun saveSelectedPvz(pfmResponse: PfmResponse, pvz: Pvz) {
        UserSettingHelper.setPickupPvz(pvz, pfmResponse, model.city.name)
    }


    // Prices delivery to the selected point. Apply is disabled first and stays disabled until a
    // usable price arrives, even when nothing is selected. A missing fiasId is sent as an empty
    // string.
    fun calculateDelivery() {
        deliveryDisposable?.dispose()
        viewState.enableApplyButton(false)

        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val deliveryRequest = DeliveryCostRequest(pvz.fiasId ?: "", POINT_PICKUP_NAME, pvz.id)
        viewState.showDeliveryProgress()

        deliveryDisposable = checkoutApi.calculateDelivery(deliveryRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val error = ErrorHandlerV2.getHandleError(context, it)
                    when {
                        // On error, 503002 shows the server message and hides the price. Other
                        // errors with a message show the view's default delivery error. Code -3
                        // shows a retryable no-connection map error and hides the price. A null
                        // message shows nothing.
                        error.code == 503002 -> error.message?.let { message ->
                            viewState.showDeliveryError(message)
                            viewState.hideDeliveryInfo()
                        }
                        error.message != null && error.code != -3 -> viewState.showDeliveryError()
                        error.message != null -> {
                            viewState.showMapError(
                                "Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.",
                                "Повторить",
                                true
                            )
                            viewState.hideDeliveryInfo()
                        }
                    }
                },
                onSuccess = { list ->
                    val delivery = list.firstOrNull { pvz.deliveryServiceId != null && it.deliveryServiceId == pvz.deliveryServiceId }
                    val cost = delivery?.cost
                    val daysMax = delivery?.daysMax

                    if (delivery != null && cost != null && daysMax != null) {
                        // The price entry is the first whose deliveryServiceId equals the point's.
                        // If there is none, or cost or daysMax is missing, the else branch shows a
                        // calculation error. The cost is formatted by PriceFormatter and followed
                        // by a rouble sign.
                        val costString = "${PriceFormatter.fmt(cost)} ₽"
                        // The date is today plus daysMax days, written as the day number and full
                        // month name in the default locale; daysMax 0 gives today.
                        val daysString = LocalDate.now().plusDays(daysMax.toLong()).format(DateTimeFormatter.ofPattern("d MMMM"))

                        viewState.enableApplyButton(true)
                        viewState.showDeliveryInfo(costString, daysString)
                    } else {
                        viewState.showDeliveryError("Не удалось рассчитать стоимость доставки.")
                        viewState.hideDeliveryInfo()
                    }
                }
            )
    }

    // Multi-point version of calculateDelivery. With a non-empty pvzList and no marked row, it
    // only hides the price block and disables apply, without a request. Otherwise it prices
    // lastSelectedPvzMarker; an empty list means there are no dialog rows to check.
    fun calculateMultiDelivery(pvzList: List<Pvz> = listOf()) {
        when {
            pvzList.none { it.isSelected } && pvzList.isNotEmpty() -> {
                viewState.hideMultiDeliveryInfo()
                viewState.hideMultiDelivery()
                viewState.enableApplyButton(false)
            }
            else -> {
                deliveryDisposable?.dispose()
                viewState.enableApplyButton(false)
                val pvz = lastSelectedPvzMarker?.pvz ?: return
                val deliveryRequest = DeliveryCostRequest(pvz.fiasId ?: "", POINT_PICKUP_NAME, pvz.id)
                viewState.showMultiDeliveryProgress()

                deliveryDisposable = checkoutApi.calculateDelivery(deliveryRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            val error = ErrorHandlerV2.getHandleError(context, it)
                            when {
                                // Errors are mapped as in calculateDelivery but update the
                                // multi-point block. The no-connection map error gets a second
                                // true flag.
                                error.code == 503002 -> error.message?.let { message ->
                                    viewState.showDeliveryError(message)
                                    viewState.hideMultiDeliveryInfo()
                                }
                                error.message != null && error.code != -3 -> viewState.showMultiDeliveryError()
                                error.message != null -> {
                                    viewState.showMapError(
                                        "Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.",
                                        "Повторить",
                                        true,
                                        true
                                    )
                                    viewState.hideMultiDeliveryInfo()
                                }
                            }
                        },
                        onSuccess = { list ->
                            val delivery = list.firstOrNull { pvz.deliveryServiceId != null && it.deliveryServiceId == pvz.deliveryServiceId }
                            val cost = delivery?.cost
                            val daysMax = delivery?.daysMax

                            if (delivery != null && cost != null && daysMax != null) {
                                val costString = "${PriceFormatter.fmt(cost)} ₽"
                                val daysString = LocalDate.now().plusDays(daysMax.toLong()).format(DateTimeFormatter.ofPattern("d MMMM"))

                                // For an empty list apply is enabled; otherwise it is enabled only
                                // if a row is marked.
                                when {
                                    pvzList.isEmpty() -> viewState.enableApplyButton(true)
                                    else -> viewState.enableApplyButton(pvzList.any { it.isSelected })
                                }
                                when {
                                    // For an empty list apply was already enabled just above, so
                                    // these checks can only repeat that.
                                    pvzList.isEmpty() -> {
                                        enableSaveBtn = true
                                        if (profileModel.isLogin()) {
                                            when {
                                                (lastSelectedPvzMarker?.pvz?.addToFavoriteAddresses == null || lastSelectedPvzMarker?.pvz?.addToFavoriteAddresses == false) -> viewState.enableApplyButton(true)
                                                listFavoriteAddresses.size < LIMIT_FAVORITE_ADDRESSES -> viewState.enableApplyButton(true)
                                            }
                                        } else viewState.enableApplyButton(true)
                                    }
                                    else -> {
                                        // isSelected is read again when the response arrives. If
                                        // every row was unmarked during the request, apply is
                                        // disabled and the price is not shown.
                                        enableSaveBtn = pvzList.any { it.isSelected }
                                        when {
                                            !enableSaveBtn -> {
                                                viewState.enableApplyButton(false)
                                                return@subscribeBy
                                            }
                                            else -> {
                                                // Apply is already enabled by the first when in this
                                                // branch, so these checks can only repeat that.
                                                if (profileModel.isLogin()) {
                                                    when {
                                                        (lastSelectedPvzMarker?.pvz?.addToFavoriteAddresses == null || lastSelectedPvzMarker?.pvz?.addToFavoriteAddresses == false) -> viewState.enableApplyButton(true)
                                                        listFavoriteAddresses.size < LIMIT_FAVORITE_ADDRESSES -> viewState.enableApplyButton(true)
                                                    }
                                                } else viewState.enableApplyButton(true)
                                            }
                                        }
                                    }
                                }
                                // The price appears only on paths that did not return early.
                                viewState.showMultiDeliveryInfo(costString, daysString)
                            } else {
                                viewState.showDeliveryError("Не удалось рассчитать стоимость доставки.")
                                viewState.hideMultiDeliveryInfo()
                            }
                        }
                    )
            }
        }
    }

    // Shared by calculateDelivery and calculateMultiDelivery, so starting either cancels the
    // other's pending price.
    var deliveryDisposable: Disposable? = null
    var pvzDisposable: Disposable? = null

    // Rows of the open multi-point dialog. They are the same Pvz objects that getPvzListAtLocation
    // returned, so marking one here marks it there too.
    private var multiPvzList: List<Pvz> = emptyList()

    // Drops the selection reference without unmarking the point or redrawing its icon. Then it
    // switches the model's city and moves the camera to the city centre at zoom 10.
    fun changeCity(city: City) {
        lastSelectedPvzMarker = null
        model.changeCity(city)
        viewState.moveMapCamera(city.latitude, city.longitude, 10f)
    }

    // Clears the shop city in CityHelper, cancels the location, main, delivery, settings,
    // favourites and add-favourite subscriptions, then unsubscribes the model.
    override fun onDestroy() {
        super.onDestroy()
        CityHelper.setPvzShopCity(null)
        disposeFromObserver(locationDisposable)
        disposeFromObserver(mainDisposable)
        disposeFromObserver(deliveryDisposable)
        disposeFromObserver(pfmDisposable)
        favoriteAddressApiDisposable?.dispose()
        setAddressPickupPointDisposable?.dispose()
        model.unsubscribe()
    }

    var mainDisposable: Disposable? = null
}
