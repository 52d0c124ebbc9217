/*
 * Shows an ErrorItem's message in the error text view. It also exposes tryAgainBtn, so whoever
 * creates the holder can attach a retry handler.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.ui.items.ErrorItem

class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var mClickListener: View.OnClickListener? = null

    val error : TextView = view.findViewById(R.id.error) as TextView
    val tryAgainBtn : Button = view.findViewById(R.id.try_again_btn) as Button

    /**
     * Binding changes only the message text, so a recycled row keeps any listener already set on
     * tryAgainBtn.
     */
    fun bind(item: ErrorItem){
        error.text = item.message
    }

}
