/*
 * Binds each ShopInfo of the current list into a row and turns a row tap into a shop callback. The
 * adapter is its own ShopListener: each holder reports its adapter position, and the adapter looks
 * that index up in shops and passes the ShopInfo to the OnShopSelectedListener.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.databinding.ShopTabAdapterItemBinding
import ru.talvorix.fixprice.utils.WorkHoursFormater

/**
 * The shop list of the shops tab: address and opening hours of each shop, or a note that it is
 * closed for now; a tap hands the shop to the listener.
 */
class ShopAdapter(var context: Context, var listener: OnShopSelectedListener) :
    RecyclerView.Adapter<ShopAdapter.ShopViewHolder>(), ShopListener {

    private val workHoursFormater = WorkHoursFormater(context)
    var shops: List<ShopInfo> = listOf()

    /**
     * Replaces the list reference and redraws every row. The passed list is used as it is, not
     * copied.
     */
    fun swapShops(shopList: List<ShopInfo>) {
        shops = shopList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder =
        ShopViewHolder(ShopTabAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun getItemCount() = shops.size

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) = holder.bind(shops[position])

    override fun onShopSelected(adapterPosition: Int) {
        listener.onShopSelected(shops[adapterPosition])
    }

    inner class ShopViewHolder(private val binding: ShopTabAdapterItemBinding, private val shopListener: ShopListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // A tap during a removal or a layout change can report NO_POSITION (-1); ignoring
                // it keeps onShopSelected from indexing shops with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) shopListener.onShopSelected(adapterPosition)
            }
        }

        fun bind(item: ShopInfo) {
            binding.addressShopTextView.text = item.address
            // Holders are reused, so the distance text and subway block are reset on every bind;
            // this row never fills them.
            binding.distanceTextView.text = ""
            binding.subwayBlock.visibility = View.GONE
            // A temporarily closed shop shows the closed note in place of the hours. The hours
            // text below is still set, only hidden.
            binding.temporaryClosed.visibility = if (item.tempClosed) View.VISIBLE else View.GONE
            binding.workingHoursWork.visibility = if (item.tempClosed) View.GONE else View.VISIBLE
            binding.workingHoursWork.text =
                workHoursFormater.format(item.scheduleWeekdays, item.scheduleSaturday, item.scheduleSunday)
        }
    }
}
