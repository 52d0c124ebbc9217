/*
 * Shows a paged purchase history list, turning each HistoryDelimeter item into one of several row
 * layouts. getItemViewType reads the item's typo code, and for two codes the sign of
 * amountDiscount, to pick a view type id. onCreateViewHolder inflates the holder for that id, and
 * onBindViewHolder casts the item to MonthItem or Transaction for it. Holders other than the month
 * and error ones share one click listener, which looks the item up again by position and forwards
 * to the PurchaseListListener. The nested ItemSpaceDecoration reuses the same view type ids to
 * space month headers apart from the other rows.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.PurchaseListListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.OnPurchaseHolderClickListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.PurchaseErrorViewHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemAccuralBonus
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemDeductionBonus
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemGift
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemMonth
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemReturn
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemSpecPriceAndAccuralBonus
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders.ViewHolderMyPurchaseItemSpecPriceAndDeductionBonus
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.application.purchase_history.ui.items.ErrorItem
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem

/**
 * Outside the class, instances come only from Builder because the constructor is private.
 * PagingDataAdapter uses the diff callback to work out which rows changed between submitted pages.
 */
class PurchaseListAdapter private constructor(
    private val context: Context,
    private val listener: PurchaseListListener
): PagingDataAdapter<HistoryDelimeter, RecyclerView.ViewHolder>(
    PurchaseDelimeterDiffCallback()
) {

    /**
     * Both fields are vars, so they can be reassigned before build(); build() hands the activity
     * to the adapter as its Context.
     */
    data class Builder(
        var fragmentActivity: FragmentActivity,
        var listener: PurchaseListListener
    ) {
        fun build(): PurchaseListAdapter {
            return PurchaseListAdapter(
                fragmentActivity,
                listener
            )
        }
    }

    /**
     * Слушатель событий холдера чека
     */
    private val purchaseItemListener: OnPurchaseHolderClickListener =
        object : OnPurchaseHolderClickListener {

            /**
             * Обработка нажатия на кнопку "Персональная цена"
             */
            override fun onSpecialPriceButtonClick(position: Int) {
                // The view type is worked out again from the item now at this position. Only the
                // four bonus types open the loyalty bottom sheet; a tap from a gift, return, month
                // or unknown (-1) row does nothing.
                when (getItemViewType(position)) {
                    PURCHASE_KIND_ID_ACCRUAL_BONUS,
                    PURCHASE_KIND_ID_DEDUCTION_BONUS,
                    PURCHASE_KIND_ID_SPEC_PRICE_AND_ACCRUAL_BONUS,
                    PURCHASE_KIND_ID_SPEC_PRICE_AND_DEDUCTION_BONUS -> listener.showInfoBottomSheetWithLoyalty()
                }
            }

            // The safe cast means an item that is not a Transaction, such as a MonthItem, produces
            // no callback at all.
            override fun onTransactionClick(position: Int) {
                (getTransaction(position) as? Transaction)?.let {
                    listener.onTransactionClick(it)
                }
            }

            // requireNotNull throws IllegalArgumentException if the paged item at this position is
            // still null.
            private fun getTransaction(position: Int) = requireNotNull(getItem(position))
        }

    /**
     * Any id not listed here, including PURCHASE_KIND_ID_UNKNOWN (-1), gets the error holder. An
     * unrecognised typo or a negative discount therefore shows an error row and does not fail in
     * creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PURCHASE_KIND_ID_MONTH_HEADER ->
                createMonthViewHolder(parent)
            PURCHASE_KIND_ID_GIFT ->
                createGiftViewHolder(parent)
            PURCHASE_KIND_ID_RETURN ->
                createReturnViewHolder(parent)
            PURCHASE_KIND_ID_ACCRUAL_BONUS ->
                createAccuralBonusViewHolder(parent)
            PURCHASE_KIND_ID_SPEC_PRICE_AND_ACCRUAL_BONUS ->
                createSpecPriceAndAccuralBonusViewHolder(parent)
            PURCHASE_KIND_ID_DEDUCTION_BONUS ->
                createDeductionBonusViewHolder(parent)
            PURCHASE_KIND_ID_SPEC_PRICE_AND_DEDUCTION_BONUS ->
                createSpecPriceAndDeductionBonusViewHolder(parent)
            else -> createErrorViewHolder(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // A null placeholder item throws NullPointerException here at bind time.
        val item = getItem(position)!!
        // Dispatch goes by holder class, not by view type. Each cast holds only while the item's
        // class agrees with its typo code: an item with typo 8 must be a Transaction, or the gift
        // branch throws ClassCastException.
        when (holder) {
            is ViewHolderMyPurchaseItemMonth -> {
                holder.bind(item as MonthItem)
            }
            is ViewHolderMyPurchaseItemGift -> {
                holder.bind(item as Transaction)
            }
            is ViewHolderMyPurchaseItemReturn -> {
                holder.bind(item as Transaction)
            }
            is ViewHolderMyPurchaseItemAccuralBonus -> {
                holder.bind(item as Transaction)
            }
            is ViewHolderMyPurchaseItemSpecPriceAndAccuralBonus -> {
                holder.bind(item as Transaction)
            }
            is ViewHolderMyPurchaseItemDeductionBonus -> {
                holder.bind(item as Transaction)
            }
            is ViewHolderMyPurchaseItemSpecPriceAndDeductionBonus -> {
                holder.bind(item as Transaction)
            }
            is PurchaseErrorViewHolder -> {
                // The error row is bound to a new ErrorItem built here, so the list item's own
                // content is never shown in it.
                holder.bind(
                    ErrorItem(""))
            }
        }
    }

    /**
     * Mapping: typo 8 gives the gift id (98), 7 gives the return id (99), and 100 gives the month
     * header id (100). Codes 2 and 3 are split further by discount sign, and any other code gives
     * -1.
     */
    override fun getItemViewType(position: Int): Int {
        // Maps the item's typo code to a view type. Both getItem calls use !!, so a null item
        // (a placeholder while paging) throws here rather than falling back to the error holder.
        return when (getItem(position)!!.typo) {
            8 ->
                PURCHASE_KIND_ID_GIFT
            7 ->
                PURCHASE_KIND_ID_RETURN
            2 -> {
                // For code 2 the item must be a Transaction; the hard cast throws
                // ClassCastException for any other class.
                val transaction = getItem(position) as Transaction
                val amountDiscount = transaction.amountDiscount
                when {
                    // BigDecimal comparison operators go through compareTo, so scale is ignored
                    // and 0.00 counts as zero. Example: typo 2 with amountDiscount 15.50 gives
                    // 102, 0.00 gives 101, and -1 gives -1, which ends in the error holder.
                    amountDiscount < BigDecimal.ZERO -> PURCHASE_KIND_ID_UNKNOWN
                    amountDiscount > BigDecimal.ZERO ->
                        PURCHASE_KIND_ID_SPEC_PRICE_AND_ACCRUAL_BONUS
                    else -> PURCHASE_KIND_ID_ACCRUAL_BONUS
                }
            }
            3 -> {
                // Code 3 has the same precondition: the item must be a Transaction.
                val transaction = getItem(position) as Transaction
                val amountDiscount = transaction.amountDiscount
                when {
                    // The rule mirrors code 2: a positive discount gives 104, zero gives 103, and
                    // a negative one gives -1.
                    amountDiscount < BigDecimal.ZERO -> PURCHASE_KIND_ID_UNKNOWN
                    amountDiscount > BigDecimal.ZERO ->
                        PURCHASE_KIND_ID_SPEC_PRICE_AND_DEDUCTION_BONUS
                    else -> PURCHASE_KIND_ID_DEDUCTION_BONUS
                }
            }
            100 ->
                PURCHASE_KIND_ID_MONTH_HEADER
            else -> PURCHASE_KIND_ID_UNKNOWN
        }
    }

    /**
     * Создание холдера для заголовока месяца
     */
    private fun createMonthViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemMonth(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_month, parent, false
            )
        )

    /**
     * Создание холдера для покупок подарка
     */
    private fun createGiftViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemGift(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_gift, parent, false
            ),
            purchaseItemListener
        )

    /**
     * Создание холдера для возврата
     */
    private fun createReturnViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemReturn(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_return, parent, false
            ),
            purchaseItemListener
        )

    /**
     * Создание холдера для начисления бонусов
     */
    private fun createAccuralBonusViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemAccuralBonus(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_accural_bonus, parent, false
            ),
            purchaseItemListener
        )

    /**
     * Создание холдера для "спецпредложение и начисления бонусов"
     */
    private fun createSpecPriceAndAccuralBonusViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemSpecPriceAndAccuralBonus(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_spec_price_and_accural_bonus, parent, false
            ),
            purchaseItemListener
        )

    /**
     * Создание холдера для списания бонусов
     */
    private fun createDeductionBonusViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemDeductionBonus(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_deduction_bonus, parent, false
            ),
            purchaseItemListener
        )

    /**
     * Создание холдера для "спецпредложение и списание бонусов"
     */
    private fun createSpecPriceAndDeductionBonusViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMyPurchaseItemSpecPriceAndDeductionBonus(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_purchase_list_item_spec_price_and_deduction_bonus, parent, false
            ),
            purchaseItemListener
        )

    /**
     * Создание холдера
     * вызов при неопределеном типе холдера
     */
    private fun createErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PurchaseErrorViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.purchase_history_error_item, parent, false
            )
        )

    /**
     * Создание холдера
     */
    private fun createHolder(
        parent: ViewGroup,
        layoutId: Int,
        block: (View) -> RecyclerView.ViewHolder
    ): RecyclerView.ViewHolder =
        block.invoke(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /**
     * RecyclerView pools and reuses holders by view type, so these ids must stay distinct. -1 has
     * no branch in onCreateViewHolder and so routes to the error holder. ItemSpaceDecoration
     * compares against these private constants directly because it is nested in this class.
     */
    companion object {

        /** Начисление бонусов */
        private const val PURCHASE_KIND_ID_ACCRUAL_BONUS = 101

        /** Списание бонусов */
        private const val PURCHASE_KIND_ID_DEDUCTION_BONUS = 103

        /** Начисление бонусок и "Спецпредложение" */
        private const val PURCHASE_KIND_ID_SPEC_PRICE_AND_ACCRUAL_BONUS = 102

        /** Списание бонусов и "Спецпредложение" */
        private const val PURCHASE_KIND_ID_SPEC_PRICE_AND_DEDUCTION_BONUS = 104


        /** Заголовок месяца */
        private const val PURCHASE_KIND_ID_MONTH_HEADER = 100

        /** Покупка подарка */
        private const val PURCHASE_KIND_ID_GIFT = 98

        /** Возврат */
        private const val PURCHASE_KIND_ID_RETURN = 99

        /** Неизвестный тип холдера */
        private const val PURCHASE_KIND_ID_UNKNOWN = -1 // unknown holder
    }

    /**
     * The pixel offsets are fixed once, when the decoration is constructed, and do not change per
     * row.
     */
    class ItemSpaceDecoration : RecyclerView.ItemDecoration() {

        private val monthTopOffset: Int
        private val monthBottomOffset: Int
        private val commonOffset: Int

        init {
            // The density comes from the system display, not from the RecyclerView's context.
            // Multiplying dp by it and truncating with toInt gives whole pixels: at density 2.625,
            // 24 becomes 63, 4 becomes 10 (10.5 truncated) and 8 becomes 21.
            val density = Resources.getSystem().displayMetrics.density
            monthTopOffset = (24 * density).toInt()
            monthBottomOffset = (4 * density).toInt()
            commonOffset = (8 * density).toInt()
        }

        /**
         * getChildAdapterPosition returns NO_POSITION (-1) for a view being removed; such a view
         * gets no offsets, since getItemViewType would call getItem(-1)!! for it.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (childAdapterPosition == RecyclerView.NO_POSITION) return
            // The result is null when the RecyclerView has no adapter. If a different adapter is
            // attached, its own view type ids are compared against this class's constants.
            val layoutManager = parent.adapter?.getItemViewType(childAdapterPosition)

            // A null value, like any id other than the month header, falls to the else branch and
            // gets the common offset.
            when (layoutManager) {
                // Month headers get 24dp above and 4dp below, which keeps a header close to the
                // row after it. Every other row gets 8dp above only, since RecyclerView zeroes
                // outRect before each call and the unset sides stay 0.
                PURCHASE_KIND_ID_MONTH_HEADER -> {
                    outRect.top = monthTopOffset
                    outRect.bottom = monthBottomOffset
                }
                else -> outRect.top = commonOffset
            }
        }
    }
}
