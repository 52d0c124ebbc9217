/*
 * Shows a title list item's text in the row's title view.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView : TextView = itemView.findViewById(R.id.title)


    fun bind(title: AboutLoyaltyAdapter.LoyaltyItem.Title, position: Int){

        // Setting the text on every bind overwrites whatever a recycled row showed for its
        // previous item.
        titleTextView.text = title.text
    }

}
