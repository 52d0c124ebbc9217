/*
 * Binds one like-group row: the name, an image loaded through Glide, and a checkmark shown only
 * for selected items. A click on the whole row is passed, with the current adapter position, to an
 * optional listener.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class FavoriteCategoryItemViewHolder(var view: View, var density: String) : RecyclerView.ViewHolder(view), View.OnClickListener {

    var catalogImage: ImageView = itemView.findViewById(R.id.catalog_image)
    var checkBox: ImageView = itemView.findViewById(R.id.checkbox)
    var catalogName: TextView = itemView.findViewById(R.id.catalog)
    /**
     * While this is null, clicks are ignored.
     */
    var listener: CommonItemViewClickListener<Int>? = null

    init {
        itemView.setOnClickListener(this)
    }

    fun update(likeGroupItem: FavoriteCategoryItem, requestBuilder: GlideRequest<Drawable>) {
        catalogName.text = likeGroupItem.likeGroupName
        // The shared request builder is cloned so each row's load does not change it. The URL is
        // the fixed base address followed by src.
        requestBuilder.clone().load(String.format("%s%s", "https://img.store.example/images/origin/origin/", likeGroupItem.src)).into(catalogImage)
        // INVISIBLE rather than GONE keeps the checkmark's space, so the row layout does not shift
        // when selection changes.
        checkBox.visibility = if(!likeGroupItem.selected) View.INVISIBLE else View.VISIBLE
    }

    override fun onClick(v: View) {
        val adapterPosition = adapterPosition
        // A holder that is being removed or waiting for layout has NO_POSITION; its clicks are
        // dropped.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        if (listener != null) {
            listener!!.onItemClick(v, adapterPosition)
        }
    }
}
