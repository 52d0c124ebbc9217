/*
 * Loads one image entry's link into the row through the Glide request the caller passes on each
 * bind.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R

class ImageInfoHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val imageView: ImageView = itemView.findViewById(R.id.loyalty_image)

    fun bind(imageUrl: String?, requestBuilder: GlideRequest<Drawable>) {
        // A new load into the view cancels whatever a recycled row was loading.
        requestBuilder.load(imageUrl).into(imageView)
    }
}
