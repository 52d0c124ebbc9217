/*
 * Manages the checkout's delivery-variant list, its progress indicator, its two error views, and a
 * separate Russian Post delivery-time block. showDeliveryVariants rebuilds one radio row per
 * DeliveryCost and routes clicks to the presenter. Checked state and tint are applied afterwards
 * by updateDeliveryVariantButtons and setColorTint, which walk the rows it created. The list,
 * loading and error methods each leave just one of the list, progress, retry and error views
 * visible.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.StringFormatter

class DeliveryVariantsActivityBlock(var activity: CheckoutActivity) {

    fun showDeliveryVariants(deliveryCostList: List<DeliveryCost>) {
        activity.variants.removeAllViews()
        activity.variants.visibility = View.VISIBLE
        activity.tryAgainLoadVariants.visibility = View.GONE
        activity.notificationError.visibility = View.GONE
        activity.progressVariants.visibility = View.GONE
        // Rows are rebuilt from scratch each time. The cost is formatted with a ruble sign, and
        // the !! throws if any cost is null.
        deliveryCostList.forEach { deliveryCost ->
            val view = View.inflate(activity, R.layout.checkout_delivery_variant, null)
            val deliveryVariant = view as ConstraintLayout
            val button = deliveryVariant.findViewById<RadioButton>(R.id.delivery_variant)
            val deliveryCostView = deliveryVariant.findViewById<TextView>(R.id.delivery_cost)
            button.apply {
                text = deliveryCost.delivery
            }
            deliveryCostView.apply {
                text = "${StringFormatter.fmt(deliveryCost.cost!!)} ₽"
            }
            // The click only notifies the presenter; the radio's checked state is set later by
            // updateDeliveryVariantButtons.
            button.setOnClickListener { activity.presenter.onDeliveryVariantSelected(deliveryCost) }
            activity.variants.addView(deliveryVariant)
        }
    }

    /**
     * Only whether a report exists matters, never its contents. Null shows the generic
     * notification, and any report shows the retry view instead.
     */
    fun showDeliveryVariantsError(report: ErrorMessageV3?) = when(report) {
        null -> {
            activity.variants.visibility = View.GONE
            activity.progressVariants.visibility = View.GONE
            activity.tryAgainLoadVariants.visibility = View.GONE
            activity.notificationError.visibility = View.VISIBLE
        }
        else -> {
            activity.variants.visibility = View.GONE
            activity.progressVariants.visibility = View.GONE
            activity.notificationError.visibility = View.GONE
            activity.tryAgainLoadVariants.visibility = View.VISIBLE
        }
    }


    /**
     * Both error views are cleared whichever way the flag goes, so turning progress off always
     * reveals the list.
     */
    fun showDeliveryVariantsProgress(flag: Boolean) {
        activity.tryAgainLoadVariants.visibility = View.GONE
        activity.notificationError.visibility = View.GONE
        if (flag) {
            activity.variants.visibility = View.GONE
            activity.progressVariants.visibility = View.VISIBLE
        } else {
            activity.variants.visibility = View.VISIBLE
            activity.progressVariants.visibility = View.GONE
        }
    }

    fun visibilityDeliveryVariantsBlock(flag: Boolean) {
        activity.notificationError.visibility = View.GONE
        if (flag) activity.variantsBlock.visibility = View.VISIBLE
        else {
            // Progress and retry are hidden along with the block, so they stay hidden when the
            // block is shown again; showing the block never restores them.
            activity.variantsBlock.visibility = View.GONE
            activity.progressVariants.visibility = View.GONE
            activity.tryAgainLoadVariants.visibility = View.GONE
        }
    }

    fun visibilityTimeDeliveryPostRussianBlock(flag: Boolean) {
        activity.timeDeliveryPostRussianBlock.visibility = if (flag) View.VISIBLE else View.GONE
    }

    fun setDescriptionDeliveryPostRussianBlock(description: String) {
        activity.descriptionTimeDeliveryPostRussian.text = description
    }

    fun showProgressBarDeliveryPostRussianBlock(show: Boolean) {
        // The icon and spinner swap places, so exactly one of them is visible.
        activity.timeDeliveryPostRussianIcon.visibility = if (show) View.GONE else View.VISIBLE
        activity.progressRussianPost.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Rows are matched by radio text against variant.delivery, so two variants with the same name
     * would both be checked.
     */
    fun updateDeliveryVariantButtons(variant: DeliveryCost) {
        (activity.variants as ViewGroup).run {
            repeat(this.childCount) {
                getChildAt(it).findViewById<RadioButton>(R.id.delivery_variant).apply {
                    isChecked = text == variant.delivery
                    buttonTintList =
                            if (isChecked) ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.deep_blue))
                            else ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.gray_hint))
                }
            }
        }
    }

    fun deliveryVariantError(flag: Boolean) {
        activity.noDeliveryVariantErrorMessage.visibility = if (flag) View.VISIBLE else View.GONE
    }

    fun setColorTint(flagError: Boolean) {
        (activity.variants as ViewGroup).run {
            repeat(this.childCount) {
                getChildAt(it).findViewById<RadioButton>(R.id.delivery_variant).apply {
                    // All rows get one tint, replacing the gray that updateDeliveryVariantButtons
                    // gives unselected variants.
                    buttonTintList =
                            if (flagError) ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.screaming_red))
                            else ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.deep_blue))
                }
            }
        }
    }
}
