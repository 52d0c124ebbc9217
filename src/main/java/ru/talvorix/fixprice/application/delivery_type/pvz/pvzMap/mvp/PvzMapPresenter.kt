/*
 * Drives the pickup-point map in two modes chosen by statePvz. STATE_DEFAULT_PVZ picks a point for
 * checkout and saves it with its pickup settings. STATE_SAVE_PVZ only adds the chosen point to
 * favourites. Map points and filter variants come from PvzModel as State streams. Price, settings
 * and favourite requests go through CheckoutApi and FavoriteAddressApi on the io scheduler and
 * report to PvzMapView on the main thread. Taps on markers or list rows are sorted by the points
 * sharing that position and their delivery service ids, and lead to a single point or a
 * multi-point dialog. lastSelectedPvzMarker holds the current point that focusing, pricing,
 * favourite checks and actionBtnClick all read, so it is set before those calls.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import android.content.Context
import android.os.Handler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.main.mvp.POINT_PICKUP_NAME
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.checkout.main.ui.FAVORITE_GOOD_ADD_REQUEST
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.PvzYandexMapBlock.PvzMarker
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
import ru.talvorix.fixprice.utils.State

private const val DELIVERY_TYPE_PICKUP = "pickup"
/**
 * Favourite cap. At this count the add checkbox shows unchecked, and checking it disables apply.
 */
private const val LIMIT_FAVORITE_ADDRESSES = 10
// список пвз для сохранения нового избранного адреса (заказ самовывозом при условии авторизации пользователя)
private const val STATE_SAVE_PVZ = "STATE_SAVE_PVZ"

/**
 * Delivery service ids a point needs to be orderable. The multi-point split uses this list, and
 * single points fall back to it.
 */
private val listFilterTypesConst = listOf(2, 5, 8, 10)

// список пвз для основного потока чекаута
const val STATE_DEFAULT_PVZ = "STATE_DEFAULT_PVZ"

/**
 * statePvz selects the mode. A non-null listFavorite is used as the favourites list instead of
 * requesting it.
 */
