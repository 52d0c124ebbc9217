/*
 * Shows cancel options as rows, each with a title and a checkbox icon, and passes row taps to a
 * CancelOptionItemClickListener. update replaces the whole list and redraws it. Each row's holder
 * reports a tap back through the adapter's onItemClick. That method looks up the option by
 * position, hands it to the listener, then rebinds every row so the checkbox shows each option's
 * selected flag as it stands at that moment.
 */
package ru.talvorix.fixprice.application.order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.CancelConfigOption
import ru.talvorix.fixprice.application.order.ui.listener.CancelOptionItemClickListener
import ru.talvorix.fixprice.common.CommonItemClickListener
import ru.talvorix.fixprice.utils.DeviceProperties

class CancelOptionsAdapter(var context: Context, var listener: CancelOptionItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommonItemClickListener<CancelConfigOption> {
    var cancelOptions: List<CancelConfigOption> = ArrayList()
    val density: String = DeviceProperties.getDeviceDensity(context) + "/"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return onCreatePromoViewHolder(parent)
    }

    private fun onCreatePromoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cancel_option_item, parent, false)
        return ReplacementOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = cancelOptions[position]
        (holder as ReplacementOptionViewHolder).update(option)
    }

    override fun getItemCount(): Int {
        return cancelOptions.size
    }

    fun update(ps: List<CancelConfigOption>) {
        cancelOptions = ps
        notifyDataSetChanged()
    }

    /**
     * The listener runs before notifyDataSetChanged, so any change it makes to selected flags is
     * picked up by the rebind. The position must be a valid index into cancelOptions.
     */
    override fun onItemClick(position: Int) {
        listener.onItemClick(cancelOptions[position])
        notifyDataSetChanged()
    }

    inner class ReplacementOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val title: TextView = itemView.findViewById(R.id.request)
        val position: FrameLayout = itemView.findViewById(R.id.position)
        val checkbox: ImageView = itemView.findViewById(R.id.checkbox)

        init {
            position.setOnClickListener(this)
        }

        /**
         * INVISIBLE rather than GONE keeps the checkbox's space, so titles stay aligned whether or
         * not an option is selected.
         */
        fun update(request: CancelConfigOption) {
            if (request.selected) {
                checkbox.visibility = View.VISIBLE
            } else {
                checkbox.visibility = View.INVISIBLE
            }
            title.text = request.reson
        }

        /**
         * adapterPosition is read when the row is tapped, not stored at bind time, so it follows
         * rows that have moved since they were bound.
         */
        override fun onClick(view: View) {
            val adapterPosition = adapterPosition
            // The position is unknown while the list is being re-laid out after a data change
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this@CancelOptionsAdapter.onItemClick(adapterPosition)
            }
        }
    }
}
