/*
 * Backs a spinner of AddressItem entries, drawing both the closed field and each drop-down row
 * through createItemView. That method reuses the recycled row when one is given and otherwise
 * inflates checkout_addresss_item. Row count and item lookup read straight from the list passed
 * in, and each item's id is its position.
 */
package ru.talvorix.fixprice.application.checkout.main.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.AddressItem

class AddressSpinnerAdapter(
        var context: Context,
        val list: MutableList<AddressItem>
): BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    /**
     * The parent is passed to inflate with attachToRoot false, so the row gets the parent's layout
     * params without being added to it; the spinner adds the returned view itself.
     */
    fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {
        // A position outside the list throws here, before any view is inflated.
        getItem(position)
        val cellView: View = recycledView
                ?: LayoutInflater.from(context).inflate(R.layout.checkout_addresss_item, parent, false)

        return cellView
    }


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): AddressItem {
        return list[position]
    }

    /**
     * Ids are positions, so an item's id changes when items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
