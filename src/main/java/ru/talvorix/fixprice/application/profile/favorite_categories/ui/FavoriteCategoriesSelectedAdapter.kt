/*
 * Shows a read-only list of chosen categories in the same row layout as the picker, with every
 * checkbox visible. swapList replaces the whole list. Each bind passes the holder one shared Glide
 * request builder, which the holder clones for each row before loading the category image.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem
import ru.talvorix.fixprice.utils.getDeviceDensity

class FavoriteCategoriesSelectedAdapter(context: Context, glideRequests: GlideRequests): RecyclerView.Adapter<FavoriteCategoriesSelectedAdapter.ChosenLikeGroupsViewHolder>() {

    private var mItems = listOf<FavoriteCategoryItem>()
    private val mRequestBuilder: GlideRequest<Drawable> = glideRequests.asDrawable().fitCenter()
    private var density = getDeviceDensity(context) + "/"

    /**
     * Keeps the passed list itself rather than a copy, and redraws every row.
     */
    fun swapList(items: List<FavoriteCategoryItem>) {
        mItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChosenLikeGroupsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.favorite_categories_item, parent, false)
        return ChosenLikeGroupsViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChosenLikeGroupsViewHolder, position: Int) {
        holder.initValues(mItems[position], mRequestBuilder)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class ChosenLikeGroupsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val catalogImage: ImageView = itemView.findViewById(R.id.catalog_image)
        private val checkBox: ImageView = itemView.findViewById(R.id.checkbox)
        private val catalogName: TextView = itemView.findViewById(R.id.catalog)

        fun initValues(likeGroupItem: FavoriteCategoryItem, mRequestBuilder: GlideRequest<Drawable>) {
            catalogName.text = likeGroupItem.likeGroupName
            // The image address is a fixed base address followed directly by the item's src, with
            // no separator added, so src must begin right where the base ends.
            val imagePath = String.format("%s%s", "https://img.shop.example/images/origin/origin/", likeGroupItem.src)

            // Cloning leaves the shared builder unchanged, so one row's load does not carry into
            // the next.
            mRequestBuilder.clone().load(imagePath).into(catalogImage)

            // Set on every bind, since every row here is a chosen category.
            checkBox.visibility = View.VISIBLE
        }
    }
}
