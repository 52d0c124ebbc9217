/*
 * Price chip in the filter sheet: bind formats the price with PriceFormatter, appends a space and
 * the ruble sign, and gives that last character its own typeface through a span. It then applies
 * the same blue or grey selected styling as the divided-price chip, and a tap reports the chip's
 * adapter position.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterPriceClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.utils.CurrencyTypeFaceSpan
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.TypefaceHelper

class FilterPriceViewHolder(context: Context, itemView: View, var listener: FilterPriceClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
    val priceText: TextView = itemView.findViewById(R.id.price)
    val selectColor = ContextCompat.getColor(context , R.color.white)
    val defaultColor = ContextCompat.getColor(context , R.color.default_price_color)

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(viewState: FilterPriceViewState){

        val robotoFont = TypefaceHelper.getInstance().robotoFont
        // The trailing currency sign is drawn with the Roboto font
        val s = (viewState.price?.price?.let { PriceFormatter.fmt(it) } + " \u20BD").run {
            SpannableStringBuilder(this).apply {
                // The span covers only the last character: if the price is formatted as 55, the
                // text is 55, a space and the sign, four characters long, so the span runs from
                // index 3 to 4.
                setSpan(
                    CurrencyTypeFaceSpan(robotoFont),
                    this.length - 1, this.length,
                    0
                )
            }
        }

        priceText.text = s

        // Both branches set the background and the text color, so a recycled chip always shows the
        // selection state of the item it is bound to.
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
        // Taps while the chip has no valid adapter position are ignored.
        if(position != RecyclerView.NO_POSITION)
            listener.onPriceClick(position)
    }
}
