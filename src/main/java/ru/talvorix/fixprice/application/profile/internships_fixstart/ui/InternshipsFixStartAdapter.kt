/*
 * Backs a horizontal list of story pages. The fragment hands over the stories with a precomputed
 * text height through update, which replaces the whole list and redraws every item.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.EmploymentFixStartStoryResponse

class InternshipsFixStartAdapter : RecyclerView.Adapter<InternshipsFixStartViewHolder>() {

    /**
     * Each holder receives this value when it is created, so a holder keeps the height that was in
     * effect at that moment.
     */
    var heightTextView: Int = 0
    var promos: List<EmploymentFixStartStoryResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InternshipsFixStartViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.internships_fix_start_item, parent, false)
        return InternshipsFixStartViewHolder(view, heightTextView)
    }

    override fun onBindViewHolder(holder: InternshipsFixStartViewHolder, position: Int) {
        // Position always lies within promos.size, because getItemCount reads the same list.
        holder.bindItems(promos[position])
    }

    override fun getItemCount(): Int {
        return promos.size
    }

    fun update(stories: List<EmploymentFixStartStoryResponse>, heightTextView: Int) {
        this.heightTextView = heightTextView
        promos = stories
        notifyDataSetChanged()
    }
}
