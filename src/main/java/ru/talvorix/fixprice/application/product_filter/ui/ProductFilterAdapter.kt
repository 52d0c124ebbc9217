/*
 * Feeds a RecyclerView with a mixed list of view states: product rows plus single empty, progress
 * and error placeholders, each mapped by its itemType to a view holder. Callers hand over the
 * backing list with swapList, then switch states with rebuild, showProgress, showEmpty or
 * showError. Each of these first calls hideAll, which removes the previous products and
 * placeholders with a notification per removal, before new items are appended and announced.
 * Product holders get the shared Glide request builder and the login and sticker flags at bind
 * time, and report clicks to the TitleProductListClickListener as the ProductViewState at the
 * clicked position. The same object also serves Glide's ListPreloader, supplying per-position
 * models and the product image size measured from the first product view drawn.
 */
package ru.talvorix.fixprice.application.product_filter.ui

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
import ru.talvorix.fixprice.application.root_tab_title.TitleProductListClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.utils.DeviceProperties

class ProductFilterAdapter constructor(private val context: Context,
                                       private val glideRequests: GlideRequests,
                                       private val listener: TitleProductListClickListener,
                                       private val userAgeConfirmationModel: UserAgeConfirmationModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListPreloader.PreloadSizeProvider<BaseViewState>, ListPreloader.PreloadModelProvider<BaseViewState> {
    /**
     * Width and height in pixels of the first measured product image, set on its first pre-draw;
     * it stays null until then, and getPreloadSize hands this same array out for every product
     * row.
     */
    private var mProductActualDimensions: IntArray? = null

    /**
     * Both callbacks are copied into each ProductViewHolder when it is created, so they must be
     * set before rows are inflated; later assignments do not reach holders that already exist.
     */
    var onAuthLinkClick: (() -> Unit)? = null
    var onSpecPriceClick: (() -> Unit)? = null

    /**
     * The adapter's only data source; after swapList it is the caller's own list object, which the
     * show and hide methods then add to and remove from in place.
     */
    private var mItems: MutableList<BaseViewState> = ArrayList()
    private var mSubCatalogs: List<SubCatalogViewState> = ArrayList()
    /**
     * The products that rebuild placed in mItems, kept so hideProducts can find and remove them as
     * one block; null after they are hidden.
     */
    private var mProducts: List<ProductViewState>? = ArrayList()

    private val mContext: Context
    /**
     * Density string from DeviceProperties with a trailing slash, passed unchanged to every
     * ProductViewHolder.
     */
    private val mDensity: String
    /**
     * Read at bind time and copied onto each product holder, so a change appears only on rows
     * bound afterwards, for example after notifyProductChanged.
     */
    var isLogin: Boolean? = null
    var hideSpecPriceSticker: Boolean? = null

    /**
     * Placeholder states
     */
    private val mEmptyViewState: EmptyViewState
    /**
     * Each placeholder is one reused instance found by indexOf; because the show methods call
     * hideAll before adding, each appears at most once in mItems when only they add it.
     */
    private val mProgressViewState: ProgressViewState
    private val mErrorViewState: ErrorViewState


    /**
     * Binded in constructor!
     */
    private val mRequestBuilder: GlideRequest<Drawable>

    init {
        this.mContext = context
        // Built once with fitCenter and shared by every product bind; preloading clones it before
        // load, so the shared builder never carries a model.
        this.mRequestBuilder = glideRequests.asDrawable().fitCenter()

        // This message is overwritten by addEmpty before the empty state is ever shown.
        mEmptyViewState = EmptyViewState("Нет товаров по заданным критериям фильтра")
        mProgressViewState = ProgressViewState()
        mErrorViewState = ErrorViewState()

        this.mDensity = DeviceProperties.getDeviceDensity(context) + "/"
    }

    /*
     ***********************************************************************************************
     * PUBLIC METHODS                                                               *
    ***********************************************************************************************
    */
    fun swapList(items: MutableList<BaseViewState>) {
        // The list object is stored as given and mutated later; notifyDataSetChanged rebinds
        // everything, since any position may now hold a different item.
        mItems = items
        notifyDataSetChanged()
    }

    fun rebuild(products: List<ProductViewState>) {
        // hideAll runs before mProducts is replaced, so hideProducts still finds the previous
        // batch through the old references.
        hideAll()
        mProducts = products

        if (products != null && !products.isEmpty()) {
            if (!products.isEmpty()) {
                // For example, with 2 items kept and 8 new products, start is 2 and rows 2 through
                // 9 are announced as inserted.
                val start = mItems!!.size
                mItems!!.addAll(products)
                // The products are appended, so insertion starts at the list size before the add.
                // hideAll has just removed the placeholder states, so any item left ahead of them
                // comes from swapList.
                notifyItemRangeInserted(start, products.size)
            }
        } else {
            // On an empty result mProducts stays the empty list, so a later hideProducts skips it
            // and notifyProductChanged does nothing.
            showEmpty("Нет товаров")
        }
    }

    fun notifyProductChanged() {
        if (mProducts != null && !mProducts!!.isEmpty()) {
            // This starts at the first product, so it refreshes the product rows without
            // rebinding any item before them.
            val position = mItems!!.indexOf(mProducts!![0])
            // This suits changes that affect every product row, such as isLogin or
            // hideSpecPriceSticker, which the holders only pick up when rebound.
            notifyItemRangeChanged(position, mProducts!!.size)
        }
    }

    fun showError(message: String) {
        hideAll()

        // addError swaps an empty message for a fixed default text.
        addError(message)
    }

    fun showEmpty(message: String) {
        hideAll()
        addEmpty(message)
    }

    fun showProgress() {
        hideAll()

        // After hideAll the progress row is absent, so addProgress always appends it here.
        addProgress()
    }

    fun hideAll() {
        // Products go first, then the placeholders; each hide step notifies the position it
        // removed from the list as it stands at that moment, so the notifications stay consistent
        // with mItems.
        hideProducts()
        hideEmpty()
        hideError()
        hideProgress()
    }

    /*
     ***********************************************************************************************
     * PRIVATE METHODS                                                               *
    ***********************************************************************************************
    */

    private fun addError(message: String) {
        // An empty message is replaced with a fixed default text; any other message is shown
        // unchanged.
        mErrorViewState.message = if (TextUtils.isEmpty(message)) "Не удалось выполнить запрос" else message
        mItems!!.add(mErrorViewState)
        // The error is appended, so indexOf gives the last position, e.g. 5 when five items were
        // already in the list.
        notifyItemInserted(mItems!!.indexOf(mErrorViewState))
    }

    private fun hideProducts() {
        if (mProducts != null) {
            if (mProducts!!.size > 0) {
                // The position is read before removeAll, because the products can no longer be
                // found afterwards; the range notification treats them as one contiguous block
                // from that index, as rebuild placed them.
                val position = mItems!!.indexOf(mProducts!![0])

                mItems!!.removeAll(mProducts!!)

                notifyItemRangeRemoved(position, mProducts!!.size)
                // Clearing mProducts makes a repeated hideProducts do nothing until rebuild sets a
                // new batch.
                mProducts = null
            }
        }
    }

    private fun hideProgress() {
        // indexOf returns -1 when the placeholder is not present, so hiding one that is not shown
        // changes nothing and sends no notification.
        val position = mItems!!.indexOf(mProgressViewState)

        if (position > -1) {
            mItems!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun hideEmpty() {
        val position = mItems!!.indexOf(mEmptyViewState)

        if (position > -1) {
            mItems!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun hideError() {
        val position = mItems!!.indexOf(mErrorViewState)

        if (position > -1) {
            mItems!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun addEmpty(message: String) {
        // An empty message gives the plain no-products text; a non-empty one is embedded in a
        // no-results sentence.
        mEmptyViewState.message = if (TextUtils.isEmpty(message)) "Нет товаров" else "По запросу $message ничего не найдено"
        mItems!!.add(mEmptyViewState)
        notifyItemInserted(mItems!!.indexOf(mEmptyViewState))
    }

    private fun addProgress() {
        // The guard keeps a single progress row even if addProgress is reached while one is
        // already shown.
        if (mItems!!.indexOf(mProgressViewState) < 0) {
            mItems!!.add(mProgressViewState)
            notifyItemInserted(mItems!!.indexOf(mProgressViewState))
        }
    }

    /*
     ***********************************************************************************************
     * ADAPTER IMPLEMENTATION                                                               *
    ***********************************************************************************************
    */

    fun updateProduct(productViewState: ProductViewState) {
        // The row is found with indexOf, so the passed state must be the same object as, or equal
        // to, one held in mItems.
        notifyItemChanged(mItems!!.indexOf(productViewState))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // The view types are the itemType values returned by getItemViewType: 0, 2, 5 and 6. Any
        // other value throws, so every state placed in mItems must carry one of these.
        when (viewType) {
            // empty
            0 -> {
                holder = onCreateEmptyViewHolder(parent)
            }
            // product
            2 -> {
                holder = onCreateProductViewHolder(parent)
            }
            // progress
            5 -> {
                holder = onCreateProgressViewHolder(parent)
            }
            // error
            6 -> {
                holder = onCreateErrorViewHolder(parent)
            }
            else -> throw IllegalStateException("Type index not found!")
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems!![position]

        // There is no else branch, but an unknown type never reaches binding because
        // onCreateViewHolder has already thrown for it.
        when (item.itemType) {
            // empty
            0 -> {
                val emptyViewState = item as EmptyViewState
                val emptyViewHolder = holder as EmptyViewHolder
                emptyViewHolder.bind(emptyViewState)
            }
            // product
            2 -> {
                val productViewState = item as ProductViewState
                val productViewHolder = holder as ProductViewHolder
                // The flags are set before bind so the holder renders with their current values.
                productViewHolder.hideSpecPriceSticker = hideSpecPriceSticker
                productViewHolder.isLogin = isLogin
                productViewHolder.bind(productViewState, mRequestBuilder)
            }
            // progress
            5 -> {
                val progressViewHolder = holder as ProgressViewHolder
                progressViewHolder.bind()
            }
            // error
            6 -> {
                val errorViewState = item as ErrorViewState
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
        return ErrorViewHolder(view, object : ErrorClickListener {
            // The row position is ignored; every retry click becomes the same single listener
            // call.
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_product_item, parent,
                false)
        // Each click callback maps the holder's adapter position back to mItems and casts the item
        // to ProductViewState; the cast holds because only product rows use this holder.
        val productViewHolder: ProductViewHolder = ProductViewHolder(mContext, mDensity, view, object : ProductItemClickListener {
            override fun onInCartBtnClicked(position: Int) {
                if (position != -1) {
                    listener.onInCartBtnClicked(mItems[position] as ProductViewState)
                }
            }

            override fun onFullCartBtnClicked(position: Int) {
                if (position != -1) {
                    listener.onFullCartBtnClicked(mItems[position] as ProductViewState)
                }
            }

            override fun onMinusBtnClicked(position: Int) {
                if (position != -1) {
                    listener.onMinusBtnClicked(mItems[position] as ProductViewState)
                }
            }

            override fun onPlusButtonClicked(position: Int) {
                if (position != -1) {
                    listener.onPlusButtonClicked(mItems[position] as ProductViewState)
                }
            }

            override fun onProductClicked(position: Int) {
                if (position != -1) {
                    listener.onProductClicked(mItems[position] as ProductViewState)
                }
            }

            override fun onAmountChange(position: Int, newAmount: Int) {
                if (position != -1) {
                    listener.onAmountChange(mItems[position] as ProductViewState, newAmount)
                }
            }

            override fun onFavoriteBtnClick(position: Int) {
                // Position -1 is skipped here, since it would otherwise index outside mItems. The
                // other callbacks check for it in the same way.
                if (position != -1) {
                    listener.onFavoriteClickListener(mItems[position] as ProductViewState)
                }
            }

            override fun onDeleteProductFromCart(position: Int) {
                if (position != -1) {
                    listener.onDeleteProductFromCart(mItems[position] as ProductViewState)
                }
            }
        }, userAgeConfirmationModel)

        // Only holders created while no size is known register a listener; once a size is stored,
        // new holders skip this step.
        if (mProductActualDimensions == null) {

            productViewHolder.productImage.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Several holders can be created before the first draw, and each registers a
                    // listener; this check keeps the first size measured.
                    if (mProductActualDimensions == null) {
                        mProductActualDimensions = intArrayOf(productViewHolder.productImage.width, productViewHolder.productImage.height)
                    }

                    // The listener removes itself, so measurement runs once per holder, and
                    // returning true lets the pending draw go ahead.
                    productViewHolder.productImage.getViewTreeObserver().removeOnPreDrawListener(this)

                    return true
                }
            })
        }

        productViewHolder.onSpecPriceClick = onSpecPriceClick
        productViewHolder.onAuthLinkClick = onAuthLinkClick

        return productViewHolder
    }

    override fun getItemCount(): Int {
        return mItems!!.size
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        return mItems!![adapterPosition].itemType
    }

    /*
     ***********************************************************************************************
     * ListPreloader.PreloadModelProvider<BaseViewState> IMPLEMENTATION                                                               *
     ***********************************************************************************************
     */

    override fun getPreloadItems(position: Int): List<BaseViewState> {
        // Each adapter position yields exactly one model; non-product states get a null request
        // builder below, so only product rows lead to image loads.
        val state = mItems.get(position)

        return listOf(state)
    }

    override fun getPreloadRequestBuilder(item: BaseViewState): RequestBuilder<*>? {
        // product
        if (item.itemType == 2) {
            val productItem = (item as ProductViewState).product

            // Cloning keeps load from changing the shared builder used for binding; a missing
            // image src falls back to an empty string model.
            return mRequestBuilder.clone()
                    .load(productItem.image?.src ?: "")
        } else {
            return null
        }
    }

    /*
     ***********************************************************************************************
     * ListPreloader.PreloadSizeProvider<BaseViewState> IMPLEMENTATION                                                               *
     ***********************************************************************************************
     */

    override fun getPreloadSize(item: BaseViewState, adapterPosition: Int, perItemPosition: Int): IntArray? {
        // product
        if (item.itemType == 2) {
            // Every product row gets this same size, and it is null until the first product image
            // has been drawn.
            return mProductActualDimensions
        } else {
            return null
        }
    }
}
