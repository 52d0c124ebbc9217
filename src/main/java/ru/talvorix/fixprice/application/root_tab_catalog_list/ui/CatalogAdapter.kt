/*
 * Shows a RecyclerView list made of a header, catalog categories, a "more categories" row and
 * products, all held as BaseViewState entries whose itemType selects the view holder. swapList
 * replaces the whole list. swapCategories inserts up to six categories after position 0 and adds a
 * "more" row with the hidden count; expandSubList later inserts the remaining categories and
 * removes that row. View holders report clicks as adapter positions, and the adapter maps each
 * back to its state in mItems before calling onCatalogListListener. It also supplies Glide's
 * ListPreloader with per-item requests and a product image size measured once, just before a
 * product image first draws.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.MoreCategoriesClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.MoreCategoriesViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProductViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.MoreCategoriesViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.HeaderItem
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.utils.DeviceProperties
import ru.talvorix.srtsearchview.listener.OnPositionClickListener

class CatalogAdapter(
    context: Context,
    private val glideRequests: GlideRequests,
    private val listener: onCatalogListListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListPreloader.PreloadSizeProvider<BaseViewState>, ListPreloader.PreloadModelProvider<BaseViewState>,
    OnPositionClickListener {
    /**
     * The single backing list: every position given to RecyclerView or received from click
     * callbacks indexes into it, so each change must be followed by a matching notify call.
     */
    private var mItems: MutableList<BaseViewState> = ArrayList()
    private val mContext: Context
    private val mRequestBuilder: GlideRequest<Drawable>
    private val mDensity: String
    /**
     * Width and height of the first measured product image, stays null until a pre-draw listener
     * records them, and while null getPreloadSize returns null for products.
     */
    private var mProductActualDimensions: IntArray? = null
    /**
     * The full list from the last swapCategories, kept so expandSubList can add the entries past
     * the first six; hideCategories sets it to null only when it is non-empty.
     */
    private var categories: List<CatalogItem>? = null

    /**
     * For example, 10 categories show six rows plus a "more" row with count 4.
     */
    private val MAX_CATEGORIES_COUNT = 6
    /**
     * A single shared instance, so hideCategories and expandSubList can find and remove it by
     * identity.
     */
    private val mMoreCategoriesViewState: MoreCategoriesViewState = MoreCategoriesViewState()

    /**
     * Copied into each product holder on bind, so a change reaches visible rows only after they
     * are rebound, for example through notifyProductChanged.
     */
    var isLogin: Boolean? = null

    /**
     * Copied into product holders only when they are created, so a later assignment does not reach
     * holders that already exist.
     */
    var onSpecPriceClick: (() -> Unit)? = null

    var onAuthLinkClick: (() -> Unit)? = null
    init {
        mContext = context
        // Base builder: preload requests clone it before load so the shared builder is not
        // changed.
        mRequestBuilder = glideRequests.asDrawable().fitCenter()
        // Density with a trailing slash, passed to every product view holder.
        mDensity = DeviceProperties.getDeviceDensity(context) + "/"
    }

    /**
     * Does not touch the categories field, so a later expandSubList still uses the list from the
     * last swapCategories.
     */
    fun swapList(items: List<BaseViewState>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Requires mItems to hold at least one item, because addAll at index 1 throws on an empty
     * list.
     */
    fun swapCategories(items: List<CatalogItem>) {
        // Clears previously shown categories and the "more" row first, so repeated calls do not
        // duplicate them.
        hideCategories()

        categories = items

        // For example, 4 categories go to positions 1 to 4 and range (1, 4) is notified.
        if (items.size <= MAX_CATEGORIES_COUNT) {
            mItems.addAll(1, items)
            notifyItemRangeInserted(1, items.size)
        } else {
            mItems.addAll(1, items.subList(0, MAX_CATEGORIES_COUNT))
            mMoreCategoriesViewState.count = items.size - MAX_CATEGORIES_COUNT
            // Six categories fill positions 1 to 6 and the "more" row goes to 7, so seven rows are
            // reported from position 1.
            mItems.add(MAX_CATEGORIES_COUNT + 1, mMoreCategoriesViewState)
            notifyItemRangeInserted(1, MAX_CATEGORIES_COUNT + 1)
        }
    }

    /**
     * Removes every CatalogItem wherever it sits, and uses a full refresh because the removed
     * positions are not tracked.
     */
    private fun hideCategories() {
        mItems.remove(mMoreCategoriesViewState)
        mItems.removeAll { it is CatalogItem }
        if (!categories.isNullOrEmpty()) {
            categories = null
        }
        notifyDataSetChanged()
    }


    fun notifyProductChanged() {
        notifyDataSetChanged()
    }

    fun updateProduct(productViewState: ProductViewState) {
        // indexOf finds the first entry equal to the given state.
        notifyItemChanged(mItems.indexOf(productViewState))
    }

    // Inserts the categories hidden behind the "more" item and removes that item
    fun expandSubList() {
        // Local copy for a smart cast, returns when no categories were given.
        val categories = categories ?: return

        if (categories.size > MAX_CATEGORIES_COUNT) {
            val list = categories.subList(MAX_CATEGORIES_COUNT, categories.size)

            // Position 8 is just after the "more" row at 7 in the layout swapCategories builds.
            // For example, with 10 categories, entries 6 to 9 land at 8 to 11; removing the row at
            // 7 then shifts them to 7 to 10.
            if (mItems.addAll(MAX_CATEGORIES_COUNT + 2, list)) {
                notifyItemRangeInserted(MAX_CATEGORIES_COUNT + 2, list.size)
            }

            // Looked up after the insert; the removal moves every later row up by one.
            val index = mItems.indexOf(mMoreCategoriesViewState)
            mItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    // View types: 1 - more categories, 2 - product, 7 - catalog, 8 - header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, that is, the state's itemType; an unknown type
        // throws.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            2 -> onCreateProductViewHolder(parent)
            8 -> onCreateHeaderViewHolder(parent)
            7 -> onCreateCatalogViewHolder(parent)
            1 -> onCreateMoreCategoriesViewHolder(parent)
            else -> throw IllegalStateException("Not found type $viewType")
        }
        return holder
    }

    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_product_item, parent, false)
        val productViewHolder = ProductViewHolder(
            mContext,
            mDensity,
            view,
            object : ProductItemClickListener {
                override fun onInCartBtnClicked(position: Int) {
                    // The position comes from the holder, and the cast assumes that row holds a
                    // product.
                    listener.onInCartBtnClicked(mItems[position] as ProductViewState)
                }

                override fun onFullCartBtnClicked(position: Int) {
                    listener.onFullCartBtnClicked(mItems[position] as ProductViewState)
                }

                override fun onMinusBtnClicked(position: Int) {
                    listener.onMinusBtnClicked(mItems[position] as ProductViewState)
                }

                override fun onPlusButtonClicked(position: Int) {
                    listener.onPlusButtonClicked(mItems[position] as ProductViewState)
                }

                override fun onProductClicked(position: Int) {
                    listener.onProductClicked(mItems[position] as ProductViewState)
                }

                override fun onAmountChange(position: Int, newAmount: Int) {
                    listener.onAmountChange(mItems[position] as ProductViewState, newAmount)
                }

                override fun onFavoriteBtnClick(position: Int) {
                    // Only these two callbacks skip -1, RecyclerView's value for a holder with no
                    // position.
                    if (position != -1) {
                        listener.onFavoriteBtnClicked(mItems[position] as ProductViewState)
                    }
                }

                override fun onDeleteProductFromCart(position: Int) {
                    if (position != -1) {
                        listener.onDeleteProductFromCart(mItems[position] as ProductViewState)
                    }
                }
            },
            userAgeConfirmationModel = userAgeConfirmationModel
        )

        // Measures only while the size is unknown; holders created before the first draw each add
        // a listener, but the inner check keeps the first size recorded.
        if (mProductActualDimensions == null) {
            val observer = productViewHolder.productImage
                .getViewTreeObserver()
            observer.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (mProductActualDimensions == null) {
                            mProductActualDimensions = intArrayOf(
                                productViewHolder.productImage.width,
                                productViewHolder.productImage.height,
                            )
                        }
                        // The listener removes itself after its first pre-draw, so it runs once
                        // per holder; returning true lets that draw go ahead.
                        productViewHolder.productImage.getViewTreeObserver().removeOnPreDrawListener(this)
                        return true
                    }
                })
        }

        productViewHolder.onSpecPriceClick = onSpecPriceClick
        productViewHolder.onAuthLinkClick = onAuthLinkClick
        return productViewHolder
    }

    private fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.catalog_header_item, parent, false)
        )
    }

    private fun onCreateCatalogViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes the adapter as OnPositionClickListener, so category clicks come back through
        // onPositionClicked.
        return CatalogViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.catalog_catalog_item, parent, false),
            this
        )
    }

    private fun onCreateMoreCategoriesViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MoreCategoriesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_more_categories_item, parent, false),
            object : MoreCategoriesClickListener {
                override fun onMoreCategoriesClick(position: Int) {
                    // The position is dropped; the listener call takes no argument.
                    listener.onMoreCategoriesClick()
                }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewState = mItems[position]

        // The cases match onCreateViewHolder; any other itemType binds nothing.
        when (viewState.itemType) {
            2 -> (holder as ProductViewHolder).apply {
                isLogin = this@CatalogAdapter.isLogin
                bind(viewState as ProductViewState, mRequestBuilder)
            }

            8 -> (holder as HeaderViewHolder).bind(viewState as HeaderItem)
            7 -> (holder as CatalogViewHolder).bind(viewState as CatalogItem)
            1 -> (holder as MoreCategoriesViewHolder).bind(viewState as MoreCategoriesViewState)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        return mItems[adapterPosition].itemType
    }

    override fun getPreloadItems(position: Int): List<BaseViewState> {
        // One preload model per position: the item itself.
        return listOf(mItems[position])
    }

    override fun getPreloadRequestBuilder(item: BaseViewState): RequestBuilder<*>? {
        return when (item.itemType) {
            // Uses the product's image src, or an empty string when the image or its src is null.
            2 -> mRequestBuilder.clone()
                .load((item as ProductViewState).product.image?.src ?: "")
            // Category rows preload their icon; every other type returns null and is not
            // preloaded.
            7 -> mRequestBuilder.clone().load((item as CatalogItem).icon)
            else -> null
        }
    }

    /**
     * Only products report a size, and it is null until the first product image has been measured.
     */
    override fun getPreloadSize(item: BaseViewState, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return if (item.itemType == 2) mProductActualDimensions else null
    }

    override fun onPositionClicked(adapterPosition: Int) {
        val state = mItems[adapterPosition]

        // Only category rows are forwarded; clicks on other row types are ignored.
        if (state.itemType == 7) {
            listener.onCatalogClicked(state as CatalogItem)
        }
    }

    /**
     * Receives states already resolved from adapter positions; onMoreCategoriesClick gets no
     * state.
     */
    interface onCatalogListListener {
        fun onAmountChange(productViewState: ProductViewState, newAmount: Int)

        fun onDeleteProductFromCart(productViewState: ProductViewState)

        fun onInCartBtnClicked(productViewState: ProductViewState)

        fun onFullCartBtnClicked(productViewState: ProductViewState)

        fun onMinusBtnClicked(productViewState: ProductViewState)

        fun onPlusButtonClicked(productViewState: ProductViewState)

        fun onProductClicked(productViewState: ProductViewState)

        fun onFavoriteBtnClicked(productViewState: ProductViewState)

        fun onCatalogClicked(catalogItem: CatalogItem)

        fun onMoreCategoriesClick()
    }
}
