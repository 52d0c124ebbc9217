/*
 * Fills one order card from an OrderHistoryResponseDTO: a title with the order id and a
 * reformatted date, a delivery-method label with its expected date, an optional tracking link and
 * copyable track number, a price summary, a status label and a horizontal product strip. The init
 * block finds every view once, wires the card click, builds the product adapter and resolves two
 * colours; bind then runs for each order shown. On every path bind sets the visibility of each
 * optional date, tracking and price view, so a reused holder keeps none of the previous order's
 * layout. Click callbacks are read at click time.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.vh

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.adapter.HorizontalProductListAdapter
import ru.talvorix.fixprice.application.order.ui.listener.OnOrderItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.ending
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.isNullOrZero
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Values of deliveryType; bind and getSpzText compare against the same strings written as
 * literals.
 */
private const val STORE_PICKUP_NAME = "store"

private const val POINT_PICKUP_NAME = "pickup"

/**
 * Values of delivery.serviceId. The PVZ ids are matched only under the "pickup" delivery type and
 * the COURIER ids only under "courier", so one service has a different id for each delivery type.
 */
private const val BOXBERRY_ID_PVZ = 2

private const val BOXBERRY_ID_COURIER = 1

private const val CDEK_ID_PVZ = 5

private const val CDEK_ID_COURIER = 4

private const val RUSSIAN_POST_ID_PVZ = 8

private const val RUSSIAN_POST_ID_COURIER = 7

private const val COURIER_NAME = "courier"

