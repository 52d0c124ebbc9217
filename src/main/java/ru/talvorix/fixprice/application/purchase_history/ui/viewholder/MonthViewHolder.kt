/*
 * Shows a MonthItem's month string in a single TextView, which is looked up once when the holder
 * is built.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem

class MonthViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    val month = view.findViewById(R.id.month) as TextView

    /**
     * The text is set on every bind, so a recycled row never shows the previous month.
     */
    fun bind(item: MonthItem){
        month.text = item.month
    }
}
