/*
 * Drives a RecyclerView of purchase history rows: month headers, four kinds of transaction rows, a
 * loading row, an error row and an end-of-list footer, all kept in one list whose elements report
 * their row kind through typo. Callers fill the list with swapList or addItems, and add or remove
 * the remembered loading and error rows around their requests. getItemViewType hands typo to
 * onCreateViewHolder, which picks the layout, and onBindViewHolder casts the element by the same
 * value. Taps on transaction rows come back through onItemClick and are passed on with their
 * TransactionDTO to the OnTransactionClickListener.
 */
package ru.talvorix.fixprice.application.purchase_history.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDTO
import ru.talvorix.fixprice.application.purchase_history.ui.items.ErrorItem
import ru.talvorix.fixprice.application.purchase_history.ui.items.LoadingItem
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.BonusViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.DiscountViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.ErrorViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.FooterViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.LoadingViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.MonthViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.PurchaseViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.viewholder.ReturnViewHolder

class HistoryAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnItemClickListener {
    /**
     * Holds the rows in display order; every notify call below relies on its size and indices
     * matching what the RecyclerView last saw.
     */
    private var mItems: MutableList<HistoryDelimeter> = ArrayList<HistoryDelimeter>()
    /**
     * Receives taps on transaction rows; while it is null, taps are ignored.
     */
    private var mClickListener: OnTransactionClickListener? = null
    /**
     * The loading row most recently appended, kept so that stopLoading can find it by indexOf even
     * after other rows have shifted its position.
     */
    private var mLoadingItem: LoadingItem? = null
    /**
     * Plays the same role as mLoadingItem, for the error row.
     */
    private var mErrorItem: ErrorItem? = null

    /**
     * Stores the caller's list itself, so later addItems, startLoading and similar calls change
     * that same list; a full refresh is signalled because old and new contents are not compared.
     */
    fun swapList(items: MutableList<HistoryDelimeter>) {
        mItems = items
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<HistoryDelimeter>) {
        mItems.addAll(newItems)
        // After addAll the new rows sit at the tail, so the first inserted position is the new
        // size minus their count: 10 rows plus 5 new ones gives positions 10 to 14.
        notifyItemRangeInserted(mItems.size - newItems.size, newItems.size)
    }

    fun startLoading() {
        // Appends a fresh loading row at the end, so it shows below whatever rows are already
        // present.
        val item = LoadingItem()
        mLoadingItem = item
        mItems.add(item)
        notifyItemInserted(mItems.size - 1)
    }

    fun stopLoading() {
        // Returns early when no loading row was ever added, or when it is no longer in the current
        // list, for example after swapList replaced the list.
        val i = mItems.indexOf(mLoadingItem ?: return)
        if (i == -1) return
        mItems.removeAt(i)
        notifyItemRemoved(i)
    }

    fun showError(error: String) {
        val item = ErrorItem(error)
        mErrorItem = item
        mItems.add(item)
        notifyItemInserted(mItems.size - 1)
    }

    fun hideError() {
        // Looks the position up now instead of keeping one from showError, because rows added or
        // removed since then can move the error row.
        val i = mItems.indexOf(mErrorItem ?: return)
        if (i == -1) return
        mItems.removeAt(i)
        notifyItemRemoved(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        var view: View
        // viewType is the element's typo from getItemViewType; the transaction values come from
        // TransactionType, which uses the same numbers as the matching HistoryDelimeter constants.
        when (viewType) {
            HistoryDelimeter.MONTH_HEADER -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_month_item, parent, false)
                viewHolder = MonthViewHolder(view)
            }
            TransactionType.PURCHASE -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_simple_item, parent, false)
                val holder = PurchaseViewHolder(view)
                // Only the four transaction holders receive this adapter as their click listener,
                // so they are the only rows that can call onItemClick.
                holder.setItemClickListener(this)
                viewHolder = holder
            }
            TransactionType.PURCHASE_WITH_A_DISCOUNT -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_discount_item, parent, false)
                val discountHolder = DiscountViewHolder(view)
                discountHolder.itemClickListener = this
                viewHolder = discountHolder
            }
            TransactionType.RETURN -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_return_item, parent, false)
                val returnHolder = ReturnViewHolder(view)
                returnHolder.setItemClickListener(this)
                viewHolder = returnHolder
            }
            TransactionType.GIFT -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_bonus_item, parent, false)
                val giftViewHolder = BonusViewHolder(view)
                giftViewHolder.setItemClickListener(this)
                viewHolder = giftViewHolder
            }
            HistoryDelimeter.NO_MORE -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_no_more_item, parent, false)
                viewHolder = FooterViewHolder(view)
            }
            HistoryDelimeter.ERROR -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_error_item, parent, false)
                viewHolder = ErrorViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_loading_item, parent, false)
                viewHolder = LoadingViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems[position]
        // Each branch casts both the element and the holder by typo. An element with a transaction
        // typo must be a TransactionDTO, a MONTH_HEADER element must be a MonthItem and an ERROR
        // element an ErrorItem, or the cast throws. LOADING and NO_MORE rows have no branch and
        // are left unbound.
        when (item.typo) {
            HistoryDelimeter.MONTH_HEADER -> {
                val monthHeader = mItems[position] as MonthItem
                val monthHolder = holder as MonthViewHolder
                monthHolder.bind(monthHeader)
            }
            TransactionType.RETURN -> {
                val returnHolder = holder as ReturnViewHolder
                returnHolder.bind(item as TransactionDTO)
            }
            TransactionType.GIFT -> {
                val giftViewHolder = holder as BonusViewHolder
                giftViewHolder.bind(item as TransactionDTO)
            }
            TransactionType.PURCHASE -> {
                val purchaseHolder = holder as PurchaseViewHolder
                purchaseHolder.bind(item as TransactionDTO)
            }
            TransactionType.PURCHASE_WITH_A_DISCOUNT -> {
                val discountHolder = holder as DiscountViewHolder
                discountHolder.bind(item as TransactionDTO)
            }
            HistoryDelimeter.ERROR -> {
                val error = mItems[position] as ErrorItem
                val viewHolder = holder as ErrorViewHolder
                viewHolder.bind(error)
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return mItems[position].typo
    }

    fun setClickListener(clickListener: OnTransactionClickListener?) {
        mClickListener = clickListener
    }

    /**
     * The transaction view holders supply the position, and the element there is cast to
     * TransactionDTO before being passed on with the tapped view.
     */
    override fun onItemClick(view: View, position: Int) {
        val purchase = mItems[position] as TransactionDTO
        mClickListener?.onTransactionClick(purchase, view)
    }

    /**
     * The callback installed through setClickListener, which receives the tapped transaction and
     * the view that showed it.
     */
    interface OnTransactionClickListener {
        fun onTransactionClick(transaction: TransactionDTO, view: View)
    }
}
