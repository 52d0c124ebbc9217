/*
 * Shows a list of product cards in a RecyclerView and feeds Glide's ListPreloader with the images
 * and sizes it needs to load ahead of scrolling. The list starts with filler entries until
 * update() swaps in real data. Each view holder gets a click callback that turns an adapter
 * position back into a ProductViewState and passes it to the TitleProductItemClickListener. The
 * first inflated card is measured once, and that size is shared by every preload request after it.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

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
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProductViewHolderV3
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.utils.DeviceProperties
import java.util.Collections

class TitleCommonAdapter constructor(
    var context: Context,
    glideRequests: GlideRequests,
    var listener: TitleProductItemClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) :
    RecyclerView.Adapter<ProductViewHolderV3>(),
    ListPreloader.PreloadSizeProvider<ProductViewState>,
    ListPreloader.PreloadModelProvider<ProductViewState> {
    /**
     * Width and height in pixels of the first laid-out card, or null until then. Glide's
     * ListPreloader skips preloading while getPreloadSize returns null.
     */
    var actualDimensions: IntArray? = null
    /**
     * Backing list for positions. update() replaces it by reference, so the adapter works on the
     * caller's own list object.
     */
    var products: MutableList<ProductViewState> = mutableListOf()
    /**
     * Device density followed by "/", computed once and handed to every view holder.
     */
    var density: String
    var requestBuilder: GlideRequest<Drawable>
    var placeholderRequest: GlideRequest<Drawable>
    /**
     * Copied onto each holder in onBindViewHolder, so a change takes effect only as items are
     * rebound.
     */
    var type: String? = null
    var clickListener: CommonItemViewClickListener<ProductViewState>? = null

    init {
        // Filler items shown before the real list is set
        for (i in 0..9) {
            // Ten placeholder states (0..9), each wrapping an empty ProductItemV2, so the list has
            // rows before any data arrives.
            products.add(ProductViewState(ProductItemV2()))
        }

        density = "${DeviceProperties.getDeviceDensity(context)}/"
        requestBuilder = glideRequests.asDrawable().fitCenter()
        placeholderRequest =
            glideRequests.asDrawable().centerCrop().placeholder(R.drawable.product_placeholder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolderV3 {
        lateinit var viewHolder: ProductViewHolderV3
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.title_product_item, parent, false)

        // Each callback reads products[position] when the click happens, not when the holder is
        // created. It therefore always reports the item currently at that position, even after
        // update() replaces the list.
        viewHolder = ProductViewHolderV3(parent.context, density, view,
            object : ProductItemClickListener {
                override fun onInCartBtnClicked(position: Int) {
                    // NO_POSITION means the holder's item was removed or its position is not known
                    // yet. Indexing the list with it (-1) would throw.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.addProductInCart(products[position])
                    }
                }

                override fun onFullCartBtnClicked(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onCommonButtonClicked(products[position])
                    }
                }

                override fun onMinusBtnClicked(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onMinusBtnClicked(products[position])
                    }
                }

                override fun onPlusButtonClicked(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onPlusButtonClicked(products[position])
                    }
                }

                override fun onProductClicked(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onProductClicked(products[position])
                    }
                }

                override fun onAmountChange(position: Int, newAmount: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onAmountChange(products[position], newAmount)
                    }
                }

                override fun onFavoriteBtnClick(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onFavoriteBtnClicked(products[position])
                    }
                }
                override fun onDeleteProductFromCart(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onDeleteProductFromCart(products[position])
                    }
                }
            }, userAgeConfirmationModel
        )

        // Remember the measured item size once, for preload sizing
        if (actualDimensions == null) {
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Several holders can be created before the first draw, and each registers its
                    // own listener. This check makes the first one to run win, and later listeners
                    // leave the stored size alone.
                    if (actualDimensions == null) {
                        actualDimensions = intArrayOf(view.width, view.height)
                    }

                    // Unregisters after one pass so the size is captured only once. Returning true
                    // lets the frame draw as usual.
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        return viewHolder
    }

    /**
     * Looks the item up with equals, so a match depends on how ProductViewState defines equality.
     * Only the first match is refreshed, and an item that is not in the list is ignored.
     */
    fun updateProduct(productViewState: ProductViewState) {
        val item = products.indexOf(productViewState)
        if (item != -1) {
            notifyItemChanged(item)
        }
    }

    /**
     * Refreshes only the first row whose product id matches. If there are duplicates, later ones
     * stay stale until they are rebound.
     */
    fun updateProduct(productId: Int) {
        val indexOfFirst = products.indexOfFirst {
            it.product.id == productId
        }
        if (indexOfFirst != -1) {
            notifyItemChanged(indexOfFirst)
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolderV3, position: Int) {
        val product = products[position]
        holder.type = type
        holder.bind(product, requestBuilder)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Each adapter position maps to exactly one item to preload.
     */
    override fun getPreloadItems(position: Int): MutableList<ProductViewState> {
        val toPreload = products[position]
        return Collections.singletonList(toPreload)
    }

    override fun getPreloadRequestBuilder(item: ProductViewState): RequestBuilder<Drawable>? {
        item.product.image?.let {
            // Cloning keeps the shared requestBuilder free of the centerCrop and model set here.
            // An item with no image returns null, so nothing is preloaded for it.
            return requestBuilder.clone().centerCrop().load(it)
        }
        return null
    }

    override fun getPreloadSize(
        item: ProductViewState,
        adapterPosition: Int,
        perItemPosition: Int
    ): IntArray? {
        return actualDimensions
    }

    /**
     * Replaces the whole list and redraws every row. Later changes made by the caller to the same
     * list object only show up after a notify call.
     */
    fun update(productItems: MutableList<ProductViewState>) {
        products = productItems
        notifyDataSetChanged()
    }

    fun notifyProductChanged() {
        notifyDataSetChanged()
    }
}
