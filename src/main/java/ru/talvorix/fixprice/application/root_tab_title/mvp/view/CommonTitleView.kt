/*
 * Base Moxy view for the title tab, giving every section view the loading commands keyed by
 * TitleViewType.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType

/***
 * Общий View заглавного таба
 */
@StateStrategyType(value = AddToEndStrategy::class)
interface CommonTitleView : MvpView {

    /**
     * With AddToEndStrategy, every show and hide call is appended and replayed in order; text
     * defaults to null.
     */
    @StateStrategyType(value = AddToEndStrategy::class)
    fun showLoadingProgress(viewType: TitleViewType, text: String? = null)

    fun showLoadingProgressError(viewType: TitleViewType, message: String)

    @StateStrategyType(value = AddToEndStrategy::class)
    fun hideLoadingProgress(viewType: TitleViewType)
}
