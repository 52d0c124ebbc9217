/*
 * Drives the pickup-settings screen. The first view attach loads the active receipt address from
 * Room, picks a layout by its receipt method and shows its text, and an RxApplicationBus command 0
 * repeats that load. The loaded address is kept in currentAddress for later user actions, and both
 * subscriptions are disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rxbus.RxApplicationBus

@InjectViewState
class PickupSettingsPresenter(
        val context: Context,
        val room: FixPriceDataBase,
        private val favoriteAddressAddedSuccessful: Boolean
) : RootPresenter<PickupSettingsView>() {

    var roomDisposable: Disposable? = null
    var applicationBusDisposable: Disposable? = null

    /**
     * Null until a load succeeds; openChangeWindow returns early while it is null.
     */
    var currentAddress: ReceiptAddress? = null

    override fun onFirstViewAttach() {
        loadInitialData()
        subscribeToApplicatonCommands()

        // Checked only here, and onFirstViewAttach runs once per presenter, so the saved-address
        // message is not repeated on reattach.
        if (favoriteAddressAddedSuccessful) {
            viewState.showSnackBar(message = context.getString(R.string.address_saved_in_favorite_addresses))
        }
    }

    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { command ->
                            // command 0 asks to reload the active address
                            if (command == 0) {
                                // Other command values are ignored; a reload shows the progress
                                // indicator again and redraws the address.
                                loadInitialData()
                            }
                        }
                )
    }

    private fun loadInitialData() {

        viewState.showMainProgress(show = true)

        // The query runs on the io scheduler and results arrive on the main thread. Both outcomes
        // hide the progress, and an error keeps the previous currentAddress and address text.
        roomDisposable = room.receiptAddressDao().loadActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showMainProgress(show = false)
                        }, onSuccess = { address ->
                    viewState.showMainProgress(show = false)
                    this.currentAddress = address

                    when (address.method) {
                        // A method outside these three still updates currentAddress but leaves the
                        // layout and text unchanged.
                        ReceiptMethod.TO_ADDRESS -> {
                            viewState.setForFlat()

                            // Blank parts are skipped: fullAddress "Main St", house "12" and flat
                            // "" give "Main St, д.12"; with flat "3" the result is "Main St, д.12,
                            // кв.3".
                            val addressBuilder = StringBuilder(address.fullAddress)
                            if (address.house.isNotBlank()) {
                                addressBuilder.append(", д.")
                                addressBuilder.append(address.house)
                            }
                            if (address.flat.isNotBlank()) {
                                addressBuilder.append(", кв.")
                                addressBuilder.append(address.flat)
                            }

                            viewState.setAddress(addressBuilder.toString())
                        }
                        ReceiptMethod.FROM_PVZ -> {
                            viewState.setForPvz()
                            val fullAddress = address.fullAddress
                            viewState.setAddress(fullAddress)
                        }
                        ReceiptMethod.FROM_STORE -> {
                            viewState.setForShop()
                            val fullAddress = address.fullAddress
                            viewState.setAddress(fullAddress)
                        }
                        else -> {}
                    }
                })
    }

    /**
     * TO_ADDRESS only shows attention info, while FROM_PVZ and FROM_STORE open their choosers with
     * the current address.
     */
    fun openChangeWindow() {

        if (currentAddress == null) return

        when (currentAddress!!.method) {
            ReceiptMethod.TO_ADDRESS -> {
                viewState.showChangeAddressAttentionInfo()
            }
            ReceiptMethod.FROM_PVZ -> {
                viewState.openChoosePvzActivity(currentAddress)
            }
            ReceiptMethod.FROM_STORE -> {
                viewState.openChooseShopActivity(currentAddress)
            }
            else -> {}
        }
    }

    /**
     * There is no null check here, so before a load succeeds the view receives null.
     */
    fun openChooseFlatActivity() {
        viewState.openChooseFlatActivity(currentAddress)
    }

    /**
     * Neither the Room record nor currentAddress is changed here; only UserSettingHelper is called
     * before the window closes.
     */
    fun deleteCurrentAddress() {
        UserSettingHelper.removePickupPfm()
        viewState.closeWindow()
    }

    /**
     * The ?. calls cover a subscription that was never made.
     */
    override fun onDestroy() {
        roomDisposable?.dispose()
        applicationBusDisposable?.dispose()
    }
}
