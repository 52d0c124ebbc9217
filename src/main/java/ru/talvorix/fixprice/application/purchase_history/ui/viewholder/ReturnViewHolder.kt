/*
 * Binds a return of the history to its row: the date, the type, the points taken back, and the
 * returned total with its currency symbol. Row clicks go to the listener, along with the adapter
 * position.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.viewholder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDTO
import ru.talvorix.fixprice.application.purchase_history.ui.OnItemClickListener
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.RoubleTypeFaceSpan
import ru.talvorix.fixprice.utils.TypefaceHelper
import ru.talvorix.fixprice.utils.bonusPointsEnding

/**
 * Row holder for a return: the returned sum and the points taken back; the whole row is the click target.
 */
class ReturnViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var itemClickListener: OnItemClickListener? = null
    var icon = itemView.findViewById(R.id.icon) as ImageView
    var date = itemView.findViewById(R.id.date) as TextView
    var type = itemView.findViewById(R.id.type) as TextView
    var price = itemView.findViewById(R.id.price) as TextView
    var balls = itemView.findViewById(R.id.balls) as TextView

    init {
        itemView.setOnClickListener(this)
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun onClick(v: View) {
        itemClickListener?.onItemClick(v, adapterPosition)
    }

    fun bind(transaction: TransactionDTO) {
        date.text = transaction.dateText
        type.text = transaction.type
        // A return takes back the points its purchase earned; with none, the points line is hidden.
        val balls_ = transaction.amountCharge
        // Both branches set visibility because holders are reused. Without this, a row hidden for
        // a zero charge would stay hidden when rebound to a return that has points.
        if (balls_ == null || balls_ == 0f) {
            balls.visibility = View.GONE
        } else {
            balls.visibility = View.VISIBLE
            // Example: an amountCharge of 50f gives "-", PriceFormatter.fmt(50f), " балл", and
            // what bonusPointsEnding returns for 50f.
            balls.text = String.format("-%s балл" + bonusPointsEnding(balls_), PriceFormatter.fmt(balls_))
        }
        val roubleFont = TypefaceHelper.instance.roubleFont
        // As in the purchase row, a missing total prints as 0 and a missing symbol adds nothing.
        val ss = SpannableStringBuilder(PriceFormatter.fmt(transaction.amountTotal ?: 0f) + (transaction.currencySymbol ?: ""))
        // the currency symbol is the last character and gets the rouble font
        if (ss.isNotEmpty()) ss.setSpan(RoubleTypeFaceSpan(roubleFont), ss.length - 1, ss.length, 0)
        price.text = ss
    }
}
