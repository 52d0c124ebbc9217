/*
 * Drives the delivery-type part of the checkout screen by writing straight into views owned by
 * CheckoutActivity. Two methods fill one shared info bottom sheet with pickup-point or store
 * details and expand it. The switchTo methods show exactly one of the courier, pickup-point and
 * store panels. update builds one radio row per delivery type and tags each row with its enum. The
 * lookup, checking and tinting methods that follow rely on those tags and children, so update has
 * to run before them.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryType
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeEnum
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeNotificationType
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressCourier
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressPickup
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressPvz
import ru.talvorix.fixprice.utils.DateUtils

class DeliveryTypeActivityBlock(var activity: CheckoutActivity) {

    /**
     * Taps on the two info buttons only reach the presenter; nothing here opens a sheet directly.
     */
    fun initListeners() {
        activity.pvzInfoBtn.setOnClickListener { activity.presenter.showPvzInfo() }
        activity.pickupInfo.setOnClickListener { activity.presenter.showPickupInfo() }
    }

    /**
     * Each optional section (address, work hours, comment) is hidden when its text is blank, so a
     * point with only an address shows just that section. The payment line switches between two
     * strings on isOnlyPrepaid.
     */
    fun showPvzInfo(selectedAddressPVZ: SelectedAddressPvz) {
        activity.bsPaymentInfoText.text = activity.getString(if (selectedAddressPVZ.isOnlyPrepaid) R.string.only_online_payment_variant_text else R.string.payment_variants_text)
        activity.bsPaymentInfoBlock.visibility = View.VISIBLE
        activity.bsTitle.text = selectedAddressPVZ.deliveryUniqueName
        activity.bsPvzInfoBlock.visibility = View.GONE
        when {
            selectedAddressPVZ.address.isBlank() -> activity.bsAddressBlock.visibility = View.GONE
            else -> {
                activity.bsAddressBlock.visibility = View.VISIBLE
                activity.bsAddressText.text = selectedAddressPVZ.address
            }
        }

        when {
            selectedAddressPVZ.workTimeRaw.isBlank() -> activity.bsDateTimeBlock.visibility = View.GONE
            else -> {
                activity.bsDateTimeBlock.visibility = View.VISIBLE
                activity.bsDateTime.text = selectedAddressPVZ.workTimeRaw
            }
        }

        when {
            selectedAddressPVZ.comment.isBlank() -> activity.bsCommentBlock.visibility = View.GONE
            else -> {
                activity.bsCommentBlock.visibility = View.VISIBLE
                activity.bsAddressComment.text = selectedAddressPVZ.comment
            }
        }

        // The date-time sheet is collapsed first so that it and the info sheet are never expanded
        // together.
        if(activity.datetimeBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            activity.datetimeBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        activity.pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The title is copied from the on-screen store header, not from the model. bsPaymentInfoBlock
     * is never touched here, so it keeps whatever visibility showPvzInfo last gave it.
     */
    @SuppressLint("SetTextI18n")
    fun showStoreInfo(selectedAddressPickup: SelectedAddressPickup) {
        activity.bsTitle.text = activity.storeHeaderText.text
        activity.bsPvzInfoBlock.visibility = View.GONE
        if (selectedAddressPickup.address.isNotBlank()) {
            activity.bsAddressBlock.visibility = View.VISIBLE
            activity.bsAddressText.text = selectedAddressPickup.address
        } else activity.bsAddressBlock.visibility = View.GONE

        // A temporarily closed store keeps the hours section visible but swaps the hours text for
        // bsDateTimeTemp, ignoring workTimeRaw.
        if (selectedAddressPickup.tempClosed) {
            activity.bsDateTimeBlock.visibility = View.VISIBLE
            activity.bsDateTime.visibility = View.GONE
            activity.bsDateTimeTemp.visibility = View.VISIBLE
        } else {
            // Both visibilities are reset because the sheet is reused; without this, a store shown
            // after a closed one would keep bsDateTime hidden.
            activity.bsDateTime.visibility = View.VISIBLE
            activity.bsDateTimeTemp.visibility = View.GONE
            when {
                selectedAddressPickup.workTimeRaw.isBlank() -> activity.bsDateTimeBlock.visibility = View.GONE
                else -> {
                    activity.bsDateTimeBlock.visibility = View.VISIBLE
                    activity.bsDateTime.text = selectedAddressPickup.workTimeRaw
                }
            }
        }

        when {
            selectedAddressPickup.comment.isBlank() -> activity.bsCommentBlock.visibility = View.GONE
            else -> {
                activity.bsCommentBlock.visibility = View.VISIBLE
                activity.bsAddressComment.text = selectedAddressPickup.comment
            }
        }

        if(activity.datetimeBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            activity.datetimeBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        activity.pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("SetTextI18n")
    fun switchToCourierBlock(selectedAddressCourier: SelectedAddressCourier) {
        // The three panels are toggled together so that only the courier panel is left showing.
        activity.courierBlock.visibility = View.VISIBLE
        activity.pickupBlock.visibility = View.GONE
        activity.pvzBlock.visibility = View.GONE
        activity.courierAddress.setText(selectedAddressCourier.address)
        activity.commentForCourier.setText(selectedAddressCourier.comment)
    }

    fun switchToPvzBlock(selectedAddressPVZ: SelectedAddressPvz) {
        activity.pvzBlock.visibility = View.VISIBLE
        activity.courierBlock.visibility = View.GONE
        activity.pickupBlock.visibility = View.GONE
        activity.pvzAddress.text = selectedAddressPVZ.address
        activity.pvzHeader.text = selectedAddressPVZ.deliveryUniqueName
        // The date rows are only made visible when getFullDateTime returns text. On null they keep
        // whatever visibility they already had, since nothing here hides them.
        DateUtils.getFullDateTime(selectedAddressPVZ.datePointFrom, selectedAddressPVZ.datePointTo)?.let {
            activity.pvzRequiredDate.text = it
            activity.pvzRequiredDateHeader.visibility = View.VISIBLE
            activity.pvzRequiredDate.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun switchToPickupBlock(selectedAddressPickup: SelectedAddressPickup) {
        // Only the address is written for a store; the header and date fields belong to the other
        // panels.
        activity.pvzBlock.visibility = View.GONE
        activity.courierBlock.visibility = View.GONE
        activity.pickupBlock.visibility = View.VISIBLE
        activity.pickupAddress.text = selectedAddressPickup.address
    }

    /**
     * The container is cleared first, so repeated calls replace the rows rather than append to
     * them. Each row's tag is the enum from DeliveryTypeEnum.getById, and later lookups compare
     * against that tag. The lint suppression covers inflating with a null parent.
     */
    fun update(deliveryTypes: List<DeliveryType>) {
        activity.deliveryTypes.removeAllViews()
        deliveryTypes.forEach {
            @SuppressLint("InflateParams")
            val view = View.inflate(activity, R.layout.checkout_delivery_item, null)
            val viewItem = view as ConstraintLayout
            viewItem.findViewById<RadioButton>(R.id.delivery_type).apply { text = it.title }
            viewItem.tag = DeliveryTypeEnum.getById(it.name)
            activity.deliveryTypes.addView(viewItem)
        }
    }

    /**
     * allViews walks the container and all its descendants, and only the row whose tag equals the
     * enum matches. If update never added that type, nothing changes.
     */
    fun updateDeliveryTypeView(deliveryTypeEnum: DeliveryTypeEnum) {
        val title = activity.getString(DeliveryTypeEnum.getText(deliveryTypeEnum))
        activity.deliveryTypes.allViews.firstOrNull {
            it.tag == deliveryTypeEnum
        }?.let { deliveryTypeView ->
            deliveryTypeView.apply {
                findViewById<TextView>(R.id.delivery_cost_hint).apply {
                    // Both listeners read the enum back from the row's tag, so they follow
                    // whatever tag the row holds when tapped.
                    setOnClickListener { openLink(deliveryTypeView.tag as DeliveryTypeEnum) }
                    val deliveryTypeIcon = deliveryTypeView.findViewById<AppCompatImageView>(R.id.delivery_cost_hint_icon)
                    deliveryTypeIcon.setOnClickListener { openCommunication(deliveryTypeView.tag as DeliveryTypeEnum) }
                    text = title
                    visibility = View.VISIBLE
                    // STORE rows get plain hint text with no icon. Every other type gets
                    // underlined text and a visible icon. The underline flag is only ever added
                    // here.
                    if(deliveryTypeView.tag == DeliveryTypeEnum.STORE) {
                        deliveryTypeIcon.visibility = View.GONE
                    } else {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        deliveryTypeIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows the same hint text as updateDeliveryTypeView but always hides the icon. It installs no
     * click listeners.
     */
    fun updateDeliveryTypeViewForRegions(deliveryTypeEnum: DeliveryTypeEnum) {
        val title = activity.getString(DeliveryTypeEnum.getText(deliveryTypeEnum))
        activity.deliveryTypes.allViews.firstOrNull {
            it.tag == deliveryTypeEnum
        }?.let {
            it.apply {
                findViewById<TextView>(R.id.delivery_cost_hint).apply {
                    text = title
                    visibility = View.VISIBLE
                }
                val deliveryTypeIcon = findViewById<AppCompatImageView>(R.id.delivery_cost_hint_icon)
                deliveryTypeIcon.visibility = View.GONE
            }
        }
    }

    /**
     * A row counts as selected when its radio text equals selectedType.title. For example, with
     * titles "A" and "B" and a selected title of "B", only the second row is checked and tinted
     * deep blue.
     */
    fun updateDeliveryTypeButtons(selectedType: DeliveryType) {
        (activity.deliveryTypes as ViewGroup).run {
            repeat(this.childCount) {
                getChildAt(it).findViewById<RadioButton>(R.id.delivery_type).apply {
                    // The old listener is removed before isChecked is set, so this programmatic
                    // check does not fire the revert-and-notify listener.
                    setOnCheckedChangeListener(null)
                    isChecked = text == selectedType.title
                    buttonTintList =
                            if (isChecked) ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.deep_blue))
                            else ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.gray_hint))
                    // Undo the user's toggle and show the change-delivery-type notification instead
                    setOnCheckedChangeListener { compoundButton, b ->
                        compoundButton.isChecked = !b
                        // A tap that would check a row arrives with b true and is reverted to
                        // unchecked, which is the case that shows the notification.
                        if (!compoundButton.isChecked) {
                            activity.showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_DELIVERY_TYPE)
                        }
                    }
                }

            }
        }
    }

    /**
     * Every row gets the same tint, red on error and deep blue otherwise. This overwrites the gray
     * given to unselected rows by updateDeliveryTypeButtons.
     */
    fun setColorTintRadioButtons(flagError: Boolean) {
        (activity.deliveryTypes as ViewGroup).run {
            repeat(this.childCount) {
                getChildAt(it).findViewById<RadioButton>(R.id.delivery_type).apply {
                    buttonTintList =
                            if (flagError) ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.screaming_red))
                            else ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.deep_blue))
                }
            }
        }
    }

    private fun openLink(type: DeliveryTypeEnum) {
        // STORE is excluded here as well, even though its icon is hidden and its hint is not
        // underlined.
        if(type != DeliveryTypeEnum.STORE) activity.openLink()
    }

    private fun openCommunication(type: DeliveryTypeEnum) {
        if(type != DeliveryTypeEnum.STORE) activity.showBottomSheetDialog(type)
    }
}
