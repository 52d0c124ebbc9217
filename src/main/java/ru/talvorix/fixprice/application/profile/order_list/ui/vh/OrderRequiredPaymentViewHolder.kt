/*
 * Fills the card of an order that still needs payment from an OrderHistoryResponseDTO: title and
 * date, delivery label and date, tracking block, price summary, status label, product strip and a
 * pay button. Views are found in property initializers, which run with the init block in
 * declaration order, so productList and payButton are already set when init uses them. bind runs
 * for each order, and on every path it sets the visibility of each optional date, tracking and
 * price view, so reuse leaves no layout behind. The owner assigns the click callbacks, which are
 * read only when a click happens.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.vh

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.adapter.HorizontalProductListAdapter
import ru.talvorix.fixprice.application.order.ui.listener.OnOrderItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.ending
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Values of deliveryType; the when blocks and getSpzText use the same strings as literals.
 */
private const val STORE_PICKUP_NAME = "store"

private const val POINT_PICKUP_NAME = "pickup"

/**
 * Values of delivery.serviceId. The PVZ ids are matched under "pickup" and the COURIER ids under
 * "courier".
 */
private const val BOXBERRY_ID_PVZ = 2

private const val BOXBERRY_ID_COURIER = 1

private const val CDEK_ID_PVZ = 5

private const val CDEK_ID_COURIER = 4

private const val RUSSIAN_POST_ID_PVZ = 8

private const val RUSSIAN_POST_ID_COURIER = 7

private const val COURIER_NAME = "courier"

