/*
 * Moxy view contract for the cards block, which adds only a visibility toggle to the common
 * loading commands.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/***
 * Блок карт
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CardViewMoxy : CommonTitleView {

    fun updateCardBlockVisibility(flag: Boolean)
}
