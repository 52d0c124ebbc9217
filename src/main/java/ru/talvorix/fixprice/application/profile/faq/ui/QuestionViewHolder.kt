/*
 * Binds one question row of an expandable list. The title is set directly, and the arrow's
 * rotation follows the group's open or closed state.
 */
package ru.talvorix.fixprice.application.profile.faq.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import ru.talvorix.fixprice.R

/**
 * A question row: its title and an arrow that points down while the answer is hidden and up while
 * it is shown. A tap expands or collapses the group through the library, which calls expand and
 * collapse here.
 */
class QuestionViewHolder(itemView: View) : GroupViewHolder(itemView) {
	private val question: TextView = itemView.findViewById(R.id.question)
	private val arrow: ImageView = itemView.findViewById(R.id.arrow)

	fun setQuestion(title: String?) {
		question.text = title
	}

	/**
	 * 180 degrees turns the arrow up and 0 turns it back down; the library's expand and collapse
	 * callbacks both go through these two methods.
	 */
	fun setExpanded() {
		arrow.rotation = 180f
	}

	fun setCollapsed() {
		arrow.rotation = 0f
	}

	override fun expand() = setExpanded()

	override fun collapse() = setCollapsed()
}
