/*
 * Shows a paged list of past orders mixed with month and active-order header rows, picking each
 * row's holder from the item's typo value. onCreateViewHolder builds holders per type and
 * onBindViewHolder fills order rows with the shared Setting and month rows with their item. Clicks
 * on order rows come back as positions through orderItemListener, which looks up the order and
 * forwards it with a formatted title to OrderListListener. Instances come only from Builder, which
 * sets up the Glide request and a load-state footer.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.common_product_list.ui.adapter.CommonProductListLoaderStateAdapter
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.OrderListListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OnOrderHolderClickListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OrderDefaultViewHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OrderPaymentHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.header.OrderActiveViewHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.header.OrderMonthViewHolder
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem

/**
 * The constructor is private, so Builder is the only way to create an adapter; context is kept
 * only for formatting order titles.
 */
class OrderListAdapter private constructor(
    context: Context,
    private val glideRequests: GlideRequest<Drawable>,
    private val listener: OrderListListener,
) : PagingDataAdapter<OrderDelimeter, RecyclerView.ViewHolder>(OrderDelimiterDiffCallback()) {

    /**
     * One mutable instance is handed to every order holder at bind time, so a change shows only
     * after rows are bound again.
     */
    private val setting = Setting()

    /**
     * The block changes the shared Setting in place, and the full data-set notification then
     * rebinds every visible row so holders read the new flags.
     */
    fun updateSetting(block: (Setting) -> Unit) {
        block(setting)
        notifyDataSetChanged()
    }


    /**
     * Rebinds the whole current snapshot without changing its data, for example so rows can redraw
     * product state; an empty snapshot sends no notification.
     */
    fun notifyProductChanged() {
        val snapshot = snapshot()
        if (snapshot.isNotEmpty()) {
            notifyItemRangeChanged(0, snapshot.size)
        }
    }


    /**
     * viewType is the item's typo. The checks run in order: values in CANCELED_REJECTION_ISSUED
     * get the default holder, then MONTH and ACTIVE get header holders, and any other value gets
     * the payment holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            in OrderHistoryResponse.CANCELED_REJECTION_ISSUED -> {
                createDefaultViewHolder(parent)
            }
            OrderDelimeter.MONTH -> createMonthViewHolder(parent)
            OrderDelimeter.ACTIVE -> createActiveViewHolder(parent)
            else -> createPaymentViewHolder(parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item must already be loaded at this position; a null item throws here.
        val item = getItem(position)!!

        // OrderActiveViewHolder has no branch, so active-order panels receive no item data.
        when (holder) {
            is OrderPaymentHolder -> holder.bind(item as OrderHistoryResponse, setting)
            is OrderDefaultViewHolder -> holder.bind(item as OrderHistoryResponse, setting)
            is OrderMonthViewHolder -> holder.bind(item as OrderMonthItem)
        }
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        // The returned value is the viewType that onCreateViewHolder switches on.
        return  (getItem(adapterPosition)!!).typo
    }

    /**
     * Searches only the loaded items, keeps rows typed CANNOT_PAY or CAN_PAY, and returns the
     * first with a matching id, or null when none matches.
     */
    fun findOrderById(id: Int): OrderHistoryResponse? {
        return snapshot().items
            .filter { it.typo == OrderDelimeter.CANNOT_PAY || it.typo == OrderDelimeter.CAN_PAY }
            .map { it as OrderHistoryResponse }
            .find { it.id == id }

    }

    private fun createPaymentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.my_purchases_order_rp_item, parent, false)
        return OrderPaymentHolder(itemView, glideRequests, parent.context, orderItemListener)
    }

    private fun createDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.my_purchases_order_default_item, parent, false)
        return OrderDefaultViewHolder(itemView, glideRequests, parent.context, orderItemListener)
    }

    private fun createMonthViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.order_month_item, parent, false)
        return OrderMonthViewHolder(itemView)
    }

    private fun createActiveViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.order_my_purchase_panel, parent, false)
        return OrderActiveViewHolder(itemView)
    }


    /**
     * Inflates the given layout without attaching it and lets the block build the holder from the
     * view.
     */
    private fun createHolder(parent: ViewGroup, layoutId: Int, block: (View) -> RecyclerView.ViewHolder): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return block(itemView)
    }

    /**
     * Only the id of the passed order is used: the matching loaded row is found and its position
     * is notified, so that row is bound again from the current snapshot.
     */
    fun updateOrder(order: OrderHistoryResponse) {
        findOrderById(order.id)?.let { responseToUpdate ->
            val indexOfContainer = snapshot().indexOf(responseToUpdate)

            notifyItemChanged(indexOfContainer)
        }
    }

    /**
     * Holders report only a position; each handler resolves the order at that position and passes
     * it on with its title.
     */
    private val orderItemListener = object : OnOrderHolderClickListener {
        override fun onPaidOrderClick(position: Int) {
            val orderHistoryItem = getResponse(position)
            listener.onPaidOrderClick(orderHistoryItem, getOrderTitle(orderHistoryItem))
        }


        override fun onRequirePaidOrderClick(position: Int) {
            val orderHistoryItem = getResponse(position)
            listener.onRequirePaidOrderClick(orderHistoryItem, getOrderTitle(orderHistoryItem))
        }


        override fun onPayButtonClick(position: Int) {
            val orderHistoryItem = getResponse(position)
            listener.onPayButtonClick(orderHistoryItem, getOrderTitle(orderHistoryItem))
        }


        override fun onSpecialPriceButtonClick(position: Int) {
            val orderHistoryItem = getResponse(position)
            // The loyalty flag from the shared Setting decides which info bottom sheet the
            // listener opens.
            if (setting.loyaltyProgram) {
                listener.showInfoBottomSheetWithLoyalty(orderHistoryItem, getOrderTitle(orderHistoryItem))
            }else{
                listener.showInfoBottomSheetWithSpecPrice(orderHistoryItem, getOrderTitle(orderHistoryItem))
            }
        }


        override fun onErrorButtonClicked(position: Int) {
        }

        // Throws if the position holds no loaded item, and the cast fails if the row there is not
        // an order.
        private fun getResponse(position: Int) = requireNotNull(getItem(position)) as OrderHistoryResponse

        // Formats R.string.order_number with the order id and its date text.
        private fun getOrderTitle(orderHistoryItem: OrderHistoryResponse) =
            context.getString(R.string.order_number, orderHistoryItem.id, orderHistoryItem.dateText)
    }



    /**
     * Both flags start false until updateSetting changes them.
     */
    class Setting {
        var ageRestrictionPassed: Boolean = false
        var loyaltyProgram: Boolean = false
    }


    data class Builder(var fragmentActivity: FragmentActivity, var listener: OrderListListener) {
        fun build(): OrderListAdapter {
            // One Glide drawable request with fitCenter is shared by all order holders; the
            // footer's retry callback calls the adapter's own retry.
            return OrderListAdapter(fragmentActivity, GlideApp.with(fragmentActivity).asDrawable().fitCenter(), listener).apply {
                withLoadStateFooter(CommonProductListLoaderStateAdapter(fragmentActivity) { retry() })
            }
        }
    }
}
