/*
 * Shows pickup points in a RecyclerView, one row per Pvz, with name and working hours, a
 * comma-joined address, a distance in metres or kilometres, and a payment note. A tap on a row
 * reaches the adapter through PvzListener as a position. The adapter turns that position into the
 * Pvz and passes it to the OnPvzSelectedListener. swapPvzList replaces the whole list that is
 * shown.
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
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.utils.WorkHoursFormater

class PvzListAdapter(context: Context, var listener: OnPvzSelectedListener) : RecyclerView.Adapter<PvzListAdapter.ViewHolder>(), PvzListener {

    var pvzList = emptyList<Pvz>()
    var context: Context = context
    val workHoursFormater = WorkHoursFormater(context)

    inner class ViewHolder(itemView: View, private val listener: PvzListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val address: TextView = itemView.findViewById(R.id.address_text_view)
        val distanceTextView: TextView = itemView.findViewById(R.id.distance_text_view)
        val workingHoursWork: TextView = itemView.findViewById(R.id.working_hours_work)
        private val paymentVariantsTV: TextView = itemView.findViewById(R.id.payment_variants)

        init {
            itemView.setOnClickListener(this)
        }

        // Read once per holder from the adapter's context and reused on every bind.
        val kilometersFormat = context.resources.getString(R.string.kilometers)
        val metresFormat = context.resources.getString(R.string.metres)

        override fun onClick(view: View) {
            // NO_POSITION means the holder is no longer tied to a row, for example during removal,
            // so such clicks are dropped.
            val position = getAdapterPosition() // gets item position
            if (position != RecyclerView.NO_POSITION) {
                listener.onPvzSelected(position)
            }
        }

        fun bind(pvz: Pvz) {
            val pvzDistance = pvz.distance
            // Below 1000 the whole number of metres goes to the metres format. From 1000 up it
            // becomes kilometres as a Double, so 1500 gives 1.5. Locale.ENGLISH keeps the decimal
            // separator a dot, and a null distance leaves the text empty.
            val distance = when {
                pvzDistance == null -> ""
                pvzDistance < 1000L -> String.format(Locale.ENGLISH, metresFormat, pvzDistance)
                else -> {
                    val distInKm = pvzDistance / 1_000.0

                    String.format(Locale.ENGLISH, kilometersFormat, distInKm)
                }
            }
            val name = if (pvz.namePvz.isNullOrBlank()) {
                ""
            } else {
                pvz.namePvz
            }

            val city = if (pvz.city.isNullOrBlank()) {
                ""
            } else {
                pvz.city
            }

            val street = if (pvz.street.isNullOrBlank()) {
                ""
            } else {
                ", ${pvz.street}"
            }

            val house = if (pvz.house.isNullOrBlank()) {
                ""
            } else {
                ", ${pvz.house}"
            }

            val building = if (pvz.housing.isNullOrBlank()) {
                ""
            } else {
                ", ${pvz.housing}"
            }

            // Name "A" with hours "9-21" gives "A, 9-21". Without hours only the name shows, which
            // may be empty.
            val workingHours = if (!pvz.workTimeString.isNullOrBlank()) {
                "${if (name.isNotEmpty()) "$name, " else ""}${pvz.workTimeString}"
            } else {
                name
            }

            // Each part after the city carries its own leading ", ", so city "X", street "Y" and
            // house "1" give "X, Y, 1". Blank parts are left out.
            val fullPvzAddress = "$city$street$house$building"

            workingHoursWork.text = workingHours
            address.text = fullPvzAddress
            distanceTextView.text = distance

            // A null isOnlyPrepaid counts as not prepaid-only.
            val paymentVariantValue = if (pvz.isOnlyPrepaid == true) {
                R.string.only_online_payment_variant_text
            } else {
                R.string.payment_variants_text
            }

            paymentVariantsTV.text = itemView.context.getString(paymentVariantValue)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pvz_list_adapter_item, parent, false)
        // The adapter is the holder's PvzListener, so clicks come back to onPvzSelected below.
        return ViewHolder(view, this)
    }

    override fun getItemCount(): Int {
        return pvzList.size
    }

    override fun onBindViewHolder(holderShop: ViewHolder, position: Int) {
        val currentShop = pvzList[position]
        holderShop.bind(currentShop)
    }

    /**
     * Maps the clicked position to the Pvz at that index of the current list.
     */
    override fun onPvzSelected(adapterPosition: Int) {
        listener.onPvzSelected(pvzList[adapterPosition])
    }

    /**
     * Redraws every row with no per-item diffing.
     */
    fun swapPvzList(pvzes: List<Pvz>) {
        pvzList = pvzes
        notifyDataSetChanged()
    }
}
