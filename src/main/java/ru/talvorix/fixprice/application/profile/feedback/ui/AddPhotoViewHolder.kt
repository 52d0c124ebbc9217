/*
 * RecyclerView holder whose whole item view is clickable. Each click is forwarded to the listener
 * together with the holder's binding-adapter position.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class AddPhotoViewHolder(
    var view: View,
    var listener: CommonItemViewClickListener<Int>
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    init {
        view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val adapterPosition = bindingAdapterPosition
        // NO_POSITION arises while the item is being removed or is not yet laid out, so such
        // clicks are skipped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            listener.onItemClick(v, adapterPosition)
        }
    }
}
