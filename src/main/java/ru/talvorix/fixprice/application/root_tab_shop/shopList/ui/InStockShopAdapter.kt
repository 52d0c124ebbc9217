/*
 * Shows a list of shops with their address, distance, nearby subway stations, stock status and
 * working hours, and reports which shop the user taps. The owner hands over a whole list through
 * swapShops, which redraws every row, and each row holder fills its views from one InStockShopInfo
 * in bind. A tap travels from the holder's onClick, as a position, to the adapter's
 * onShopSelected. That method looks the shop up in the current list and passes the shop itself to
 * the InStockOnShopSelectedListener given to the constructor.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import java.util.Locale

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.delivery_type.shop.shopList.ui.InStockOnShopSelectedListener
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.utils.SubwayView
import ru.talvorix.fixprice.utils.WorkHoursFormater

class InStockShopAdapter(var context: Context, var listener: InStockOnShopSelectedListener) : RecyclerView.Adapter<InStockShopAdapter.InStockShopViewHolder>(), InStockShopListener {

    /**
     * One formatter, built from the adapter's context, serves every row for the working-hours
     * text.
     */
    val workHoursFormater = WorkHoursFormater(context)
    /**
     * Starts empty, so the list shows no rows until swapShops is called; row positions index
     * straight into this list.
     */
    var shops: List<InStockShopInfo> = listOf()

    fun swapShops(shopList: List<InStockShopInfo>) {
        this.shops = shopList
        // Rebinds every visible row, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InStockShopViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.instock_shop_adapter_item, parent, false)
        // The adapter itself is passed as the holder's listener, which is how row taps reach
        // onShopSelected below.
        return InStockShopViewHolder(v, this)
    }

    override fun getItemCount() = shops.size

    override fun onBindViewHolder(holderShop: InStockShopViewHolder, position: Int) {
        holderShop.bind(shops[position])
    }

    /**
     * Turns a row position back into its shop; the position must be valid for the current shops
     * list, which the holder's NO_POSITION check guards.
     */
    override fun onShopSelected(adapterPosition: Int) {
        listener.onShopSelected(shops[adapterPosition])
    }

    inner class InStockShopViewHolder(itemView: View, private val listener: InStockShopListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val address: TextView = itemView.findViewById(R.id.address_shop_text_view)
        val distanceTextView: TextView = itemView.findViewById(R.id.distance_text_view)
        val workingHoursWork: TextView = itemView.findViewById(R.id.working_hours_work)
        val subwayBlock: FlexboxLayout = itemView.findViewById(R.id.subway_block)
        val temporaryClosedBlock: LinearLayout = itemView.findViewById(R.id.temporaryClosedBlock)
        val temporaryClosedImage: ImageView = itemView.findViewById(R.id.temporaryClosedImage)
        val temporaryClosedText: TextView = itemView.findViewById(R.id.temporaryClosed)
        val instockHeader: TextView = itemView.findViewById(R.id.instock_header)
        /**
         * Format resources are read once per holder rather than on each bind.
         */
        val metresFormat: String = context.resources.getString(R.string.metres)
        val kilometersFormat: String = context.resources.getString(R.string.kilometers)
        val greenColor = ContextCompat.getColor(itemView.context, R.color.green_78ad38)
        val redColor = ContextCompat.getColor(itemView.context, R.color.screaming_red)

        override fun onClick(v: View) {
            // NO_POSITION comes back while the row is being removed or the data was just reset;
            // skipping it avoids indexing shops with -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onShopSelected(adapterPosition)
            }
        }


        init {
            itemView.setOnClickListener(this)
        }


        fun bind(item: InStockShopInfo) {
            // Holders are reused for other shops, so subway views from the previous shop must be
            // dropped before new ones are added.
            subwayBlock.removeAllViews()
            val distanceInMeters = item.distance
            // Below 1000 the metres format gets the raw value; from 1000 up the value is divided
            // by 1000 as a float, e.g. 1500 becomes 1.5 for the kilometres format. A null distance
            // leaves the text empty, and Locale.ENGLISH keeps number formatting the same whatever
            // the device locale.
            val distanceString = if (distanceInMeters == null) ""
            else if (distanceInMeters < 1000) {
                val result = String.format(Locale.ENGLISH,
                        metresFormat,
                        distanceInMeters)
                result
            } else {
                val distanceInKilometers = distanceInMeters / 1000f
                val result = String.format(Locale.ENGLISH,
                        kilometersFormat,
                        distanceInKilometers)
                result
            }

            address.text = item.address
            distanceTextView.text = distanceString

            // Stays false when subwayMap is null or empty, so the block is hidden instead of
            // showing an empty row.
            var hasSubways = false
            item.subwayMap?.forEach { (name, colors) ->
                val subwayView = SubwayView(context)
                subwayView.setColors(colors)
                subwayView.setSubwayName(name)
                subwayBlock.addView(subwayView)
                hasSubways = true

            }
            subwayBlock.visibility = if (hasSubways) View.VISIBLE else View.GONE

            // A null count hides the header; a count above zero shows it in green as in stock, and
            // zero or less shows it in red as not in stock.
            item.count.let { itemCount ->
                itemCount?.let {
                    if (itemCount > 0) {
                    instockHeader.visibility = View.VISIBLE
                    instockHeader.setTextColor(greenColor)
                    instockHeader.text = "В наличии"
                    }
                    else {
                        instockHeader.visibility = View.VISIBLE
                        instockHeader.setTextColor(redColor)
                        instockHeader.text = "Нет в наличии"
                    }
                } ?: run {
                    instockHeader.visibility = View.GONE
                }
            }

            // Every bind shows the working hours and hides the temporary-closed block, so a reused
            // holder always ends up in this same state.
            workingHoursWork.visibility = View.VISIBLE
            temporaryClosedBlock.visibility = View.GONE
            workingHoursWork.text = workHoursFormater.format(item.scheduleWeekdays,item.scheduleSaturday,item.scheduleSunday)
        }
    }
}
