/*
 * A FAQ question with its answers as children; FAQAdapter updates isExpanded on expand and
 * collapse so rebinding restores its look.
 */
package ru.talvorix.fixprice.application.profile.faq.rest

import android.os.Parcel

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class QuestionGroup : ExpandableGroup<AnswerItem> {
	var isExpanded = false

	constructor(t: String, items: List<AnswerItem>) : super(t, items) {}

	internal constructor(inner: Parcel) : super(inner) {}
}
