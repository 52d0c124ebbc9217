/*
 * Shows an order's products in a horizontal list and also serves as Glide's ListPreloader size and
 * model provider. Builder creates it with an empty list. updateItem later supplies the products
 * together with the parent OrderListAdapter.Setting, which every bind passes on to the holder.
 * Holders get a click listener that does nothing, and the preload size comes from the first item
 * that is measured.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.OrderProductHorizontalHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderProductListener
import ru.talvorix.fixprice.application.purchase_history.ui.OnItemClickListener

class HorizontalOrderProductListAdapter private constructor(
    private val context: Context,
    private val glideRequests: GlideRequest<Drawable>,
    private val listener: OrderProductListener,
    private var productList: List<OrderProduct>,
    private var actualDimensions: IntArray? = null
) :
    RecyclerView.Adapter<OrderProductHorizontalHolder>(),
    ListPreloader.PreloadSizeProvider<OrderProduct>,
    ListPreloader.PreloadModelProvider<OrderProduct> {

    /**
     * Null until updateItem runs; it is passed unchanged into each holder's bind.
     */
    private var parentAdapterSetting: OrderListAdapter.Setting? = null

    // Product clicks inside the horizontal list are ignored
    private val onProductItemClicked = object : OnItemClickListener {

        override fun onItemClick(view: View, position: Int) {}
    }

    data class Builder(
        var context: Context,
        var listener: OrderProductListener,
    ) {
        /**
         * The shared request is a fitCenter drawable request. Holders use it as is, while preloads
         * clone it and switch to centerCrop.
         */
        fun build() =
            HorizontalOrderProductListAdapter(context = context,
                glideRequests = GlideApp.with(context).asDrawable().fitCenter(),
                listener = listener,
                productList = emptyList(),
            )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductHorizontalHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.order_product_horizontal_item,
            parent,
            false)
        val viewHolder = OrderProductHorizontalHolder(view, context, glideRequests, onProductItemClicked)

        // Remember the size of the first laid-out item for image preloading
        if (actualDimensions == null) {
            // A pre-draw callback runs after layout, so view.width and view.height hold real
            // sizes. For example, a first item laid out at 120 by 160 gives actualDimensions of
            // 120 and 160.
            view.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Several holders can be created before any of them draws, so only the
                        // first callback that runs records its size.
                        if (actualDimensions == null) {
                            actualDimensions = intArrayOf(view.width, view.height)
                        }
                        // Removing the listener makes it fire once per view, and returning true
                        // lets the frame draw.
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: OrderProductHorizontalHolder, position: Int) {
        val product = productList[position]
        holder.bind(product, parentAdapterSetting)
    }

    override fun getItemCount() = productList.size


    override fun getPreloadSize(item: OrderProduct, adapterPosition: Int, perItemPosition: Int): IntArray? {
        // Stays null until the first item has been drawn, and ListPreloader skips preloading while
        // no size is known.
        return actualDimensions
    }

    /**
     * Each adapter position maps to exactly one product to preload.
     */
    override fun getPreloadItems(position: Int) = listOf(productList[position])

    override fun getPreloadRequestBuilder(item: OrderProduct): RequestBuilder<Drawable>? {
        // Cloning keeps centerCrop from changing the shared request that the holders use.
        return glideRequests.clone().centerCrop().load(item.src)
    }


    /**
     * Replaces the product list by reference and rebinds every item under the new setting.
     */
    fun updateItem(orderProducts: List<OrderProduct>, setting: OrderListAdapter.Setting) {
        productList = orderProducts
        parentAdapterSetting = setting
        notifyDataSetChanged()
    }


}
