/*
 * Shows delivery date and time slots in a RecyclerView and lets the user pick exactly one.
 * Selection lives in each DesireDate's selected flag rather than in the adapter. A tap on a row's
 * position frame goes through the view holder to onItemClick, which clears the old flag, sets the
 * new one, tells the listener and redraws every row. setSelectedDateTime sets the flag the same
 * way but does not call the listener. update must be given the list before rows can show, since
 * dateList starts empty.
 */
package ru.talvorix.fixprice.application.checkout.main.ui.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.common.CommonItemClickListener
import ru.talvorix.fixprice.utils.DeviceProperties

class DateTimeAdapter(
        var context: Context,
        var listener: OnDesireDateClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommonItemClickListener<DesireDate> {

    /**
     * Holds the caller's list itself, not a copy, so flag changes made here are seen by the caller
     * and the reverse.
     */
    var dateList: MutableList<DesireDate> = mutableListOf()
    val density: String = DeviceProperties.getDeviceDensity(context) + "/"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreatePromoViewHolder(parent)
    }

    private fun onCreatePromoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.date_time_item, parent, false)

        return ReplacementOptionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val date = dateList.get(position)
        (holder as ReplacementOptionViewHolder).update(date)
    }

    override fun getItemCount() = dateList.size

    /**
     * Replaces the whole list and redraws all rows; no per-item change animations run.
     */
    fun update(ps: MutableList<DesireDate>) {
        dateList = ps
        notifyDataSetChanged()
    }



    inner class ReplacementOptionViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {
        val date = itemView.findViewById<TextView>(R.id.date)
        val hour = itemView.findViewById<TextView>(R.id.hour)
        val checkbox = itemView.findViewById<ImageView>(R.id.checkbox)
        /**
         * Only this frame listens for taps, so taps elsewhere on the row do nothing.
         */
        val position = itemView.findViewById<FrameLayout>(R.id.position)

        init {
            position.setOnClickListener(this)
        }

        /**
         * INVISIBLE rather than GONE keeps the checkbox's space, so rows do not shift when the
         * selection moves.
         */
        fun update(request: DesireDate) {
            if (request.selected)
                checkbox.visibility = View.VISIBLE
            else
                checkbox.visibility = View.INVISIBLE

            // The slot text is only built when all three formatted fields are non-empty; otherwise
            // the date view shows a fixed error message. For example, from "10:00" and to "14:00"
            // give "10:00 - 14:00 ч.".
            if(!TextUtils.isEmpty(request.formattedDate) &&
                     !TextUtils.isEmpty(request.formattedFromTime) &&
                     !TextUtils.isEmpty(request.formattedToTime)){
                date.text = request.formattedDate.toString()
                hour.text = "${request.formattedFromTime} - ${request.formattedToTime} ч."
            } else
                date.text = "Ошибка определения даты доставки"

        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the holder is not bound to a current item, for
            // example during a pending data change, so such taps are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(position)
            }
        }
    }

    /**
     * Clearing before setting keeps at most one flagged item; tapping the already selected row
     * clears and re-sets the same item and still calls the listener.
     */
    override fun onItemClick(position: Int) {
        getSelectedItem()?.let { it.selected = false }
        val date = dateList[position]
        date.selected = true
        listener.onDesireDateItemClick(date)
        notifyDataSetChanged()
    }

    /**
     * Returns the first flagged item, or null when none is selected or the list is empty.
     */
    fun getSelectedItem() = dateList.firstOrNull { it.selected == true }

    /**
     * The passed object is flagged directly, so a row shows it as checked only if that same
     * instance is in dateList.
     */
    fun setSelectedDateTime(datetime:DesireDate){
        getSelectedItem()?.let { it.selected = false }
        datetime.selected = true
        notifyDataSetChanged()
    }
}
