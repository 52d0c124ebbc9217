/*
 * Shows loyalty information as text, image and video rows, with exactly one footer after them.
 * Positions 0 to size-1 map to loyaltyItemList entries and take their type, and position size is
 * always the footer with view type 45679. The footer gets the close and register listeners when it
 * is created, and showRegisterButton each time it is bound. Video holders receive the adapter as
 * their click listener, and onItemClick forwards the clicked item's description to
 * OnVideoClickListener.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders.EmptyHolder
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders.FooterHolder
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders.ImageInfoHolder
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders.TextInfoHolder
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders.VideoInfoHolder
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class AboutLoyaltyAdapter constructor(
    var context: Context,
    var glideRequests: GlideRequests,
    var listener: OnVideoClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommonItemViewClickListener<Int> {

    /**
     * Replaced as a whole by updateloyaltyItemList. The item count, the view types and the footer
     * position are all derived from its size.
     */
    var loyaltyItemList: MutableList<LoyaltyItem> = ArrayList()

    /**
     * A single fitCenter drawable request that is reused for every image row bind.
     */
    val requestBuilder: GlideRequest<Drawable> = glideRequests.asDrawable().fitCenter()

    /**
     * Read only when the footer is bound. Change it through showRegisterButton so that the footer
     * is rebound.
     */
    var showRegisterButton = true

    /**
     * Both listeners are read only when the footer holder is created, so they must be set before
     * that happens.
     */
    var onCloseBtnListener: View.OnClickListener? = null
    var onRegisterBtnListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Types 1, 2 and 3 map to text, image and video. Any other item type gets an EmptyHolder.
        return when (viewType) {
            1 -> {
                val textViewHolder = layoutInflater.inflate(R.layout.about_loyalty_text_item, parent, false)
                TextInfoHolder(textViewHolder)
            }
            2 -> {
                val imageViewHolder = layoutInflater.inflate(R.layout.about_loyalty_image_item, parent, false)
                ImageInfoHolder(imageViewHolder)
            }
            3 -> {
                val videoViewHolder = layoutInflater.inflate(R.layout.about_loyalty_video_item, parent, false)
                 // Passing the adapter lets the video holder report clicks back to onItemClick.
                 VideoInfoHolder(videoViewHolder, this)
            }
            // Footer view type
            45679 -> {
                val footerHolder = layoutInflater.inflate(R.layout.about_loyalty_footer_item, parent, false)
                 FooterHolder(footerHolder).apply {
                    setOnCloseBtnClickListener(onCloseBtnListener)
                    setOnRegisterBtnClickListener(onRegisterBtnListener)
                }
            }
            else -> {
                val holder = layoutInflater.inflate(R.layout.empty_layout, parent, false)
                 EmptyHolder(holder)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The footer is handled first because its position equals the list size and would go past
        // the end of the list.
        if (holder is FooterHolder) {
            holder.bind(showRegisterButton)
            return
        }

        val description = loyaltyItemList[position].description()

        // An EmptyHolder matches no branch, so nothing is bound to it.
        when (holder) {
            is TextInfoHolder -> {
                holder.bind(description)
            }
            is ImageInfoHolder -> {
                holder.bind(description, requestBuilder)
            }
            is VideoInfoHolder -> {
                holder.bind(description)
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty list still shows one row.
        return loyaltyItemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, with 3 items position 3 is the footer and positions 0 to 2 use item
            // types.
            position == loyaltyItemList.size -> 45679
            else -> loyaltyItemList[position].type
        }
    }

    @SuppressLint("NotifyDataSetChanged")
     fun updateloyaltyItemList(items: MutableList<LoyaltyItem>) {
        this.loyaltyItemList = items
        // The whole list is redrawn, because the new list can differ in any position.
        notifyDataSetChanged()
    }

     fun showRegisterButton(show: Boolean) {
        showRegisterButton = show
        // The footer's position always equals the list size, so only that row is refreshed.
        notifyItemChanged(loyaltyItemList.size)
    }

    override fun onItemClick(view: View, position: Int) {
        // The position is used as an index into loyaltyItemList, and its description is passed on
        // to the video listener.
        listener.onVideoClick(view, loyaltyItemList[position].description())
    }
}
