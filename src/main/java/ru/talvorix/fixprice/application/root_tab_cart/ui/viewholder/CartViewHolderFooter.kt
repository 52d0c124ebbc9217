/*
 * Binds the cart list's footer row: views are looked up once when the holder is created, and each
 * bind then sets what the row shows. If the footer has no special-price info, a plain total line
 * appears; otherwise a detailed price block appears. Each bind also sets the notification list, a
 * delivery-cost hint, and one of three bottom controls chosen by notification type. Order inside
 * bind matters, because some steps read visibility that earlier steps set.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapter
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapterItemClickListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.ext.setMargins
import ru.talvorix.fixprice.utils.chooseEnding
import ru.talvorix.fixprice.utils.ending
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.TextViewWithDots

/**
 * Click events go to the shared listener, except a tap on the delivery-cost hint, which calls the
 * separate listenerDifCost lambda.
 */
class CartViewHolderFooter(
    itemView: View,
    private val listener: CartAdapterItemClickListener,
    private val listenerDifCost : () -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * All view fields are filled by findViewById in init, so the layout must contain every
     * referenced id.
     */
    var amountTextLow: TextViewWithDots
    var amountTotalLow: TextView
    var notificationGroup: RecyclerView
    var orderButton: AppCompatButton
    var inProgress: RelativeLayout
    var goToCatalogButton: LinearLayout

    var specPriceBlock: ConstraintLayout

    var specIncartCount: TextView
    var specTotalWithoutCart: TextView
    var specDiscountWithCard: TextView
    var specTotalWithCard: TextView
    var specInfoBtn: ImageView

    var specUnauthNotification: LinearLayout
    var specUnauthNotificationText: TextView

    var specIncartCountLabel: TextView
    var specTotalWithoutCartLabel: TextView
    var specDiscountWithCardLabel: TextView
    var specTotalWithCardLabel: TextView

    var difNotificationCartLow: ConstraintLayout
    var difDescription: TextView

    var consentProcessingPersonalData: TextView

    /**
     * Owned by this holder and given to the nested notification list once in init; bind only
     * pushes new items into it.
     */
    private val mAdapter = CartFooterNotificationsAdapter()

    init {
        amountTextLow = itemView.findViewById(R.id.amount_text)
        amountTotalLow = itemView.findViewById(R.id.amount_total)
        notificationGroup = itemView.findViewById(R.id.notification)
        orderButton = itemView.findViewById(R.id.set_order)
        inProgress = itemView.findViewById(R.id.in_progress)
        goToCatalogButton = itemView.findViewById(R.id.go_to_catalog_btn)
        // These handlers do not depend on footer data, so they are set once here rather than on
        // every bind.
        orderButton.setOnClickListener { listener.onOrderClick() }
        goToCatalogButton.setOnClickListener { listener.onGoToCatalogClick() }

        specPriceBlock = itemView.findViewById(R.id.spec_price_block)
        specIncartCount = itemView.findViewById(R.id.spec_incart_count)
        specTotalWithoutCart = itemView.findViewById(R.id.spec_total_without_cart)
        specDiscountWithCard = itemView.findViewById(R.id.spec_discount_with_card)
        specTotalWithCard = itemView.findViewById(R.id.spec_total_with_card)
        specInfoBtn = itemView.findViewById(R.id.spec_info_btn)


        specUnauthNotification = itemView.findViewById(R.id.spec_unauth_notification)
        specUnauthNotificationText = itemView.findViewById(R.id.spec_unauth_notification_text)


        specIncartCountLabel = itemView.findViewById(R.id.spec_incart_count_label)
        specTotalWithoutCartLabel = itemView.findViewById(R.id.spec_total_without_cart_label)
        specDiscountWithCardLabel = itemView.findViewById(R.id.spec_discount_with_card_label)
        specTotalWithCardLabel = itemView.findViewById(R.id.spec_total_with_card_label)

        difNotificationCartLow = itemView.findViewById(R.id.dif_notification_cart_low)
        difDescription = itemView.findViewById(R.id.dif_description)

        consentProcessingPersonalData = itemView.findViewById(R.id.consent_processing_personal_data)

        // The consent text is built from an HTML string resource, and taps on its links go to the
        // listener instead of opening them directly.
        consentProcessingPersonalData.text = itemView.context.getString(R.string.consent_processing_personal_data).getStyledTextFromHtml()
        consentProcessingPersonalData.handleUrlClicks { listener.onConsentProcessingPersonalDataClick() }

        notificationGroup.apply {
            // Declares that the list's own size does not change with its content.
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = mAdapter
        }
    }

    fun bind(footer: CartAdapter.ListItem.Footer) {
        orderButton.isEnabled = footer.orderEnable

        // An empty list only hides the view and does not update the adapter, so it keeps the
        // previous items while hidden.
        if (footer.notificationList.isEmpty()) {
            notificationGroup.visibility = View.GONE
        } else {
            notificationGroup.visibility = View.VISIBLE
            mAdapter.updateNotifications(footer.notificationList)
        }

        // The plain total line and the special-price block are mutually exclusive: both lines hide
        // when specPriceInfo is present, and checkSpecPrice then shows the block.
        amountTextLow.visibility = when (footer.specPriceInfo) {
            null -> {
                View.VISIBLE
            }
            else -> View.GONE
        }

        amountTotalLow.visibility = when (footer.specPriceInfo) {
            null -> View.VISIBLE
            else -> View.GONE
        }

        if (footer.specPriceInfo == null) {


            // The count words get their suffixes from ending() and chooseEnding() applied to
            // productCount.
            amountTextLow.setInitialText(
                itemView.context.getString(R.string.total) + ": " +
                        "${footer.productCount} товар${footer.productCount.ending()} выбран${footer.productCount.chooseEnding()}"
            )
            amountTotalLow.text = footer.total.toFloat().getRoublePrice()
        }

        // The bottom gap is 8 with a plain total or any notifications, and 20 or 24 otherwise.
        // specUnauthNotification is set later, in checkSpecPrice, so the visibility read here is
        // the one left by the previous bind or the layout default.
        if (footer.specPriceInfo == null || footer.notificationList.isNotEmpty()) {
            orderButton.setMargins(null, 8)
        } else {
            when (specUnauthNotification.visibility) {
                View.VISIBLE -> orderButton.setMargins(null, 20)
                else -> orderButton.setMargins(null, 24)
            }
        }

        // Reattached on every bind, although the lambda uses no footer data.
        difNotificationCartLow.setOnClickListener {
            listenerDifCost.invoke()
        }

        // Types 1 and 3 lead to the catalog, type 4 shows the progress view, the rest show the order button
        when (footer.notificationType) {
            // Types 0, 2 and 7 give the same result as the else branch: only the order button
            // shows.
            0 -> {
                orderButton.visibility = View.VISIBLE
                inProgress.visibility = View.GONE
                goToCatalogButton.visibility = View.GONE
            }
            1 -> {
                orderButton.visibility = View.GONE
                inProgress.visibility = View.GONE
                goToCatalogButton.visibility = View.VISIBLE
            }
            2 -> {
                orderButton.visibility = View.VISIBLE
                inProgress.visibility = View.GONE
                goToCatalogButton.visibility = View.GONE
            }
            3 -> {
                orderButton.visibility = View.GONE
                inProgress.visibility = View.GONE
                goToCatalogButton.visibility = View.VISIBLE
            }
            4 -> {
                orderButton.visibility = View.GONE
                inProgress.visibility = View.VISIBLE
                goToCatalogButton.visibility = View.GONE
            }
            7 -> {
                orderButton.visibility = View.VISIBLE
                inProgress.visibility = View.GONE
                goToCatalogButton.visibility = View.GONE
            }
            else -> {
                orderButton.visibility = View.VISIBLE
                inProgress.visibility = View.GONE
                goToCatalogButton.visibility = View.GONE
            }
        }

        // This must run after the type switch, because it reads the order button's visibility set
        // there. Consent shows only for users who are not logged in, and only while the order
        // button is visible.
        consentProcessingPersonalData.visibility = when {
            footer.isLogin -> View.GONE
            orderButton.visibility != View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }

        // Runs last and sets the delivery-cost hint and the special-price block.
        checkSpecPrice(footer)
    }

    /**
     * The lint suppression covers the count text built by string concatenation in the
     * special-price block.
     */
    @SuppressLint("SetTextI18n")
    private fun checkSpecPrice(footer: CartAdapter.ListItem.Footer) {
        val specPriceInfo = footer.specPriceInfo
        val difCostResponse = footer.difCostResponse

        // There are three texts. A null condition gives the free text. A discount of exactly 0f
        // gives the before-free text with delta. Any other discount gives a text with both delta
        // and discount.
        if (difCostResponse != null) {
            // The lambda ends in an assignment, so let returns Unit, and the run branch fires only
            // when condition is null.
            footer.difCostResponse?.condition?.let { condition ->

                if (condition.discount == 0f) {
                    difDescription.text = itemView.context.getString(
                        R.string.dif_cost_description_before_free,
                        PriceFormatter.fmt(difCostResponse.delta.toFloat())
                    )
                } else {
                    difDescription.text = itemView.context.getString(
                        R.string.dif_cost_description,
                        PriceFormatter.fmt(difCostResponse.delta.toFloat()),
                        PriceFormatter.fmt(condition.discount)
                    )
                }

                difNotificationCartLow.visibility = View.VISIBLE
            } ?: run {
                difDescription.text = itemView.context.getString(R.string.dif_cost_description_free)
                difNotificationCartLow.visibility = View.VISIBLE
            }
        } else {
            // With no difCostResponse, the hint hides but keeps its old text.
            difNotificationCartLow.visibility = View.GONE
        }

        if (specPriceInfo == null) {
            specPriceBlock.visibility = View.GONE
        } else {
            specPriceBlock.visibility = View.VISIBLE

            // The count is shown as pieces, built from productCount, not from specPriceInfo.
            specIncartCount.text = "${footer.productCount} шт."

            // The without-card total is the same footer.total the plain line uses. The card
            // discount and with-card total come from specPriceInfo.
            specTotalWithoutCart.text = footer.total.toFloat().getRoublePrice()
            specDiscountWithCard.text = specPriceInfo.discount.toFloat().getRoublePrice()
            specTotalWithCard.text = specPriceInfo.total.toFloat().getRoublePrice()

            // This uses specPriceInfo.isLogin, not footer.isLogin, and it also decides which
            // margin the next bind picks.
            if (specPriceInfo.isLogin) {
                specInfoBtn.visibility = View.GONE
                specUnauthNotification.visibility = View.GONE
            } else {
                specInfoBtn.visibility = View.VISIBLE
                specUnauthNotification.visibility = View.VISIBLE
            }

            // This is reset on every bind; the debounce limits repeated taps on the info button.
            specInfoBtn.setDebounceClickListener {
                listener.onSpecPriceInfoClick()
            }

            // The unauthenticated notice is rebuilt from HTML on each bind, and its link taps are
            // sent to the listener's auth handler.
            specUnauthNotificationText.text = itemView.context.getString(R.string.spec_description_unauth_new).getStyledTextFromHtml()
            specUnauthNotificationText.handleUrlClicks { listener.onSpecAuthClick() }
        }
    }
}
