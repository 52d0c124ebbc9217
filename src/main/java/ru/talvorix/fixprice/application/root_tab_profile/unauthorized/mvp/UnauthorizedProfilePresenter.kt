/*
 * Keeps a guest's profile tab current. On first attach it shows the city and loads the active
 * receipt address from Room, and it repeats both every time the application bus emits. The address
 * query runs on the io scheduler and reports on the main thread. Its disposable is replaced on
 * every load and disposed on destroy.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp

import android.content.Context
import androidx.room.EmptyResultSetException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.CityHelper

/**
 * Profile tab of a guest: shows the profile city and the active receipt address, opens a pending
 * order rating that a deep link left in ProfileModelV2, and the pickup and settings screens.
 */
@InjectViewState
class UnauthorizedProfilePresenter(
    private val context: Context,
    private val profileModel: ProfileModelV2
) : RootPresenter<UnauthorizedProfileView>() {

    /**
     * Only the latest address query is kept, so a new load cancels any query still running.
     */
    private var receiptAddressDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once before the subscription so the tab is filled without waiting for a bus event;
        // after that, any bus command, whatever it is, reloads both.
        updateCityAndAddress()
        // City and receipt address changes are announced on the application bus.
        unsubscribeOnDestroy(
            RxApplicationBus.instance.commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { updateCityAndAddress() }, onError = {})
        )
    }

    private fun updateCityAndAddress() {
        // The city is shown only when CityHelper has one, but the address is reloaded either way.
        if (CityHelper.profileCity != null) viewState.updateProfileCity()
        loadReceiptAddress()
    }

    private fun loadReceiptAddress() {
        receiptAddressDisposable?.dispose()
        // Room's Single yields one row; with no active row it fails with EmptyResultSetException,
        // which the error branch turns into the empty address. Other errors leave the view
        // unchanged.
        receiptAddressDisposable = profileModel.room.receiptAddressDao().loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it.method) {
                        ReceiptMethod.TO_ADDRESS -> {
                            // Example: fullAddress "A", house "12" and flat "3" give "A, д.12,
                            // кв.3"; a blank house or flat adds nothing for that part.
                            val fullAddress = StringBuilder(it.fullAddress)
                            if (it.house.isNotBlank()) fullAddress.append(", д.").append(it.house)
                            if (it.flat.isNotBlank()) fullAddress.append(", кв.").append(it.flat)
                            viewState.showToAddressReceiptAddress(fullAddress.toString())
                        }
                        ReceiptMethod.FROM_STORE -> viewState.showFromStoreReceiptAddress(it.fullAddress)
                        ReceiptMethod.FROM_PVZ -> viewState.showFromPVZReceiptAddress(it.fullAddress)
                        else -> viewState.showEmptyReceiptAddress()
                    }
                },
                onError = {
                    if (it is EmptyResultSetException) viewState.showEmptyReceiptAddress()
                }
            )
    }

    /**
     * An order rating requested by a deep link is opened once, the next time the tab is shown; a
     * logged-in user's is left to the authorized profile, which replaces this screen right after.
     */
    fun selectedRateOrder() {
        if (!profileModel.openRate || profileModel.isLogin()) return
        // The pending rating is cleared before it is shown, so a second call opens nothing.
        profileModel.openRate = false
        viewState.openRateOrder(profileModel.orderId, profileModel.token)
    }

    fun onLogin() {
        // Called after login; passes true to loadProfileFromServer.
        profileModel.loadProfileFromServer(true)
    }

    fun onPickupButtonClick(forResult: Boolean) {
        // UserSettingHelper.hasPickupPfm() decides which screen opens; forResult is passed only to
        // the chooser.
        if (UserSettingHelper.hasPickupPfm()) viewState.openPickupSettingsActivity()
        else viewState.openChoosePickupActivity(forResult)
    }

    fun onSettingsClick() {
        viewState.openSettings(profileModel.isLogin())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The address query is held apart from the bus subscription, so it is disposed here on its
        // own.
        receiptAddressDisposable?.dispose()
    }
}
