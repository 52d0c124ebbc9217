/*
 * The Moxy view state for HelpView; since HelpView has no commands, it replays nothing.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.viewstate.MvpViewState

open class `HelpView$$State` : MvpViewState<HelpView>(), HelpView {

}
