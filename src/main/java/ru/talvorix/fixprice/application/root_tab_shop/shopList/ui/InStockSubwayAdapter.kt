/*
 * Lists subway stations, each with its name and a colored circle, and reports the station the user
 * taps to a Subway.OnItemClickListener. The list is replaced with swapList, emptied with clear, or
 * cut down to a single station with addSubway, and each of these changes redraws all rows.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_shop.models.Subway
import ru.talvorix.fixprice.utils.ManyCircleView

class InStockSubwayAdapter(private val mContext: Context, private val mSubwayListener: Subway.OnItemClickListener) : RecyclerView.Adapter<InStockSubwayAdapter.ViewHolder>() {

    private var mSubwayList: MutableList<Subway> = ArrayList()

    /**
     * Keeps the passed list itself, not a copy, so later clear or addSubway calls change the
     * caller's list too.
     */
    fun swapList(mNewDataSet: MutableList<Subway>) {
        mSubwayList = mNewDataSet
        notifyDataSetChanged()
    }

    fun clear() {
        mSubwayList.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents rather than appending: after this call the adapter holds exactly one
     * station.
     */
    fun addSubway(subway: Subway) {
        mSubwayList.clear()
        mSubwayList.add(subway)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.shop_subway_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subway = mSubwayList[position]
        holder.subwayName.text = subway.name
        holder.subwayCircle.setColor(subway.getColorInt())
    }

    override fun getItemCount(): Int {
        return mSubwayList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var subwayCircle: ManyCircleView = view.findViewById(R.id.subway_circle)
        var subwayName: TextView = view.findViewById(R.id.subway_name)

        override fun onClick(v: View) {
            // Ignores taps while the row has no valid position, such as during removal, so the
            // lookup never uses -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {

                val subway = mSubwayList[adapterPosition]
                mSubwayListener.onSubwaySelected(subway)
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
