/*
 * Holder for one attached photo. It exposes the image view that the adapter binds into, and it
 * reports clicks on the close button to the listener with its adapter position. Clicks on the rest
 * of the item are not reported.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class PhotoViewHolder(
    var view: View,
    var listener: CommonItemViewClickListener<Int>
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    var closeButton: AppCompatImageView = view.findViewById(R.id.close_pvz_info_btn)
    var complainImage: AppCompatImageView = this.view.findViewById(R.id.complain_image)

    init {
        closeButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        listener.onItemClick(v, adapterPosition)
    }
}
