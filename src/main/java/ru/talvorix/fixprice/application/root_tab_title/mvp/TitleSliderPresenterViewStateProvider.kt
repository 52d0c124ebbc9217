/*
 * Supplies Moxy with the view state object that buffers and replays commands to the title slider
 * view.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.`TitleSliderView$$State`

open class `TitleSliderPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state instance, so separate requests never share buffered commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `TitleSliderView$$State`()

}
