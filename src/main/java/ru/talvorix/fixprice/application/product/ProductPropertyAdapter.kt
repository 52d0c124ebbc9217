/*
 * Shows a product's variant property values as a RecyclerView list and styles each row by its
 * selected and available flags. It also serves as Glide's ListPreloader size and model provider.
 * The preload size comes from the first item view measured on screen, captured in a one-shot
 * pre-draw listener set up in onCreateViewHolder. Row taps go through the ViewHolder to the
 * optional clickListener with the item at the current adapter position. getPreloadRequestBuilder
 * returns null.
 */
package ru.talvorix.fixprice.application.product

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.common.mvp.product.VariantProperty
import ru.talvorix.fixprice.utils.getDeviceDensity

class ProductPropertyAdapter(
        var context: Context,
        glideRequests: GlideRequests,
        var productItems: List<VariantProperty>
) : RecyclerView.Adapter<ProductPropertyAdapter.ViewHolder>(),
        ListPreloader.PreloadSizeProvider<VariantProperty>,
        ListPreloader.PreloadModelProvider<VariantProperty> {

    /**
     * Width and height of the first measured item view. It is null until that view's first
     * pre-draw, and getPreloadSize returns it unchanged, so the preload size is null before then.
     */
    var actualDimensions: IntArray? = null

    /**
     * Resolved once in init from the context's resources rather than on every bind.
     */
    var colorBlack = 0
    var colorGray = 0
    var colorSelected = 0

    /**
     * Optional; taps are ignored while it is null.
     */
    var clickListener: CommonItemViewClickListener<VariantProperty>? = null

    var density: String? = getDeviceDensity(context) + "/"

    var requestBuilder: GlideRequest<Drawable> = glideRequests.asDrawable().fitCenter()
    var placeholderRequest: GlideRequest<Drawable>

    init {
        placeholderRequest = glideRequests.asDrawable().centerCrop()
                .placeholder(R.drawable.product_placeholder)
        colorBlack = ContextCompat.getColor(context, R.color.common_text)
        colorGray = ContextCompat.getColor(context, R.color.gray_hint)
        colorSelected = ContextCompat.getColor(context, R.color.background)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_filter_item, parent, false)
        val holder = ViewHolder(view)
        // Every holder created before the first measurement registers its own listener, because
        // actualDimensions stays null until a pre-draw runs.
        if (actualDimensions == null) {
            view.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Checked again because several pending listeners may fire; only the
                            // first writes the size, and the rest just remove themselves.
                            if (actualDimensions == null) {
                                actualDimensions = intArrayOf(view.width, view.height)
                            }
                            // Removed after the first pass so it runs once per view; returning
                            // true lets that frame draw.
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                            return true
                        }
                    })
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = productItems[position]
        // Attaches the holder as click listener on every bind, including for recycled views.
        holder.bind()
        holder.value.text = product.value
        // Selected wins over availability: a selected item with available=false still gets
        // colorSelected, the border_false background and no out-of-stock icon.
        if (product.selected) {
            holder.value.setTextColor(colorSelected)
            holder.outOfStock.visibility = View.GONE
            holder.value.background = ResourcesCompat.getDrawable(context.resources, R.drawable.product_property_border_false, null)
        } else {
            //available, out-of-stock
            if (product.available) {
                holder.value.setTextColor(colorBlack)
                holder.outOfStock.visibility = View.GONE
                holder.value.background = ResourcesCompat.getDrawable(context.resources, R.drawable.product_property_border, null)
            } else {
                // Unavailable rows keep the same border as available ones and differ only by gray
                // text and the visible out-of-stock icon.
                holder.value.setTextColor(colorGray)
                holder.outOfStock.visibility = View.VISIBLE
                holder.value.background = ResourcesCompat.getDrawable(context.resources, R.drawable.product_property_border, null)
            }
        }
    }

    /**
     * Replaces the list and rebinds every row. Clicks read from productItems, so they see the new
     * list at once.
     */
    fun update(pi: List<VariantProperty>) {
        productItems = pi
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row from the current list without replacing it.
     */
    fun update() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = productItems.size

    /**
     * Each position preloads exactly its own item.
     */
    override fun getPreloadItems(position: Int): List<VariantProperty> {
        return listOf(productItems[position])
    }

    override fun getPreloadSize(item: VariantProperty, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return actualDimensions
    }

    override fun getPreloadRequestBuilder(item: VariantProperty): RequestBuilder<Drawable>? {
        return null
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var value: TextView = itemView.findViewById(R.id.title)
        var property: RelativeLayout = itemView.findViewById(R.id.property)
        var outOfStock: ImageView = itemView.findViewById(R.id.outOfStock)

        val parentView = itemView
        override fun onClick(view: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder has no valid adapter position. The
            // item is looked up at click time, not at bind time.
            if (position != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener!!.onItemClick(view, productItems[position])
            }
        }

        fun bind() {
            parentView.setOnClickListener(this)
        }
    }
}
