/*
 * Fills one promotion row with text built from the item's discount and minimum cart amount, each
 * formatted by PriceFormatter and followed by a word ending chosen from that value converted to
 * Int.
 */
package ru.talvorix.fixprice.common.dif_cost.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.costEnding
import ru.talvorix.fixprice.utils.costEnding2_0

class DifCostHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val name = itemView.findViewById<TextView>(R.id.name_dif_cost_item)

    fun bindItems(item: ConditionPromotionResponse, isLastPosition: Boolean) {
        // Every row ends with ';' except the last, which ends with '.', so the list reads as one
        // sentence.
        val endChar = if (isLastPosition) "." else ";"
        name.text = "${PriceFormatter.fmt(item.discount)} рубл${costEnding(item.discount.toInt())} при заказе от ${
            PriceFormatter.fmt(item.minCartAmount.toFloat())} руб${costEnding2_0(item.minCartAmount.toInt())}$endChar"
    }
}
