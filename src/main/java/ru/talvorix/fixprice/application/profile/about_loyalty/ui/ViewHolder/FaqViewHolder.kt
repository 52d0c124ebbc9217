/*
 * Renders one FAQ item from its isOpen flag: when open, the answer is shown and the arrow turned
 * 180 degrees; when closed, the answer is hidden and the arrow is at 0. A tap on the question, the
 * arrow or the whole row calls onQuestionClick with the item and its bound position. The holder
 * leaves the flag alone, so the owner must change it and rebind for the row to toggle.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.setTextViewHTML

/**
 * A question that opens its answer on a tap; links in the answer go to onUrlClick.
 */
class FaqViewHolder(
    itemView: View,
    private val onQuestionClick: (faq: AboutLoyaltyAdapter.LoyaltyItem.Faq, position: Int) -> Unit,
    private val onUrlClick: (url: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val question: TextView = itemView.findViewById(R.id.question)
    private val answer: TextView = itemView.findViewById(R.id.answer)
    private val faqArrow: ImageView = itemView.findViewById(R.id.faq_arrow)
    private val rootLayout: ConstraintLayout = itemView.findViewById(R.id.root_layout)

    fun bind(faq: AboutLoyaltyAdapter.LoyaltyItem.Faq, position: Int) {
        question.text = faq.question
        setTextViewHTML(answer, faq.answer, onUrlClick)
        answer.visibility = if (faq.isOpen) View.VISIBLE else View.GONE
        faqArrow.rotation = if (faq.isOpen) 180f else 0f
        // One listener instance serves all three views.
        val toggle = View.OnClickListener { onQuestionClick(faq, position) }
        question.setOnClickListener(toggle)
        faqArrow.setOnClickListener(toggle)
        rootLayout.setOnClickListener(toggle)
    }
}
