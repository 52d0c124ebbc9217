/*
 * Shows a mixed list of header rows and category rows, and lets the user toggle up to
 * MAX_CHANGABLE_ELEMENTS categories. updateList swaps in a new list. getItemViewType takes each
 * row's type from getTypo, and onCreateViewHolder picks the header or item layout from that type.
 * Item holders get this adapter as their click listener. A click on a category row flips its
 * selected flag, keeps selectedItems in step and reports the new count through
 * OnSelectedItemListener. All item rows share one Glide request builder.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryDelimeter
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryHeaderItem
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryHeaderViewHolder
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItemViewHolder
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.HEADER
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.utils.getDeviceDensity

/**
 * How many favourite categories the user picks.
 */
const val MAX_CHANGABLE_ELEMENTS = 3

class FavoriteCategoriesAdapter(
    var context: Context,
    var listener: OnSelectedItemListener,
    glideRequests: GlideRequests,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommonItemViewClickListener<Int> {
    /**
     * Replaced whole by updateList. selectedItems keeps references to elements of this list and is
     * not cleared when the list changes.
     */
    private var items = listOf<FavoriteCategoryDelimeter>()
    var selectedItems: MutableList<FavoriteCategoryItem> = ArrayList(MAX_CHANGABLE_ELEMENTS)


    /**
     * Takes an untyped position, casts it to Int and forwards it to the typed override. The JVM
     * name keeps it apart from the bridge method that Kotlin generates for the generic override.
     * Throws if o is null or not an Int.
     */
    @JvmName("onItemClickAny")
    fun onItemClick(view: View, o: Any?) {
        onItemClick(view, o as Int)
    }

    /**
     * Receives the number of selected categories after every toggle that actually changes the
     * selection.
     */
    interface OnSelectedItemListener {
        fun onChangeSelectedCount(count: Int)
    }

    fun updateList(i: List<FavoriteCategoryDelimeter>) {
        items = i
        notifyDataSetChanged()
    }

    /**
     * Computed once from the context and passed to every item holder.
     */
    private var density = getDeviceDensity(context) + "/"

    private var requestBuilder: GlideRequest<Drawable> =
        glideRequests
            .asDrawable()
            .fitCenter()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View

        if(viewType == HEADER) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.favorite_categories_header_item, parent, false)
            return FavoriteCategoryHeaderViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.favorite_categories_item, parent, false)
            val holder = FavoriteCategoryItemViewHolder(view, density)
            holder.listener = this@FavoriteCategoriesAdapter
            return holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below assumes a header holder is only ever bound to a
        // FavoriteCategoryHeaderItem, which holds while getTypo and the holder types agree.
        val item = items[position]

        if(holder is FavoriteCategoryHeaderViewHolder) {
            item as FavoriteCategoryHeaderItem
            holder.updateShortTextCategory(item.shortText)
            holder.updateLinkCategory(item.link)
            holder.updateTitleCategory(item.title)
        } else if (holder is FavoriteCategoryItemViewHolder) {
            holder.update(item as FavoriteCategoryItem, requestBuilder)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getTypo()
    }

    /**
     * Called by item holders with their adapter position. With three categories already picked, a
     * tap on an unselected one changes nothing and reports nothing. A tap on a selected one
     * unselects it and reports 2.
     */
    override fun onItemClick(view: View, position: Int) {
        val item = items[position] as FavoriteCategoryItem

        if(item.selected) {
            item.selected = false
            selectedItems.remove(item)
            notifyItemChanged(position)
            listener.onChangeSelectedCount(selectedItems.size)
        } else {
            // A new category can only be selected while below the limit
            if(selectedItems.size < MAX_CHANGABLE_ELEMENTS) {
                item.selected = true
                selectedItems.add(item)
                notifyItemChanged(position)
                listener.onChangeSelectedCount(selectedItems.size)
            }
        }
    }

}