@InjectViewState
class PvzMapPresenter(
    private val context: Context,
    private val model: PvzModel,
    private val checkoutApi: CheckoutApi,
    private val room: FixPriceDataBase,
    private val favoriteAddressApi: FavoriteAddressApi,
    private val profileModel: ProfileModelV2,
    private val statePvz: String,
    private val listFavorite: List<FavoriteAddressPickupPoint>?
) : RootPresenter<PvzMapView>() {

    var locationDisposable: Disposable? = null
    var deliveryDisposable: Disposable? = null
    private var deliveryTypesDisposable: Disposable? = null
    private var deliveryApplyDisposable: Disposable? = null
    /**
     * Shared by getPfmAndClose, getPfmWithSetAddressAndClose and safeFavoriteAddress, so starting
     * one cancels whichever is pending.
     */
    var pfmDisposable: Disposable? = null
    var mainDisposable: Disposable? = null
    var setDefaultAddressPickupPointDisposable: Disposable? = null
    var setAddressPickupPointDisposable: Disposable? = null
    var pvzDisposable: Disposable? = null
    var roomDisposable: Disposable? = null
    var favoriteAddressApiDisposable: Disposable? = null

    /**
     * The current point for focus, pricing, favourite checks and actionBtnClick. Map clicks and
     * cluster clicks clear it.
     */
    var lastSelectedPvzMarker: PvzMarker? = null
    /**
     * While true, the empty and error dialogs of the map stream are suppressed.
     */
    var listIsShown = false
    /**
     * Camera position that subscribe restores when isMapCameraMoved is true. This class only reads
     * these four fields.
     */
    var lastLatitude = 0.0
    var lastLongitude = 0.0
    var lastZoom = 0f
    var isMapCameraMoved = false
    /**
     * Set while the last known location is processed and reset after every map emission. While it
     * is set, a map Success leaves the camera where it is instead of moving it to the city centre.
     */
    var isDistanceCalculated = false
    private var listCheckTypes: List<DeliveryVariant> = mutableListOf()
    private var listFilterTypes = mutableListOf<Int>()

    // Список избранных адресов
    private var listFavoriteAddresses: List<FavoriteAddressPickupPoint> = mutableListOf()
    /**
     * Rows of the open multi-point dialog. They are the same Pvz objects that getPvzListAtLocation
     * returned.
     */
    private var multiPvzList = emptyList<Pvz>()

    // Возможность сохранения адреса
    private var enableSaveBtn = true

    // Не удалось получить избранные пвз
    var favoritePvzsError = false

    // Город, который был выбран в чекауте
    var initialCity:String? = null

    /**
     * Runs at construction, before a view is attached. initialCity is filled asynchronously and
     * can still be null when it is first read.
     */
    init {
        loadInitialCity()
    }

    /**
     * The button label depends on the mode: the save text for STATE_SAVE_PVZ, the take-here text
     * otherwise.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val buttonText = if (statePvz == STATE_SAVE_PVZ) {
            context.getText(R.string.save).toString()
        } else {
            context.getString(R.string.takeHereTextButton)
        }
        viewState.setTextButton(buttonText)
        loadAll()
    }

    private fun loadAll() {
        loadFilter()
        subscribe()

        // Заказ самовывозом при условии авторизации пользователя
        if (statePvz == STATE_SAVE_PVZ) {
            // Every later checkbox update is skipped in save mode, so this single-point checkbox
            // is never shown there.
            viewState.showCheckedAddAddress(false)
        }

        // Если авторизован, берём переданный список избранных адресов или загружаем его
        if (profileModel.isLogin()) {
            // A non-null listFavorite is used as it is, with no request, so favoritePvzsError
            // stays false.
            listFavorite?.let {
                listFavoriteAddresses = it
            } ?: getAddressPickupPoint()
        }
    }

    // Загружаем список избранных пвз
    private fun getAddressPickupPoint() {
        // On failure the list is emptied, the error flag is set and the multi-point checkbox is
        // hidden.
        favoriteAddressApiDisposable = favoriteAddressApi.getAddressPickupPoint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                listFavoriteAddresses = emptyList()
                favoritePvzsError = true
                viewState.showCheckedAddAddressMulty(false)
            }, onSuccess = {
                listFavoriteAddresses = it
                favoritePvzsError = false
            })
    }

    private fun loadInitialCity(){
            // Errors are swallowed, and an address with a method other than FROM_PVZ also leaves
            // initialCity null. A null initialCity turns off the city-change attention.
            roomDisposable = room.receiptAddressDao()
                .loadActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {}, onSuccess = { receiptAddress ->
                    if (receiptAddress.method == ReceiptMethod.FROM_PVZ) {
                        initialCity = receiptAddress.city
                    }
                })
    }

    fun loadFilter() {
        // On Success every showName is taken from name (or an empty string) if any title is null
        // or empty, and from title otherwise. Example: titles ["A", null] label both rows by name.
        // The elvis branch runs only when firstOrNull finds nothing, since the let block returns
        // Unit and never null. Loading is ignored, and State.Error hides the filter icon just like
        // a stream error.
        deliveryTypesDisposable = model.filterSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                // показываем блок карты без фильтра
                viewState.hideFilterIconBlock()
            }, onNext = {
                when (it) {
                    is State.Loading -> {}
                    is State.Success -> {
                        listCheckTypes = it.value
                        listCheckTypes.firstOrNull { it.title.isNullOrEmpty() }
                            ?.let { listCheckTypes.forEach { it.showName = it.name ?: "" } }
                            ?: listCheckTypes.forEach { it.showName = it.title ?: "" }
                    }
                    is State.Error -> viewState.hideFilterIconBlock()
                }
            })
    }

    /**
     * The apply button's state is left unchanged.
     */
    fun showFilter() {
        viewState.showFilterBlock(true)
        viewState.setFilterBlock(listCheckTypes)
    }

    /**
     * Marks every variant without redrawing the filter block.
     */
    fun makeDefaultData() {
        listCheckTypes.forEach {
            it.showMark = true
        }
    }

    /**
     * pos indexes listCheckTypes and must follow the order given to setFilterBlock. Apply stays
     * enabled only while some variant is marked.
     */
    fun clickItem(flag: Boolean, pos: Int) {
        listCheckTypes[pos].showMark = flag
        if (checkAllMarks()) viewState.enableApplyButtonFilter(true)
        else viewState.enableApplyButtonFilter(false)
    }

    /**
     * Resets every mark and redraws the block with apply enabled.
     */
    fun clickThrowOffFilter() {
        listCheckTypes.forEach { it.showMark = true }
        viewState.setFilterBlock(listCheckTypes)
        viewState.enableApplyButtonFilter(true)
    }

    private fun checkAllMarks(): Boolean {
        return listCheckTypes.any { it.showMark }
    }

    /**
     * Clears the shown points first, then hands the ids of the marked variants to the model in
     * list order.
     */
    fun clickApplyFilters() {
        viewState.hideAllMapShops()
        val listId = listCheckTypes.filter { it.showMark }.map { it.id }.toMutableList()
        viewState.hideBottomSheetslock()
        model.clickApplyFilters(listId)
    }

    /**
     * Restores the remembered selection, and the old camera position if the camera was moved
     * before, then observes model.mapSource. Success hides progress and the filter block, then
     * draws a non-empty list or shows the no-points message. Error shows the no-connection text
     * for code -3 and the generic retry text for any other code. Both messages are skipped while
     * listIsShown is true.
     */
    fun subscribe() {
        showLastSelectedPvz()

        if (isMapCameraMoved) {
            viewState.moveMapCamera(lastLatitude, lastLongitude, lastZoom)
        }

        pvzDisposable = model.mapSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { state ->
                    when (state) {
                        is State.Loading -> {
                            viewState.showMapProgress(true)
                        }

                        is State.Success -> {
                            viewState.showMapProgress(false)
                            viewState.showFilterBlock(false)
                            val data = state.value
                            // A Success that arrives while the location flag is set keeps the
                            // camera where it is; otherwise it moves to the city centre at zoom
                            // 10. The flag is cleared after each item either way.
                            if (!isDistanceCalculated) {
                                viewState.moveMapCamera(model.city.latitude, model.city.longitude, 10f)
                            }
                            if (data.isNotEmpty()) {
                                viewState.updateMapPvzs(data)
                            } else if (!listIsShown) {
                                viewState.hideAllMapShops()
                                viewState.showEmptyError("В выбранном городе нет пунктов выдачи", "OK")
                            }
                        }

                        is State.Error -> {
                            viewState.showMapProgress(false)
                            if (!listIsShown) {
                                val messageData = ErrorHandlerV2.getHandleError(context, state.error)
                                when (messageData.code) {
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
                })
    }

    /**
     * Cancels any running location request first. On the io thread it raises isDistanceCalculated,
     * stores the location in the model and recalculates distances. Only then does the camera
     * animate there at zoom 17. A failure only shows a snackbar.
     */
    fun getLastLocation() {
        disposeFromObserver(locationDisposable)
        locationDisposable = LocationUtils(context)
            .getLastKnownLocation()
            .subscribeOn(Schedulers.io())
            .map {
                isDistanceCalculated = true
                model.myLocation = it
                model.calculateDistanceForPvzList(it)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                viewState.showSnackBar(context.getString(R.string.failed_get_location))
            }, onNext = {
                viewState.animatedMapMoveCamera(it.latitude, it.longitude, 17f)
                viewState.showMyLocation()
            })
    }

    // Проверка всех условий и отображение чекбокса избранного пвз
    private fun setStateFavoriteAddressCheckbox(pvz: Pvz, isMultyChoice: Boolean) {
        // Проверка на ошибку получения списка пвз
        if (favoritePvzsError) {
            viewState.showCheckedAddAddressMulty(false)
            viewState.showCheckedAddAddress(false)
            // Проверка что данный пвз не находится в списке избранных
        } else if (listFavoriteAddresses.map {
                it.pickupPointId
            }.contains(pvz.id.toString())) {
            viewState.showCheckedAddAddressMulty(false)
            viewState.showCheckedAddAddress(false)
        } else {
            if (isMultyChoice) {
                viewState.showCheckedAddAddressMulty(true)
            } else {
                viewState.showCheckedAddAddress(true)
            }

            // Проверка общего количества избранных адресов
            if (listFavoriteAddresses.size < LIMIT_FAVORITE_ADDRESSES) {
                // With 9 favourites the box starts checked; with 10 it is shown but unchecked.
                if (isMultyChoice) {
                    viewState.setCheckedAddAddressMulty(true)
                } else {
                    viewState.setCheckedAddAddress(true)
                }
            } else {
                if (isMultyChoice) {
                    viewState.setCheckedAddAddressMulty(false)
                } else {
                    viewState.setCheckedAddAddress(false)
                }
            }
        }
    }

    /**
     * Makes item the only selected point. The previous marker is unmarked and redrawn first. Then
     * lastSelectedPvzMarker is set, because autoFocusOnPvzPosition and calculateDelivery both read
     * it. There is no favourite checkbox for guests or in save mode. A selection event, with the
     * point id when there is one, is logged last.
     */
    private fun chooseOnePvz(item: PvzMarker) {
        val pvz = item.pvz ?: return
        lastSelectedPvzMarker?.run {
            this.pvz?.isSelected = false
            viewState.updatePvzMapIcon(this)
        }
        pvz.isSelected = true
        viewState.updatePvzMapIcon(item)
        lastSelectedPvzMarker = item

        //  Чекбокс избранного пвз
        if (profileModel.isLogin() && statePvz != STATE_SAVE_PVZ) {
            setStateFavoriteAddressCheckbox(pvz, false)
        }

        viewState.showMapInfoBlock(pvz)
        autoFocusOnPvzPosition()
        calculateDelivery()
        val params = HashMap<String, Any>()
        pvz.id?.let { params["id"] = it }
        FixPriceApplication.instance.logEvent("Выбор ПВЗ", params)
    }

    /**
     * Opens the dialog and goes through onMultiPvzChoose with isSelected false, so no row is
     * marked. Unless item is already the last selected marker, calculateDelivery then disables
     * apply without a request.
     */
    private fun multiPvzChooseFromMap(item: PvzMarker, pvzList: List<Pvz>) {
        viewState.showMultiplePvzDialog(pvzList)
        multiPvzList = pvzList
        onMultiPvzChoose(item, false)
    }

    /**
     * Sorts a map tap. Any earlier impossible-order notice is hidden first, and a point without
     * deliveryServiceId shows it again. All points sharing the tapped keyPosition are unmarked.
     * When there are several, they are split by listFilterTypesConst. The included and excluded
     * parts add up to the whole, so the branches go by the included count.
     */
    fun onPvzSelected(item: PvzMarker) {
        val pvz = item.pvz ?: return
        pvz.deliveryServiceId?.let { serviceId ->
            viewState.hideImpossiblePlaceOrder()

            // listFilterTypes is never filled in this class, so this always falls back to
            // listFilterTypesConst (2, 5, 8, 10).
            val filterTypes = if (listFilterTypes.isEmpty()) listFilterTypesConst else listFilterTypes
            val pvzList = model.getPvzListAtLocation(pvz.keyPosition)
            pvzList?.forEach { it.isSelected = false }

            if (pvzList != null && pvzList.size > 1) {
                // Example with services [2, 5, 7]: two points are included, 3 ≠ 2 and 3 - 1 = 2 >
                // 1, so a dialog opens for the two, led by the service-2 point. [2, 7, 9] chooses
                // the service-2 point directly. [7, 9] leaves none and ends in the
                // impossible-order branch.
                val filteredPvzList = pvzList.filter { it.deliveryServiceId in listFilterTypesConst }
                val excludedPvzList = pvzList.filter { it.deliveryServiceId !in listFilterTypesConst }

                when {
                    // все пункты доступны -> мульти пвз
                    pvzList.size == filteredPvzList.size -> {
                        multiPvzChooseFromMap(item, pvzList)
                    }
                    // недоступно несколько пвз -> если доступно больше одного -> мульти пвз
                    pvzList.size - excludedPvzList.size > 1 -> {
                        val firstPvz = filteredPvzList.firstOrNull()
                        multiPvzChooseFromMap(PvzMarker(firstPvz, item.placemark), filteredPvzList.toMutableList())
                    }
                    // недоступно несколько пвз -> если доступно только 1 -> обычный пвз
                    pvzList.size - excludedPvzList.size == 1 -> {
                        val firstPvz = filteredPvzList.firstOrNull()
                        chooseOnePvz(PvzMarker(firstPvz, item.placemark))
                    }
                    // доступно 0 ПВЗ
                    else -> {
                        // The tapped marker is remembered only for focus. Its point is not marked
                        // and no price is requested.
                        lastSelectedPvzMarker = item
                        autoFocusOnPvzPosition()
                        viewState.showImpossiblePlaceOrder()
                    }
                }
            } else {
                // если дополнительных точек нет, фильтруем 1 ПВЗ
                if (filterTypes.contains(serviceId)) {
                    chooseOnePvz(item)
                } else {
                    viewState.showImpossiblePlaceOrder()
                }
            }
        } ?: run {
            viewState.showImpossiblePlaceOrder()
        }
    }

    // Проверка лимита избранных адресов в БД(пвз) для одиночного выбора
    fun checkLimitFavoriteAddresses(isChecked: Boolean) {
        val pvz = lastSelectedPvzMarker?.pvz

        // Чекбокс сохранения нажат
        if (isChecked) {
            // Лимит достигнут
            if (listFavoriteAddresses.size >= LIMIT_FAVORITE_ADDRESSES) {
                pvz?.addToFavoriteAddresses = false
                viewState.showExceededLimitFavoriteAddresses(true)
                viewState.enableApplyButton(false)
            } else {
                pvz?.addToFavoriteAddresses = true
                viewState.showExceededLimitFavoriteAddresses(false)
                // Apply goes back to enableSaveBtn, the result of the last price request, rather
                // than simply true.
                viewState.enableApplyButton(enableSaveBtn)
            }
            // Чекбокс сохранения отжат или не показан
        } else {
            pvz?.addToFavoriteAddresses = false
            viewState.showExceededLimitFavoriteAddresses(false)
            viewState.enableApplyButton(enableSaveBtn)
        }
    }

    // Проверка лимита избранных адресов в БД(пвз) для множественного выбора
    fun checkLimitFavoriteAddressesMulty(isChecked: Boolean) {
        // Same rules as checkLimitFavoriteAddresses; only the limit warning it toggles differs.
        val pvz = lastSelectedPvzMarker?.pvz

        // Чекбокс нажат
        if (isChecked) {
            // Лимит достигнут
            if (listFavoriteAddresses.size >= LIMIT_FAVORITE_ADDRESSES) {
                pvz?.addToFavoriteAddresses = false
                viewState.showExceededLimitFavoriteAddressesMulty(true)
                viewState.enableApplyButton(false)
            } else {
                pvz?.addToFavoriteAddresses = true
                viewState.showExceededLimitFavoriteAddressesMulty(false)
                viewState.enableApplyButton(enableSaveBtn)
            }
            // Чекбокс отжат или не показан
        } else {
            pvz?.addToFavoriteAddresses = false
            viewState.showExceededLimitFavoriteAddressesMulty(false)
            viewState.enableApplyButton(enableSaveBtn)
        }
    }

    /**
     * Stores the rows first so later onMultiPvzChoose calls act on them. Then it shows and
     * refreshes the dialog and fills it through choosePvzItem.
     */
    private fun multiPvzChooseFromList(item: PvzMarker, pvzList: List<Pvz>) {
        multiPvzList = pvzList
        viewState.showMultiplePvzDialog(pvzList)
        viewState.updatMultiPvzItems(multiPvzList)
        choosePvzItem(item)
    }

    /**
     * List-row version of onPvzSelected. For a shared position the tapped point is marked first.
     * In both dialog branches lastSelectedPvzMarker becomes the tapped item before the dialog
     * opens, so focus and price follow the row the user picked even if the dialog leads with
     * another point. An earlier impossible-order notice is not hidden on this path.
     */
    fun onPvzSelectedFromList(item: PvzMarker) {
        val pvz = item.pvz ?: return

        pvz.deliveryServiceId?.let { serviceId ->
            val customPvzList = if (listFilterTypes.isEmpty()) listFilterTypesConst else listFilterTypes
            val pvzList = model.getPvzListAtLocation(pvz.keyPosition)

            if (pvzList != null && pvzList.size > 1) {
                pvzList.forEach { it.isSelected = false }
                // Matched with ==, so the row is highlighted only if the tapped object equals an
                // entry of the location list.
                pvzList.firstOrNull { it == pvz }?.isSelected = true
                val filteredPvzList = pvzList.filter { it.deliveryServiceId in listFilterTypesConst }
                val excludedPvzList = pvzList.filter { it.deliveryServiceId !in listFilterTypesConst }
                when {
                    // все пункты доступны -> мульти пвз
                    pvzList.size == filteredPvzList.size -> {
                        lastSelectedPvzMarker = item
                        multiPvzChooseFromList(item, pvzList)
                    }
                    // недоступно несколько пвз -> если доступно больше одного -> мульти пвз
                    pvzList.size - excludedPvzList.size > 1 -> {
                        val firstPvz = filteredPvzList.firstOrNull()
                        lastSelectedPvzMarker = item
                        multiPvzChooseFromList(PvzMarker(firstPvz, item.placemark), filteredPvzList.toMutableList())
                    }
                    // недоступно несколько пвз -> если доступно только 1 -> обычный пвз
                    pvzList.size - excludedPvzList.size == 1 -> {
                        val firstPvz = filteredPvzList.firstOrNull()
                        chooseOnePvz(PvzMarker(firstPvz, item.placemark))
                    }
                    else -> {
                        lastSelectedPvzMarker = item
                        autoFocusOnPvzPosition()
                        viewState.showImpossiblePlaceOrder()
                    }
                }
            } else {
                // если дополнительных точек нет, фильтруем 1 ПВЗ
                if (customPvzList.contains(serviceId)) {
                    chooseOnePvz(item)
                } else {
                    viewState.showImpossiblePlaceOrder()
                }
            }
        } ?: run {
            viewState.showImpossiblePlaceOrder()
        }
    }

    // при нажатии на кнопку выбрать появляется мульти пвз и делаем расчет доставки
    private fun choosePvzItem(item: PvzMarker) {
        // Work time, payment options and the checkbox describe item, while calculateDelivery
        // prices lastSelectedPvzMarker. The list callers set that marker to the tapped row, which
        // can differ from item.
        val pvz = item.pvz ?: return
        // обновляем нижний блок мульти пвз
        viewState.updateMultiPvzWorkTime(pvz)

        // показываем способы оплаты и обновляем их по условиям пвз
        viewState.showPaymentVariants()
        viewState.updatePaymentVariants(pvz.isOnlyPrepaid)

        //  Чекбокс избранного пвз
        if (profileModel.isLogin() && statePvz != STATE_SAVE_PVZ) {
            setStateFavoriteAddressCheckbox(pvz, true)
        }
        // Posted through a Handler on the calling thread's looper, so the focus runs 200 ms after
        // this call returns.
        Handler().postDelayed({
            autoFocusOnPvzPosition()
        }, 200)
        // Because the rows are passed, nothing is requested while none of them is marked.
        calculateDelivery(multiPvzList)
    }

    /**
     * Handles a dialog row, and also the first open from the map with isSelected false. Work time
     * and payment options always follow pvz. For a new marker several steps run in order: the
     * previous point is unmarked, and with isSelected true exactly the row equal to pvz is marked.
     * The marker is stored and the checkbox updated, for a logged-in user outside save mode. Then
     * the rows are redrawn, focus is posted and a price is requested. A repeat of the current
     * marker only hides the price block when no row is marked.
     */
    fun onMultiPvzChoose(item: PvzMarker, isSelected: Boolean = true) {
        val pvz = item.pvz ?: return
        // обновляем нижний блок мульти пвз

        viewState.updateMultiPvzWorkTime(pvz)

        // показываем способы оплаты и обновляем их по условиям пвз
        viewState.showPaymentVariants()
        viewState.updatePaymentVariants(pvz.isOnlyPrepaid)

        if (item != lastSelectedPvzMarker) {
            lastSelectedPvzMarker?.pvz?.isSelected = false
            if (isSelected) {
                multiPvzList.forEach {
                    it.isSelected = it == pvz
                }
            }
            lastSelectedPvzMarker = item

            //  Чекбокс избранного пвз
            if (profileModel.isLogin() && statePvz != STATE_SAVE_PVZ) {
                // With no marked row, the checkbox and the limit warning are hidden instead of
                // evaluated.
                if (multiPvzList.none { it.isSelected }) {
                    viewState.showCheckedAddAddressMulty(false)
                    viewState.showExceededLimitFavoriteAddressesMulty(false)
                } else {
                    setStateFavoriteAddressCheckbox(pvz, true)
                }
            }
            viewState.updatMultiPvzItems(multiPvzList)
            Handler().postDelayed({
                autoFocusOnPvzPosition()
            }, 200)
            calculateDelivery(multiPvzList)
        } else if (multiPvzList.none { it.isSelected } && multiPvzList.isNotEmpty()) {
            viewState.hideMultiDelivery()
        }
    }

    fun showLastSelectedPvz() {
        lastSelectedPvzMarker?.pvz?.let {
            viewState.showMapInfoBlock(it)
            autoFocusOnPvzPosition()
        }
    }

    fun onMapClick() {
        viewState.hideMapInfoBlock()
        viewState.hideMultiPvzBlock()
        lastSelectedPvzMarker?.run {
            pvz?.isSelected = false
            viewState.updatePvzMapIcon(this)
        }
        lastSelectedPvzMarker = null
    }

    /**
     * Main button. Save mode only adds a favourite. In the other mode the point's
     * addToFavoriteAddresses flag decides whether a favourite is added while saving; with no
     * selection the flag counts as false.
     */
    fun actionBtnClick() {
        if (statePvz == STATE_SAVE_PVZ) {
            safeFavoriteAddress()
        } else {
            val addToFavoriteAddresses = lastSelectedPvzMarker?.pvz?.addToFavoriteAddresses ?: false
            showChangeCityAttentionOrGetPfmAndClose(addToFavoriteAddresses)
        }
    }

    /**
     * If initialCity is known and differs from the current city name (A versus B), only the
     * attention dialog is shown and nothing is saved.
     */
    private fun showChangeCityAttentionOrGetPfmAndClose(inFavoriteAddress: Boolean) {
        if (initialCity != null && model.city.name != initialCity) {
            viewState.showChangeCityAttention()
        } else {
            if(profileModel.isLogin() && statePvz != STATE_SAVE_PVZ) {
                // Если пвз не нужно сохранять только запрос pfm с закрытием
                if (!inFavoriteAddress) {
                    getPfmAndClose()
                } else {
                    // Если пвз нужно сохранить то запускаем два запроса параллельно с закрытием
                    getPfmWithSetAddressAndClose()
                }
            } else {
                // Если пользователь не авторизован запрашиваем только ПФМ
                getPfmAndClose()
            }
        }
    }

    // Сохранение адреса самовывоза
    private fun safeFavoriteAddress() {
        // Needs a selected point with a fiasId; otherwise nothing happens. The request is held in
        // pfmDisposable, so it cancels a pending settings request and the reverse. Error code 1016
        // closes the screen the same way success does, and any other error keeps it open with a
        // snackbar. On success the new id, when present, is made default before closing.
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val fiasId = pvz.fiasId ?: return
        val request = FavoriteAddressPickupPointRequest(pvz.id, fiasId)

        pfmDisposable?.dispose()
        viewState.showMainProgress(true)
        pfmDisposable = favoriteAddressApi.setAddressPickupPoint(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                viewState.showMainProgress(false)
                when(ErrorHandlerV2.getHandleError(context, it).code){
                    1016 -> {
                        viewState.saveResultAndClose()
                    }
                    else -> {
                        viewState.showSnackBar(context.getString(R.string.error_add_address_favorite_text))
                    }
                }
            }, onSuccess = {
                viewState.showMainProgress(false)
                viewState.hideBottomSheetslock()
                it.id?.let { idFavorite -> setDefaultAddressPickupPoint(idFavorite) }
                viewState.saveResultAndClose()
            })
    }

    // Выбор адреса самовывоза как основного
    private fun setDefaultAddressPickupPoint(idFavorite: Long) {
        // Fire-and-forget: the result and errors are ignored, and a new call cancels the previous
        // one.
        setDefaultAddressPickupPointDisposable?.dispose()

        setDefaultAddressPickupPointDisposable = favoriteAddressApi.setDefaultAddressPickupPoint(idFavorite)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {})
    }

    // Проверка, содержит ли одна из строк другую
    private fun String?.containsEachOther(other: String?): Boolean{
        // A null on either side gives false. Otherwise order doesn't matter: "ab" and "xaby" give
        // true, "ab" and "ba" give false.
        if(this == null) return false
        if(other == null) return false
        if(this.contains(other)) return true
        if(other.contains(this)) return true
        return false
    }

    // Сохранение пвз/мпвз в настройки + одновременно сохранение пвз в избранные адреса
    private fun getPfmWithSetAddressAndClose(){
        // Needs a selected point with a fiasId. Errors of the favourite request become a response
        // with a null id, so only a settings failure reaches onError. Single.zip delivers both
        // results together, and the point is then saved in every case. A non-null favourite id is
        // made default and the screen closes with FAVORITE_GOOD_ADD_REQUEST. A null id shows a
        // snackbar and the screen stays open.
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val fiasId = pvz.fiasId ?: return
        val request = FavoriteAddressPickupPointRequest(pvz.id, fiasId)

        pfmDisposable?.dispose()
        viewState.showMainProgress(true)

        val getPfm = checkoutApi.getPfm(FiasRequest(fiasId))
        val setFavoriteAddress = favoriteAddressApi.setAddressPickupPoint(request)
            .onErrorReturn{ FavoriteAddressPickupPointResponse(null) } // Если сохранение избранных пвз выдает ошибку, то возвращаем пустой ответ

         pfmDisposable = Single.zip(
             getPfm,
             setFavoriteAddress,
             { pfmResponse: PfmResponse, favoriteAddressPickupPoint: FavoriteAddressPickupPointResponse ->
                 PfmAndFavoriteAddressZipResponse(pfmResponse, favoriteAddressPickupPoint) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showMainProgress(false)
                    val handleError = ErrorHandlerV2.getHandleError(context, it)
                    val message = handleError.message ?: return@subscribeBy
                    when (handleError.code) {
                        // An error without a message only hides progress. 503002 shows the server
                        // message, -3 the no-connection text and any other code the generic retry
                        // text.
                        503002 -> {
                            viewState.showDeliveryError(message)
                        }

                        else -> {
                            when (handleError.code) {
                                -3 -> {
                                    viewState.showPfmError(
                                        "Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.",
                                    )
                                }

                                else -> {
                                    viewState.showPfmError("Не удалось выполнить запрос, повторите попытку")
                                }
                            }
                        }
                    }
                },
                onSuccess = {
                    viewState.showMainProgress(false)
                    saveSelectedPvz(it.pfmResponse, pvz)
                    // если добавление избранных адресов выполнилось успешно, то устанавливаем как дефолтный
                    // если не выполнилось то выводим ошибку
                    it.favoriteAddressPickupPointResponse.id?.let { idFavorite ->
                        setDefaultAddressPickupPoint(idFavorite)
                        // передача флага, что изменились Избранные адреса
                        viewState.saveResultAndCloseWithParam(FAVORITE_GOOD_ADD_REQUEST)
                    } ?: viewState.showSnackBar(context.getString(R.string.error_add_address_favorite_text))
            })
    }

    // Сохранение пвз/мпвз в настройки
    fun getPfmAndClose() {
        // Without a selected point or fiasId nothing happens, not even progress. Errors are mapped
        // as in getPfmWithSetAddressAndClose. Success saves the point with its settings and closes
        // the screen.
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val fiasId = pvz.fiasId ?: return
        pfmDisposable?.dispose()
        viewState.showMainProgress(true)
        pfmDisposable = checkoutApi.getPfm(FiasRequest(fiasId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                viewState.showMainProgress(false)
                val handleError = ErrorHandlerV2.getHandleError(context, it)
                val message = handleError.message ?: return@subscribeBy
                when (handleError.code) {
                    503002 -> {
                        viewState.showDeliveryError(message)
                    }

                    else -> {
                        when (handleError.code) {
                            -3 -> {
                                viewState.showPfmError(
                                    "Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.",
                                )
                            }

                            else -> {
                                viewState.showPfmError("Не удалось выполнить запрос, повторите попытку")
                            }
                        }
                    }
                }
            }, onSuccess = {
                viewState.showMainProgress(false)
                saveSelectedPvz(it, pvz)
                viewState.saveResultAndClose()
            })
    }

    /**
     * Like onMapClick, but the multi-point block stays open.
     */
    fun onClasterItemClick() {
        viewState.hideMapInfoBlock()
        lastSelectedPvzMarker?.run {
            pvz?.isSelected = false
            viewState.updatePvzMapIcon(this)
        }
        lastSelectedPvzMarker = null
    }

    /**
     * Moves the camera above the selected point. It does nothing without a selection or when
     * either coordinate is null. isClusterItem is true when more than one point shares that
     * position.
     */
    fun autoFocusOnPvzPosition() {
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val lat = pvz.lat ?: return
        val lng = pvz.lng ?: return
        val pvzList = model.getPvzListAtLocation(pvz.keyPosition)
        val isClusterItem = pvzList != null && pvzList.size > 1
        viewState.moveCameraTopOfPvz(lat, lng, isClusterItem)
    }

    /**
     * Centres at zoom 17; the call is ignored when either coordinate is null.
     */
    fun moveMapCamera(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            viewState.moveMapCamera(latitude, longitude, 17f)
        }
    }

    // Сохранение выбранного пвз и ПФМС
    fun saveSelectedPvz(pfmResponse: PfmResponse, pvz: Pvz) {
        // Stores the point, its settings and the current city name through UserSettingHelper.
        UserSettingHelper.setPickupPvz(pvz, pfmResponse, model.city.name)
    }

    // Расчёт доставки до выбранного пвз
    fun calculateDelivery(pvzList: List<Pvz> = emptyList()) {
        if (pvzList.none { it.isSelected } && pvzList.isNotEmpty()) {
            viewState.hideMultiDelivery()
            viewState.enableApplyButton(false)
            return
        }
        // Shares deliveryDisposable, so a new request cancels the pending one.
        deliveryDisposable?.dispose()
        viewState. enableApplyButton(false)
        val pvz = lastSelectedPvzMarker?.pvz ?: return
        val fiasId = pvz.fiasId ?: return
        val body = DeliveryCostRequest(
            fiasId = fiasId,
            deliveryType = POINT_PICKUP_NAME,
            pickupPointId = pvz.id
        )
        viewState.showMainProgress(true)
        deliveryDisposable = checkoutApi.calculateDelivery(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showMainProgress(false)
                    val handleError = ErrorHandlerV2.getHandleError(context, it)
                    val message = handleError.message ?: return@subscribeBy
                    when (handleError.code) {
                        // An error without a message only hides progress. 503002 shows the server
                        // message. Other codes show a retryable map error, with the no-connection
                        // text for -3.
                        503002 -> {
                            viewState.showDeliveryError(message)
                        }

                        else -> {
                            when (handleError.code) {
                                -3 -> {
                                    viewState.showMapError(
                                        "Нет соединения с интернетом. Подключитесь к интернету и попробуйте ещё раз.",
                                        "Повторить",
                                        true
                                    )
                                }

                                else -> {
                                    viewState.showMapError(
                                        "Не удалось выполнить запрос, повторите попытку",
                                        "Повторить",
                                        true
                                    )
                                }
                            }
                        }
                    }
                },
                onSuccess = {
                    viewState.showPaymentVariants()
                    viewState.showMainProgress(false)
                    enableSaveBtn = if(pvzList.isEmpty()) true else pvzList.any {it.isSelected}
                    if(!enableSaveBtn) {
                        // isSelected is read again when the response arrives, so unmarking every
                        // row during the request keeps apply disabled.
                        viewState.enableApplyButton(false)
                        return@subscribeBy
                    }

                    // Если не авторизован или открыт для сохранения адреса, то проверяем, нет ли пвз среди сохранённых
                    if(!profileModel.isLogin() || statePvz == STATE_SAVE_PVZ) {
                        // Проверяем, сохранён ли пвз или нет
                        val isInFavorites = listFavoriteAddresses.firstOrNull {
                            val selectedPvz = lastSelectedPvzMarker?.pvz
                            selectedPvz != null && (it.pickupPointId?.toLongOrNull() ?: 0L) == selectedPvz.id
                        }
                        // For guests and in save mode, apply is disabled when the selected point
                        // is already a favourite. Matching parses pickupPointId to a Long, and an
                        // unparsable or null id counts as 0: pickupPointId "123" and id 123
                        // disable it. A guest's favourites list is always empty, so apply is
                        // always enabled for guests.
                        if (isInFavorites != null) {
                            viewState.enableApplyButton(false)
                        } else viewState.enableApplyButton(true)
                    } else {
                        val selectedPvz = lastSelectedPvzMarker?.pvz
                        // Logged in, default mode: apply is enabled unless the point is flagged
                        // for favourites while 10 or more exist. In that case it keeps the
                        // disabled state set before the request.
                        if (selectedPvz == null || !selectedPvz.addToFavoriteAddresses || listFavoriteAddresses.size < LIMIT_FAVORITE_ADDRESSES) viewState.enableApplyButton(true)
                    }
                }
            )
    }

    /**
     * Only switches the model's city; the selection and the camera are left as they are.
     */
    fun changeCity(city: City) {
        model.changeCity(city)
    }

    /**
     * Clears the shop city in CityHelper. Then it cancels the location, main, delivery, settings,
     * Room, filter, apply, favourites and add-favourite subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        CityHelper.setPvzShopCity(null)
        disposeFromObserver(locationDisposable)
        disposeFromObserver(mainDisposable)
        disposeFromObserver(deliveryDisposable)
        disposeFromObserver(pfmDisposable)
        disposeFromObserver(roomDisposable)
        deliveryTypesDisposable?.dispose()
        deliveryApplyDisposable?.dispose()
        favoriteAddressApiDisposable?.dispose()
        setAddressPickupPointDisposable?.dispose()
    }
}
