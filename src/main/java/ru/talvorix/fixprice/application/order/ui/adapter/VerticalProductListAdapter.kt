/*
 * Binds full order products into vertical rows, reports row taps as the tapped product, and acts
 * as Glide's model and size provider for a ListPreloader. One center-cropped drawable request is
 * built at construction and shared by all view holders, and preload requests use a clone of it
 * loaded from each product's src. The first item view records its measured width and height in
 * actualDimensions before it is drawn, and getPreloadSize returns that pair for every item.
 * swapItems replaces the list, while notifyProductsChanged rebinds rows against the list already
 * held.
 */
package ru.talvorix.fixprice.application.order.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.FullOrderProduct
import ru.talvorix.fixprice.application.order.ui.viewholder.OrderProductVerticalViewHolder
import ru.talvorix.fixprice.application.purchase_history.ui.OnItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel

class VerticalProductListAdapter(
    private val context: Context,
    glideRequests: GlideRequests,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val productItemClickListener: ((FullOrderProduct) -> Unit)? = null
) : RecyclerView.Adapter<OrderProductVerticalViewHolder>(),
    ListPreloader.PreloadSizeProvider<FullOrderProduct>, ListPreloader.PreloadModelProvider<FullOrderProduct> {

    var productList: List<FullOrderProduct> = emptyList()
    val glideRequest: GlideRequest<Drawable> = glideRequests.asDrawable().centerCrop()
    var actualDimensions: IntArray? = null

    fun swapItems(items: List<FullOrderProduct>) {
        productList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductVerticalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_product_vertical_item, parent, false)
        val holder =
            OrderProductVerticalViewHolder(view, context, glideRequest, userAgeConfirmationModel)
        // The position argument passed to this listener is not used. The product is looked up from
        // holder.adapterPosition at tap time, and taps are dropped while that value is NO_POSITION
        // during a relayout.
        holder.itemClickListener = object: OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    productItemClickListener?.invoke(productList[adapterPosition])
                }
            }
        }
        if (actualDimensions == null) {
            // Remember the first measured item size for image preloading
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Several holders may be created before the first draw, so the inner null check
                // keeps only the first measured size. The listener removes itself so it runs once,
                // and returning true lets the draw proceed.
                override fun onPreDraw(): Boolean {
                    if (actualDimensions == null) {
                        actualDimensions = intArrayOf(view.width, view.height)
                    }
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
        return holder
    }

    /**
     * Rebinds every row without replacing productList, for changes made to products the list
     * already holds.
     */
    fun notifyProductsChanged() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = productList.size

    @OptIn(ExperimentalStdlibApi::class)
    override fun onBindViewHolder(holder: OrderProductVerticalViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    /**
     * Returns null until the first item is measured, and in that case the preloader skips the
     * item.
     */
    override fun getPreloadSize(item: FullOrderProduct, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return actualDimensions
    }

    override fun getPreloadItems(position: Int): List<FullOrderProduct> =
        listOf(productList[position])

    override fun getPreloadRequestBuilder(item: FullOrderProduct): RequestBuilder<Drawable> =
        glideRequest.clone().centerCrop().load(item.src)
}