class OrderRequiredPaymentViewHolder(itemView: View,
                                     glideRequest: GlideRequest<Drawable>,
                                     context: Context,
                                     userAgeConfirmationModel: UserAgeConfirmationModel,
                                     private val turnOnLoyalty: Boolean) : RecyclerView.ViewHolder(itemView) {

    /**
     * Reads the date part left after the offset is cut, and writes it as day.month.year for the
     * title.
     */
    val formatterIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val formatterOut = SimpleDateFormat("dd.MM.yyyy", Locale("ru")) // Russian
    /**
     * Title from the last bind. It is passed with the card click, so the listener gets the text
     * the card shows.
     */
    var orderString = ""
    var orderNumber: TextView = itemView.findViewById(R.id.order_number)
    var orderLabel: TextView = itemView.findViewById(R.id.order_label)
    var totalPriceTv: TextView = itemView.findViewById(R.id.total_price)
    var productList: RecyclerView = itemView.findViewById(R.id.product_list)
    var payButton: Button = itemView.findViewById(R.id.pay_btn)

    var specPriceTotal: TextView = itemView.findViewById(R.id.spec_price_total)
    var specPriceLastSum: TextView = itemView.findViewById(R.id.spec_price_last_sum)
    var specPriceInfoBtn: ImageView = itemView.findViewById(R.id.spec_price_info_button)

    /**
     * Set by the owner; while null, clicks on the card or on the pay button do nothing.
     */
    var itemClickListener: OnOrderItemClickListener? = null
    var payBtnClickListener: OnOrderItemClickListener? = null

    private var orderSpz: TextView = itemView.findViewById(R.id.order_spz)
    private var orderDate: TextView = itemView.findViewById(R.id.order_date)
    private var divider: View = itemView.findViewById(R.id.divider)
    private var trackOrderContainer: ConstraintLayout = itemView.findViewById(R.id.track_order_container)
    private var trackOrderUrl: TextView = itemView.findViewById(R.id.track_order_url)
    private var trackNumber: TextView = itemView.findViewById(R.id.track_number)
    private var trackNumberIcon: ImageView = itemView.findViewById(R.id.track_number_icon)

    /**
     * Assigned once in init, after productList is found above; each bind swaps its items.
     */
    var productAdapter: HorizontalProductListAdapter
    /**
     * Resolved in init. Red is used for a cancelled order's status label and black otherwise.
     */
    val blackColor: Int
    val redColor: Int

    private var totalSum: TextView = itemView.findViewById(R.id.total_sum)
    private var specPriceLastSumBottom: TextView = itemView.findViewById(R.id.spec_price_last_sum_bottom)
    private var accrualPointsSum: TextView = itemView.findViewById(R.id.accrual_points_sum)
    var onSpecPriceInfoClick: (() -> Unit)? = null


    init {
        // Reports the current adapterPosition, the clicked view and orderString to
        // itemClickListener; the null check skips the call when no view is passed.
        itemView.setDebounceClickListener {
            it?.let { view ->
                itemClickListener?.onItemClick(adapterPosition, view, orderString)
            }
        }
        // Reports the current adapterPosition and the pay button view to payBtnClickListener.
        payButton.setDebounceClickListener(1000L) {
            payBtnClickListener?.onItemClick(adapterPosition, it!!)
        }
        productAdapter = HorizontalProductListAdapter(context, glideRequest, userAgeConfirmationModel)
        // Horizontal and not reversed, so products run left to right.
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        productList.layoutManager = manager
        productList.adapter = productAdapter

        // From API 23 getColor takes a theme, passed here as null; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            blackColor = context.resources.getColor(R.color.almost_black_text, null)
            redColor = context.resources.getColor(R.color.red_text, null)
        } else {
            blackColor = context.resources.getColor(R.color.almost_black_text)
            redColor = context.resources.getColor(R.color.red_text)
        }
    }

    fun bind(orderHistoryItem: OrderHistoryResponseDTO) {
        var date = orderHistoryItem.date ?: ""
        val plusPos: Int = date.indexOf('+')
        // The offset is cut at the first '+' so that the remainder matches formatterIn's
        // "yyyy-MM-dd HH:mm:ss" pattern; for example "2020-05-01 12:30:00+03:00" becomes
        // "2020-05-01 12:30:00", which is then shown as "01.05.2020". A date with no '+', or one
        // that starts with '+', shows the order number without a date.
        if (plusPos > 0) {
            date = date.substring(0, plusPos)
            // On a ParseException the empty catch leaves date as the cut text, which is then shown
            // as is.
            try {
                val d = formatterIn.parse(date)
                date = formatterOut.format(d)
            } catch (e: ParseException) { }

            orderString = "Заказ №${orderHistoryItem.id} от $date"
            orderNumber.text = orderString
        } else {
            orderString = "Заказ №${orderHistoryItem.id}"
            orderNumber.text = orderString
        }

        // Null for any delivery type other than the three handled, which leaves the label empty.
        orderSpz.text = getSpzText(orderHistoryItem.deliveryType)
        when (orderHistoryItem.deliveryType) {
            "pickup" -> {
                orderHistoryItem.getOrderRequiredDate()?.let {
                    orderDate.text = itemView.context.getString(R.string.order_required_date_text, it)
                    orderDate.visibility = View.VISIBLE
                } ?: run {
                    // Reached only when getOrderRequiredDate returns null; the let block ends in
                    // an assignment and yields a non-null Unit otherwise.
                    orderDate.text = ""
                    orderDate.visibility = View.GONE
                }
                when (orderHistoryItem.delivery?.serviceId) {
                    // Link-only service ids. The extension is called on the nullable site, so a
                    // null delivery or site ends up hiding the block.
                    RUSSIAN_POST_ID_PVZ, CDEK_ID_PVZ ->
                        orderHistoryItem.delivery?.site.showTrackOrderCommunication()
                    // The service id whose block also shows a copyable track number.
                    BOXBERRY_ID_PVZ ->
                        setTrackOrderCommunicationWithTrackNumber(
                                orderHistoryItem.delivery?.site,
                                orderHistoryItem.delivery?.deliveryTrack)
                    else -> hideTrackOrderInfo()
                }
            }
            "courier" -> {
                orderHistoryItem.getOrderDateTimeCourier()?.let {
                    orderDate.text = itemView.context.getString(R.string.order_date_time_text, it)
                    orderDate.visibility = View.VISIBLE
                } ?: run {
                    // As in the pickup branch, this runs only when getOrderDateTimeCourier returns
                    // null.
                    orderDate.text = ""
                    orderDate.visibility = View.GONE
                }
                when (orderHistoryItem.delivery?.serviceId) {
                    // Courier ids of the two link-only services.
                    RUSSIAN_POST_ID_COURIER, CDEK_ID_COURIER ->
                        orderHistoryItem.delivery?.site.showTrackOrderCommunication()
                    // Courier id of the service that also shows the track number.
                    BOXBERRY_ID_COURIER ->
                        setTrackOrderCommunicationWithTrackNumber(
                                orderHistoryItem.delivery?.site,
                                orderHistoryItem.delivery?.deliveryTrack)
                    else -> hideTrackOrderInfo()
                }
            }
            else -> {
                // Other delivery types show neither a date nor tracking.
                orderDate.text = ""
                orderDate.visibility = View.GONE
                hideTrackOrderInfo()
            }
        }

        // Kept for the product strip at the end of bind; it may be null.
        val productDTOList = orderHistoryItem.orderProducts

        // With loyalty on, checkLoyaltyState picks the price layout; with it off, totals are
        // summed here from the product list.
        if (turnOnLoyalty) {
            checkLoyaltyState(orderHistoryItem)
        } else {
            // These three views belong only to the loyalty layouts.
            specPriceLastSum.visibility = View.GONE
            accrualPointsSum.visibility = View.GONE
            totalSum.visibility = View.GONE
            // Sums over all products, with a missing count or price treated as zero. Example:
            // counts 3 and 2, prices 40 and 25, regularPrice 60 on the first only: productCount =
            // 5, totalProductsBalance = 120 + 50 = 170, totalProductsRegularBalance = 180 + 50 =
            // 230, hasRegularBalance = true.
            var productCount = 0
            var totalProductsBalance = 0f
            var totalProductsRegularBalance = 0f
            var hasRegularBalance = false
            orderHistoryItem.orderProducts?.let {
                it.forEach { orderProduct ->
                    val count: Int = orderProduct.count ?: 0
                    // totalPrice holds orderProduct.price for one product; count multiplies it
                    // below.
                    val totalPrice: Float = orderProduct.price ?: 0f
                    val regularPrice: Float? = orderProduct.regularPrice
                    regularPrice?.let {
                        totalProductsRegularBalance += count * it
                        hasRegularBalance = true
                    } ?: run {
                        // Runs only when regularPrice is null, because let yields Unit otherwise.
                        // The product's own price then enters the regular total, so both totals
                        // cover the same products.
                        totalProductsRegularBalance += count * totalPrice
                    }
                    totalProductsBalance += count * totalPrice
                    productCount += count
                }

            }
            // A single product with a regular price switches to the two-price layout: the final
            // total plus the struck-through regular total.
            if (hasRegularBalance) {
                specPriceTotal.visibility = View.VISIBLE
                specPriceLastSumBottom.visibility = View.VISIBLE
                specPriceInfoBtn.visibility = View.VISIBLE

                val totalProductText = "$productCount товар${ending(productCount)}\nна сумму:"
                totalPriceTv.text = totalProductText
                specPriceTotal.text = totalProductsBalance.getRoublePrice()
                val totalBottom = specPriceLastSumBottom
                totalBottom.text = totalProductsRegularBalance.getRoublePrice()
                // Adds strike-through while keeping the other paint flags.
                totalBottom.paintFlags = totalBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                specPriceInfoBtn.setDebounceClickListener { onSpecPriceInfoClick?.invoke() }
            } else {
                // No regular prices, so the count and the sum share one line.
                specPriceTotal.visibility = View.GONE
                specPriceLastSumBottom.visibility = View.GONE
                specPriceInfoBtn.visibility = View.GONE
                val totalProductText = "$productCount товар${ending(productCount)} на сумму: ${totalProductsBalance.getRoublePrice()}"
                totalPriceTv.text = totalProductText
            }
        }

        // Set on every path, so the info button also works in the loyalty layouts; the callback is
        // read at click time.
        specPriceInfoBtn.setDebounceClickListener { onSpecPriceInfoClick?.invoke() }

        // Both branches set the colour, so a reused holder never keeps the red of a cancelled
        // order.
        if (orderHistoryItem.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
            orderLabel.setTextColor(redColor)
            orderLabel.text = orderHistoryItem.orderStatusTitle.toString()
        } else {
            val title = "${orderHistoryItem.orderStatusTitle}, ${orderHistoryItem.payStatusTitle}"
            orderLabel.setTextColor(blackColor)
            orderLabel.text = title
        }
        // Null becomes an empty list, which clears products left over from a previous order.
        if (productDTOList != null) {
            productAdapter.swapItems(productDTOList)
        } else {
            productAdapter.swapItems(emptyList())
        }
    }

    /**
     * Maps deliveryType to a label resource, and to null for anything else.
     */
    private fun getSpzText(spz: String?): String? {
        return when (spz) {
            "pickup" -> itemView.context.getString(R.string.spz_pvz)
            "store" -> itemView.context.getString(R.string.spz_store)
            "courier" -> itemView.context.getString(R.string.spz_courier)
            else -> null
        }
    }

    /**
     * A null or blank site hides the tracking views. The track number views are always hidden here.
     */
    private fun String?.showTrackOrderCommunication() {
        if (!isNullOrBlank()) {
            val trackOrderText = itemView.context
                    .getString(R.string.delivery_track_order_text, this)
            // The formatted text is converted by getStyledTextFromHtml, and LinkMovementMethod
            // makes its links respond to taps.
            val styledMessage = trackOrderText.getStyledTextFromHtml()
            trackOrderUrl.movementMethod = LinkMovementMethod.getInstance()
            trackOrderUrl.text = styledMessage
            divider.visibility = View.VISIBLE
            trackOrderUrl.visibility = View.VISIBLE
            trackNumber.visibility = View.GONE
            trackNumberIcon.visibility = View.GONE
            trackOrderContainer.visibility = View.VISIBLE
        } else {
            hideTrackOrderInfo()
        }
    }

    private fun setTrackOrderCommunicationWithTrackNumber(site: String?, number: String?) {
        // Stays empty unless a track number is present; in that case it holds the formatted link
        // text.
        var urlSite = ""
        // With no site but a track number, a fixed tracking address is used. With no track number,
        // the tracking views are hidden, whatever the site.
        if (site.isNullOrBlank() && !number.isNullOrBlank()) {
            urlSite = itemView.context
                    .getString(R.string.delivery_track_order_text, "https://boxberry.ru/")
            showTrackOrderViews(number, urlSite)
        } else if (!site.isNullOrBlank() && !number.isNullOrBlank()) {
            urlSite = itemView.context
                    .getString(R.string.delivery_track_order_text, site)
            showTrackOrderViews(number, urlSite)
        } else {
            hideTrackOrderInfo()
        }
    }

    /**
     * Shows the whole tracking block with the track number. The copy listener is replaced on each
     * call, so a tap always copies the track of the order bound last.
     */
    private fun showTrackOrderViews(deliveryTrack: String, urlString: String) {
        val styledMessage = urlString.getStyledTextFromHtml()
        trackOrderUrl.movementMethod = LinkMovementMethod.getInstance()
        trackOrderUrl.text = styledMessage
        trackNumber.text = itemView.context
                .getString(R.string.delivery_track_number_text, deliveryTrack)
        divider.visibility = View.VISIBLE
        trackOrderUrl.visibility = View.VISIBLE
        trackNumber.visibility = View.VISIBLE
        trackNumberIcon.visibility = View.VISIBLE
        trackOrderContainer.visibility = View.VISIBLE
        trackNumberIcon.setOnClickListener {
            // Only the track number goes to the clipboard, under a fixed label.
            val clipboard: ClipboardManager? =
                    itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text Demo-Store Android", deliveryTrack)
            clipboard?.setPrimaryClip(clip)
            // Fades to icon_copy_selected over 500 ms, then after 1000 ms fades back to icon_copy.
            // The Handler posts to the looper of the thread that handled the click.
            setImageDrawableWithAnimation(trackNumberIcon,
                    AppCompatResources.getDrawable(itemView.context, R.drawable.icon_copy_selected), 500)

            Handler().postDelayed({
                setImageDrawableWithAnimation(trackNumberIcon,
                        AppCompatResources.getDrawable(itemView.context, R.drawable.icon_copy), 500)
            }, 1000)
        }
    }

    /**
     * GONE removes the block from the layout, so the card shrinks.
     */
    private fun hideTrackOrderInfo() {
        divider.visibility = View.GONE
        trackOrderUrl.visibility = View.GONE
        trackNumber.visibility = View.GONE
        trackNumberIcon.visibility = View.GONE
        trackOrderContainer.visibility = View.GONE
    }

    /**
     * Cross-fades over duration ms with a two-layer TransitionDrawable. With no current drawable
     * the new one is set at once, and on later calls the previous TransitionDrawable becomes the
     * first layer.
     */
    private fun setImageDrawableWithAnimation(imageView: ImageView, drawable: Drawable?, duration: Int) {
        val currentDrawable = imageView.drawable
        if (currentDrawable == null) {
            imageView.setImageDrawable(drawable)
            return
        }
        val arrayDrawables = arrayOf(currentDrawable, drawable)
        val transitionDrawable = TransitionDrawable(arrayDrawables)

        imageView.setImageDrawable(transitionDrawable)

        transitionDrawable.startTransition(duration)
    }

    /**
     * Sets the unit count label, then the first predicate that holds chooses the price layout;
     * reordering the branches changes which layout an order gets.
     */
    private fun checkLoyaltyState(orderHistoryItem: OrderHistoryResponseDTO) {
        var count = 0
        // sumBy adds the count of each product, with null as zero: counts 1, null and 4 give 5. A
        // null list leaves 0.
        orderHistoryItem.orderProducts?.let { count += it.sumBy { it.count ?: 0 } }
        this.totalPriceTv.text = "$count товар${ending(count)} на сумму:"

        when {
            // No base price and no bonus change, so only the final sum is shown.
            orderHistoryItem.noHasPriceBaseAndBonusDelta() -> {
                val totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                showOnlyTotalPrice(totalSumText)
            }
            orderHistoryItem.hasOnlySpecPrice() -> {
                val totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                val oldTotalSum = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
                showOnlySpecPrice(totalSumText, oldTotalSum)
            }
            // Deduction only: the struck-through old sum sits below the final sum.
            orderHistoryItem.hasOnlyDeduction() -> { // Списание
                specPriceLastSumBottom.text = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
                specPriceLastSumBottom.paintFlags = specPriceLastSumBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                totalSum.text = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                totalSum.visibility = View.VISIBLE
                specPriceLastSumBottom.visibility = View.VISIBLE
                specPriceInfoBtn.visibility = View.VISIBLE
                specPriceLastSum.visibility = View.GONE
                specPriceTotal.visibility = View.GONE
                accrualPointsSum.visibility = View.GONE
            }
            orderHistoryItem.hasOnlyAccrual() -> { // Начисление
                // A null bonuses or bonusDelta is formatted as 0 and takes the ending for 0.0.
                accrualPointsSum.text = "+ ${PriceFormatter.fmt(orderHistoryItem.bonuses?.bonusDelta?.toFloat() ?: 0f)} балл${bonusPointsEnding(orderHistoryItem.bonuses?.bonusDelta?.toDouble() ?: 0.0)}"
                totalSum.text = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                totalSum.visibility = View.VISIBLE
                accrualPointsSum.visibility = View.VISIBLE
                specPriceInfoBtn.visibility = View.VISIBLE
                specPriceLastSumBottom.visibility = View.GONE
                specPriceLastSum.visibility = View.GONE
                specPriceTotal.visibility = View.GONE
            }
            orderHistoryItem.hasSpecPriceAndDeduction() -> { // Спецаукция + Списание - Достаточно, как спецпредложение + Списание
                val totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                val oldTotalSum = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
                showOnlySpecPrice(totalSumText, oldTotalSum)
            }
            orderHistoryItem.hasSpecPriceAndAccrual() -> { // Спецаукция + Начисление
                accrualPointsSum.text = "+ ${PriceFormatter.fmt(orderHistoryItem.bonuses?.bonusDelta?.toFloat() ?: 0f)} балл${bonusPointsEnding(orderHistoryItem.bonuses?.bonusDelta?.toDouble() ?: 0.0)}"
                specPriceTotal.text = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                // The old sum goes to specPriceLastSum, struck through, instead of the bottom
                // slot, and the accrual line shows alongside it.
                specPriceLastSum.text = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
                specPriceLastSum.paintFlags = specPriceLastSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                specPriceTotal.visibility = View.VISIBLE
                specPriceLastSum.visibility = View.VISIBLE
                accrualPointsSum.visibility = View.VISIBLE
                specPriceInfoBtn.visibility = View.VISIBLE
                specPriceLastSumBottom.visibility = View.GONE
                totalSum.visibility = View.GONE
            }
            else -> {
                // No predicate held, so only the final sum is shown.
                val totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
                showOnlyTotalPrice(totalSumText)
            }
        }
    }

    /**
     * Final sum only; the info button is hidden too.
     */
    private fun showOnlyTotalPrice(totalPriceText: String) {
        totalSum.text = totalPriceText
        totalSum.visibility = View.VISIBLE
        specPriceTotal.visibility = View.GONE
        specPriceLastSum.visibility = View.GONE
        specPriceInfoBtn.visibility = View.GONE
        specPriceLastSumBottom.visibility = View.GONE
        accrualPointsSum.visibility = View.GONE
    }

    /**
     * Spec price layout: the new sum in specPriceTotal and the old sum struck through in
     * specPriceLastSumBottom.
     */
    private fun showOnlySpecPrice(totalSumText: String, totalSumOldText: String) {
        specPriceLastSumBottom.text = totalSumOldText
        specPriceLastSumBottom.paintFlags = specPriceLastSumBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        specPriceTotal.text = totalSumText
        specPriceTotal.visibility = View.VISIBLE
        specPriceLastSumBottom.visibility = View.VISIBLE
        specPriceInfoBtn.visibility = View.VISIBLE
        specPriceLastSum.visibility = View.GONE
        totalSum.visibility = View.GONE
        accrualPointsSum.visibility = View.GONE
    }
}
