/*
 * Feeds the favorites RecyclerView from one list of view states, where each state's itemType picks
 * a holder (0 empty, 2 product, 5 progress, 6 error). The fragment drives it: swapList installs a
 * new list, and showError, showEmpty and showProgress replace the contents with one reused
 * placeholder state. Product holders report clicks by adapter position, which the adapter maps
 * back to the view state before calling the screen listener. The adapter also serves Glide's
 * ListPreloader, preloading each product's first image with the same request builder used for
 * binding, sized by the first product image that gets measured.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.favorite_product_list.ui.listeners.FavoriteErrorClickListener
import ru.talvorix.fixprice.application.favorite_product_list.ui.listeners.FavoriteProductItemClickListener
import ru.talvorix.fixprice.application.favorite_product_list.ui.listeners.FavoriteProductListClickListener
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders.FavoriteEmptyViewHolder
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders.FavoriteErrorViewHolder
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders.FavoriteProductViewHolder
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders.FavoriteProgressViewHolder
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteBaseViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteEmptyViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteErrorViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProgressViewState
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.utils.DeviceProperties

class FavoriteProductListAdapter(
    private val context: Context,
    private val glideRequests: GlideRequests,
    private val listener: FavoriteProductListClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListPreloader.PreloadSizeProvider<FavoriteBaseViewState>,
    ListPreloader.PreloadModelProvider<FavoriteBaseViewState> {
    /**
     * After swapList this is the caller's list itself, so later clear, add and insert calls change
     * that list.
     */
    private var mItems = mutableListOf<FavoriteBaseViewState>()
    private val mContext: Context = context
    /**
     * Shared by every product holder for binding; getPreloadRequestBuilder clones it before load
     * so the preload model is not set on this shared builder.
     */
    private val mRequestBuilder: GlideRequest<Drawable> = glideRequests.asDrawable().fitCenter()
    private val mDensity: String = "${DeviceProperties.getDeviceDensity(context)}/"

    /**
     * These three placeholder states are single instances that are reused; each show call
     * overwrites the message on the same object before re-adding it.
     */
    private val mEmptyViewState: FavoriteEmptyViewState = FavoriteEmptyViewState("Нет товаров по заданным критериям фильтра")
    private val mProgressViewState: FavoriteProgressViewState = FavoriteProgressViewState()
    private val mErrorViewState: FavoriteErrorViewState = FavoriteErrorViewState()

    /**
     * Stays null until a product image has been laid out once; until then getPreloadSize returns
     * null for products.
     */
    private var mProductActualDimensions: IntArray? = null

    /**
     * Rebinds every visible row rather than a single position.
     */
    fun notifyProductChanged() {
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list and redraws; the placeholders are not kept unless the caller
     * includes them.
     */
    fun swapList(items: MutableList<FavoriteBaseViewState>) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * An empty message falls back to a default text, for example "" becomes "Не удалось выполнить
     * запрос"; the list then holds only the error row.
     */
    fun showError(message: String) {
        mItems.clear()
        mErrorViewState.message = if (TextUtils.isEmpty(message)) "Не удалось выполнить запрос" else message
        mItems.add(mErrorViewState)
        notifyDataSetChanged()
    }

    fun showEmpty(message: String) {
        mItems.clear()
        // An empty message gives the filter text, and any other message is put in a query
        // sentence, for example "milk" becomes "Нет товаров по запросу milk".
        mEmptyViewState.message =
            if (TextUtils.isEmpty(message)) "Нет товаров по заданным критериям фильтра" else "Нет товаров по запросу $message"
        mItems.add(mEmptyViewState)
        notifyDataSetChanged()
    }

    fun showProgress() {
        mItems.clear()
        mItems.add(mProgressViewState)
        notifyDataSetChanged()
    }

    fun setProductCountInCart(productViewState: FavoriteProductViewState) {
        // The row is located with indexOf, so the argument must be the same (or an equal) view
        // state as one held in mItems.
        notifyItemChanged(mItems.indexOf(productViewState))
    }

    fun updateProduct(productViewState: FavoriteProductViewState) {
        // Same lookup as setProductCountInCart; only that one row is rebound.
        notifyItemChanged(mItems.indexOf(productViewState))
    }

    // Item types: 0 - empty, 2 - product, 5 - progress, 6 - error
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Any view type not listed here still gets the empty-row holder, so inflation never fails
        // on an unknown type.
        2 -> onCreateProductViewHolder(parent)
        0 -> onCreateEmptyViewHolder(parent)
        5 -> onCreateProgressViewHolder(parent)
        6 -> onCreateErrorViewHolder(parent)
        else -> onCreateEmptyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created from the same itemType through getItemViewType, so each cast
        // below matches; a type not listed here is left unbound.
        val item = mItems[position]
        when (item.itemType) {
            2 -> (holder as FavoriteProductViewHolder).bind(item as FavoriteProductViewState, mRequestBuilder)

            0 -> (holder as FavoriteEmptyViewHolder).bind(item as FavoriteEmptyViewState)

            5 -> (holder as FavoriteProgressViewHolder).bind()

            6 -> (holder as FavoriteErrorViewHolder).bind(item as FavoriteErrorViewState)
        }
    }

    private fun onCreateEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_empty_item, parent, false)
        return FavoriteEmptyViewHolder(view)
    }

    private fun onCreateErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_error_item, parent, false)
        return FavoriteErrorViewHolder(view, object :
            FavoriteErrorClickListener {
            // The error row's position is ignored; any retry goes straight to the screen listener.
            override fun onTryAgainBtnClicked(position: Int) {
                listener.onTryAgainBtnClicked()
            }
        })
    }

    private fun onCreateProgressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_progress_item, parent, false)
        return FavoriteProgressViewHolder(view)
    }

    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.favorite_product_list_product_item, parent, false)
        val productViewHolder = FavoriteProductViewHolder(
            context, view, object :
                FavoriteProductItemClickListener {
                override fun onInCartBtnClicked(position: Int) {
                    // The position is resolved against mItems at click time, so it reflects the
                    // current list, not the list at bind time.
                    listener.onInCartBtnClicked(mItems[position] as FavoriteProductViewState)
                }

                override fun onFullCartBtnClicked(position: Int) {
                    listener.onFullCartBtnClicked(mItems[position] as FavoriteProductViewState)
                }

                override fun onMinusBtnClicked(position: Int) {
                    listener.onMinusBtnClicked(mItems[position] as FavoriteProductViewState)
                }

                override fun onPlusButtonClicked(position: Int) {
                    listener.onPlusButtonClicked(mItems[position] as FavoriteProductViewState)
                }

                override fun onProductClicked(position: Int) {
                    listener.onProductClicked(mItems[position] as FavoriteProductViewState)
                }


                override fun onHeartClicked(position: Int) {
                    listener.onHeartClicked(mItems[position] as FavoriteProductViewState)

                }

                override fun onAmountChange(position: Int, newAmount: Int) {
                    listener.onAmountChange(mItems[position] as FavoriteProductViewState, newAmount)
                }

                override fun onDeleteProductFromCart(position: Int) {
                    listener.onDeleteProductFromCart(mItems[position] as FavoriteProductViewState)
                }
            }, userAgeConfirmationModel
        )
        // Only the first product holder created while the size is unknown registers a measure
        // hook; once the size is stored, later holders skip this.
        if (mProductActualDimensions == null) {
            productViewHolder.productImage.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Checked again because several holders may have registered before one of them
                    // drew; only the first size wins.
                    if (mProductActualDimensions == null) {
                        mProductActualDimensions =
                            intArrayOf(productViewHolder.productImage.width, productViewHolder.productImage.height)
                    }
                    // The listener removes itself after one frame so it does not run on every
                    // redraw, and it returns true so that frame still draws.
                    productViewHolder.productImage.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
        return productViewHolder
    }

    override fun getItemCount(): Int = mItems.size

    override fun getItemViewType(adapterPosition: Int): Int = mItems[adapterPosition].itemType

    /**
     * One preload model per adapter position.
     */
    override fun getPreloadItems(position: Int): List<FavoriteBaseViewState> = listOf(mItems[position])

    override fun getPreloadRequestBuilder(item: FavoriteBaseViewState): RequestBuilder<*>? {
        // Only product rows have an image to preload; placeholder rows return null.
        return if (item.itemType == 2) {
            val product = (item as FavoriteProductViewState).product
            // Uses the first entry of images; with no images the model is null.
            val request = mRequestBuilder.clone().load(product.images?.getOrNull(0)?.src)

            request
        } else {
            null
        }
    }

    override fun getPreloadSize(
        item: FavoriteBaseViewState,
        adapterPosition: Int,
        perItemPosition: Int
    ): IntArray? = if (item.itemType == 2) {
        // Null until the first product image has been measured, which leaves Glide with no size to
        // preload for that item yet.
        mProductActualDimensions
    } else {
        null
    }

    fun selectHeart(productViewState: FavoriteProductViewState) {
        // Changes the product object shared with the list item, then redraws all rows, not just
        // this one.
        productViewState.product.isFavorite = true
        notifyDataSetChanged()
    }

    fun deselectHeart(productViewState: FavoriteProductViewState) {
        productViewState.product.isFavorite = false
        notifyDataSetChanged()
    }

    fun addProduct(productViewState: FavoriteProductViewState) {
        // New favorites go to the top (index 0), and every row is redrawn because all positions
        // shift.
        mItems.add(0, productViewState)
        notifyDataSetChanged()
    }
}
