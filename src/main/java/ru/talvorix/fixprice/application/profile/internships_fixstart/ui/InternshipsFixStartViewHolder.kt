/*
 * Binds one story item into a list row. It sets the title and text, forces the description view to
 * a height fixed when the holder is built, and loads the item's photo into the round icon through
 * Glide.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.EmploymentFixStartStoryResponse

class InternshipsFixStartViewHolder(
    val view: View,
    private val heightTextView: Int,
) : RecyclerView.ViewHolder(view) {
    private val title: TextView =
        itemView.findViewById(R.id.title_story)
    private val description: TextView =
        itemView.findViewById(R.id.description_story)
    private val icon: CircleImageView =
        itemView.findViewById(R.id.icon_story)

    fun bindItems(item: EmploymentFixStartStoryResponse) {
        title.text = item.title
        description.text = item.text

        // Every row gets the same description height from the creator, whatever the length of its
        // text.
        val container = heightTextView
        description.height = container
        Glide.with(view.context)
            .load(item.photo)
            .fitCenter()
            .into(icon)
    }
}
