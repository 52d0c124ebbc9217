/*
 * Binds order products into horizontal rows and also acts as Glide's model and size provider for a
 * ListPreloader. swapItems replaces the list and redraws it. The first item view created measures
 * itself just before its first draw and stores its width and height in actualDimensions.
 * getPreloadSize then returns that pair for every item, and preload requests are center-cropped
 * copies of the shared glideRequest loaded from the product's src.
 */
package ru.talvorix.fixprice.application.order.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderProductDTO
import ru.talvorix.fixprice.application.order.ui.viewholder.OrderProductHorizontalViewHolder
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel

class HorizontalProductListAdapter(
    private val context: Context,
    val glideRequest: GlideRequest<Drawable>,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.Adapter<OrderProductHorizontalViewHolder>(), ListPreloader.PreloadSizeProvider<OrderProductDTO>, ListPreloader.PreloadModelProvider<OrderProductDTO> {
    var productList: List<OrderProductDTO> = emptyList()
    /**
     * Null until the first item view is measured. While it is null the preloader gets no size and
     * skips preloading.
     */
    var actualDimensions: IntArray? = null

    fun swapItems(items: List<OrderProductDTO>) {
        productList = items
        notifyDataSetChanged()
    }

    /**
     * clone keeps centerCrop off the glideRequest instance that is also given to each view holder.
     */
    override fun getPreloadRequestBuilder(item: OrderProductDTO): RequestBuilder<Drawable> =
        glideRequest.clone().centerCrop().load(item.src)

    override fun getPreloadSize(item: OrderProductDTO, adapterPosition: Int, perItemPosition: Int): IntArray? = actualDimensions

    /**
     * One model per adapter position, so each position yields a single preload request.
     */
    override fun getPreloadItems(position: Int): List<OrderProductDTO> =
        listOf(productList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductHorizontalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_product_horizontal_item, parent, false)
        val holder = OrderProductHorizontalViewHolder(view, context, glideRequest, userAgeConfirmationModel)
        if (actualDimensions == null) {
            // Remember the first measured item size for image preloading
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // The null check is repeated because several holders can be created before any of
                // them draws, each adding its own listener, and only the first to fire records a
                // size. Each listener removes itself so it runs once, and returning true lets the
                // draw continue.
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

    override fun getItemCount() = productList.size

    @OptIn(ExperimentalStdlibApi::class)
    override fun onBindViewHolder(holder: OrderProductHorizontalViewHolder, position: Int) {
        holder.bind(productList[position])
    }
}
