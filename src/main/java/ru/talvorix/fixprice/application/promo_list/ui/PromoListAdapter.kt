/*
 * Shows a mixed list of section headers and promos in a RecyclerView, picking the layout from each
 * element's type code, and also tells Glide's ListPreloader what to load ahead for each position.
 * update swaps in a new list and rebinds every row. The promo image size is measured once, during
 * the first pre-draw of a promo holder's image, and then reused as the preload size; until that
 * measurement exists, no size is given. Clicks on promo cards go to clickListener with the element
 * at the holder's current position.
 */
package ru.talvorix.fixprice.application.promo_list.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.DeviceProperties

class PromoListAdapter(
        var context: Context,
        glideRequests: GlideRequests
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListPreloader.PreloadSizeProvider<Typified>,
        ListPreloader.PreloadModelProvider<Typified> {

    /**
     * Indexed by adapter position; binding and clicks cast by type, so a HEADER element must be a
     * Header and a PROMO element a PromoListItem.
     */
    var promos: List<Typified> = arrayListOf()
    var clickListener: CommonItemViewClickListener<PromoListItem>? = null
    val requestBuilder: GlideRequest<Drawable> = glideRequests.asDrawable().fitCenter()
    /**
     * Density string plus a slash, prefixed to image paths for preload requests.
     */
    val density = DeviceProperties.getDeviceDensity(context) + "/"
    /**
     * Pixel width and height of a promo image view, null until measured.
     */
    var promoDimensions: IntArray? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than HEADER gets a promo holder.
        if (viewType == Typified.HEADER) return onCreateHeaderViewHolder(parent)
        return onCreatePromoViewHolder(parent)
    }

    private fun onCreatePromoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.promo_group_item, parent, false)

        val productHolder = PromoViewHolder(density, itemView)

        // Calculate promo image dimensions as soon as we can and only once
        if (promoDimensions == null) {
            val vto = productHolder.image.viewTreeObserver
            // Pre-draw runs after layout, so width and height are real here; removing the listener
            // stops it from firing on every frame.
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Checked again because several holders may register listeners before the
                    // first one fires, and only the first result is kept.
                    if (promoDimensions == null) {
                        promoDimensions = intArrayOf(productHolder.image.width, productHolder.image.height)
                    }
                    productHolder.image.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        return productHolder
    }

    private fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.promo_header_item, parent, false)
        return HeaderViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = promos[position]

        // Elements of any other type leave the holder unbound.
        when (element.type) {
            Typified.PROMO -> (holder as PromoViewHolder).update(element as PromoListItem)
            Typified.HEADER -> (holder as HeaderViewHolder).update(element as Header)
        }
    }

    override fun getItemCount(): Int {
        return promos.size
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        return promos[adapterPosition].type
    }

    /**
     * Keeps the given list itself and rebinds everything without diffing.
     */
    fun update(ps: List<Typified>) {
        this.promos = ps
        notifyDataSetChanged()
    }

    /**
     * Each position preloads only its own element.
     */
    override fun getPreloadItems(position: Int): List<Typified> {
        return listOf(promos[position])
    }

    override fun getPreloadRequestBuilder(item: Typified): RequestBuilder<*>? {
        // Headers have no image, so null means nothing is preloaded for them.
        if (item.type != Typified.PROMO) return null
        val promo = item as PromoListItem
        // Cloning leaves the shared builder unchanged, so each preload request gets its own
        // options.
        return requestBuilder.clone()
                .load(density + promo.image)
    }

    override fun getPreloadSize(item: Typified, adapterPosition: Int, perItemPosition: Int): IntArray? {
        // Returns null for promos too until promoDimensions is measured.
        if (item.type != Typified.PROMO) return null
        return promoDimensions
    }

    inner class PromoViewHolder(
            val density: String,
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val promoView: CardView = itemView.findViewById(R.id.promo)
        val image: ImageView = itemView.findViewById(R.id.promo_image)
        val statusText: TextView = itemView.findViewById(R.id.status)
        val titleText: TextView = itemView.findViewById(R.id.title)
        val shortDescriptionText: TextView = itemView.findViewById(R.id.short_description)

        init {
            // The element is looked up when the click happens, so it follows the holder's current
            // position after list changes.
            promoView.setDebounceClickListener { view ->
                if (view != null) {
                    clickListener?.onItemClick(view, promos[adapterPosition] as PromoListItem)
                }
            }
        }

        fun update(promo: PromoListItem) {
            requestBuilder.load(promo.image)
                    .placeholder(R.drawable.placeholder_special)
                    .into(image)

            // Outdated promos get a gray-lightened image and fixed red status text, whatever
            // currentStatus says.
            if (promo.outdated) {
                image.setColorFilter(Color.GRAY, PorterDuff.Mode.LIGHTEN)
                statusText.setTextColor(context.resources.getColor(R.color.screaming_red))
                statusText.text = "Акция завершена"
            } else {
                // Holders are recycled, so the filter must be cleared here, or a row that once
                // showed an outdated promo would stay gray.
                image.clearColorFilter()
                statusText.setTextColor(context.resources.getColor(R.color.xoolu))

                // The clock icon appears only when the status contains "Осталось"; a null status
                // matches nothing and clears the icon.
                if (promo.currentStatus?.contains("Осталось") == true) {
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.clock_icon, 0, 0, 0)
                } else {
                    statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                statusText.text = promo.currentStatus
            }


            titleText.text = promo.title
            shortDescriptionText.text = promo.shortDescription
        }
    }

    /**
     * Binds a Header's title into the header layout.
     */
    inner class HeaderViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val promoTitle: TextView = itemView.findViewById(R.id.promo_title)

        fun update(header: Header) {
            promoTitle.text = header.title
        }
    }
}
