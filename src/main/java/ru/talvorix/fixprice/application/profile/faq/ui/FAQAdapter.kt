/*
 * Turns a list of FAQ groups into a two-kind expandable list: HeaderGroup rows become section
 * headings, and every other group becomes a question whose children are answer rows. A group's
 * view type is picked only by its class, and the same type codes drive both holder creation and
 * binding. The adapter registers itself as its own expand/collapse listener, so each
 * QuestionGroup's isExpanded flag follows the user's taps. Binding reads that flag to draw the
 * question open or closed.
 */
package ru.talvorix.fixprice.application.profile.faq.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.faq.rest.AnswerItem
import ru.talvorix.fixprice.application.profile.faq.rest.HeaderGroup
import ru.talvorix.fixprice.application.profile.faq.rest.QuestionGroup

class FAQAdapter(groups: List<out ExpandableGroup<AnswerItem>>)
	: MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, AnswerViewHolder>(groups), GroupExpandCollapseListener {
	/**
	 * Group type codes; isGroup treats only these two as groups, so any other view type is handled
	 * as a child.
	 */
	val HEADER = 3
	val QUESTION = 4

	init {
		// Self-registration is what keeps QuestionGroup.isExpanded current.
		this.setOnGroupExpandCollapseListener((this))
	}

	override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
		val groupViewHolder: GroupViewHolder

		if (viewType == HEADER) {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.faq_header_item, parent, false)
			groupViewHolder = FAQHeaderViewHolder(view)
		} else if (viewType == QUESTION) {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.question_header, parent, false)
			groupViewHolder = QuestionViewHolder(view)
		} else {
			// getGroupViewType only returns HEADER or QUESTION, so this branch is not reached for
			// the types it produces.
			throw IllegalArgumentException("Invalid viewType $viewType")
		}
		return groupViewHolder
	}

	override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.answer_text, parent, false)
		return AnswerViewHolder(view)
	}

	override fun onBindChildViewHolder(holder: AnswerViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
		val viewType = getGroupViewType(flatPosition, group)

		// Only question groups have their answers bound; childIndex selects the answer within that
		// group.
		if (viewType == QUESTION) {
			val item = group as QuestionGroup
			holder.setAnswer(item.items[childIndex].answer)
		}
	}

	override fun onBindGroupViewHolder(holder: GroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
		val viewType = getGroupViewType(flatPosition, group)

		if (viewType == HEADER) {
			val headerGroup = group as HeaderGroup
			if (holder is FAQHeaderViewHolder) {
				holder.bind(headerGroup.title)
			}
		} else if (viewType == QUESTION) {
			val section = group as QuestionGroup
			if (holder is QuestionViewHolder) {
				holder.setQuestion(section.title)
				// Restores the open or closed look from the flag, since a recycled holder may
				// still show another group's state.
				if (section.isExpanded) {
					holder.setExpanded()
				} else {
					holder.setCollapsed()
				}
			}
		} else {
			throw IllegalArgumentException("Invalid viewType")
		}
	}

	override fun onGroupExpanded(group: ExpandableGroup<*>) {
		if (group is QuestionGroup) {
			group.isExpanded = true
		}
	}

	override fun onGroupCollapsed(group: ExpandableGroup<*>) {
		if (group is QuestionGroup) {
			group.isExpanded = false
		}
	}

	override fun getGroupViewType(position: Int, group: ExpandableGroup<*>): Int {
		return if (group is HeaderGroup) {
			HEADER
		} else {
			QUESTION
		}
	}

	override fun isGroup(viewType: Int): Boolean {
		return viewType == HEADER || viewType == QUESTION
	}
}
