/*
 * Wires the play button once, in init, to report the holder's adapterPosition at tap time, so a
 * row that moved or was recycled reports where it is now.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

/**
 * A video item: the play button reports this row's position, and the adapter looks up its link.
 */
class VideoInfoHolder(
    view: View,
    private val listener: CommonItemViewClickListener<Int>
) : RecyclerView.ViewHolder(view) {

    private val playBtn: FrameLayout = itemView.findViewById(R.id.play_btn)

    init {
        // adapterPosition is NO_POSITION (-1) while the row has no place in the adapter, so the
        // listener can receive -1.
        playBtn.setOnClickListener { listener.onItemClick(it, adapterPosition) }
    }

    /**
     * The link is looked up by position when the button is tapped, so the row itself shows the
     * fixed layout.
     */
    fun bind(videoUrl: String?) {
    }
}
