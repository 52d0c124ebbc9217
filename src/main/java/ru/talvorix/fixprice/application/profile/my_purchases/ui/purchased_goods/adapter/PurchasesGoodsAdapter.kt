/*
 * Shows paged ExtendedProduct items in three row layouts, picked by each item's type field. Every
 * holder shares one click listener that reports only an adapter position. The adapter looks up the
 * item at that position and hands it to PurchasesGoodsCartListener or PurchasedGoodsListener. One
 * mutable Setting object goes into every bind, and updateSetting changes it and then rebinds every
 * row. Builder makes the adapter with a drawable Glide request set to fitCenter.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.PurchasedGoodsListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.PurchasesGoodsCartListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.AvailableInStoreViewHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OnPurchaseGoodsHolderClickListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OutOfStockViewHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.PurchasesProductViewHolder

/**
 * When new paging data arrives, items are diffed with PurchasesGoodsDelimeterDiffCallback.
 */
class PurchasesGoodsAdapter(
    private val context: Context,
    private val glideRequests: GlideRequest<Drawable>,
    private val cartListener: PurchasesGoodsCartListener,
    private val listener: PurchasedGoodsListener
) : PagingDataAdapter<ExtendedProduct, RecyclerView.ViewHolder>(PurchasesGoodsDelimeterDiffCallback()) {

    /**
     * One instance is read by every bind, so a change to it shows on screen only after a rebind.
     */
    private val setting = Setting()
    
    /**
     * All holders use this one object. Each callback gets the holder's current adapter position,
     * so the item it looks up is the one at that position when the click happens.
     */
    private val purchaseGoodsItemListener = object : OnPurchaseGoodsHolderClickListener {
    
        override fun onAuthLinkClicked() {
            listener.openLoginActivity()
        }
    
        // Only the item's id and variantId are passed on, not the whole ExtendedProduct.
        override fun onSimilarProductsClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                listener.onSimilarProductsClicked(product.id, product.variantId)
            }
        }
    
        override fun addToCartButtonClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.addToCartButtonClicked(product)
            }
        }
    
        override fun increaseProductQuantityButtonClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.increaseProductQuantityButtonClicked(product)
            }
        }
    
        override fun reduceProductQuantityButtonClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.reduceProductQuantityButtonClicked(product)
            }
        }
    
        override fun onFavoriteButtonClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.onFavoriteButtonClicked(product)
            }
        }
    
        override fun onPurchasesProductClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.onPurchasesProductClicked(product)
            }
        }
    
        override fun onSpecialPriceClicked(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.onSpecialPriceClicked(product)
            }
        }
    
        override fun onChangingQuantity(adapterPosition: Int, count: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.onChangingQuantity(product, count)
            }
        }
    
        // Holders report this as onDeleteProductFromCart, and it reaches the cart listener as
        // onRemoveProductFromCart.
        override fun onDeleteProductFromCart(adapterPosition: Int) {
            withProduct(adapterPosition) { product ->
                cartListener.onRemoveProductFromCart(product)
            }
        }
    
        // Runs the block with the item at the position; positions without a holder binding are ignored
        private fun withProduct(
            adapterPosition: Int,
            block: (ExtendedProduct) -> Unit
        ) {
            // RecyclerView.NO_POSITION is -1. Passing it to getItem would fail, so such a click
            // does nothing.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // A null item, such as a placeholder, makes requireNotNull throw
                // IllegalArgumentException, so null is never passed on.
                val product = requireNotNull(getItem(adapterPosition))
                block.invoke(product)
            }
        }
    
    }
    

    /**
     * viewType is the item's type from getItemViewType. 0 gives the catalog product row, 1 the
     * available-in-store row and 2 the out-of-stock row, and any other value, such as 5, also
     * gives the catalog product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> createPurchasesProductHolder(parent)
            1 -> createAvailableInStoreHolder(parent)
            2 -> createOutOfStockHolder(parent)
            else -> createPurchasesProductHolder(parent)
        }
    }

    /**
     * For example, updateSetting { isLogged = false } changes the shared Setting and then calls
     * notifyDataSetChanged, so every visible row binds again with the new flag.
     */
    fun updateSetting(block: Setting.() -> Unit){
        block.invoke(setting)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item from getItem throws NullPointerException here. The when covers the three
        // holder classes that onCreateViewHolder makes.
        val product = getItem(position)!!
        when(holder){
            is PurchasesProductViewHolder -> holder.bind(product, setting)
            is AvailableInStoreViewHolder -> holder.bind(product, setting)
            is OutOfStockViewHolder -> holder.bind(product, setting)
        }
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        // Uses the same non-null assertion as onBindViewHolder, and the type it returns picks the
        // branch in onCreateViewHolder.
        return getItem(adapterPosition)!!.type
    }
    
    private fun createPurchasesProductHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Holders get parent.context, not the adapter's context field.
        return createHolder(parent, R.layout.catalog_product_list_product_item) {
            PurchasesProductViewHolder(it, parent.context, glideRequests, purchaseGoodsItemListener)
        }
    }

    private fun createAvailableInStoreHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return createHolder(parent, R.layout.purchase_history_simple_item) {
            AvailableInStoreViewHolder(it, parent.context, glideRequests, purchaseGoodsItemListener)
        }
    }

    private fun createOutOfStockHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return createHolder(parent, R.layout.my_purchases_product_out_of_stock) {
            // Unlike the other two holders, this one gets no Context.
            OutOfStockViewHolder(it, glideRequests, purchaseGoodsItemListener)
        }
    }
    
    private fun createHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int,
        block: (View) -> RecyclerView.ViewHolder
    ): RecyclerView.ViewHolder {
        // With attachToRoot set to false, RecyclerView attaches the view itself, while the parent
        // still supplies layout params.
        return block(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Until updateSetting changes them, rows bind as logged in, with the age restriction not
     * passed and the loyalty program off.
     */
    class Setting {
        var ageRestrictionPassed: Boolean = false
        var loyaltyProgram: Boolean = false
        var isLogged: Boolean = true
    }

    data class Builder(
        var fragmentActivity: FragmentActivity,
        var cartListener: PurchasesGoodsCartListener,
        val listener: PurchasedGoodsListener,
    ) {
        /**
         * Each call makes a new adapter with a new Glide request tied to the activity's lifecycle,
         * and the activity is also used as the adapter's context.
         */
        fun build() = PurchasesGoodsAdapter(
            fragmentActivity,
            GlideApp.with(fragmentActivity).asDrawable().fitCenter(),
            cartListener,
            listener
        )
    }
}
