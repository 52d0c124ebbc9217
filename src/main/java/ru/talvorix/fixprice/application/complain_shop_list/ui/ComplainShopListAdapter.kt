/*
 * Binds a list of shops to address rows and turns a row click back into the matching shop. Each
 * view holder gets the adapter as its click listener. onItemClick looks the shop up by position
 * and passes it to the OnShopClickListener given to the constructor. updateList swaps in a new
 * list and redraws every row.
 */
package ru.talvorix.fixprice.application.complain_shop_list.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class ComplainShopListAdapter(var context: Context, var listener: OnShopClickListener):
        RecyclerView.Adapter<ViewHolderShop>(), CommonItemViewClickListener<Int> {

    /**
     * Keeps the same list reference passed to updateList; it starts out empty, so the first layout
     * shows no rows.
     */
    var shopList: List<ShopInfo> = arrayListOf()

    fun updateList(data: List<ShopInfo>) {
        shopList = data
        notifyDataSetChanged()
    }

    override fun onItemClick(v: View, position: Int) {
        // The position indexes shopList directly, so a stale position past the end of the list
        // throws.
        val shop = shopList[position]
        listener.onShopClick(shop)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): ViewHolderShop {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.complain_shop_item, viewGroup, false)
        val complainShopListViewHolder = ViewHolderShop(view)
        // Routes every row's clicks through this adapter's onItemClick.
        complainShopListViewHolder.setListener(this)
        return complainShopListViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolderShop, position: Int) {
        val shop = shopList[position]
        holder.bind(shop)
        holder.address.text = shop.address
    }

    override fun getItemCount(): Int {
        return shopList.size
    }

}
