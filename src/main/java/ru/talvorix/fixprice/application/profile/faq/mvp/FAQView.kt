/*
 * Contract the FAQ screen implements for its presenter: toggling a loading indicator, showing
 * error text, and rendering the flattened list of header and question groups.
 */
package ru.talvorix.fixprice.application.profile.faq.mvp

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.profile.faq.rest.AnswerItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface FAQView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun updateFAQ(questionGroups: List<ExpandableGroup<AnswerItem>>)
}
