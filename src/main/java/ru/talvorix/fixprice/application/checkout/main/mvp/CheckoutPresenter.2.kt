/*
 * Drives the checkout screen's promotion and promocode logic and reports results to CheckoutView
 * through viewState. Promotion lists are ranked by type: type 11 first, then 1, 2, 3, 7, 8 and 9.
 * checkPromotions records the chosen promotion's ids and shows one discount block, and
 * getPromotionId returns the ids to send for the same ranking. Applying a promocode runs an API
 * call on the io scheduler and handles the result on the main thread. A successful promocode
 * replaces the promotion display and triggers a delivery cost recalculation that carries the
 * promocode's id.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class CheckoutPresenter(
    val context: Context,
    private val checkoutApi: CheckoutApi
) : RootPresenter<CheckoutView>() {

    /**
     * Read for the receipt address when a promocode succeeds, both for the method check and the
     * request's server id.
     */
    private var checkoutData: CheckoutData? = null
    private var receiptAddress: ReceiptAddress? = null

    private val KEY_PROMOCODE = "promocode_key"

    /**
     * Set by checkPromotions to the id of whichever promotion it selects.
     */
    private var promotionId: Int = 0
    private var publicContract: String? = null
    private var promocodeStr: String? = null
    /**
     * Only checkPromotions writes this, and only the value 11.
     */
    private var promoType = 0
    /**
     * Holds the id from the last successful promocode response and is not cleared when a later
     * attempt fails.
     */
    internal var promotionFromPromocodeId : Int = 0
    /**
     * Set from the chosen promotion and read by onDiscountBlockClick, so a later checkPromotions
     * call overwrites it.
     */
    private var ecomId: Int? = null

    /**
     * Keeps the latest promocode subscription, and each new click replaces the reference.
     */
    private var applyPromocodeDisposable: Disposable? = null

    /**
     * Supplies the FIAS id for the delivery cost request, and an empty string is sent when this is
     * null.
     */
    internal var selectedAddressPVZ: SelectedAddressPvz? = null

    // Shows the discount block of the highest-priority promotion type present
    internal fun checkPromotions(promotionTypes: List<PriorityPromotionResponse>) {

        // maxBy returns null on an empty list, so each type-3, 7, 8 and 9 candidate is null when
        // no promotion of that type is present.
        promotionTypes.let { promotions ->
            val priority1Promotion = promotions.firstOrNull { promotion -> promotion.type == 1 }
            val priority2Promotion = promotions.firstOrNull { promotion -> promotion.type == 2 }
            val priority3Promotions = promotions.filter { promotion -> promotion.type == 3 }
            val priority3ProductPromotion = priority3Promotions.maxBy { it.priority }
            val priority4Promotions = promotions.filter { promotion -> promotion.type == 7 }
            val priority4ProductPromotion = priority4Promotions.maxBy { it.priority }
            val priority5Promotions = promotions.filter { promotion -> promotion.type == 8 }
            val priority5ProductPromotion = priority5Promotions.maxBy { it.priority }
            val priority6Promotions = promotions.filter { promotion -> promotion.type == 9 }
            val priority6ProductPromotion = priority6Promotions.maxBy { it.priority }
            val priority11Promotion = promotions.firstOrNull { promotion -> promotion.type == 11 }

            // The elvis chain stops at the first branch whose let yields non-null. For example,
            // with types 3 and 7 both present, only the type-3 block is shown. shouldCentrate is
            // false only when ecomId is exactly 0.
            priority11Promotion?.let {
                promotionId = it.id
                promoType = 11
            } ?: priority1Promotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType1(
                    visible = true,
                    shouldCentrate = ecomId == null || ecomId != 0 || false
                )
            } ?: priority2Promotion?.let {
                // ecomId is set even if the block is not shown. The if below has no else, so the
                // let still yields Unit and ends the chain. A type-2 promotion without a known
                // discount type or value therefore hides the lower types.
                ecomId = it.ecomId
                val discountType = PromotionPriorityEnum.getById(it.conditions?.firstOrNull()?.discountType)
                val value = it.conditions?.firstOrNull()?.discount
                if (discountType != null && value != null) {
                    promotionId = it.id
                    viewState.setPaymentBtnMargin()
                    viewState.showDiscountBlockType2(
                        visible = true,
                        type = discountType,
                        value = value,
                        shouldCentrate = ecomId == null || ecomId != 0 || false
                    )
                }
            } ?: priority3ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType3(
                    visible = true,
                    shouldCentrate = ecomId == null || ecomId != 0 || false
                )
            } ?: priority4ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType7(
                    visible = true,
                    shouldCentrate = ecomId == null || ecomId != 0 || false
                )
            } ?: priority5ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType3(
                    visible = true,
                    shouldCentrate = ecomId == null || ecomId != 0 || false
                )
            } ?: priority6ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType7(
                    visible = true,
                    shouldCentrate = ecomId == null || ecomId != 0 || false
                )
            }
        }
    }

    // Returns the ids of the highest-priority promotion type present, or null if none applies
    internal fun getPromotionId(promotionTypes: List<PriorityPromotionResponse>): List<Int>? {
        // Stays null when no ranked type is present, including for an empty input list.
        var promotions: List<Int>? = null
        promotionTypes.let { allPromotions ->
            val priority1Promotion = allPromotions.firstOrNull { promotion -> promotion.type == 1 }
            val priority2Promotion = allPromotions.firstOrNull { promotion -> promotion.type == 2 }
            // Types 3 and 8 contribute all of their ids, while types 7 and 9 contribute only the
            // top-priority one. For example, two type-3 promotions with ids 4 and 5 give [4, 5].
            val priority3Promotions = allPromotions.filter { promotion -> promotion.type == 3 }.map { it.id }
            val priority4ProductPromotions = allPromotions.filter { promotion -> promotion.type == 7 }
            val priority4ProductPromotion = priority4ProductPromotions.maxBy { it.priority }
            val priority5Promotions = allPromotions.filter { promotion -> promotion.type == 8 }.map { it.id }
            val priority6ProductPromotions = allPromotions.filter { promotion -> promotion.type == 9 }
            val priority6ProductPromotion = priority6ProductPromotions.maxBy { it.priority }
            val priority11Promotions = allPromotions.filter { promotion -> promotion.type == 11 }

            // Type 11 outranks every other type and returns all type-11 ids, matching the type-11
            // branch that comes first in checkPromotions.
            if (priority11Promotions.isNotEmpty()) {
                promotions = priority11Promotions.map { it.id }
            } else {

                if (priority1Promotion != null) promotions = listOf(priority1Promotion.id)
                else if (priority2Promotion != null) promotions = listOf(priority2Promotion.id)
                else if (priority3Promotions.isNotEmpty()) promotions = priority3Promotions
                else if (priority4ProductPromotion != null) promotions = listOf(priority4ProductPromotion.id)
                else if (priority5Promotions.isNotEmpty()) promotions = priority5Promotions
                else if (priority6ProductPromotion != null) promotions = listOf(priority6ProductPromotion.id)
            }
        }

        return promotions
    }

    fun onBonusIncreaseInfoClick() {
        // publicContract is passed as is and may be null, since nothing here assigns it.
        viewState.showPLInfoBottomSheet(publicContract)
    }

    fun onDiscountBlockClick() {

        // Opens the promo screen only for a non-null, non-zero ecomId. Zero is the same value that
        // disables centring of the discount block.
        ecomId?.let {
            if (it != 0)
                viewState.openPromoActivity(it)
        }
    }

    fun onApplyPromocodeClick(promocode: String) {

        // Blank input returns before the loading state is shown, so no request is made and no
        // state changes.
        if (promocode.isBlank())
            return

        viewState.showApplyBtnLoading(true)

        // The API call runs on the io scheduler, and both callbacks run on the main thread so they
        // can update viewState.
        applyPromocodeDisposable = checkoutApi.applyPromocode(promocode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showApplyBtnLoading(false)
                    promocodeStr = null
                    viewState.showErrorPromocodeText()
                },
                onSuccess = {
                    viewState.showApplyBtnLoading(false)
                    if (it.isSuccessful) {
                        // A successful response with a null body only stops the loading indicator
                        // and changes nothing else.
                        it.body()?.let { promocodeResponse ->
                            promotionFromPromocodeId = promocodeResponse.id
                            // The code is saved to shared preferences before any delivery
                            // recalculation starts.
                            SharedPrefsUtils.setStringPreference(context, KEY_PROMOCODE, promocode)
                            promocodeStr = promocode
                            val request = buildDeliveryCostRequest(promocodeResponse.id)
                            viewState.showCancelBtn(true)
                            viewState.showSuccessfulPromocodeText()
                            viewState.hideAllPromotions()
                            val receiptMethod = checkoutData?.receiptAddress?.method
                            // Pickup-point orders reload the delivery cost with a request carrying
                            // the promocode id. Other methods recalculate the delivery variants
                            // instead.
                            if (receiptMethod == ReceiptMethod.FROM_PVZ) {
                                loadDeliveryCost(
                                    request,
                                    ::onApplyPromocodeDeliveryLoaded,
                                    ::onApplyPromocodeDeliveryFailed
                                )
                            } else {
                                calculateDeliveryVariants(true)
                            }
                        }
                    } else {
                        promocodeStr = null
                        // The non-success code and error body are turned into a message, and
                        // nothing is shown when that message is null.
                        val errorMessage = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()).message
                        errorMessage?.let {
                            viewState.showErrorPromocodeText(errorMessage)
                        }
                    }
                }
            )
    }

    private fun buildDeliveryCostRequest(promocodeId: Int): DeliveryCostRequest {

        // An empty FIAS id is sent when no pickup point is selected.
        val addressFiasId: String = selectedAddressPVZ?.fiasId ?: ""
        val address = POINT_PICKUP_NAME
        val receiptAddressId: Long? =
            checkoutData?.receiptAddress?.serverId
        // The request carries only the promocode's id and none of the promotion ids chosen by
        // getPromotionId.
        val promotions: List<Int>? = listOf(promocodeId)

        return DeliveryCostRequest(
            addressFiasId,
            address,
            receiptAddressId,
            promotions = promotions
        )
    }
}