class OrderPaidViewHolder (
        itemView: View,
        glideRequest: GlideRequest<Drawable>,
        context: Context,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        private val turnOnLoyalty: Boolean) :
        RecyclerView.ViewHolder(itemView) {

    /**
     * Parses the part of the server date before the '+', which must have the yyyy-MM-dd HH:mm:ss
     * shape. A value shaped like yyyy-MM-dd HH:mm:ss+03:00 is cut at index 19 first.
     */
    val formatterIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    /**
     * Writes the parsed date as day.month.year for the title.
     */
    val formatterOut = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
    /**
     * Assigned in the init block from the item layout; reading any of these before init has run
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var orderNumber: TextView
    lateinit var orderLabel: TextView
    lateinit var productList: RecyclerView
    lateinit var totalPrice: TextView
    lateinit var specPriceTotal: TextView
    lateinit var specPriceLastSum: TextView
    lateinit var specPriceInfoBtn: ImageView
    lateinit var orderSpz: TextView
    lateinit var orderDate: TextView
    lateinit var divider: View
    lateinit var trackOrderContainer: ConstraintLayout
    lateinit var trackOrderUrl: TextView
    lateinit var trackNumber: TextView
    lateinit var trackNumberIcon: ImageView

    lateinit var totalSum: TextView
    lateinit var specPriceLastSumBottom: TextView
    lateinit var accrualPointsSum: TextView

    /**
     * Resolved once in init. blackColor colours the status label of normal orders and redColor the
     * label of cancelled ones.
     */
    val redColor : Int
    val blackColor: Int

    /**
     * Title text built by the last bind. The card click passes it to itemClickListener, so the
     * listener gets the same text the card shows.
     */
    var orderString = ""
    /**
     * Set by the owner after construction; while it is null the card click does nothing.
     */
    var itemClickListener: OnOrderItemClickListener? = null
    /**
     * Invoked by the spec-price info button. It is read at click time, so it may be assigned or
     * replaced after binding.
     */
    var onSpecPriceInfoClick: (() -> Unit)? = null
    /**
     * Created once in init and attached to productList; bind replaces its items through swapItems
     * instead of creating a new adapter.
     */
    var productAdapter: HorizontalProductListAdapter


    init {
        with(itemView) {
            orderNumber = findViewById(R.id.order_number)
            orderLabel = findViewById(R.id.order_label)
            productList = findViewById(R.id.product_list)
            totalPrice = findViewById(R.id.total_price)
            specPriceTotal = findViewById(R.id.spec_price_total)
            specPriceLastSum =findViewById(R.id.spec_price_last_sum)
            specPriceInfoBtn = findViewById(R.id.spec_price_info_button)
            orderSpz = findViewById(R.id.order_spz)
            orderDate = findViewById(R.id.order_date)
            divider = findViewById(R.id.divider)
            trackOrderContainer = findViewById(R.id.track_order_container)
            trackOrderUrl = findViewById(R.id.track_order_url)
            trackNumber = findViewById(R.id.track_number)
            trackNumberIcon = findViewById(R.id.track_number_icon)
            totalSum = findViewById(R.id.total_sum)
            specPriceLastSumBottom = findViewById(R.id.spec_price_last_sum_bottom)
            accrualPointsSum = findViewById(R.id.accrual_points_sum)
        }

        // NO_POSITION means the holder is not tied to an adapter row at the moment, for example
        // while it is being removed or an adapter update is pending; such clicks are dropped.
        itemView.setDebounceClickListener { view ->
            if (view != null) {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener?.onItemClick(position, view, orderString)
                }
            }
        }

        productAdapter = HorizontalProductListAdapter(context, glideRequest, userAgeConfirmationModel)
        // Horizontal and not reversed, so products run left to right inside the card.
        val productsListManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        productList.layoutManager = productsListManager
        productList.adapter = productAdapter

        // From API 23 the two-argument getColor is used with a null theme; older versions only
        // have the one-argument form. Both read the same colour resource.
        blackColor =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.resources.getColor(R.color.almost_black_text, null as Resources.Theme?)
                } else {
                    context.resources.getColor(R.color.almost_black_text)
                }

        redColor =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.resources.getColor(R.color.red_text, null as Resources.Theme?)
                } else {
                    context.resources.getColor(R.color.red_text)
                }
    }

    @SuppressLint("SetTextI18n")
    fun bind(orderHistoryItem: OrderHistoryResponseDTO) {
        // A null date becomes empty, so indexOf returns -1 and the title falls back to the id
        // alone.
        val dateTimeRaw = orderHistoryItem.date ?: ""
        // When the raw date has no '+', or '+' is its first character, the title shows the order
        // number without a date.
        val positionPlus = dateTimeRaw.indexOf('+')
        if (positionPlus > 0) {
            // Keeps everything before the '+'. With the offset at index 19 this is the
            // 19-character date and time part that formatterIn expects.
            val date = dateTimeRaw.substring(0, positionPlus)
            val prettyDate =
                    try{
                        val dateObject = formatterIn.parse(date)
                        formatterOut.format(dateObject)
                    } catch (e: ParseException) {
                        date
                    }
            orderString = "Заказ №" + orderHistoryItem.id + " от " + prettyDate
            orderNumber.text = orderString
        } else {
            orderString = "Заказ №" + orderHistoryItem.id
            orderNumber.text = orderString
        }

        // An unknown or null delivery type yields null, which leaves the label empty.
        orderSpz.text = getSpzText(orderHistoryItem.deliveryType)

        when( orderHistoryItem.deliveryType ) {
            "pickup" -> {

                // Доставляется в ПВЗ в
                // {OrderHistoryResponse.orderRequiredDate}
                orderHistoryItem.getOrderRequiredDate()?.let { orderRequiredDate ->
                    orderDate.text = itemView.context.getString(
                            R.string.order_required_date_text,
                            orderRequiredDate
                    )
                    orderDate.visibility = View.VISIBLE
                } ?: run {
                    // Reached only when getOrderRequiredDate returns null. The let block ends in
                    // an assignment, so it yields Unit, which is non-null, and this run block is
                    // skipped whenever a date exists.
                    orderDate.text = ""
                    orderDate.visibility = View.GONE
                }

                // Отслеживание
                when (orderHistoryItem.delivery?.serviceId) {

                    // These two service ids show only a site link. A null delivery gives a null
                    // serviceId and falls to the else branch.
                    RUSSIAN_POST_ID_PVZ, CDEK_ID_PVZ ->  {
                        showTrackOrderCommunication(orderHistoryItem.delivery?.site)
                    }

                    // This service id also shows a copyable track number, and a blank site is
                    // handled as described at setTrackOrderCommunicationWithTrackNumber.
                    BOXBERRY_ID_PVZ ->  {
                        setTrackOrderCommunicationWithTrackNumber(
                                orderHistoryItem.delivery?.site,
                                orderHistoryItem.delivery?.deliveryTrack
                        )
                    }

                    else -> {
                        // Any other service id, null included, removes the whole tracking block.
                        hideTrackOrderInfo()
                    }
                }
            }

            "courier" -> {

                // Доставляется с {OrderHistoryResponse.orderDateTimeCourier}
                orderHistoryItem.getOrderDateTimeCourier()?.let { orderDateTimeCourier ->
                    orderDate.text = itemView.context.getString(
                            R.string.order_date_time_text,
                            orderDateTimeCourier
                    )
                    orderDate.visibility = View.VISIBLE
                } ?: run {
                    // As in the pickup branch, this runs only when getOrderDateTimeCourier returns
                    // null.
                    orderDate.text = ""
                    orderDate.visibility = View.GONE
                }

                // Отслеживание
                when (orderHistoryItem.delivery?.serviceId) {
                    // Courier ids of the two link-only services.
                    RUSSIAN_POST_ID_COURIER, CDEK_ID_COURIER ->  {
                        showTrackOrderCommunication(orderHistoryItem.delivery?.site)
                    }

                    // Courier id of the service whose block also shows the track number.
                    BOXBERRY_ID_COURIER ->  {
                        setTrackOrderCommunicationWithTrackNumber(
                                orderHistoryItem.delivery?.site,
                                orderHistoryItem.delivery?.deliveryTrack
                        )
                    }

                    else -> {
                        hideTrackOrderInfo()
                    }
                }
            }

            else -> {

                // Для остальных способов получения дата не отображается
                orderDate.text = ""
                orderDate.visibility = View.GONE

                // Отслеживание
                hideTrackOrderInfo()
            }
        }

        // Product list of the order, possibly null. It feeds the non-loyalty totals and, at the
        // end of bind, the product strip.
        val mostPrice = orderHistoryItem.orderProducts

        // Проверка на включенность лояльности
        if (turnOnLoyalty) {
            // With loyalty on, checkLoyaltyState sets the count label and picks the price views
            // from the order's price and bonus predicates.
            checkLoyaltyState(orderHistoryItem)
        } else {
            // Без лояльности используется только "Итого на сумму" для отображения
            specPriceLastSum.visibility = View.GONE
            accrualPointsSum.visibility = View.GONE
            // This TextView has to be hidden here, because the local totalSum declared on the next
            // line shadows it for the rest of the block.
            totalSum.visibility = View.GONE
            // Sums over all products. Example: counts 2 and 1, prices 50 and 30, regularPrice 70
            // on the first only: totalSum = 100 + 30 = 130, regPriceBase = 140 + 30 = 170,
            // totalCount = 3, hasAtLeastOneRegPrice = true.
            var totalSum = 0f
            var totalCount = 0
            var regPriceBase = 0f
            var hasAtLeastOneRegPrice = false
            mostPrice?.forEach {
                // A missing count or price counts as zero, so such a product adds nothing to
                // either sum.
                val count = it.count ?: 0
                val price = it.price ?: 0f

                it.regularPrice?.let {
                    regPriceBase += count * it
                    hasAtLeastOneRegPrice = true
                } ?: apply {
                    // This apply block runs only when regularPrice is null, because let yields
                    // Unit otherwise. The product then adds its own price, so the struck-through
                    // base covers every item.
                    regPriceBase += count * price
                }

                totalSum += count * price
                totalCount += count
            }

            // Помимо "Итого на сумму" отображается скидка, если хотя бы у одного товара заказа есть обычная цена
            if (hasAtLeastOneRegPrice) {
                specPriceTotal.visibility = View.VISIBLE
                specPriceInfoBtn.visibility = View.VISIBLE
                specPriceLastSumBottom.visibility = View.VISIBLE

                // The line break puts the label on two lines beside the spec price total.
                totalPrice.text = "$totalCount товар${totalCount.ending()}\nна сумму:"
                specPriceTotal.text = totalSum.getRoublePrice()
                specPriceLastSumBottom.text = regPriceBase.getRoublePrice()
                // The strike-through flag is OR'ed into the existing paint flags, leaving the
                // other flags as they are.
                specPriceLastSumBottom.paintFlags =
                        specPriceLastSumBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                specPriceInfoBtn.setDebounceClickListener {
                    onSpecPriceInfoClick?.invoke()
                }
            } else {

                // Обычных цен нет => отображается только "Итого на сумму"
                specPriceTotal.visibility = View.GONE
                specPriceLastSumBottom.visibility = View.GONE
                specPriceInfoBtn.visibility = View.GONE
                // The count and the sum share one line here, since the spec price views are
                // hidden.
                totalPrice.text =
                    "$totalCount товар${totalCount.ending()} на сумму ${totalSum.getRoublePrice()}"
            }
        }

        // Set on every path after both branches, so the info button invokes onSpecPriceInfoClick
        // whatever layout the price block took; a null callback makes the click do nothing.
        specPriceInfoBtn.setDebounceClickListener {
            onSpecPriceInfoClick?.invoke()
        }


        // A cancelled order shows only its status title in red; any other order shows status and
        // payment status joined by a comma in black. Both branches set the colour, so a reused
        // holder never keeps the red.
        if (orderHistoryItem.orderStatusId != OrderHistoryResponseDTO.ORDER_CANCEL) {
            val orderLabelText = orderHistoryItem.orderStatusTitle + ", " + orderHistoryItem.payStatusTitle
            orderLabel.setTextColor( blackColor )
            orderLabel.text = orderLabelText
        } else {
            orderLabel.setTextColor( redColor )
            orderLabel.text = orderHistoryItem.orderStatusTitle.toString()
        }


        // A null product list becomes an empty one, so the strip of a reused holder does not keep
        // the previous order's products.
        if ( mostPrice != null) {
            productAdapter.swapItems(mostPrice)
        } else {
            productAdapter.swapItems(emptyList())
        }
    }

    /**
     * Maps deliveryType to a label string resource; any other value, null included, gives null.
     */
    private fun getSpzText(spz: String?): String? {
        return when (spz) {
            "pickup" -> itemView.context.getString(R.string.spz_pvz)
            "store" -> itemView.context.getString(R.string.spz_store)
            "courier" -> itemView.context.getString(R.string.spz_courier)
            else -> null
        }
    }

    // * Отслеживание
    @SuppressLint("SetTextI18n")
    private fun showTrackOrderCommunication(site: String?) {
        // When the site is blank all tracking views are hidden. The track number views are
        // hidden in this path.
        if (!site.isNullOrBlank()) {
            // The site is formatted into delivery_track_order_text and converted by
            // getStyledTextFromHtml. LinkMovementMethod lets the links in that text respond to
            // taps.
            val linkText = itemView.context.getString(R.string.delivery_track_order_text, site)
            trackOrderUrl.movementMethod = LinkMovementMethod.getInstance()
            trackOrderUrl.text = getStyledTextFromHtml(linkText)
            divider.visibility = View.VISIBLE
            trackOrderUrl.visibility = View.VISIBLE
            trackOrderContainer.visibility = View.VISIBLE
            trackNumber.visibility = View.GONE
            trackNumberIcon.visibility = View.GONE
        } else {
            hideTrackOrderInfo()
        }
    }

    /**
     * The two checks cannot both be true. Without a track number all tracking views are hidden. A
     * blank site falls back to a fixed default link.
     */
    private fun setTrackOrderCommunicationWithTrackNumber(site: String?, deliveryTrack: String?) {
        if (site.isNullOrBlank() && !deliveryTrack.isNullOrBlank()) {
            // Сайт не указан - ссылка по умолчанию
            // * Boxberry - https://boxberry.ru/
            val linkText =
                    itemView.context.getString(
                            R.string.delivery_track_order_text,
                            "https://boxberry.ru/"
                    )
            showTrackOrderViews(deliveryTrack, linkText)
        }

        // Both a site and a track number are present, so the order's own site is used for the
        // link.
        if (!site.isNullOrBlank() && !deliveryTrack.isNullOrBlank()) {
            val linkText =
                    itemView.context.getString(
                            R.string.delivery_track_order_text,
                            site
                    )
            showTrackOrderViews(deliveryTrack, linkText)
        }

        // Runs after the two checks above. It needs a blank track number, so it never hides what
        // they have just shown.
        if (deliveryTrack.isNullOrBlank()) {
            hideTrackOrderInfo()
        }
    }

    /**
     * Shows the full tracking block with the track number and arms the copy icon. Each call
     * replaces the icon's click listener, so a tap always copies the deliveryTrack of the order
     * bound last.
     */
    private fun showTrackOrderViews(deliveryTrack: String, linkText: String) {
        trackOrderUrl.movementMethod = LinkMovementMethod.getInstance()
        trackOrderUrl.text = getStyledTextFromHtml(linkText)
        trackNumber.text =
                itemView.context.getString(
                        R.string.delivery_track_number_text,
                        deliveryTrack
                )
        divider.visibility = View.VISIBLE
        trackOrderUrl.visibility = View.VISIBLE
        trackNumber.visibility = View.VISIBLE
        trackNumberIcon.visibility = View.VISIBLE
        trackOrderContainer.visibility = View.VISIBLE

        trackNumberIcon.setOnClickListener {
            // Copies only the track number to the system clipboard, under a fixed label string.
            val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text Fix-Price Android", deliveryTrack)
            clipboard.setPrimaryClip(clip)

            // Fades the icon to icon_copy_selected over 500 ms as feedback. After 1000 ms it fades
            // back to icon_copy over another 500 ms; the Handler posts to the looper of the thread
            // that handled the click.
            setImageDrawableWithAnimation(trackNumberIcon, AppCompatResources.getDrawable(itemView.context, R.drawable.icon_copy_selected), 500)
            Handler().postDelayed((Runnable {
                setImageDrawableWithAnimation(trackNumberIcon, AppCompatResources.getDrawable(itemView.context, R.drawable.icon_copy), 500)
            }), 1000)
        }
    }

    /**
     * GONE, not INVISIBLE, so the hidden block takes no space in the card.
     */
    private fun hideTrackOrderInfo() {
        divider.visibility = View.GONE
        trackOrderUrl.visibility = View.GONE
        trackNumber.visibility = View.GONE
        trackNumberIcon.visibility = View.GONE
        trackOrderContainer.visibility = View.GONE
    }

    /**
     * Cross-fades from the current drawable to the new one over duration ms with a two-layer
     * TransitionDrawable. With no current drawable the new one is set at once. On a later call the
     * previous TransitionDrawable becomes the first layer.
     */
    private fun setImageDrawableWithAnimation(imageView: ImageView, newImageDrawable : Drawable?, duration: Int) {
        val currentDrawable: Drawable? = imageView.drawable
        if (currentDrawable == null) {
            imageView.setImageDrawable(newImageDrawable)
            return
        }
        val td = TransitionDrawable(arrayOf(currentDrawable, newImageDrawable))
        imageView.setImageDrawable(td)

        td.startTransition(duration)
    }

    /**
     * Sets the item count label, then tests the predicates from top to bottom, and the first one
     * that holds chooses which price views show; the last else shows the final sum alone. Only the
     * first match is used, so reordering the branches changes which layout an order gets.
     */
    private fun checkLoyaltyState(orderHistoryItem: OrderHistoryResponseDTO) {
        val mostPrice = orderHistoryItem.orderProducts

        // Counts units, not product lines: counts 2, null and 3 give 5.
        var count = 0
        mostPrice?.forEach {
            count += (it.count ?: 0)
        }
        totalPrice.text = "$count товар${count.ending()} на сумму:"

        // Заказ из магазина только со "Спец.ценой"
        // Отображается: 1. 'Спец-цена'
        if(orderHistoryItem.checkOnlySpecPriceAndOrderFromStore()) {
            // Looks for a product with a non-null, non-zero priceBase. If one exists the spec
            // price layout is used; otherwise the run block below shows the final sum only. let
            // yields Unit here, so run executes only when find returns null.
            mostPrice?.find { !it.priceBase.isNullOrZero() }?.let {
                showOnlySpecPrice(
                        totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString(),
                        totalSumOldText = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
                )
            }

            // Нет товаров с базовой ценой => Отображается: 1. Только конечная цена
            ?: run {
                showOnlyTotalPrice( totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString() )
            }

        // Нет базовой цены и начисления/списания бонусов
        // Отображается: 1. Только конечная цена
        } else if (orderHistoryItem.noHasPriceBaseAndBonusDelta()) {
            showOnlyTotalPrice( totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString() )

        // Только "Спец.цена"
        // Отображается: 1. 'Спец-цена'
        } else if (orderHistoryItem.hasOnlySpecPrice()) {
            showOnlySpecPrice(
                    totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString(),
                    totalSumOldText = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
            )

        // Только списание бонусов
        // Отображается: 1. базовая цена 2. остаток к оплате
        } else if (orderHistoryItem.hasOnlyDeduction()) {
            // Struck-through old sum below the final sum, with the spec price views hidden.
            specPriceLastSumBottom.text = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
            specPriceLastSumBottom.paintFlags = specPriceLastSumBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            totalSum.text = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
            totalSum.visibility = View.VISIBLE
            specPriceLastSumBottom.visibility = View.VISIBLE
            specPriceInfoBtn.visibility = View.VISIBLE
            specPriceLastSum.visibility = View.GONE
            specPriceTotal.visibility = View.GONE
            accrualPointsSum.visibility = View.GONE

        // Только начисление бонусов
        // Отображается: 1. 'Базовая цена' 2. "+ начисление бонусных баллов"
        } else if (orderHistoryItem.hasOnlyAccrual()) {
            // A null bonuses or bonusDelta is formatted as 0 and takes the ending for 0.0.
            accrualPointsSum.text =
                    "+ " + PriceFormatter.fmt(orderHistoryItem.bonuses?.bonusDelta?.toFloat() ?: 0f) +
                            " балл" + (orderHistoryItem.bonuses?.bonusDelta ?: 0.0).bonusPointsEnding()
            totalSum.text = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
            totalSum.visibility = View.VISIBLE
            accrualPointsSum.visibility = View.VISIBLE
            specPriceInfoBtn.visibility = View.VISIBLE

            specPriceLastSumBottom.visibility = View.GONE
            specPriceLastSum.visibility = View.GONE
            specPriceTotal.visibility = View.GONE

        // "Спец.цена" и списание бонусов
        // Отображается: 1. 'Спец-цена' 2. 'Базовая цена'
        } else if (orderHistoryItem.hasSpecPriceAndDeduction()) {
            showOnlySpecPrice(
                    totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString(),
                    totalSumOldText = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
            )

        // "Спец.цена" и начисление бонусов
        // Отображается: 1. 'Спец-цена' 2. Начисления
        } else if (orderHistoryItem.hasSpecPriceAndAccrual()) {
            // Here the old sum goes to specPriceLastSum, struck through, instead of
            // specPriceLastSumBottom, and the accrual line shows as well.
            accrualPointsSum.text =
                    "+ " + PriceFormatter.fmt(orderHistoryItem.bonuses?.bonusDelta?.toFloat() ?: 0f) +
                            " балл" + (orderHistoryItem.bonuses?.bonusDelta ?: 0.0).bonusPointsEnding()
            specPriceTotal.text = orderHistoryItem.calculateTotalSum().getRoublePrice().toString()
            specPriceLastSum.text = orderHistoryItem.calculateOldTotalSum().getRoublePrice().toString()
            specPriceLastSum.paintFlags =
                specPriceLastSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            specPriceTotal.visibility = View.VISIBLE
            specPriceLastSum.visibility = View.VISIBLE
            accrualPointsSum.visibility = View.VISIBLE
            specPriceInfoBtn.visibility = View.VISIBLE
            specPriceLastSumBottom.visibility = View.GONE
            totalSum.visibility = View.GONE
        } else {
           // No predicate held, so only the final sum is shown.
           showOnlyTotalPrice( totalSumText = orderHistoryItem.calculateTotalSum().getRoublePrice().toString() )
        }
    }

    /**
     * Shows only the final sum. The info button is hidden too, so no spec price explanation is
     * offered.
     */
    private fun showOnlyTotalPrice(totalSumText: String) {
        totalSum.text = totalSumText
        totalSum.visibility = View.VISIBLE
        specPriceTotal.visibility = View.GONE
        specPriceLastSum.visibility = View.GONE
        specPriceInfoBtn.visibility = View.GONE
        specPriceLastSumBottom.visibility = View.GONE
        accrualPointsSum.visibility = View.GONE
    }

    /**
     * Spec price layout: the new sum in specPriceTotal and the old sum struck through in
     * specPriceLastSumBottom, with the info button visible.
     */
    private fun showOnlySpecPrice(totalSumText: String, totalSumOldText: String) {
        specPriceLastSumBottom.text = totalSumOldText
        specPriceLastSumBottom.paintFlags =
            specPriceLastSumBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        specPriceTotal.text = totalSumText
        specPriceTotal.visibility = View.VISIBLE
        specPriceLastSumBottom.visibility = View.VISIBLE
        specPriceInfoBtn.visibility = View.VISIBLE
        specPriceLastSum.visibility = View.GONE
        totalSum.visibility = View.GONE
        accrualPointsSum.visibility = View.GONE
    }
}
