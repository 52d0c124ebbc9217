/*
 * Supplies a paged RecyclerView with product rows and also gives Glide's ListPreloader the image
 * request and pixel size for upcoming rows. Each row's itemType picks both the holder that
 * onCreateViewHolder inflates and the bind call in onBindViewHolder. Product holders report button
 * and amount events by adapter position; the adapter looks up the ProductViewState at that
 * position and forwards it to the TitleProductListClickListener. The preload size comes from the
 * first product image to be laid out, so no product images are preloaded until a product row has
 * been drawn once.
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

/**
 * Items are compared with SeasonDiffItemCallback. The class also implements both ListPreloader
 * providers, so the same object gives Glide the model, the request builder and the target size for
 * each position.
 */
class NoveltyProductListAdapter(private val context: Context,
                                private val glideRequests: GlideRequests,
                                private val listener: TitleProductListClickListener,
                                private val userAgeConfirmationInteractor: UserAgeConfirmationInteractor) : PagingDataAdapter<ProductViewState, RecyclerView.ViewHolder>(SeasonDiffItemCallback), ListPreloader.PreloadSizeProvider<BaseViewState>, ListPreloader.PreloadModelProvider<BaseViewState> {

    private var mSubCatalogs: List<SubCatalogViewState> = arrayListOf()
    private var mProducts: List<ProductViewState> = arrayListOf()
    private val mContext: Context
    private val mRequestBuilder: GlideRequest<Drawable>
    /**
     * Width and height in pixels of a laid-out product image. The value stays null until the first
     * product view is measured, and getPreloadSize returns it unchanged.
     */
    private var mProductActualDimensions: IntArray? = null
    /**
     * Device density string with a trailing slash, passed to every ProductViewHolder.
     */
    private val mDensity: String

    private val mEmptyViewState = EmptyViewState("Нет товаров по заданным критериям фильтра")
    private val mProgressViewState = ProgressViewState()
    private val mErrorViewState = ErrorViewState()

    init {
        mContext = context
        // One shared fitCenter Drawable request. It is passed to every product bind, and each
        // preload clones it before calling load, so a preload's URL is never set on the shared
        // builder.
        mRequestBuilder = glideRequests.asDrawable().fitCenter()
        mDensity = DeviceProperties.getDeviceDensity(context) + "/"
    }


    /**
     * Reloads mProducts from the current paging snapshot and asks the affected rows to rebind.
     * When the snapshot is empty, no change is notified.
     */
    fun notifyProductChanged() {
        mProducts = snapshot().items
        if (mProducts.isEmpty()) return
        notifyItemRangeChanged(1, mProducts.size)
    }

    /**
     * The row is found in the snapshot by equality, so the given state must equal the loaded item.
     */
    fun updateProduct(productViewState: ProductViewState) {
        notifyItemChanged(snapshot().indexOf(productViewState))
    }

    // View types: 0 empty, 2 product, 5 progress, 6 error
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> onCreateEmptyViewHolder(parent)
            2 -> onCreateProductViewHolder(parent)
            5 -> onCreateProgressViewHolder(parent)
            6 -> onCreateErrorViewHolder(parent)
            else -> throw IllegalStateException("Type index not found!")
        }
    }

    /**
     * With PagingDataAdapter, getItem also records which position was accessed, and this is what
     * triggers loading of further pages as the list scrolls. An itemType that is not listed here
     * leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state: BaseViewState = getItem(position)!!
        when (state.itemType) {
            0 -> (holder as EmptyViewHolder).bind(state as EmptyViewState)
            2 -> (holder as ProductViewHolder).bind(state as ProductViewState, mRequestBuilder)
            5 -> (holder as ProgressViewHolder).bind()
            6 -> (holder as ErrorViewHolder).bind(state as ErrorViewState)
        }
    }

    private fun onCreateEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.catalog_product_list_empty_item, parent, false)
        return EmptyViewHolder(view)
    }

    private fun onCreateErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.catalog_product_list_error_item, parent, false)
        // The position reported by the error row is ignored, so a retry always reaches the
        // listener without arguments.
        return ErrorViewHolder(view, object : ErrorClickListener {
            override fun onTryAgainBtnClicked(position: Int) {
                listener.onTryAgainBtnClicked()
            }
        })
    }

    private fun onCreateProgressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.catalog_product_list_progress_item, parent, false)
        return ProgressViewHolder(view)
    }

    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.catalog_product_list_product_item, parent, false)
        // Each callback reads the state at the position the holder reports at click time instead
        // of keeping one state from creation, because a holder is rebound to many items.
        val holder = ProductViewHolder(mContext, mDensity, view, object : ProductItemClickListener {
            override fun onInCartBtnClicked(position: Int) {
                val state = getItem(position)!!
                listener.onInCartBtnClicked(state)
            }

            override fun onFullCartBtnClicked(position: Int) {
                val state = getItem(position)!!
                listener.onFullCartBtnClicked(state)
            }

            override fun onChooseBtnClicked(position: Int) {
                val state = getItem(position)!!
                listener.onChooseBtnClicked(state)
            }

            override fun onMinusBtnClicked(position: Int) {
                val state = getItem(position)!!
                listener.onMinusBtnClicked(state)
            }

            override fun onPlusButtonClicked(position: Int) {
                val state = getItem(position)!!
                listener.onPlusButtonClicked(state)
            }

            override fun onProductClicked(position: Int) {
                val state = getItem(position)!!
                listener.onProductClicked(state)
            }

            override fun onAmountChange(position: Int, newAmount: Int) {
                val state = getItem(position)!!
                listener.onAmountChange(state, newAmount)
            }
        }, userAgeConfirmationInteractor)

        // Remember the real image size once, for Glide preloading
        if (mProductActualDimensions == null) {
            // The listener fires just before the first draw, when layout has given the image its
            // size, and removes itself after that one call. Several holders can register before
            // any of them is measured, so the inner null check keeps only the first size recorded.
            holder.productImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (mProductActualDimensions == null) {
                        mProductActualDimensions = intArrayOf(
                                holder.productImage.width,
                                holder.productImage.height)
                    }
                    holder.productImage.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
        return holder
    }

    /**
     * The value returned here is the viewType later passed to onCreateViewHolder, so any type
     * other than 0, 2, 5 or 6 makes creation throw.
     */
    override fun getItemViewType(adapterPosition: Int): Int {
        val state = getItem(adapterPosition)!!
        return state.itemType
    }

    /**
     * Each adapter position supplies exactly one model, so ListPreloader counts one preload per
     * row.
     */
    override fun getPreloadItems(position: Int): List<BaseViewState> {
        return listOf(getItem(position)!!)
    }

    /**
     * Only product rows get a request. For any other type this returns null, and ListPreloader
     * skips the item.
     */
    override fun getPreloadRequestBuilder(item: BaseViewState): RequestBuilder<*>? {
        if (item.itemType == 2) {
            val state = item as ProductViewState
            val product = state.product
            return mRequestBuilder.clone().load(product.image?.src ?: "")
        }
        return null
    }

    /**
     * Until a product image has been measured this returns null, and ListPreloader then skips the
     * item without loading it.
     */
    override fun getPreloadSize(item: BaseViewState, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return if (item.itemType == 2) mProductActualDimensions else null
    }
}
