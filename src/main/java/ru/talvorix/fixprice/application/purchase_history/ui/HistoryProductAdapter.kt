/*
 * Shows the products of one purchase in a RecyclerView, one row per Item, and every row uses the
 * same layout. swapList installs the list, and the inner ViewHolder reads the currency symbol
 * given to the adapter when it formats prices. Each bind chooses between a plain price block and a
 * discount block. It sets the visibility of both blocks and of the quantity line every time, so a
 * recycled row keeps nothing from its previous item.
 */
package ru.talvorix.fixprice.application.purchase_history.ui

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.ui.items.Item
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.RoubleTypeFaceSpan
import ru.talvorix.fixprice.utils.TypefaceHelper

class HistoryProductAdapter(private val mCurrencySymbol: String?) : RecyclerView.Adapter<HistoryProductAdapter.ViewHolder>() {
    private var mItems: MutableList<Item> = ArrayList<Item>()

    fun swapList(items: MutableList<Item>) {
        mItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_history_product_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mItems[position])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Declared inner so that onBind can read mCurrencySymbol from the owning adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val productName: TextView
        private val priceAndQtv: TextView
        private val amount: TextView
        private val priceAndQtvBoxDiscount: TextView
        private val amountBoxDiscount: TextView
        private val amountWithDiscountBoxDiscount: TextView
        private val priceBox: LinearLayout
        private val priceBoxDiscount: LinearLayout

        init {
            productName = itemView.findViewById<View>(R.id.product_name) as TextView
            priceAndQtv = itemView.findViewById<View>(R.id.price_and_qtv) as TextView
            amount = itemView.findViewById<View>(R.id.amount) as TextView
            priceAndQtvBoxDiscount = itemView.findViewById<View>(R.id.price_and_qtv_box_discount) as TextView
            amountBoxDiscount = itemView.findViewById<View>(R.id.amount_box_discount) as TextView
            amountWithDiscountBoxDiscount = itemView.findViewById<View>(R.id.amount_with_discount_box_discount) as TextView
            priceBox = itemView.findViewById(R.id.price_box)
            priceBoxDiscount = itemView.findViewById(R.id.price_box_discount)
        }

        fun onBind(item: Item) {
            productName.text = item.productName
            val font = TypefaceHelper.instance.roubleFont

            // The full line total, formatted and followed by a space and the currency symbol; the
            // span set below covers only the final character, so only that character gets the
            // rouble font.
            val amountStr = PriceFormatter.fmt(item.amount).toString() + " " + mCurrencySymbol
            var string = SpannableStringBuilder(amountStr)
            // One span object is attached both to this string and to the per-unit string built
            // below.
            val spanType = RoubleTypeFaceSpan(font)
            string.setSpan(spanType, string.length - 1, string.length, 0)

            // A discount or a charge above zero switches the row to the discount block, which
            // shows the original total struck through and the reduced total beside it.
            if (item.discount > 0 || item.charge > 0) {
                priceBox.visibility = View.GONE
                priceBoxDiscount.visibility = View.VISIBLE

                if (item.qty > 1) {
                    // Per-unit price after spreading the discount and the charge over the
                    // quantity: price 100, qty 4, discount 40 and charge 0 give 100 - 10 - 0 = 90
                    // before formatting.
                    val price = PriceFormatter.fmt(item.price - item.discount / item.qty - item.charge / item.qty).toString() + " " + mCurrencySymbol
                    val s = SpannableStringBuilder(item.qty.toString() + " x " + price)
                    s.setSpan(spanType, s.length - 1, s.length, 0)
                    priceAndQtvBoxDiscount.text = s
                    priceAndQtvBoxDiscount.visibility = View.VISIBLE
                }
                // Hides the quantity line for single items; together with the branch above, this
                // resets the line's visibility on every bind.
                if (item.qty <= 1) priceAndQtvBoxDiscount.visibility = View.GONE

                amountBoxDiscount.text = string

                // Total after taking both the discount and the charge off: amount 400, discount 40
                // and charge 10 give 350.
                val amount2 = item.amount - item.discount - item.charge

                // Adds the strike-through flag with or, keeping the view's other paint flags.
                amountBoxDiscount.paintFlags = amountBoxDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                amountBoxDiscount.text = getRoublePrice(item.amount)
                amountWithDiscountBoxDiscount.text = getRoublePrice(amount2)
            } else {

                priceBox.visibility = View.VISIBLE
                priceBoxDiscount.visibility = View.GONE

                if (item.qty > 1) {
                    // Without a discount the unit price is shown unchanged, as the quantity, " x
                    // ", the formatted price and the symbol.
                    val price = PriceFormatter.fmt(item.price).toString() + " " + mCurrencySymbol
                    val s = SpannableStringBuilder(item.qty.toString() + " x " + price)
                    s.setSpan(spanType, s.length - 1, s.length, 0)
                    priceAndQtv.text = s
                    priceAndQtv.visibility = View.VISIBLE
                }
                // Resets the quantity line for single items, the same way as in the discount
                // branch.
                if (item.qty <= 1) priceAndQtv.visibility = View.GONE

                amount.text = string
            }
        }
    }
}
