/*
 * Fills an order's delivery block: a date line plus an optional tracking link, track number and
 * copy icon. Which of these appear depends on the order's deliveryType, its delivery service id
 * and the track-visibility flag. bind is the only entry point and routes to hideTrackOrderInfo,
 * showTrackOrderCommunication or setTrackOrderCommunicationWithTrackNumber. Each path sets the
 * date and every tracking view explicitly, because the views keep their state from the previous
 * bind. The copy icon puts the track number on the clipboard, crossfades to a selected icon and
 * fades back a second later.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.AbstractOrderPaymentHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OnOrderHolderClickListener
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class OrderDeliveryTypeComponent(
    val context: Context,
    val binding: OrderDeliveryTypeBindingProxy,
    val listener: OnOrderHolderClickListener,
) : AbstractOrderPaymentHolder.OrderPaidComponent {

    override fun bind(
        orderHistoryItem: OrderHistoryResponse,
        setting: OrderListAdapter.Setting,
    ) {
        val delivery = orderHistoryItem.delivery

        // A missing delivery or the hidden-status flag blanks the date and all tracking views,
        // then stops; past this check delivery is non-null.
        if (delivery == null || orderHistoryItem.isDeliveryAndPaymentStatusHidden) {
            binding.orderDate.text = ""
            binding.orderDate.isVisible = false
            hideTrackOrderInfo()
            return
        }

        // Any other delivery type, including STORE_PICKUP_NAME, clears the date and hides the
        // tracking views.
        when (orderHistoryItem.deliveryType) {
            POINT_PICKUP_NAME -> {
                // The text is formatted even when the date is null or blank; the next line hides
                // it in that case.
                binding.orderDate.text = context.getString(R.string.order_required_date_text, orderHistoryItem.orderRequiredDate)
                binding.orderDate.isVisible = !orderHistoryItem.orderRequiredDate.isNullOrBlank()

                if (orderHistoryItem.isTrackNumberVisible) {
                    // Only the pickup-point ids match here, so a courier id under the pickup type,
                    // e.g. serviceId 1, falls to else and hides tracking.
                    when (delivery.serviceId) {
                        BOXBERRY_ID_PVZ -> setTrackOrderCommunicationWithTrackNumber(delivery.site, delivery.deliveryTrack)
                        // Both services share the link-only path, so no track number or copy icon
                        // is shown for them.
                        CDEK_ID_PVZ, RUSSIAN_POST_ID_PVZ -> showTrackOrderCommunication(delivery.site)
                        else -> hideTrackOrderInfo()
                    }
                } else {
                    hideTrackOrderInfo()
                }
            }
            COURIER_NAME -> {
                binding.orderDate.text = context.getString(R.string.order_date_time_text, orderHistoryItem.orderDateTimeCourier)
                binding.orderDate.isVisible = !orderHistoryItem.orderDateTimeCourier.isNullOrBlank()

                if (orderHistoryItem.isTrackNumberVisible) {
                    // Mirrors the pickup branch with the courier ids instead; a pickup-point id
                    // under the courier type hides tracking.
                    when (delivery.serviceId) {
                        BOXBERRY_ID_COURIER -> setTrackOrderCommunicationWithTrackNumber(delivery.site, delivery.deliveryTrack)
                        CDEK_ID_COURIER, RUSSIAN_POST_ID_COURIER -> showTrackOrderCommunication(delivery.site)

                        else -> hideTrackOrderInfo()
                    }
                } else {
                    hideTrackOrderInfo()
                }
            }
            else -> {
                binding.orderDate.text = ""
                binding.orderDate.isVisible = false
                hideTrackOrderInfo()
            }
        }
    }

    /**
     * Resets every tracking view to gone, the container included; this is used wherever a path has
     * nothing to show.
     */
    private fun hideTrackOrderInfo() {
        binding.divider.visibility = View.GONE
        binding.trackOrderUrl.isVisible = false
        binding.trackNumber.isVisible = false
        binding.trackNumberIcon.isVisible = false
        binding.trackOrderContainer.isVisible = false
    }

    // Without a delivery site the Boxberry tracking page is linked.
    private fun setTrackOrderCommunicationWithTrackNumber(
        deliverySite: String,
        deliveryTrack: String,
    ) = when {
        // A blank track number shows nothing at all, even when a site is present, and hides
        // previous tracking views.
        deliverySite.isBlank() && deliveryTrack.isNotBlank() -> {
            showTrackOrderViews(deliveryTrack, context.getString(R.string.delivery_track_order_text, "https://boxberry.ru/"))
        }
        deliverySite.isNotBlank() && deliveryTrack.isNotBlank() -> {
            showTrackOrderViews(deliveryTrack, context.getString(R.string.delivery_track_order_text, deliverySite))
        }
        else -> hideTrackOrderInfo()
    }

    /**
     * Shows the link and the track number together; the link text is built from HTML, so
     * LinkMovementMethod is needed for its links to respond to taps.
     */
    private fun showTrackOrderViews(deliveryTrack: String, urlString: String) {
        with(binding) {
            val spanned = urlString.getStyledTextFromHtml()
            trackOrderUrl.movementMethod = LinkMovementMethod.getInstance()
            trackOrderUrl.text = spanned

            trackNumber.text = context.getString(R.string.delivery_track_number_text, deliveryTrack)

            divider.isVisible = true
            trackOrderUrl.isVisible = true
            trackNumber.isVisible = true
            trackNumberIcon.isVisible = true
            trackOrderContainer.isVisible = true

            // The listener is replaced on every call, so it always copies the track number from
            // the latest bind.
            trackNumberIcon.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is only the clip label; the content that is copied is
                // deliveryTrack.
                val clip = ClipData.newPlainText("Copied Text Fix-Price Android", deliveryTrack)

                clipboard.setPrimaryClip(clip)
                trackNumberIcon.setImageDrawableWithAnimation(
                    AppCompatResources.getDrawable(context, R.drawable.icon_copy_selected)
                )

                // Handler() uses the looper of the current thread, here the thread handling the
                // click; after 1000 ms the icon crossfades back to the plain copy icon.
                Handler().postDelayed({
                    trackNumberIcon.setImageDrawableWithAnimation(
                        AppCompatResources.getDrawable(context, R.drawable.icon_copy)
                    )
                }, 1000L)
            }
        }
    }

    /**
     * Swaps the image with a crossfade. With no current drawable it sets the new one directly;
     * otherwise it wraps the old and new drawables in a TransitionDrawable and fades between them
     * over duration ms, 500 by default.
     */
    private fun ImageView.setImageDrawableWithAnimation(newDrawable: Drawable?, duration: Int = 500) {
        when (drawable) {
            null -> this.setImageDrawable(newDrawable)
            else -> {
                val transition = TransitionDrawable(arrayOf(drawable, newDrawable))
                this.setImageDrawable(transition)
                transition.startTransition(duration)
            }
        }
    }

    /**
     * Link-only variant: it shows the site link and the container but keeps the track number and
     * copy icon hidden.
     */
    private fun showTrackOrderCommunication(deliverySite: String) {
        with(binding) {
            // With a blank site the tracking views from an earlier bind are hidden.
            if (deliverySite.isNotBlank()) {
                val spanned = context.getString(R.string.delivery_track_order_text, deliverySite).getStyledTextFromHtml()
                trackOrderUrl.movementMethod = LinkMovementMethod.getInstance()
                trackOrderUrl.text = spanned
                divider.isVisible = true
                trackOrderUrl.isVisible = true
                trackNumber.isVisible = false
                trackNumberIcon.isVisible = false
                trackOrderContainer.isVisible = true
            } else {
                hideTrackOrderInfo()
            }
        }
    }

    /**
     * The numeric ids are compared with delivery.serviceId and the names with deliveryType;
     * STORE_PICKUP_NAME matches no branch in bind, so it takes the else path.
     */
    companion object {
        private const val BOXBERRY_ID_COURIER = 1
        private const val BOXBERRY_ID_PVZ = 2
        private const val CDEK_ID_COURIER = 4
        private const val CDEK_ID_PVZ = 5
        private const val RUSSIAN_POST_ID_COURIER = 7
        private const val RUSSIAN_POST_ID_PVZ = 8

        const val STORE_PICKUP_NAME = "store"
        const val POINT_PICKUP_NAME = "pickup"
        const val COURIER_NAME = "courier"
    }
}
