/*
 * Holds an error row: bind shows the state's message, and a tap on the retry view is passed to the
 * listener with the row's current adapter position.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.favorite_product_list.ui.listeners.FavoriteErrorClickListener
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteErrorViewState

class FavoriteErrorViewHolder(
        itemView: View,
        var listener: FavoriteErrorClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val messageText: TextView = itemView.findViewById(R.id.error_message)
    val tryAgainBtn: TextView = itemView.findViewById(R.id.try_again_btn)

    init {
        // Registered once here because the holder itself is the click handler, while bind may run
        // many times.
        tryAgainBtn.setOnClickListener(this)
    }

    fun bind(viewState: FavoriteErrorViewState) {
        messageText.text = viewState.message
    }

    override fun onClick(v: View) {
        val pos = adapterPosition
        // NO_POSITION means the row has no current adapter position, so the tap is dropped instead
        // of reporting an invalid index.
        if (pos != RecyclerView.NO_POSITION) {
            listener.onTryAgainBtnClicked(pos)
        }
    }
}
