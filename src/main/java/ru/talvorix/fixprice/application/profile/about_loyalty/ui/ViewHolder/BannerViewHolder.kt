/*
 * Shows one banner item by loading its image link into the banner view through the shared Glide
 * request.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R

class BannerViewHolder(
    itemView: View,
    private val glideRequest: GlideRequest<Drawable>
) : RecyclerView.ViewHolder(itemView) {

    private val bannerImage: ImageView = itemView.findViewById(R.id.banner_image)

    fun bind(banner: AboutLoyaltyAdapter.LoyaltyItem.Banner, position: Int) {
        // Glide cancels a recycled row's earlier load into this view before starting this one.
        glideRequest.load(banner.imageUrl).into(bannerImage)
    }
}
