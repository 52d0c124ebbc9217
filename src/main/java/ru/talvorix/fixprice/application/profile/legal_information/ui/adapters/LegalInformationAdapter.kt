/*
 * Backs a RecyclerView list of legal information entries. updateItems replaces the whole backing
 * list and redraws. onCreateViewHolder inflates a row and hands it the click callback given to the
 * constructor. onBindViewHolder fills that row from the item at its position.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationResponse
import ru.talvorix.fixprice.application.profile.legal_information.ui.holders.LegalInformationHolder

class LegalInformationAdapter constructor(
    private val containerListener: ((LegalInformationResponse) -> Unit)
) : RecyclerView.Adapter<LegalInformationHolder>() {

    /**
     * Owned by the adapter and changed only through updateItems, so getItemCount and
     * onBindViewHolder read the same list.
     */
    private val items: MutableList<LegalInformationResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalInformationHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.legal_information_item, parent, false)
        return LegalInformationHolder(view, containerListener)
    }

    override fun onBindViewHolder(holder: LegalInformationHolder, position: Int) =
        holder.bindItems(items[position])

    override fun getItemCount() =  items.size

    fun updateItems(list: List<LegalInformationResponse>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound because no per-item diff is computed; passing an empty list clears
        // the view.
        notifyDataSetChanged()
    }
}
