/*
 * Presenter for the checkout screen. It loads details for the active receipt address according to
 * its ReceiptMethod (courier address, pickup point or store) and checks the address's parent
 * region against AVAILABLE_CITIES. Inside those cities it requests communications; otherwise it
 * refreshes the three delivery type views. The three loaders share mainDisposable, so starting one
 * cancels whatever load is still running. Promocode cancellation runs on its own disposable and
 * ends by re-checking promotions and recomputing the total cost.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ParentRequest
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.WorkHoursFormater

/**
 * Moxy's InjectViewState makes viewState available, so every view call below goes through it
 * rather than through a direct view reference.
 */
@InjectViewState
class CheckoutPresenter(
        val context: Context,
        private val checkoutApi: CheckoutApi,
        private var room: FixPriceDataBase,
        private val promotionApi: PromotionApi
) : RootPresenter<CheckoutView>() {

    /**
     * Set from the checkout address when parents load in loadAddressInfo. It is assigned before
     * the city check, so it is filled even outside AVAILABLE_CITIES.
     */
    private var selectedAddressCourier: SelectedAddressCourier? = null

    /**
     * Filled only by loadStoreInfo's success path, from the formatted store schedule.
     */
    private var selectedAddressPickup: SelectedAddressPickup? = null

    /**
     * Written as a side effect inside loadFiasThenAddress. It stays null until that stream is
     * subscribed and the DAO emits.
     */
    private var receiptAddress: ReceiptAddress? = null

    /**
     * Kept apart from mainDisposable, so reloading address info does not cancel an in-flight
     * promocode cancellation.
     */
    private var cancelPromocodeDisposable: Disposable? = null

    fun onCancelPromocodeClick() {
        // The loading indicator is switched on at subscription. On success the stored
        // promocode_key is cleared, the button is hidden, and a null result becomes an empty list
        // before checkPromotions and updateTotalCost run. On error only the loading indicator is
        // turned off, and the stored promocode is left untouched.
        cancelPromocodeDisposable = promotionApi
                .getActivePriority(false, getFiasId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.showCancelBtnLoading(true)
                }
                .map {
                    // This runs before observeOn, so it executes on the io scheduler and not on
                    // the main thread.
                    onCancelPromocodeMapper(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showCancelBtnLoading(false)
                        },
                        onSuccess = {
                            SharedPrefsUtils.setStringPreference(context, "promocode_key", null)
                            viewState.showCancelBtnLoading(false)
                            viewState.showCancelBtn(false)
                            checkPromotions(it ?: listOf())
                            updateTotalCost()
                        }
                )
    }

    /**
     * Both values stay 0 until onDeliveryCostLoaded stores a result.
     */
    var selectePvzDeliveryCost: Float = 0f
    var selectePvzOriginalDeliveryCost: Float = 0f

    /**
     * A null DeliveryCost, or a null field, becomes 0f. For example, cost 199f with originalCost
     * null stores 199f and 0f.
     */
    fun onDeliveryCostLoaded(deliveryCost: DeliveryCost?) {
        selectePvzDeliveryCost = deliveryCost?.cost ?: 0.0f
        selectePvzOriginalDeliveryCost = deliveryCost?.originalCost ?: 0.0f
    }

    /**
     * Only the TO_ADDRESS branch loads priority promotions before starting its request. PVZ loads
     * them after its requests finish, and store loading calls loadLoyaltyInfo instead. Only the
     * PVZ branch receives doOnDeliveryError.
     */
    private fun loadInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit,
            doOnDeliveryError: (Throwable) -> Unit
    ) {
        when (cd.receiptAddress.method) {
            ReceiptMethod.TO_ADDRESS -> loadPriorityPromotions(getFiasId()) {
                loadAddressInfo(cd, doOnLoaded, doOnError)
            }
            ReceiptMethod.FROM_PVZ -> loadPvzInfo(cd, doOnLoaded, doOnError, doOnDeliveryError)
            ReceiptMethod.FROM_STORE -> loadStoreInfo(cd, doOnLoaded, doOnError)
        }
    }

    private fun loadAddressInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit
    ) {
        // The previous load is disposed first, so callbacks from an older address cannot fire
        // after a newer one starts.
        mainDisposable?.dispose()
        mainDisposable = checkoutApi
                .checkParents(ParentRequest(cd.receiptAddress.fias ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { doOnError(it) },
                        onSuccess = {
                            selectedAddressCourier = SelectedAddressCourier(
                                    fiasId = cd.receiptAddress.fias ?: "",
                                    comment = cd.receiptAddress.comment,
                                    addressAsString = cd.receiptAddress.addressAsString,
                                    houseId = cd.receiptAddress.house,
                                    flat = cd.receiptAddress.flat,
                                    houseFias = cd.receiptAddress.houseFias ?: ""
                            )
                            val parent = it.lastOrNull()
                            val available = AVAILABLE_CITIES.contains(parent?.id)
                            if (available) {
                                // If getByValue returns null, neither doOnLoaded nor doOnError is
                                // called. An empty parents list gives a null parent id, which is
                                // not in AVAILABLE_CITIES and takes the else branch.
                                ReceiptMethod.getByValue(cd.receiptAddress.receiptMethod)?.let { t ->
                                    getCommunications(t, doOnLoaded, doOnError)
                                }
                            } else {
                                // Outside the supported cities every delivery type view is refreshed
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
                                // Completion is reported directly, because no communications are
                                // requested outside the supported cities.
                                doOnLoaded()
                            }
                        }
                )
    }

    private fun loadPvzInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit,
            doOnDeliveryError: (Throwable) -> Unit
    ) {
        // An address without fias falls back to an empty string for the parents request.
        val fiasId = cd.receiptAddress.fias ?: ""
        mainDisposable?.dispose()
        // zip waits for both the pickup point and the parents response; if either fails, the whole
        // result goes to onError. On success, promotions use the pickup point's own fiasId unless
        // it is blank. For example, a blank id falls back to the address's fias.
        mainDisposable = Single.zip(
                checkoutApi.getPvzInfo(cd.receiptAddress.serverId),
                checkoutApi.checkParents(ParentRequest(fiasId))) { pvz, parents ->
            ZipPvzData(pvz.pvz, parents.lastOrNull())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            loadPriorityPromotions(getFiasId()) {
                                // Priority promotions are still loaded with getFiasId before the
                                // error reaches the caller.
                                doOnError(it)
                            }
                        },
                        onSuccess = { loadedData ->
                            loadPriorityPromotions(
                                    loadedData.pvz.fiasId.takeIf { id -> !id.isBlank() }
                                            ?: fiasId
                            ) {
                                // A null parent, from an empty parents list, counts as
                                // unavailable.
                                val available = AVAILABLE_CITIES.contains(loadedData.parent?.id)
                                if (available) {
                                    ReceiptMethod.getByValue(cd.receiptAddress.receiptMethod)?.let { t ->
                                        getCommunications(t, doOnLoaded, doOnError)
                                    }
                                } else {
                                    viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP)
                                    viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER)
                                    viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
                                    doOnLoaded()
                                }
                            }
                        }
                )
    }

    private fun loadStoreInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit
    ) {
        // Store availability is checked against the profile city, not the receipt address. Without
        // a profile city an empty fias is sent.
        val fiasId = CityHelper.getProfileCity()?.fiasid ?: ""
        mainDisposable?.dispose()
        mainDisposable = Single.zip(
                checkoutApi.getStoreInfo(cd.receiptAddress.serverId),
                checkoutApi.checkParents(ParentRequest(fiasId))) { shopInfo, parents ->
            val workTime = WorkHoursFormater(context).format(
                    shopInfo.scheduleWeekdays,
                    shopInfo.scheduleSaturday,
                    shopInfo.scheduleSunday
            )
            // The store's tempClosed flag is passed through as storeCondition alongside the
            // formatted schedule.
            val storeInfo = SelectedAddressPickup(
                    addressAsString = shopInfo.addressAsString,
                    workTime = workTime,
                    storeCondition = shopInfo.tempClosed
            )
            // The last parent in the list is taken, or null when the list is empty.
            StoreInfo(
                    storeInfo = storeInfo,
                    parent = parents.lastOrNull()
            )
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, after error and on disposal. Loyalty info is
                    // therefore requested even when a newer load disposes this one.
                    loadLoyaltyInfo()
                }
                .subscribeBy(
                        onError = { doOnError(it) },
                        onSuccess = {
                            selectedAddressPickup = it.storeInfo
                            val available = AVAILABLE_CITIES.contains(it.parent?.id)
                            if (available) {
                                // As in the other loaders, an unknown receiptMethod value
                                // completes silently, with no callback.
                                ReceiptMethod.getByValue(cd.receiptAddress.receiptMethod)?.let { t ->
                                    getCommunications(t, doOnLoaded, doOnError)
                                }
                            } else {
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
                                doOnLoaded()
                            }
                        }
                )
    }

    /**
     * This returns the Single without subscribing or choosing schedulers; the caller decides where
     * it runs.
     */
    private fun loadCustomerRequests(): Single<List<CustomerRequest>> {
        return checkoutApi.getCustomerRequests()
    }

    /**
     * Like loadCustomerRequests, a direct pass-through to checkoutApi with no scheduling.
     */
    private fun loadDeliveryTypes(): Single<List<DeliveryVariant>> {
        return checkoutApi.getDeliveryTypes()
    }

    /**
     * Same pass-through pattern, for payment types.
     */
    private fun loadPaymentTypes(): Single<List<PaymentType>> {
        return checkoutApi.getPayments()
    }

    /**
     * Shared by loadAddressInfo, loadPvzInfo and loadStoreInfo, so at most one of their requests
     * is subscribed at a time.
     */
    private var mainDisposable: Disposable? = null

    /**
     * The active address is read from Room and cached in receiptAddress, then its fias is sent as
     * a HouseParentsRequest. Nothing happens until the caller subscribes.
     */
    private fun loadFiasThenAddress() = room.receiptAddressDao().loadActive()
            .flatMap {
                receiptAddress = it
                checkoutApi.getAddressByFiasId(HouseParentsRequest(it.fias))
            }

}
