/*
 * Shows one question row with a text value and a like/dislike pair of emoji images, and records
 * the user's pick in the bound item's listDislike field. bind first paints the stored state, then
 * wires clicks. Each click writes the new value, repaints the pair and calls the shared listener.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.rate_order.rate_order_create.QuestionRateOrder

class QuestionsInMoreDetailHolder(private val view: View, private val listener: () -> Unit) : RecyclerView.ViewHolder(view) {
    private val textCount = itemView.findViewById<TextView>(R.id.text_count_of_characters_rate_create_order)
    private val like = itemView.findViewById<ImageView>(R.id.emoji_like_evaluation)
    private val dislike = itemView.findViewById<ImageView>(R.id.emoji_dislike_evaluation)
    private var emojis = listOf(
            like,
            dislike
    )
    /**
     * emGray and emColor are indexed in parallel with emojis (0 like, 1 dislike), so their order
     * must match.
     */
    private val emGray =  listOf(
            R.drawable.emoji_like_gray,
            R.drawable.emoji_dislike_gray
    )
    private val emColor = listOf(
            R.drawable.emoji_like_color,
            R.drawable.emoji_dislike_color
    )

    /**
     * Grays every emoji, then colors only the one passed. For example, dislike is index 1, so it
     * gets emoji_dislike_color while like stays gray.
     */
    private fun setFinger(emoji: ImageView) {
        val index = emojis.indexOf(emoji)
        val indList = emojis.indices
        for (i in indList) {
            emojis[i].setImageDrawable(view.context.resources.getDrawable(emGray[i]))
        }
        emojis[index].setImageDrawable(view.context.resources.getDrawable(emColor[index]))

    }

    fun bind(questionRateOrder: QuestionRateOrder) {
        textCount.text = questionRateOrder.value
        // 0 marks a dislike, 1 marks a like
        when (questionRateOrder.listDislike) {
            0 -> setFinger(dislike)
            1 -> setFinger(like)
            else -> for (i in emojis.indices) {
                emojis[i].setImageDrawable(view.context.resources.getDrawable(emGray[i]))
            }
        }
        // Click listeners are replaced on each bind, so a recycled row writes to the item it
        // currently shows.
        dislike.setOnClickListener {
            questionRateOrder.listDislike = 0
            setFinger(dislike)
            listener.invoke()
        }
        like.setOnClickListener {
            questionRateOrder.listDislike = 1
            setFinger(like)
            listener.invoke()
        }
    }
}
