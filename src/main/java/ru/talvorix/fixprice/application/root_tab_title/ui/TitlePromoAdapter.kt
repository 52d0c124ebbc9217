/*
 * Shows promo banners in a RecyclerView, loads each banner image with Glide, and supplies Glide's
 * ListPreloader with items and a size to fetch ahead. The list starts with filler entries until
 * update() sets real data. A click on a row goes from the view holder back to the adapter, which
 * turns the position into a PromoListItem for PromoItemClickListener. The first card to be laid
 * out sets the one preload size used for all items.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import java.util.Collections

class TitlePromoAdapter constructor(
    var context: Context,
    glideRequests: GlideRequests,
    var clickListener: PromoItemClickListener? = null
) : RecyclerView.Adapter<TitlePromoAdapter.ViewHolder>(),
    ListPreloader.PreloadSizeProvider<PromoListItem>,
    ListPreloader.PreloadModelProvider<PromoListItem> {

    /**
     * Pixel size of the first measured banner, or null before layout. While it is null,
     * ListPreloader does not preload.
     */
    var actualDimensions: IntArray? = null
    var promos: MutableList<PromoListItem> = mutableListOf()
    var requestBuilder: GlideRequest<Drawable>
    var placeholderRequest: GlideRequest<Drawable>

    init {
        // Filler items shown before the real list is set
        for (i in 0..9) {
            // Ten empty PromoListItem entries (0..9) fill the list before update() is called.
            promos.add(PromoListItem())
        }

        requestBuilder = glideRequests.asDrawable().fitCenter()
        placeholderRequest =
            glideRequests.asDrawable().centerCrop().placeholder(R.drawable.product_placeholder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        lateinit var viewHolder: ViewHolder
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.special_item, parent, false)

        viewHolder = ViewHolder(view, this)

        // Remember the measured item size once, for preload sizing
        if (actualDimensions == null) {
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Only the first listener to fire records the size, even if several holders
                    // registered one before the first draw.
                    if (actualDimensions == null) {
                        actualDimensions = intArrayOf(view.width, view.height)
                    }

                    // The listener removes itself after one call, and returning true lets drawing
                    // continue.
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promo = promos[position]
        // A banner with no image starts no load.
        promo.image?.let {
            // Binding uses the same fitCenter request that preloading builds, so the preloaded
            // image can serve this load.
            requestBuilder.clone().fitCenter().load(it).into(holder.image)
        }
    }

    override fun getItemCount(): Int {
        return promos.size
    }

    override fun getPreloadItems(position: Int): MutableList<PromoListItem> {
        val toPreload = promos[position]
        return Collections.singletonList(toPreload)
    }

    /**
     * The clone leaves the shared builder untouched. Null is returned for an item with no image.
     */
    override fun getPreloadRequestBuilder(item: PromoListItem): RequestBuilder<Drawable>? {
        item.image?.let {
            return requestBuilder.clone().fitCenter().load(it)
        }
        return null
    }

    override fun getPreloadSize(
        item: PromoListItem,
        adapterPosition: Int,
        perItemPosition: Int
    ): IntArray? {
        return actualDimensions
    }

    /**
     * Reads promos at click time, so the item reported is whatever sits at that position now.
     */
    fun onItemClick(position: Int) {
        clickListener?.onItemClick(promos[position])
    }

    /**
     * Keeps the given list by reference and rebinds all rows.
     */
    fun update(productItems: MutableList<PromoListItem>) {
        promos = productItems
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(
        itemView: android.view.View,
        var listener: TitlePromoAdapter
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var image: ImageView = itemView.findViewById(R.id.image_view)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the row is being removed or the adapter has
            // pending updates. Such clicks are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }

    }
}
