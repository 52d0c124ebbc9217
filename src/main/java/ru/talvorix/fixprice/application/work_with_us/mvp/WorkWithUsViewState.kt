/*
 * View state for WorkWithUsView. Since the view declares no commands, it adds nothing to
 * MvpViewState.
 */
package ru.talvorix.fixprice.application.work_with_us.mvp

import moxy.viewstate.MvpViewState

open class `WorkWithUsView$$State`: MvpViewState<WorkWithUsView>(), WorkWithUsView
