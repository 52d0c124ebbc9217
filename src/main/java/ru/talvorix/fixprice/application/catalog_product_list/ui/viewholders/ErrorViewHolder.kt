/*
 * Row for an error inside the list: bind shows the ErrorViewState message, and a tap on the
 * try-again button reports the row's adapter position to the ErrorClickListener.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ErrorClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ErrorViewState

class ErrorViewHolder(itemView: View, var listener: ErrorClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
    val messageText: TextView = itemView.findViewById(R.id.error_message)
    val tryAgainBtn: TextView = itemView.findViewById(R.id.try_again_btn)

    init {
        tryAgainBtn.setOnClickListener(this)
    }

    fun bind(viewState: ErrorViewState){
        messageText.text = viewState.message
    }

    override fun onClick(v: View) {
        val position = adapterPosition
        // adapterPosition is NO_POSITION while the row is being removed or before the next layout,
        // so such taps are dropped instead of passing an invalid index.
        if(position != RecyclerView.NO_POSITION)
            listener.onTryAgainBtnClicked(position)
    }
}
