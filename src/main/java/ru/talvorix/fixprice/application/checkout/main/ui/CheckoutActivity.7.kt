package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.math.BigDecimal
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.CustomerRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryType
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeEnum
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeNotificationType
import ru.talvorix.fixprice.application.checkout.main.mvp.PaymentType
import ru.talvorix.fixprice.application.checkout.main.mvp.TermsOfCommunicationResponse
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.costEnding

/*
 * Screen callbacks that forward delivery type, variant, replacement option,
 * user info, payment, communication and date/time updates to their blocks,
 * and show the delivery type notification and error dialogs.
 */
class CheckoutActivity : RootActivity(), CheckoutView, SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    private var communicationCourier: TermsOfCommunicationResponse? = null
    private var communicationPickup: TermsOfCommunicationResponse? = null
    private var linkForDelivery: TermsOfCommunicationResponse? = null
    /**
     * The blocks are lateinit and must be created before any view callback arrives, otherwise the
     * forwarding methods throw UninitializedPropertyAccessException.
     */
    private lateinit var deliveryVariantsActivityBlock: DeliveryVariantsActivityBlock
    private lateinit var dateTimeActivityBlock: DateTimeActivityBlock
    private lateinit var replacementOptionsActivityBlock: ReplacementOptionsActivityBlock
    private lateinit var deliveryTypeActivityBlock: DeliveryTypeActivityBlock
    private lateinit var userInfoActivityBlock: UserInfoActivityBlock

    override fun updateDeliveryTypeButtons(selectedType: DeliveryType) {
        deliveryTypeActivityBlock.updateDeliveryTypeButtons(selectedType)
    }

    override fun showReplacementOptions(replacementOptions: MutableList<CustomerRequest>) {
        replacementOptionsActivityBlock.showReplacementOptions(replacementOptions)
    }

    override fun updateReplacementOption(option: CustomerRequest) {
        replacementOptionsActivityBlock.updateReplacementOptionsButtons(option)
    }

    /**
     * Tint and error text are set from the same flag so the buttons and the message always appear
     * or clear together.
     */
    override fun replacementOptionError(flag: Boolean) {
        replacementOptionsActivityBlock.setColorTint(flag)
        replacementOptionsActivityBlock.replacementOptionError(flag)
    }
    override fun deliveryVariantError(flag: Boolean) {
        deliveryVariantsActivityBlock.setColorTint(flag)
        deliveryVariantsActivityBlock.deliveryVariantError(flag)
    }

    /**
     * Payment error state is handled by members of this activity rather than a separate block,
     * unlike the delivery and replacement errors.
     */
    override fun paymentSelectedError(flag: Boolean) {
        paymentSelectedErrorShow(flag)
        setColorPaymentRadioTint(flag)
    }

    override fun showDeliveryVariants(deliveryCostList: MutableList<DeliveryCost>) {
        deliveryVariantsActivityBlock.showDeliveryVariants(deliveryCostList)
    }

    override fun updateDeliveryVariantButtons(variant: DeliveryCost) {
        deliveryVariantsActivityBlock.updateDeliveryVariantButtons(variant)
    }

    override fun showDeliveryVariantsError(report: ErrorMessageV3?) {
        deliveryVariantsActivityBlock.showDeliveryVariantsError(report)
    }

    override fun showDeliveryVariantsProgress(flag: Boolean) {
        deliveryVariantsActivityBlock.showDeliveryVariantsProgress(flag)
    }

    override fun visibilityDeliveryVariantsBlock(flag: Boolean) {
        deliveryVariantsActivityBlock.visibilityDeliveryVariantsBlock(flag)
    }

    override fun switchToAuthorizedUserBlock(userProfile: ProfileV2) {
        userInfoActivityBlock.switchToAuthorizedUserBlock(userProfile)
    }

    override fun switchToAuthorizedUserNoInfo(userProfile: ProfileV2, selectedDeliveryType: ReceiptMethod?) {
        userInfoActivityBlock.switchToAuthorizedUserNoInfo(userProfile, selectedDeliveryType)
    }

    override fun showNoUserInfoError(show: Boolean) {
        userInfoActivityBlock.showNoUserInfoError(show)
    }

    override fun showDeliveryTypeNotification(toMethod: DeliveryTypeNotificationType) {
        // The intent is built before the sheet opens but only launched on the agree tap, so the
        // target screen is fixed by the notification type at the time it was shown; a later call
        // replaces both the texts and the click listener.
        val intent: Intent = when(toMethod) {
            DeliveryTypeNotificationType.CHANGE_COURIER -> {
                alertText.text = changeToCourierText
                deliveryTypeAgreeButton.text = changeToCourierButtonText
                Intent(this, ChooseFlatActivity::class.java)
            }
            DeliveryTypeNotificationType.CHANGE_PVZ -> {
                alertText.text = changeToPvzText
                deliveryTypeAgreeButton.text = changeToPvzTextButtonText
                Intent(this, CheckoutChoosePvzActivity::class.java)
            }
            DeliveryTypeNotificationType.CHANGE_PICKUP -> {
                alertText.text = changeToPickupText
                deliveryTypeAgreeButton.text = changeToPickupTextButtonText
                // The pickup branch reuses the in-stock shop map in its pickup-choosing state and
                // asks it to return a result instead of a plain shop screen.
                Intent(this, InStockShopActivity::class.java).apply {
                    putExtra("state", "choose_pickup_state")
                    putExtra("wait_for_result", true)
                }

            }
            DeliveryTypeNotificationType.CHANGE_DELIVERY_TYPE -> {
                alertText.text = changeDeliveryTypeText
                deliveryTypeAgreeButton.text = changeDeliveryTypeTextButtonText
                Intent(this, ChoosePickupActivity::class.java)
            }
        }

        deliveryTypeAgreeButton.setOnClickListener {
            // The sheet is collapsed before launching so it is not left expanded over the checkout
            // when the user comes back.
            deliveryTypeNotificationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Every branch, including courier and PVZ, uses CHECKOUT_CHOOSE_PICKUP_REQUEST, so the
            // result handler cannot tell from the request code which screen returned.
            startActivityForResult(intent, CHECKOUT_CHOOSE_PICKUP_REQUEST)
        }

        deliveryTypeNotificationBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun switchToUnauthorizedUserBlock(phone: String?) {
        userInfoActivityBlock.switchToUnauthorizedUserBlock(phone)
    }

    override fun switchToOtherUserBlock(email: String) {
        userInfoActivityBlock.switchToOtherUserBlock(email)
    }

    override fun showDeliveryTypes(deliveryTypes: List<DeliveryType>) {
        deliveryTypeActivityBlock.update(deliveryTypes)
    }

    override fun updateDeliveryTypeViews(typeEnum: DeliveryTypeEnum) {
        deliveryTypeActivityBlock.updateDeliveryTypeView(typeEnum)
    }

    override fun updateDeliveryTypeViewsForRegions(typeEnum: DeliveryTypeEnum) {
        deliveryTypeActivityBlock.updateDeliveryTypeViewForRegions(typeEnum)
    }

    override fun updateCommunications(
        communicationCourierResponse: TermsOfCommunicationResponse,
        communicationPickupResponse: TermsOfCommunicationResponse,
        communicationStoreResponse: TermsOfCommunicationResponse
    ){
        // The three responses are only stored here; nothing in this class shows them, and they
        // stay null until the first call.
        this.communicationCourier = communicationCourierResponse
        this.communicationPickup = communicationPickupResponse
        this.linkForDelivery = communicationStoreResponse
    }

    override fun showNotificationCommunication(summ: BigDecimal) {
        // The amount is formatted from a float for display, while the word ending for "рубл" is
        // chosen from the integer part, so for 99.50 the ending follows 99, not the fraction.
        val costDescription = "${SpannableStringBuilder(PriceFormatter.fmt(summ.toFloat()))}" +
                " рубл${costEnding(summ.toInt())}"

        // The formatted sum and its ending fill the single placeholder of
        // R.string.communication_text.
        descriptionCommunication.text = getString(R.string.communication_text, costDescription)
        notificationCommunicationLayout.visibility = View.VISIBLE
    }

    override fun hideNotificationCommunication() {
        notificationCommunicationLayout.visibility = View.GONE
    }



    override fun showDeliveryError(message: String?) {
        // The result view is shown and every progress and error frame hidden so the warning dialog
        // sits over the checkout content rather than a loading or error state.
        result.visibility = View.VISIBLE
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.GONE
        errorBlock.visibility = View.GONE
        loadMenuErrorBlock.visibility = View.GONE

        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            // The progress bar colour is set even though a warning dialog has no visible progress;
            // it only matters if the dialog type is changed to a progress one.
            progressHelper.barColor = Color.parseColor("#A5DC86")
            setContentText(message)
            setConfirmText("OK")
            // Confirming closes the whole checkout screen, not just the dialog; a delivery error
            // here is treated as one the user cannot recover from on this screen.
            setConfirmClickListener {
                finish()
                cancel()
            }
        }.show()
    }

    override fun showNoPvzError(flagVisibility: Boolean) {
        if (flagVisibility) {
            noDeliveryVariantErrorMessage.visibility = View.VISIBLE
        }
        else{
            noDeliveryVariantErrorMessage.visibility = View.GONE
        }
    }

    override fun showGeneralFillingError(flagShow: Boolean) {
        if (flagShow) {
            generalFillingError.visibility = View.VISIBLE
        }
        else generalFillingError.visibility = View.GONE
    }

    override fun showDeliveryVariantError(flagShow: Boolean) {
        // The radio tint of the delivery type buttons follows the same flag as the message, so
        // clearing the error also resets the tint.
        deliveryTypeActivityBlock.setColorTintRadioButtons(flagShow)
        if (flagShow) {
            noDeliveryErrorMessage.visibility = View.VISIBLE
        }
        else {
            noDeliveryErrorMessage.visibility = View.GONE
        }
    }

    override fun showPaymentOption(payments: List<PaymentType>, delivery: String?) {
        showPaymentTypesBlock(payments,delivery)
    }

    override fun showDateTimeNotificationBlock(show: Boolean) {
        dateTimeNotificationBlock.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showDatetimeProgress(flag: Boolean) {
        dateTimeActivityBlock.showDatetimeProgress(flag)
    }

    override fun visibilityDateTimeBlock(flag: Boolean) {
        dateTimeActivityBlock.visibilityDateTimeBlock(flag)
    }


}
