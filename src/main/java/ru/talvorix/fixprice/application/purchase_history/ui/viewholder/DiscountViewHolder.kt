/*
 * Binds one TransactionDTO into a row showing its date, its type, the charged points and the total
 * price. The child views are looked up once, when the holder is built. A click anywhere on the row
 * is passed to itemClickListener along with the adapter position, so nothing reaches the caller
 * unless the adapter sets that listener.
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

class DiscountViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var itemClickListener: OnItemClickListener? = null
    var icon = itemView.findViewById(R.id.icon) as ImageView
    var date = itemView.findViewById(R.id.date) as TextView
    var type = itemView.findViewById(R.id.type) as TextView
    var price = itemView.findViewById(R.id.price) as TextView
    var balls = itemView.findViewById(R.id.balls) as TextView

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Does nothing while itemClickListener is null. RecyclerView reports adapterPosition as
     * NO_POSITION (-1) when the row is being removed.
     */
    override fun onClick(v: View) {
        this.itemClickListener?.onItemClick(v, adapterPosition)
    }
    fun bind(transaction:TransactionDTO){
        date.text = transaction.dateText
        type.text = transaction.type
        // A null amountCharge becomes -1.0f. That one value supplies both the number and the word
        // ending from bonusPointsEnding.
        val balls_ = transaction.amountCharge?:-1.0f
        // The minus sign is literal text in the pattern, so the formatted value always comes after
        // it, followed by "балл" and the ending.
        balls.text = String.format("-%s балл" + bonusPointsEnding(balls_), PriceFormatter.fmt(balls_))
        val roubleFont = TypefaceHelper.instance.roubleFont
        val rublString = transaction.currencySymbol
        // In Kotlin, a null amountTotal makes the let yield null, and adding a string to null
        // gives the text "null". The same happens with a null currencySymbol. The span below
        // covers only the final character, so with a multi-character symbol only its last
        // character gets the rouble font.
        val ss = SpannableStringBuilder(transaction.amountTotal?.let { PriceFormatter.fmt(it) } + rublString)
        // the currency symbol is the last character and gets the rouble font
        ss.setSpan(RoubleTypeFaceSpan(roubleFont), ss.length - 1, ss.length, 0)
        price.text = ss
    }
}
