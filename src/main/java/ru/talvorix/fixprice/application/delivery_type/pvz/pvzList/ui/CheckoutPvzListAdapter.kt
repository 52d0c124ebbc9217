/*
 * Shows pickup points as RecyclerView rows and reports which one the user taps. swapPvzList
 * replaces the whole backing list and redraws every row. onBindViewHolder turns one Pvz into
 * distance, address, name-and-hours and payment text. A tap goes from the row's ViewHolder to the
 * adapter as a position, and the adapter resolves it to the Pvz in the current pvzList before
 * passing that Pvz to the outer listener.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.ui.CheckoutOnPvzSelectedListener
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.utils.WorkHoursFormater

class CheckoutPvzListAdapter(var context: Context, var listener: CheckoutOnPvzSelectedListener) :
    RecyclerView.Adapter<CheckoutPvzListAdapter.ViewHolder>(), CheckoutPvzListener {

    var pvzList = listOf<Pvz>()
    val workHoursFormater = WorkHoursFormater(context)

    fun swapPvzList(pvzes: List<Pvz>) {
        pvzList = pvzes
        // notifyDataSetChanged rebinds every visible row without item animations, since no change
        // ranges are reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.pvz_list_adapter_item, parent, false)
        // The adapter itself serves as the row listener, turning a row position back into a Pvz.
        val listener: CheckoutPvzListener = this
        return ViewHolder(v, listener)
    }

    override fun getItemCount(): Int {
        return pvzList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pvzList[position])
    }

    override fun onPvzSelected(adapterPosition: Int) {
        listener.onPvzSelected(pvzList[adapterPosition])
    }

    inner class ViewHolder(itemView: View, private val listener: CheckoutPvzListener) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val address: TextView
        val distanceTextView: TextView
        val workingHoursWork: TextView
        private val paymentVariantsTV: TextView
        override fun onClick(v: View) {
            val pos: Int = adapterPosition
            // NO_POSITION is reported for a holder not bound to any item, for example one being
            // removed, and skipping it keeps pvzList from being indexed with -1.
            if (pos != RecyclerView.NO_POSITION) {
                listener.onPvzSelected(pos)
            }
        }

        fun bind(pvz: Pvz) {
            val distance = pvz.distance
            var distanceStr = ""
            if (distance == null) {
                distanceStr = ""
            } else if (distance < 1000) {
                distanceStr = String.format(Locale.ENGLISH, metresFormat, distance)
            } else {
                val km = distance / 1000.0
                distanceStr = String.format(Locale.ENGLISH, kilometersFormat, km)
            }
            val nameStr: String = if (!pvz.namePvz.isBlank()) {
                pvz.namePvz
            } else {
                ""
            }
            pvz.serviceNumber
            var address = ""
            // City comes first with no separator, and street, house and housing are each appended
            // with a ", " prefix only when non-blank, so city "Tver", no street and house "5" give
            // "Tver, 5".
            address += if (!pvz.city.isNullOrBlank()) {
                pvz.city.toString()
            } else {
                ""
            }
            address += if (!pvz.street.isNullOrBlank()) {
                (", " + pvz.street)
            } else {
                ""
            }
            address += if (!pvz.house.isNullOrBlank()) {
                (", " + pvz.house)
            } else {
                ""
            }
            address += if (!pvz.housing.isNullOrBlank()) {
                (", " + pvz.housing)
            } else {
                ""
            }
            // Name and hours join as "Name, hours"; with no hours only the name shows, and with
            // neither the text is empty.
            val workStr: String = if (!pvz.workTimeString.isNullOrBlank()) {
                (if (nameStr.isNotEmpty()) "$nameStr, " else "") + pvz.workTimeString
            } else {
                nameStr
            }
            workingHoursWork.text = workStr
            this.address.text = address
            distanceTextView.text = distanceStr
            paymentVariantsTV.text = itemView.context.getString(
                if (pvz.isOnlyPrepaid == true) R.string.only_online_payment_variant_text else R.string.payment_variants_text)
        }

        init {
            distanceTextView = itemView.findViewById(R.id.distance_text_view)
            address = itemView.findViewById(R.id.address_text_view)
            workingHoursWork = itemView.findViewById(R.id.working_hours_work)
            paymentVariantsTV = itemView.findViewById(R.id.payment_variants)
            itemView.setOnClickListener(this)
        }

        /**
         * Declared after init, these are set once the init block finishes; bind only runs after
         * construction, so they are ready by then.
         */
        val metresFormat = context.resources.getString(R.string.metres)!!
        val kilometersFormat = context.resources.getString(R.string.kilometers)!!
    }
}
