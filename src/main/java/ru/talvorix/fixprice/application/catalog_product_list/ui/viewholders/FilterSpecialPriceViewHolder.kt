/*
 * Shows the special-price filter chip in a list and reports taps on it by adapter position. bind
 * keeps the same label and only switches between a blue style with white text for a selected state
 * and a grey style otherwise, leaving the listener to map the position back to its own data.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterSpecialPriceClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState

class FilterSpecialPriceViewHolder(
    val context: Context,
    itemView: View,
    var listener: FilterSpecialPriceClickListener
) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val priceText=itemView.findViewById<TextView>(R.id.price)

    /**
     * Both colours are resolved once per holder and reused on every bind, so restyling a recycled
     * holder needs no colour lookups.
     */
    val selectColor=ContextCompat.getColor(context,R.color.white)
    val defaultColor=ContextCompat.getColor(context,R.color.default_price_color)
    init {
        itemView.setOnClickListener(this)
    }
    fun bind(viewState: FilterSpecialPriceViewState){
        priceText.text=context.getString(R.string.spec_price)
        if (viewState.isSelect){
            priceText.setBackgroundResource(R.drawable.blue_round_corner12dp)
            priceText.setTextColor(selectColor)
        }else {
            priceText.setBackgroundResource(R.drawable.grey_round_corner12dp)
            priceText.setTextColor(defaultColor)

        }
    }

    override fun onClick(v: View?) {
        val adapterPosition=adapterPosition
        // A holder that has been removed or is not yet laid out reports NO_POSITION (-1); such
        // taps are dropped instead of being passed on to the listener.
        if (adapterPosition!=RecyclerView.NO_POSITION){
            listener.onSpecialPriceClick(adapterPosition)
        }
    }
}
