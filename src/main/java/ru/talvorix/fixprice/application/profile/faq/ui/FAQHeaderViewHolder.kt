/*
 * Shows a section heading from a HeaderGroup's title; FAQAdapter creates it for the header view
 * type and calls bind.
 */
package ru.talvorix.fixprice.application.profile.faq.ui

import android.view.View
import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import ru.talvorix.fixprice.R

class FAQHeaderViewHolder(itemView: View) : GroupViewHolder(itemView) {
	private val header: TextView = itemView.findViewById(R.id.title)

	fun bind(title: String) {
		header.text = title
	}
}
