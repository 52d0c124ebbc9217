/*
 * Drives a screen that lists the user's saved flat delivery addresses, lets the user select one or
 * delete one, and sets the chosen one as the delivery address. load zips the server's favorite
 * list with the active local receipt address. It builds adapter items: up to ten address rows, an
 * optional limit notification and a buttons row. addressList then mirrors those items position for
 * position, so later changes can call updateItem or deleteItem by index. Adapter clicks change the
 * selection, open the add or edit windows, or stage a deletion that deleteAddress carries out once
 * the view confirms it. Choosing runs a delivery-cost check, fetches pfm data, stores it through
 * UserSettingHelper and marks the address as default on the server before the screen closes.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import android.content.Context
import android.util.Log

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.main.mvp.COURIER_NAME
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatAdapter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatAdapter.FavoriteAddressItem
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Registered as the adapter's click listener, so the radio, edit, trash, add and choose callbacks
 * below arrive from the list rows and the buttons row.
 */
@InjectViewState
class FavoriteAddressFlatPresenter(
        private val context: Context,
        private val favoriteAddressApi: FavoriteAddressApi,
        private val checkoutApi: CheckoutApi,
        private val receiptAddressDao: ReceiptAddressDao,
        val productId: String?
) : RootPresenter<FavoriteAddressFlatView>(), FavoriteAddressFlatAdapter.ClickListener {
    val TAG = "FAVORITE_ADDRESS_FLAT"

    /**
     * There is one disposable per request kind, and each is disposed before its request restarts,
     * so at most one request of a kind is live; onDestroy disposes all of them.
     */
    private var disposable: Disposable? = null
    private var deleteDisposable: Disposable? = null
    private var pfmDisposable: Disposable? = null
    private var addFavoriteAddressDisposable: Disposable? = null
    private var defaultFavoriteAddressDisposable: Disposable? = null
    private var deliveryDisposable : Disposable? = null

    /**
     * Mirrors the adapter's items in display order, and its positions are the ones passed to
     * updateItem and deleteItem, so every change to it must be matched by a view call at the same
     * index.
     */
    private var addressList: MutableList<FavoriteAddressItem>? = null
    /**
     * The address row that is currently checked; it is used to clear the previous radio button and
     * is the input of onDone.
     */
    private var lastSelectedAddress: FavoriteAddressItem.Address? = null
    /**
     * Set by onTrashButtonClick and consumed by deleteAddress once the user confirms the alert;
     * deletingPosition goes back to -1 after a successful delete.
     */
    private var deletingAddress: FavoriteAddressItem.Address? = null
    private var deletingPosition = -1
    /**
     * Copy of the full server list, not capped at ten, which is handed to the add and edit
     * windows.
     */
    private var favAddressList: ArrayList<FlatAddress>? = null

    /**
     * Unsaved edits keyed by address id; saveTempEdition fills it, refresh clears it, and
     * onEditButtonClick prefers these edits over the server copy.
     */
    private val tempEditon = mutableMapOf<Int?, FlatAddress>()
    /**
     * The active receipt address from the local database; its method decides whether choosing
     * first needs a change-delivery-type alert.
     */
    private var currentReceiptAddress : ReceiptAddress? = null

    override fun onFirstViewAttach() {
        load()
    }

    /**
     * We just take any favorite address and limit the list to ten elements only. So there can be some selected
     * address over these ten, that we don't create items for (hide) for user. If any address is selected -
     * enable chooseButton as result.
     */
    private fun load() {
        // Dropping a running load stops two results from racing to overwrite addressList.
        disposable?.dispose()
        viewState.showProgress()
        val addressSingle = favoriteAddressApi.getFavoriteFlats()
        // Because of this fallback, only a server failure can fail the zip and show the error
        // block.
        val receiptAddressSingle = receiptAddressDao.loadActive().onErrorReturn { ReceiptAddress() } // set empty address for all exceptions thrown

        // The combiner runs on the io scheduler and writes favAddressList and
        // currentReceiptAddress as a side effect before the items reach the main thread.
        val addressData = Single.zip(addressSingle, receiptAddressSingle) { addressList: List<FlatAddress>,
                                                                            receiptAddress: ReceiptAddress? ->
            favAddressList = ArrayList<FlatAddress>(addressList)  // create a copy to don't collide with addressList
            currentReceiptAddress = receiptAddress  // save address to decide delivery type while choosing address
            val list = mutableListOf<FavoriteAddressItem>()
            if (addressList.isEmpty()) {
                return@zip list
            } else {
                var anySelected = false // check if any of displaying address is selected by default flag
                // display only ten addresses max
                addressList.take(10).forEach {
                    list += FavoriteAddressItem.Address(it)
                    if (it.isSelected) anySelected = true
                }
                // At ten or more addresses the add button is disabled and the limit notification
                // appears. With 12 addresses the list is 10 rows, then the Notification, then
                // Buttons(add=false); with 7 addresses it is 7 rows, then Buttons(add=true).
                // Choose is enabled only if a shown row is preselected.
                if (addressList.size >= 10) {
                    list += FavoriteAddressItem.Notification("Превышен лимит сохранения избранных адресов! Удалите существующий адрес, чтобы добавить новый")
                    list += FavoriteAddressItem.Buttons(addButtonEnable = false, chooseButtonEnable = anySelected)
                } else {
                    list += FavoriteAddressItem.Buttons(addButtonEnable = true, chooseButtonEnable = anySelected)
                }
            }

            return@zip list
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // On success addressList is replaced by the new items; an empty list shows the empty block
        // instead of swapping items.
        disposable = addressData.subscribeBy(
                onError = {
                    viewState.showErrorBlock()
                },
                onSuccess = {
                    addressList = it
                    if (it.isNotEmpty()) {
                        // The first preselected row becomes the current selection; if there is
                        // none, the selection stays null.
                        lastSelectedAddress = it.filterIsInstance<FavoriteAddressItem.Address>()
                                .firstOrNull { address -> address.info.isSelected }
                        viewState.swapItems(it)
                    } else
                        viewState.showEmptyBlock()
                }
        )
    }

    /**
     * User can select only one address.
     */
    override fun onRadioButtonClick(address: FavoriteAddressItem.Address, position: Int) {
        // don't do anything if selected address is clicked
        if (lastSelectedAddress == address) return
        // The previous row is unchecked in its FlatAddress and redrawn at its index in addressList
        // before the new row is checked, so the old radio button clears on screen.
        val lastSelected = this.lastSelectedAddress
        if (lastSelected != null) {
            // update previous selected address
            lastSelected.info.isSelected = false
            addressList?.indexOf(lastSelected)?.also { viewState.updateItem(it) }
        }
        address.info.isSelected = true
        viewState.updateItem(position)
        lastSelectedAddress = address
        // enable chooseButton when any address is selected
        enableChooseButton(true)
    }

    override fun onEditButtonClick(address: FavoriteAddressItem.Address, position: Int) {
        Log.d(TAG, "onEditButtonClick: ")
        // If an id has a staged edit, the window reopens that edit instead of the server version;
        // the full list goes along so the window can see the other addresses.
        val editedAddress = tempEditon[address.info.id]

        if (editedAddress != null) {
            viewState.openEditFavoriteAddressWindow(editedAddress, favAddressList)
        } else {
            viewState.openEditFavoriteAddressWindow(address.info, favAddressList)
        }
    }

    override fun onTrashButtonClick(address: FavoriteAddressItem.Address, position: Int) {
        // Nothing is deleted yet: the row and its position are kept until the view calls
        // deleteAddress after the alert.
        deletingAddress = address
        deletingPosition = position
        viewState.showDeleteAlert(address.info.fullAddress)
    }

    override fun onChooseButtonClick() {
        // Store and pickup-point methods first ask the user to switch delivery type; a null
        // receipt address or null method goes straight to onDone.
        val deliveryMethod = currentReceiptAddress?.method
        if (deliveryMethod == ReceiptMethod.FROM_STORE || deliveryMethod == ReceiptMethod.FROM_PVZ) {
            viewState.showChangeDeliveryTypeAlert()
        } else {
            onDone()
        }
    }

    private fun savePfmAndSetDefaultAddress(response: PfmResponse, flatAddress: FlatAddress) {
        // A null fiasId, house or flat becomes an empty string, while pfm comes from the response.
        val fiasAddress = FullFiasAddress().apply {
            id = flatAddress.fiasId ?: ""
            fullAddress = flatAddress.full
            house = flatAddress.house ?: ""
            flat = flatAddress.flat ?: ""
            additional = flatAddress.comment
            pfm = response.pfm
            porch = flatAddress.porch
            floor = flatAddress.floor
        }

        // The pickup address is stored locally before the server call, and warehouse defaults to
        // false.
        UserSettingHelper.setPickupAddress(fiasAddress, response.warehouse ?: false, flatAddress.id)

        defaultFavoriteAddressDisposable?.dispose()
        // A null id stops here, after the local save and without a server call.
        val id = flatAddress.id ?: return
        val defaultFavoriteAddressSingle = favoriteAddressApi.setDefaultFavoriteFlat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Success and error both close the screen with the saved result, so failing to set the
        // default flag on the server does not block the choice.
        defaultFavoriteAddressDisposable = defaultFavoriteAddressSingle.subscribeBy(
                onSuccess = {
                    viewState.showLocalProgress(false)
                    viewState.saveResultAndClose()
                },
                onError = {
                    viewState.showLocalProgress(false)
                    viewState.saveResultAndClose()
                }
        )
    }


    override fun onAddButtonClick() {
        val favoriteAddressList = favAddressList
        // Passing the full list, which may be null before the first load, lets the add window see
        // the existing addresses.
        viewState.openAddFavoriteAddressWindow(favoriteAddressList)
    }

    fun deleteAddress() {
        if (deletingAddress == null) return
        deleteDisposable?.dispose()
        // The delete request goes out by id; on a successful answer the row is removed from
        // addressList as the staged item and from the view at the stored position.
        val id = deletingAddress?.info?.id ?: return
        viewState.showLocalProgress(true)
        val deleteSingle = favoriteAddressApi.deleteFavoriteFlat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        deleteDisposable = deleteSingle.subscribeBy(
                onSuccess = {
                    viewState.showLocalProgress(false)
                    if (it.isSuccessful) {
                        // If remove finds no equal item in addressList, nothing else changes.
                        val isDeleted = addressList?.remove(deletingAddress!!) ?: false
                        if (isDeleted) {
                            // favAddressList is trimmed as well, so later add and edit windows get
                            // the current list.
                            val index = favAddressList?.indexOfFirst { it.id == id } ?: -1
                            if (index > -1) {
                                favAddressList?.removeAt(index)
                            }
                            viewState.deleteItem(deletingPosition)
                            deletingAddress = null
                            deletingPosition = -1
                            // Only address rows are counted. Going from 10 rows to 9 removes the
                            // notification and re-enables add, and reaching 0 shows the empty
                            // block.
                            val remainedAddressesCount = addressList!!.count {
                                it is FavoriteAddressItem.Address
                            }
                            // show empty block if last address is deleted
                            if (remainedAddressesCount == 0) {
                                viewState.showEmptyBlock()
                            }
                            // hide notification if exceed address number and enable addButton
                            else if (remainedAddressesCount < 10) {
                                deleteNotification()
                                enableAddButton()
                            }
                            // disable chooseButton if one of deleted addresses was the last selected
                            val isAnySelected = addressList?.any {
                                it is FavoriteAddressItem.Address && it.info.isSelected
                            } ?: false
                            enableChooseButton(isAnySelected)
                            if (!isAnySelected) {
                                lastSelectedAddress = null
                            }
                        }
                    } else {
                        viewState.showLocalProgress(false)
                        viewState.showSnackBar("Произошла ошибка удаления адреса")
                    }
                },
                onError = {
                    viewState.showLocalProgress(false)
                    viewState.showSnackBar("Произошла ошибка удаления адреса")
                }
        )
    }

    fun refresh() {
        // Staged edits are dropped while the list reloads from the server.
        load()
        tempEditon.clear()
    }

    fun saveTempEdition(favoriteAddress: FlatAddress) {
        // Edits are keyed by id, and a null id is a valid key, so all edits without an id share
        // one slot.
        tempEditon[favoriteAddress.id] = favoriteAddress
    }

    private fun deleteNotification() {
        // Removing the notification shifts the buttons row up by one; enableAddButton and
        // enableChooseButton cope with this by finding that row by type each time.
        val notificationPosition = addressList?.indexOfFirst {
            it is FavoriteAddressItem.Notification
        }
        if (notificationPosition != null && notificationPosition >= 0) {
            addressList!!.removeAt(notificationPosition)
            viewState.deleteItem(notificationPosition)
        }
    }

    private fun enableAddButton() {
        val buttonsPosition = addressList?.indexOfFirst {
            it is FavoriteAddressItem.Buttons
        }
        // The buttons row is changed in place and redrawn at its index.
        val buttons = if (buttonsPosition != null) addressList?.get(buttonsPosition)
                as? FavoriteAddressItem.Buttons else null
        if (buttons != null && buttonsPosition != null) {
            buttons.addButtonEnable = true
            viewState.updateItem(buttonsPosition)
        }
    }

    private fun enableChooseButton(enable: Boolean) {
        val buttonsPosition = addressList?.indexOfFirst {
            it is FavoriteAddressItem.Buttons
        }
        val buttons = if (buttonsPosition != null) addressList?.get(buttonsPosition)
                as? FavoriteAddressItem.Buttons else null
        if (buttons != null && buttonsPosition != null) {
            buttons.chooseButtonEnable = enable
            viewState.updateItem(buttonsPosition)
        }
    }

    fun onDone() {
        // A selected address with a fiasId is required; otherwise nothing happens.
        val flatAddress = lastSelectedAddress?.info ?: return
        val fiasId = flatAddress.fiasId ?: return

        // The courier delivery cost is checked first; its result is discarded, and only its
        // success lets getPfm run.
        val request = DeliveryCostRequest(
                fiasId = fiasId,
                deliveryType = COURIER_NAME,
                postalCode = "111000",
                availability = true
        )

        viewState.showLocalProgress(true)
        deliveryDisposable?.dispose()
        // An error from either request reaches onError with the progress hidden, while success
        // moves on to savePfmAndSetDefaultAddress, which closes the screen.
        deliveryDisposable = checkoutApi.calculateDelivery(request)
                .subscribeOn(Schedulers.io())
                .flatMap { checkoutApi.getPfm(FiasRequest(fiasId)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            savePfmAndSetDefaultAddress(it, flatAddress)
                        },
                        onError = {
                            viewState.showLocalProgress(false)
                            val handleError = ErrorHandlerV2.getHandleError(context, it)
                            when (handleError.code) {
                                503002 -> handleError.message?.also { message -> viewState.showSnackBar(message) }
                                else -> handleError.message?.also { message -> viewState.showSnackBar(message) }
                            }
                        })
    }

    /**
     * Disposing every request stops callbacks from reaching a view that no longer exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        deleteDisposable?.dispose()
        pfmDisposable?.dispose()
        addFavoriteAddressDisposable?.dispose()
        defaultFavoriteAddressDisposable?.dispose()
        deliveryDisposable?.dispose()
    }
}
