/*
 * Shows pickup points as a list of name rows and passes the tapped Pvz to onClickListener.
 * Selected points get the selected background and white text. Data is replaced as a whole through
 * swapItems, which redraws every row. Each bind sets both the look and the click target, so a
 * recycled row never keeps a previous point's state.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

class MultiPvzAdapter(val onClickListener: (address: Pvz) -> Unit) :
    RecyclerView.Adapter<MultiPvzAdapter.AddressViewHolder>() {

    /**
     * Assigning this directly does not refresh the RecyclerView; swapItems assigns it and then
     * notifies.
     */
    var addressList = listOf<Pvz>()

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val pvzItem = itemView.findViewById(R.id.pvz_item_text) as TextView

        fun bind(pvz: Pvz) {
            pvzItem.text = pvz.namePvz
            // Both branches set the background and the text colour because holders are reused;
            // without the else branch, a row that was once selected would keep its highlight.
            if (pvz.isSelected) {
                pvzItem.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.pvz_item_background_selected)
                pvzItem.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                pvzItem.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.pvz_item_background)
                pvzItem.setTextColor(ContextCompat.getColor(itemView.context, R.color.almost_black_text))
            }
            // The listener is replaced on every bind, so a recycled row reports the point it now
            // shows.
            itemView.setOnClickListener {
                onClickListener(pvz)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pvz_item, parent, false)
        return AddressViewHolder(view)
    }

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val date = addressList[position]
        holder.bind(date)
    }

    fun swapItems(items: List<Pvz>) {
        this.addressList = items
        notifyDataSetChanged()
    }
}
