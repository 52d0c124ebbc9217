/*
 * Feeds a paged list of product view states into a RecyclerView and lets Glide preload product
 * images ahead of scrolling. getItemViewType returns each item's itemType, onCreateViewHolder
 * inflates the holder for that code, and onBindViewHolder casts the item and holder to the
 * matching pair before binding. Product holder clicks become calls on the title listener, with the
 * item looked up at the clicked adapter position. The preload providers share one Glide request
 * builder with the bind path, plus a product image size captured from the first product holder
 * drawn on screen.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ErrorClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.EmptyViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ErrorViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProductViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProgressViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.EmptyViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ErrorViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProgressViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState
import ru.talvorix.fixprice.application.novelty_product_list.ui.TitleProductListClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.utils.DeviceProperties

class SeasonProductListAdapter(private val context: Context,
                               private val glideRequests: GlideRequests,
                               private val listener: TitleProductListClickListener,
                               private val userAgeConfirmationInteractor: UserAgeConfirmationInteractor)
    : PagingDataAdapter<ProductViewState, RecyclerView.ViewHolder>(SeasonDiffItemCallback),
        ListPreloader.PreloadSizeProvider<BaseViewState>, ListPreloader.PreloadModelProvider<BaseViewState> {

    private var mSubCatalogs: List<SubCatalogViewState> = ArrayList()
    /**
     * notifyProductChanged takes its refresh range from this list's size; while it is empty that
     * method notifies nothing.
     */
    private var mProducts: List<ProductViewState> = ArrayList()

    private lateinit var mContext: Context
    private lateinit var mRequestBuilder: GlideRequest<Drawable>
    private lateinit var mDensity:        String
    private lateinit var mEmptyViewState: EmptyViewState

    private lateinit var mProgressViewState: ProgressViewState
    private lateinit var mErrorViewState   : ErrorViewState

    /**
     * Width and height in pixels of a product image, or null until a product holder has been
     * through a pre-draw pass; while null, getPreloadSize gives no size for products.
     */
    private var mProductActualDimensions: IntArray? = null

    init {
        mContext = context
        // One fitCenter builder is used for every bind and is the template for preload requests,
        // which clone it before loading so the shared instance is not altered.
        mRequestBuilder = glideRequests.asDrawable().fitCenter()
        // The density string gets a trailing slash here and is handed to every ProductViewHolder
        // created.
        mDensity = DeviceProperties.getDeviceDensity(context) + "/"
        mEmptyViewState = EmptyViewState("Нет товаров по заданным критериям фильтра")
        mProgressViewState = ProgressViewState()
        mErrorViewState = ErrorViewState()
    }

    fun notifyProductChanged() {
        if (mProducts.isEmpty()) return
        // The range starts at adapter position 1. For example, with 3 products, positions 1, 2 and
        // 3 are marked changed and position 0 is left alone.
        notifyItemRangeChanged(1, mProducts.size)
    }

    fun updateProduct(productViewState: ProductViewState) {
        // The position comes from an equality search over the currently loaded snapshot, so the
        // call costs a scan of the loaded items.
        notifyItemChanged(snapshot().indexOf(productViewState))
    }

    // View types: 0 - empty, 2 - product, 5 - progress, 6 - error
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match the itemType values of the states, because getItemViewType
        // returns itemType unchanged; any other code throws.
        return when (viewType) {
            0 -> onCreateEmptyViewHolder(parent)
            2 -> onCreateProductViewHolder(parent)
            6 -> onCreateErrorViewHolder(parent)
            5 -> onCreateProgressViewHolder(parent)
            else -> throw IllegalStateException("Type index not found!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! requires that no unloaded placeholder is bound; a null item throws a
        // NullPointerException.
        val viewState = getItem(position)!!
        // The branches use the same codes as onCreateViewHolder. The casts hold only while an
        // item's itemType and its concrete class agree. Any other code binds nothing.
        when (viewState.itemType) {
            0 -> {
                val emptyViewState = viewState as EmptyViewState
                val emptyViewHolder = holder as EmptyViewHolder
                emptyViewHolder.bind(emptyViewState)
            }
            5 -> (holder as ProgressViewHolder).bind()
            2 -> {
                val productViewState = viewState as ProductViewState
                val productViewHolder = holder as ProductViewHolder
                productViewHolder.bind(productViewState, mRequestBuilder)
            }
            6 -> {
                val errorViewState = viewState as ErrorViewState
                val errorViewHolder = holder as ErrorViewHolder
                errorViewHolder.bind(errorViewState)
            }
        }
    }

    private fun onCreateEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_empty_item, parent, false)
        return EmptyViewHolder(view)
    }

    private fun onCreateErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_error_item, parent, false)
        // The holder's position argument is dropped, so a retry goes to the listener without any
        // link to a list item.
        return ErrorViewHolder(view, object : ErrorClickListener {
            override fun onTryAgainBtnClicked(position: Int) {
                listener.onTryAgainBtnClicked()
            }
        })
    }

    private fun onCreateProgressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_progress_item, parent, false)
        return ProgressViewHolder(view)
    }

    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_product_item, parent, false)

        // Each callback reads the item at the position the holder reports at click time. It
        // therefore passes the state currently loaded there, not the one captured at creation.
        val productViewHolder = ProductViewHolder(mContext, mDensity, view, object : ProductItemClickListener {

            override fun onInCartBtnClicked(position: Int) {
                val viewState = getItem(position)!!
                listener.onInCartBtnClicked(viewState)
            }

            override fun onFullCartBtnClicked(position: Int) {
                val viewState = getItem(position)!!
                listener.onFullCartBtnClicked(viewState)
            }

            override fun onChooseBtnClicked(position: Int) {
                val viewState = getItem(position)!!
                listener.onChooseBtnClicked(viewState)
            }

            override fun onMinusBtnClicked(position: Int) {
                val viewState = getItem(position)!!
                listener.onMinusBtnClicked(viewState)
            }

            override fun onPlusButtonClicked(position: Int) {
                val viewState = getItem(position)!!
                listener.onPlusButtonClicked(viewState)
            }

            override fun onProductClicked(position: Int) {
                val viewState = getItem(position)!!
                listener.onProductClicked(viewState)
            }

            override fun onAmountChange(position: Int, newAmount: Int) {
                val viewState = getItem(position)!!
                listener.onAmountChange(viewState, newAmount)
            }

        }, userAgeConfirmationInteractor)

        // Remember the real product image size once, for Glide preloading
        if (mProductActualDimensions == null) {
            // A pre-draw callback runs after layout, so the image's width and height are already
            // measured. Several holders may register before the first draw. The null check inside
            // keeps only the first measurement, and each listener removes itself after one call.
            // Returning true lets that frame draw.
            productViewHolder.productImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (mProductActualDimensions == null) mProductActualDimensions = intArrayOf(productViewHolder.productImage.width, productViewHolder.productImage.height)
                    productViewHolder.productImage.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        return productViewHolder
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        // Uses the same !! precondition as binding: a placeholder at this position throws.
        val productViewState = getItem(adapterPosition)!!
        return productViewState.itemType
    }

    override fun getPreloadItems(position: Int): MutableList<BaseViewState> {
        val viewState = getItem(position)!!
        // Each adapter position yields exactly one preload model, the item itself.
        return listOf<BaseViewState>(viewState).toMutableList()
    }

    override fun getPreloadRequestBuilder(item: BaseViewState): RequestBuilder<*>? {
        return if (item.itemType == 2) {
            val product = (item as ProductViewState).product
            // A product without an image src loads an empty string. Cloning keeps the shared
            // builder's options while leaving it free of this load.
            mRequestBuilder.clone().load(product.image?.src ?: "")
        } else null
    }

    override fun getPreloadSize(item: BaseViewState, adapterPosition: Int, perItemPosition: Int): IntArray? {
        // Non-product items, and products before any image has been measured, return null, so
        // Glide gets no preload size for them.
        return if (item.itemType == 2) mProductActualDimensions else null
    }

}
