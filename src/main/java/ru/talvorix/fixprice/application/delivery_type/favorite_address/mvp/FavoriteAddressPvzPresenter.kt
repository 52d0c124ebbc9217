/*
 * Loads the user's saved favourite pickup points and the active receipt address, turns them into
 * adapter rows, and handles the row and button callbacks. Loading fills the shared state: the raw
 * server list, the displayed rows, the default point's id and active flag, and the current
 * selection. Radio clicks change the displayed rows in place and resubmit them. Choosing a point
 * either asks the view to confirm a delivery-type change or runs three parallel requests, stores
 * the result in user settings and closes. Deleting a point reloads the list afterwards, and
 * `onDestroy` disposes every subscription still held.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.POINT_PICKUP_NAME
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzAdapter
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint
import ru.talvorix.fixprice.rest.entity.FavoriteChangePvz
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Adapter callbacks reach this presenter directly because it implements the adapter's click
 * listener.
 */
@InjectViewState
class FavoriteAddressPvzPresenter(
    private val context: Context,
    private val favoriteAddressApi: FavoriteAddressApi,
    private val receiptAddressDao: ReceiptAddressDao,
    private val checkoutApi: CheckoutApi,
    val productId: String?
) : RootPresenter<FavoriteAddressPvzView>(), FavoriteAddressPvzAdapter.ClickListener {

    /**
     * Each field holds the latest subscription of its kind so that `onDestroy` can cancel requests
     * still in flight.
     */
    private var favoriteAddressApiDisposable: Disposable? = null
    private var setDefaultAddressPickupPointDisposable: Disposable? = null
    private var pfmDisposable: Disposable? = null
    private var deleteDefaultAddressPickupPointDisposable: Disposable? = null

    /**
     * Holds the full server list, not capped at ten. `onTrashButtonClick` indexes it by row
     * position.
     */
    private var addressPvzList: List<FavoriteAddressPickupPoint> = emptyList()
    /**
     * Rows as shown: Pvz rows in server order, then an optional limit Notification, then one
     * Buttons row. It stays empty when the server returns no points.
     */
    private var addressList: List<FavoriteAddressPvzAdapter.FavoritePvzItem> = emptyList()
    /**
     * The value -1 means no radio tap has happened yet. A tap on the same position as the last one
     * is ignored.
     */
    private var lastPos: Int = -1
    private var currentPvz: FavoriteAddressPvzAdapter.FavoritePvzItem? = null
    /**
     * Id of the first point flagged default. `blockChoose` depends on it together with
     * `defaultPvzIsActive`.
     */
    private var defaultPvzId: Long? = null
    private var defaultPvzIsActive: Boolean = true
    /**
     * Read from the DAO. If loading fails, an empty `ReceiptAddress` is used, and
     * `onChooseButtonClick` checks its receipt method.
     */
    private var currentReceiptAddress: ReceiptAddress? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getAddressPickupPointAndReceiptAddress()
    }

    /**
     * Clears the error and empty states, shows progress, then combines the server list with the
     * active receipt address. A DAO failure is replaced by an empty address, so only a server
     * failure reaches `onError`.
     */
    fun getAddressPickupPointAndReceiptAddress() {
        viewState.showError(false)
        viewState.showEmptyList(false)
        viewState.showProgress(true)

        // The zip waits for both sources. The combiner runs before `observeOn`, so it writes the
        // presenter fields off the main thread.
        favoriteAddressApiDisposable = Single.zip(
            favoriteAddressApi.getAddressPickupPoint(),
            receiptAddressDao.loadActive().onErrorReturn { ReceiptAddress() },
            BiFunction<List<FavoriteAddressPickupPoint>, ReceiptAddress, List<FavoriteAddressPvzAdapter.FavoritePvzItem>> { favoritePvzs, receiptAddress ->
                addressPvzList = favoritePvzs
                currentReceiptAddress = receiptAddress
                val list = mutableListOf<FavoriteAddressPvzAdapter.FavoritePvzItem>()
                return@BiFunction if (favoritePvzs.isEmpty()) {
                    list
                } else {
                    defaultPvzId = favoritePvzs.firstOrNull { it.default }?.id
                    // A default point counts as active when `isActive` is null, blank or exactly
                    // "active".
                    favoritePvzs.firstOrNull { it.default }?.let { defaultPvzIsActive = it.isActive.isNullOrBlank() || it.isActive == "active" }
                    // Caps the rows at ten. For example, 12 saved points give 10 Pvz rows, the
                    // limit notice, and Buttons with adding disabled.
                    favoritePvzs.take(10)
                        .forEach {
                            // The radio button starts on the default point. If no point is
                            // default, nothing is selected and `currentPvz` stays null.
                            it.isSelected = it.default
                            list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz(it))
                        }
                    currentPvz = favoritePvzs.firstOrNull { it.isSelected }
                        ?.let { FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz(it) }

                    // With ten or more points, adding is disabled and the limit notice appears.
                    // Choosing is blocked unless an active default exists: an active default gives
                    // `blockChoose` false, while no default or an inactive one gives true.
                    if (favoritePvzs.size >= 10) {
                        val blockChoose = if (defaultPvzId != null && defaultPvzIsActive) false else true
                        list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Notification("Превышен лимит сохранения избранных адресов! Удалите существующий адрес, чтобы добавить новый"))
                        list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Buttons(blockChoose, false))
                    } else {
                        val blockChoose = defaultPvzId == null || !defaultPvzIsActive
                        list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Buttons(blockChoose, true))
                    }

                    return@BiFunction list
                }
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onSuccess = {
                    addressList = it
                    if (it.isEmpty()) viewState.showEmptyList(true)
                    else viewState.swapItems(it)
                },
                onError = { viewState.showError(true) }
            )
    }

    /**
     * Reload used after a deletion. It skips the receipt address and does not show progress
     * itself, because `deletePvz` already did. Here `map` runs on the main thread after
     * `observeOn`.
     */
    private fun getAddressPickupPoint() {
        viewState.showError(false)
        viewState.showEmptyList(false)

        favoriteAddressApiDisposable = favoriteAddressApi.getAddressPickupPoint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showProgress(false) }
            .map { favoritePvzs ->
                addressPvzList = favoritePvzs
                val list = mutableListOf<FavoriteAddressPvzAdapter.FavoritePvzItem>()
                if (favoritePvzs.isEmpty()) {
                    return@map list
                } else {
                    defaultPvzId = favoritePvzs.firstOrNull { it.default }?.id
                    favoritePvzs.firstOrNull { it.default }?.let { defaultPvzIsActive = it.isActive.isNullOrBlank() || it.isActive == "active" }
                    favoritePvzs.take(10)
                        .forEach {
                            it.isSelected = it.default
                            list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz(it))
                        }
                    currentPvz = favoritePvzs.firstOrNull { it.isSelected }?.let { FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz(it) }

                    if (favoritePvzs.size >= 10) {
                        val blockChoose = if (defaultPvzId != null && defaultPvzIsActive) false else true
                        list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Notification("Превышен лимит сохранения избранных адресов! Удалите существующий адрес, чтобы добавить новый"))
                        list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Buttons(blockChoose, false))
                    } else {
                        val blockChoose = defaultPvzId == null || !defaultPvzIsActive
                        list.add(FavoriteAddressPvzAdapter.FavoritePvzItem.Buttons(blockChoose, true))
                    }

                    return@map list
                }
            }
            .subscribeBy(
                onSuccess = {
                    addressList = it
                    if (it.isEmpty()) viewState.showEmptyList(true)
                    else viewState.swapItems(it)
                },
                onError = { viewState.showError(true) }
            )
    }

    override fun onDestroy() {
        favoriteAddressApiDisposable?.dispose()
        setDefaultAddressPickupPointDisposable?.dispose()
        pfmDisposable?.dispose()
        deleteDefaultAddressPickupPointDisposable?.dispose()
    }

    /**
     * The index counts only Pvz rows (type 3), so a position maps to the nth point. Pvz rows come
     * before the Buttons row (type 1), so `currentPvz` is already updated when the buttons are
     * recomputed. For example, tapping position 2 marks the third point selected and clears the
     * rest.
     */
    override fun onRadioButtonClick(address: FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz, position: Int) {
        if (lastPos == position) return

        lastPos = position
        var index = 0
        addressList.forEach {
            when (it.type) {
                3 -> {
                    val pvzItem = (it as FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz)
                    pvzItem.info.isSelected = false
                    if (index == lastPos) {
                        pvzItem.info.isSelected = true
                        currentPvz = it
                    }
                    index++
                }
                1 -> {
                    val buttonsItem = (it as FavoriteAddressPvzAdapter.FavoritePvzItem.Buttons)
                    val currentPvzId = (currentPvz as? FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz)?.info?.id ?: 0
                    // Choosing is blocked only when the selected point is the inactive default, or
                    // when nothing is selected. Its id falls back to 0 when missing.
                    buttonsItem.blockChoose = if (currentPvz != null) {
                        currentPvzId == defaultPvzId && !defaultPvzIsActive
                    } else {
                        true
                    }
                    // Adding is enabled while fewer than ten Pvz rows exist. After `take(10)` that
                    // means fewer than ten saved points.
                    buttonsItem.addButtonEnable = addressList.filter { it.type == 3 }.size < 10
                }
            }
        }
        viewState.swapItems(addressList)
    }

    override fun onTrashButtonClick(address: FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz, position: Int) {
        // The position indexes the raw list. This works because the Pvz rows lead the displayed
        // list in the same order. A missing id becomes 0 and a missing address becomes an empty
        // string, and both are passed to the delete alert.
        val id = addressPvzList[position].id ?: 0
        val fullAddress = addressPvzList[position].address ?: ""
        viewState.showDeleteAlert(fullAddress, id)
    }

    override fun onChooseButtonClick() {
        // For a from-store or to-address receipt method, the view first shows a delivery-type
        // change alert. Any other value changes the point immediately.
        if (currentReceiptAddress?.receiptMethod == ReceiptMethod.FROM_STORE.value || currentReceiptAddress?.receiptMethod == ReceiptMethod.TO_ADDRESS.value) {
            viewState.showChangeDeliveryTypeAlert()
        } else {
            changePvz()
        }
    }

    override fun onAddButtonClick() {
        viewState.openChoosePvzActivity(addressPvzList.toTypedArray())
    }

    fun changePvz() {
        // Does nothing when no point is selected or the selection has no FIAS id.
        val pvz = currentPvz as? FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz ?: return
        val fiasId = pvz.info.fiasId ?: return
        // Uses the selected point's id; if that is null, the first saved point's id; otherwise 0.
        val defaultId = (currentPvz as? FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz)?.info?.id ?: addressPvzList.firstOrNull()?.id ?: 0
        val request = DeliveryCostRequest(
            fiasId = fiasId,
            deliveryType = POINT_PICKUP_NAME,
            pickupPointId = pvz.info.pickupPointId?.toLongOrNull() ?: 0,
            availability = true
        )

        viewState.showProgress(true)
        // The three requests run together and all must succeed. The set-default result is
        // discarded, and any single failure goes to `onError`.
        setDefaultAddressPickupPointDisposable = Single.zip(
            checkoutApi.getPfm(FiasRequest(fiasId)),
            checkoutApi.calculateDelivery(request),
            favoriteAddressApi.setDefaultAddressPickupPoint(defaultId),
            Function3 { pfmResponse: PfmResponse, calcResponse: List<DeliveryCost>, defaultAddressResult: Any -> FavoriteChangePvz(pfmResponse, calcResponse) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onSuccess = {
                    val pfm = it.pfm
                    val deliveryServiceId = it.calcResponse.firstOrNull()?.deliveryServiceId ?: 0
                    saveSelectedPvz(pvz, pfm, deliveryServiceId)
                    viewState.saveResultAndClose()
                },
                onError = { e ->
                    val error = ErrorHandlerV2.getHandleError(context, e)
                    if (error.code == 503002) error.message?.let { viewState.showDeliveryError(it) }
                    else viewState.showErrorSnackAdd()
                }
            )
    }

    /**
     * On completion, the list is reloaded, and the reload's `doFinally` hides the progress. On
     * failure, the progress is hidden here and a delete error is shown.
     */
    fun deletePvz(id: Long) {
        viewState.showProgress(true)

        deleteDefaultAddressPickupPointDisposable = favoriteAddressApi.deleteDefaultAddressPickupPoint(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    getAddressPickupPoint()
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showErrorSnackDelete()
                }
            )
    }

    private fun saveSelectedPvz(pvz: FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz, pfm: PfmResponse, deliveryServiceId: Int) {
        UserSettingHelper.setPickupPvz(pvz, pfm, deliveryServiceId)
    }
}
