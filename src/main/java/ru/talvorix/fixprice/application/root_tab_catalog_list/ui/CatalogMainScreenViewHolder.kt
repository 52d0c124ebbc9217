/*
 * Displays one catalog item as a name plus an image, with a separate placeholder view shown in the
 * image's place when loading fails. Each bind clones the shared Glide request and loads the item's
 * image into the row. The load's success and failure callbacks swap which of the two image views
 * is visible. A click anywhere on the row is reported as the holder's adapter position through the
 * OnPositionClickListener.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.ext.OnLoadFailed
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.srtsearchview.listener.OnPositionClickListener

class CatalogMainScreenViewHolder(itemView: View, listener: OnPositionClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Mutable, so the click target can be replaced after construction.
     */
    var listener: OnPositionClickListener = listener

    private val categoryName: TextView = itemView.findViewById(R.id.category_name)
     /**
      * Public so the adapter can read this view's laid-out size for preloading.
      */
     val catalogImage: ImageView = itemView.findViewById(R.id.catalog_image)
    private val catalogImageNotFound = itemView.findViewById<ImageView>(R.id.catalog_image_not_found)

    init {
        // The whole row, not just the image, triggers the click.
        itemView.setOnClickListener(this)
    }

    fun bind(catalog: CatalogItem, glideRequest: GlideRequest<Drawable>) {
        // Cloning keeps the adapter's shared request unchanged, even though a listener is added to
        // this load.
        val request = glideRequest.clone().load(catalog.catalogImage)
        request.addSimpleListener(
                OnResourceReadyReturnFalse {
                    // INVISIBLE rather than GONE keeps both views' space reserved, so the row size
                    // stays the same whichever view is shown.
                    catalogImageNotFound.visibility = View.INVISIBLE
                    catalogImage.visibility = View.VISIBLE
                },
                OnLoadFailed {
                    catalogImageNotFound.visibility = View.VISIBLE
                    catalogImage.visibility = View.INVISIBLE
                    false
                }
        ).into(catalogImage)
        categoryName.text = catalog.catalogName
    }

    override fun onClick(v: View) {
        listener.onPositionClicked(adapterPosition)
    }
}
