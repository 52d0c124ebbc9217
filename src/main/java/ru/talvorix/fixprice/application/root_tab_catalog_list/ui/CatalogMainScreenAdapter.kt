/*
 * Shows a flat list of catalog items in a RecyclerView with a single row type, and forwards row
 * clicks to the `listener` lambda. Every row is a CatalogMainScreenViewHolder that receives this
 * adapter as its OnPositionClickListener, so a click comes back as a position that is looked up in
 * the current list. The adapter also serves as Glide's ListPreloader model and size provider.
 * Preload sizes come from the first row image that gets laid out, and no size is reported until
 * that has happened.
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
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.utils.DeviceProperties
import ru.talvorix.srtsearchview.listener.OnPositionClickListener

class CatalogMainScreenAdapter(context: Context, glideRequests: GlideRequests, private val listener: (CatalogItem) -> Unit):  RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnPositionClickListener, ListPreloader.PreloadSizeProvider<BaseViewState>, ListPreloader.PreloadModelProvider<BaseViewState> {

    private val mContext = context
    private val mDensity = DeviceProperties.getDeviceDensity(context) + "/"
    /**
     * Width and height of the first measured row image; stays null until that image's pre-draw
     * pass has run.
     */
    private var mCatalogActualDimensions: IntArray? = null
    var isLogin: Boolean? = null

    /**
     * Shared base request; every load clones it first so one row's model or listener never reaches
     * another row.
     */
    private val mRequestBuilder: GlideRequest<Drawable> = glideRequests.asDrawable()

    /**
     * Holds the caller's list reference rather than a copy, so the caller must call swapList or
     * notifyProductChanged after changing it.
     */
    private var mItems: List<CatalogItem> = mutableListOf()

    fun swapList(items: List<CatalogItem>) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Rebinds every visible row without replacing the list, for example after items' contents
     * changed in place.
     */
    fun notifyProductChanged() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateCatalogViewHolder(parent)
    }

    private fun onCreateCatalogViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_main_screen_item, parent, false)

        val catalogHolder = CatalogMainScreenViewHolder(view, this)
        // Remember the laid-out image size once, for the preloader
        if (mCatalogActualDimensions == null) {
            // Several holders can be created in one layout pass before any draw, so each of them
            // may register its own listener here.
            catalogHolder.catalogImage.getViewTreeObserver().addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Only the first listener to fire records a size; later ones just
                        // unregister, so the value is never overwritten.
                        if (mCatalogActualDimensions == null) {
                            mCatalogActualDimensions = intArrayOf(catalogHolder.catalogImage.getWidth(), catalogHolder.catalogImage.getHeight())
                        }
                        catalogHolder.catalogImage.getViewTreeObserver().removeOnPreDrawListener(this)
                        // Returning true lets the current frame draw; the listener exists only to
                        // read the measured size.
                        return true
                    }
                })
        }

        return catalogHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position must be valid for the list last given to swapList.
        val item = mItems[position]
        (holder as CatalogMainScreenViewHolder).bind(item, mRequestBuilder)
    }

    override fun getItemCount(): Int = mItems.size

    /**
     * The position comes from the holder's adapterPosition and is resolved against the list held
     * at click time.
     */
    override fun onPositionClicked(adapterPosition: Int) {
        val item = mItems[adapterPosition]
        listener.invoke(item)
    }

    /**
     * Each adapter position maps to exactly one preload model, its own item.
     */
    override fun getPreloadItems(position: Int): List<CatalogItem> = listOf(mItems[position])

    override fun getPreloadRequestBuilder(item: BaseViewState): RequestBuilder<*> {
        val catalogItem = item as CatalogItem
        // The preload loads the item's `icon` field, while rows bind `catalogImage`.
        val request = mRequestBuilder.clone().load(catalogItem.icon)
        return request
    }

    /**
     * Stays null until a row image has been measured; Glide's ListPreloader skips preloading for
     * an item whose size is null.
     */
    override fun getPreloadSize(item: BaseViewState, adapterPosition: Int, perItemPosition: Int): IntArray? = mCatalogActualDimensions

}
