/*
 * Divided-price chip in the filter sheet: the label is always the same string resource whatever
 * the view state holds, and bind only switches between a blue selected style with white text and a
 * grey default style. A tap on the chip reports its adapter position.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterDividedPriceClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState

class FilterDividedPriceViewHolder(val context: Context, itemView: View, var listener: FilterDividedPriceClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
    val priceText: TextView = itemView.findViewById(R.id.price)
    /**
     * Both colors are resolved once per holder from its context and reused on every bind.
     */
    val selectColor = ContextCompat.getColor(context , R.color.white)
    val defaultColor = ContextCompat.getColor(context , R.color.default_price_color)

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(viewState: FilterDividedPriceViewState){

        priceText.text = context.getString(R.string.divided_price)

        // Both branches set the background and the text color, so a recycled holder never keeps
        // the other state's look.
        if(viewState.isSelect){
            priceText.setBackgroundResource(R.drawable.blue_round_corner12dp)
            priceText.setTextColor(selectColor)
        }else{
            priceText.setBackgroundResource(R.drawable.grey_round_corner12dp)
            priceText.setTextColor(defaultColor)
        }
    }

    override fun onClick(v: View?) {
        val position = adapterPosition
        if(position != RecyclerView.NO_POSITION)
            listener.onDividedPriceClick(position)
    }
}
