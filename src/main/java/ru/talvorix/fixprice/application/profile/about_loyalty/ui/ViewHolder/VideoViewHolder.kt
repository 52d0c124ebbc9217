/*
 * Binds a video list row: loads the item's preview image through the supplied Glide request and
 * sends the item's link to an optional callback when the play area is tapped.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R

class VideoViewHolder(itemView: View, private val glideRequest: GlideRequest<Drawable>, private val onVideoClick: ((videoUrl: String?) -> Unit)? = null) : RecyclerView.ViewHolder(itemView) {

    fun getItemView() = itemView

    private val image: ImageView = itemView.findViewById(R.id.image)
    private val playBtn: FrameLayout = itemView.findViewById(R.id.play_btn)

    fun bind(video: AboutLoyaltyAdapter.LoyaltyItem.Video, position: Int){
        // The listener is replaced on each bind so a recycled row reports its current item's link;
        // with no callback, taps do nothing.
        playBtn.setOnClickListener {
            onVideoClick?.invoke(video.linkUrl)
        }
        glideRequest.load(video.imageUrl).into(image)
    }

}
