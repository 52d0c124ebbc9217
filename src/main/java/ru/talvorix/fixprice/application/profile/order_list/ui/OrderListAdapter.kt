/*
 * Backs a RecyclerView of order history rows, month headers, a loading row and an error row, all
 * kept in one mutable list of OrderDelimeter items. Each item's typo value is returned as its view
 * type, onCreateViewHolder builds the matching holder from it, and onBindViewHolder casts the item
 * to the type that holder expects. Callers replace or extend the list with swapItems and addItems,
 * and show or hide the shared loading and error items around a request. Clicks inside holders come
 * back as adapter positions, which are looked up in orderList and passed to onOrderListListener.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.order.ui.listener.OnOrderItemClickListener
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderErrorItem
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderLoadingItem
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem
import ru.talvorix.fixprice.application.profile.order_list.ui.vh.OrderErrorViewHolder
import ru.talvorix.fixprice.application.profile.order_list.ui.vh.OrderLoadingViewHolder
import ru.talvorix.fixprice.application.profile.order_list.ui.vh.OrderMonthViewHolder
import ru.talvorix.fixprice.application.profile.order_list.ui.vh.OrderPaidViewHolder
import ru.talvorix.fixprice.application.profile.order_list.ui.vh.OrderRequiredPaymentViewHolder
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel

class OrderListAdapter(
    context: Context,
    glideRequests: GlideRequests,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val turnOnLoyalty: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The same loading instance is added every time, so stopLoading can find it again with
     * indexOf; two startLoading calls add it twice, and one stopLoading removes only the first.
     */
    private val mLoadingItem = OrderLoadingItem()

    var orderList: MutableList<OrderDelimeter> = mutableListOf()

    /**
     * There is a single error item, so showError overwrites its message and every error row in the
     * list shows the latest text.
     */
    private var mErrorItem: OrderErrorItem = OrderErrorItem("Не удалось загрузить данные")

    fun swapItems(items: List<OrderDelimeter>) {
        // The given list object becomes the adapter's storage, so later addItems, loading and
        // error changes act on that same list.
        orderList = items as MutableList<OrderDelimeter>
        notifyDataSetChanged()
    }

    fun addItems(items: List<OrderDelimeter>) {
        orderList.addAll(items)
        notifyDataSetChanged()
    }

    fun updateOrder(orderHistoryResponse: OrderHistoryResponseDTO) {
        // Only the first entry equal to the argument is redrawn and the stored entry is not
        // replaced; if no entry matches, nothing is notified.
        val index = orderList.indexOf(orderHistoryResponse)
        if (index == -1) return
        notifyItemChanged(index)
    }

    fun startLoading() {
        orderList.add(mLoadingItem)
        // The loading row always goes last; with 10 rows it is inserted at position 10, and the
        // new size minus one gives that index.
        notifyItemInserted(orderList.size - 1)
    }

    fun stopLoading() {
        val index = orderList.indexOf(mLoadingItem)
        if (index == -1) return
        orderList.removeAt(index)
        notifyItemRemoved(index)
    }

    fun showError(error: String) {
        // The message is set before the insert so the new row binds with this text.
        mErrorItem.message = error
        orderList.add(mErrorItem)
        notifyItemInserted(orderList.size - 1)
    }

    fun hideError() {
        val index = orderList.indexOf(mErrorItem)
        if (index == -1) return
        orderList.removeAt(index)
        notifyItemRemoved(index)
    }

    var onOrderListListener: OrderListListener? = null

    /**
     * One Glide request, set up once with fitCenter, is shared by every paid and required-payment
     * holder.
     */
    val glideRequest: GlideRequest<Drawable> = glideRequests
        .asDrawable()
        .fitCenter()

    /**
     * This is read when a holder is created, not when the row is clicked, so it must be assigned
     * before the holders are built.
     */
    var onSpecPriceInfoClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall back to the paid-order layout.
        return when (viewType) {
            OrderDelimeter.CANNOT_PAY -> {
                createPaidViewHolder(parent)
            }
            OrderDelimeter.CAN_PAY -> {
                createRequredPaymentViewHolder(parent)
            }
            OrderDelimeter.ERROR -> {
                createErrorViewHolder(parent)
            }
            OrderDelimeter.LOADING -> {
                createLoadingViewHolder(parent)
            }
            OrderDelimeter.MONTH -> {
                createMonthViewHolder(parent)
            }
            else -> {
                createPaidViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = orderList[position]

        // The casts match because each holder was created for the typo value of an item at that
        // position; loading holders have no bind call and show static content.
        when (holder) {
            is OrderPaidViewHolder -> {
                holder.bind(item as OrderHistoryResponseDTO)
            }
            is OrderRequiredPaymentViewHolder -> {
                holder.bind(item as OrderHistoryResponseDTO)
            }
            is OrderErrorViewHolder -> {
                holder.bind(item as OrderErrorItem)
            }
            is OrderMonthViewHolder -> {
                holder.bind(item as OrderMonthItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return orderList[position].typo
    }

    /**
     * This redraws every row without changing the list, for example after data held inside the
     * items has changed.
     */
    fun notifyProductsChanged() {
        notifyDataSetChanged()
    }

    fun createPaidViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_paid_item, parent, false)
        val holder = OrderPaidViewHolder(view, glideRequest, parent.context, userAgeConfirmationModel, turnOnLoyalty)
        // The position the holder reports is read from orderList when the click happens, so it
        // refers to the list as it is at that moment.
        holder.itemClickListener = object : OnOrderItemClickListener {
            override fun onItemClick(position: Int, view: View, orderStr: String) {
                onOrderListListener?.onPaidOrderClick(
                    view,
                    orderList[position] as OrderHistoryResponseDTO,
                    orderStr
                )
            }
        }
        // The current callback is copied into the holder, so assigning onSpecPriceInfoClick later
        // does not reach holders that already exist.
        holder.onSpecPriceInfoClick = onSpecPriceInfoClick
        return holder
    }

    fun createRequredPaymentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_required_payment_item, parent, false)
        val holder = OrderRequiredPaymentViewHolder(view, glideRequest, parent.context, userAgeConfirmationModel, turnOnLoyalty)
        holder.itemClickListener = object : OnOrderItemClickListener {
            override fun onItemClick(position: Int, view: View, orderStr: String) {
                onOrderListListener?.onRequirePaidOrderClick(
                    view,
                    orderList[position] as OrderHistoryResponseDTO,
                    orderStr
                )
            }
        }
        // The pay button has its own listener and calls onPayBtnClick, separate from the row
        // click, without the order string.
        holder.payBtnClickListener = object : OnOrderItemClickListener {
            override fun onItemClick(position: Int, view: View, orderStr: String) {
                onOrderListListener?.onPayBtnClick(
                    view,
                    orderList[position] as OrderHistoryResponseDTO
                )
            }
        }
        holder.onSpecPriceInfoClick = onSpecPriceInfoClick
        return holder
    }

    fun createErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_error_item, parent, false)
        // Every click on the error row calls onErrorClick; the position and arguments are ignored.
        val holder = OrderErrorViewHolder(view, object : OnOrderItemClickListener {
            override fun onItemClick(position: Int, view: View, orderStr: String) {
                onOrderListListener?.onErrorClick()
            }
        })
        return holder
    }

    fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.purchase_history_loading_item, parent, false)
        return OrderLoadingViewHolder(view)
    }

    fun createMonthViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_month_item, parent, false)

        return OrderMonthViewHolder(view)
    }
}
