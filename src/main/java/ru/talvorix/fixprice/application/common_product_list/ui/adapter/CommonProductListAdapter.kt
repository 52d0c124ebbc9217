/*
 * Feeds paged product view states into RecyclerView rows and supplies Glide with the models and
 * sizes it needs to preload product images. Each row's click callbacks turn the clicked position
 * back into its item through getItem and pass that item to the title list listener. The spec price
 * and auth link lambdas are copied onto holders when they are created, while isLogin is copied on
 * every bind. The first created holder measures its product image before drawing, and that size is
 * what the preloader receives.
 */
package ru.talvorix.fixprice.application.common_product_list.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader.PreloadModelProvider
import com.bumptech.glide.ListPreloader.PreloadSizeProvider
import com.bumptech.glide.RequestBuilder
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProductViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.TitleProductListClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.utils.DeviceProperties

class CommonProductListAdapter(
    private val context: Context,
    private val glideRequests: GlideRequests,
    private val mListener: TitleProductListClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : PagingDataAdapter<ProductViewState, RecyclerView.ViewHolder>(CommonProductListDiffCallback()),
    PreloadSizeProvider<ProductViewState>, PreloadModelProvider<ProductViewState> {


    /**
     * Copied to each holder on bind, so visible rows see a new value only after they are rebound,
     * for example through notifyProductChanged.
     */
    var isLogin : Boolean? = null
    /**
     * One shared base request: binding uses it directly, and preloading works on clones of it.
     */
    private val mRequestBuilder: GlideRequest<Drawable> =
        glideRequests.asDrawable().fitCenter()
    /**
     * Density value with a trailing slash, computed once and handed to every holder.
     */
    private val mDensity = "${DeviceProperties.getDeviceDensity(context)}/"
    private val mLayoutInflater = LayoutInflater.from(context)
    /**
     * Width and height of the measured product image, stored as a pair; it stays null until the
     * first pre-draw.
     */
    private var mProductActualDimensions: IntArray? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            mLayoutInflater.inflate(
                R.layout.catalog_product_list_product_item,
                parent,
                false
            )
        // Each callback assumes that its position points to a loaded, non-null item, because the
        // !! throws otherwise. Only the favorite and delete callbacks skip
        // RecyclerView.NO_POSITION, the value reported when a holder has no position.
        val productViewHolder = ProductViewHolder(
            parent.context,
            mDensity,
            view,
            object: ProductItemClickListener{
                override fun onInCartBtnClicked(position: Int) {
                    mListener.onInCartBtnClicked(getItem(position)!!)
                }

                override fun onFullCartBtnClicked(position: Int) {
                    mListener.onFullCartBtnClicked(getItem(position)!!)
                }

                override fun onMinusBtnClicked(position: Int) {
                    mListener.onMinusBtnClicked(getItem(position)!!)
                }

                override fun onPlusButtonClicked(position: Int) {
                    mListener.onPlusButtonClicked(getItem(position)!!)
                }

                override fun onProductClicked(position: Int) {
                    mListener.onProductClicked(getItem(position)!!)
                }

                override fun onAmountChange(position: Int, newAmount: Int) {
                    mListener.onAmountChange(getItem(position)!!, newAmount)
                }

                override fun onFavoriteBtnClick(position: Int) {
                    if (position != RecyclerView.NO_POSITION){
                        mListener.onFavoriteClickListener(getItem(position)!!)
                    }
                }

                override fun onDeleteProductFromCart(position: Int) {
                    if (position != RecyclerView.NO_POSITION){
                        mListener.onDeleteProductFromCart(getItem(position)!!)
                    }
                }

            },
            userAgeConfirmationModel
        )

        // Measure the product image once so the preloader knows the target size
        if (mProductActualDimensions == null) {
            // Holders created before the first pre-draw each add a listener. Each listener removes
            // itself after it runs once.
            productViewHolder.productImage.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // This is checked again because several pending listeners can fire, and
                        // the first one to fire sets the size.
                        if (mProductActualDimensions == null) {
                            mProductActualDimensions = intArrayOf(
                                productViewHolder.productImage.width,
                                productViewHolder.productImage.height
                            )
                        }
                        productViewHolder.productImage.viewTreeObserver.removeOnPreDrawListener(
                            this
                        )
                        // Returning true lets the current draw go ahead.
                        return true
                    }
                })
        }
        // These are read only when a holder is created, so they must be set before the list
        // creates any rows.
        productViewHolder.onSpecPriceClick = onSpecPriceClick
        productViewHolder.onAuthLinkClick = onAuthLinkClick
        return productViewHolder
    }

    fun updateProduct(productViewState: ProductViewState) {
        // Looks the item up by equals among the loaded items, so the argument must equal a view
        // state in the list. When it is not found, indexOf gives -1 and nothing happens.
        val indexOfItem = snapshot().indexOf(productViewState)
        if (indexOfItem != -1) {
            notifyItemChanged(indexOfItem)
        }
    }

    /**
     * Rebinds every loaded item, which is how a change to isLogin or shared state reaches rows on
     * screen. An empty snapshot is skipped.
     */
    fun notifyProductChanged() {
        val snapshot = snapshot()
        if (!snapshot.isEmpty()) {
            notifyItemRangeChanged(0, snapshot.size)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ProductViewHolder
        // instances.
        val  viewHolder = holder as ProductViewHolder
        val item = getItem(position)!!
        viewHolder.bind(item,mRequestBuilder)
        viewHolder.isLogin = isLogin

    }

    override fun getPreloadSize(
        item: ProductViewState,
        adapterPosition: Int,
        perItemPosition: Int
    ): IntArray? {
        // This stays null until a product image has been measured.
        return mProductActualDimensions;
    }


    override fun getPreloadItems(position: Int): List<ProductViewState> {
        // Each position gives exactly one preload model.
        val productViewState = getItem(position)!!
        return listOf(productViewState)
    }


    override fun getPreloadRequestBuilder(item: ProductViewState): RequestBuilder<*>? {
        // The builder is cloned so that load() does not change the shared builder used in binding.
        // When the image or its src is null, an empty string is passed instead.
        val clone = mRequestBuilder.clone()
        return clone.load(item.product.image?.src?:"");
    }


    var onSpecPriceClick : (() -> Unit)? = null
    var onAuthLinkClick : (() -> Unit)? = null

}
