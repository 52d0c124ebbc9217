/*
 * Marks a section heading in the FAQ list; FAQAdapter picks the header view type purely by this
 * class.
 */
package ru.talvorix.fixprice.application.profile.faq.rest

import android.os.Parcel

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class HeaderGroup : ExpandableGroup<AnswerItem> {
	var isExpanded = false

	constructor(t: String, items: List<AnswerItem>?) : super(t, items) {}

	internal constructor(inner: Parcel) : super(inner) {}
}
