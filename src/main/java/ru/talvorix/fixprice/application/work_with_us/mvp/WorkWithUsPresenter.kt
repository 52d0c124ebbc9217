/*
 * Presenter for the work-with-us screen. It adds nothing to RootPresenter.
 */
package ru.talvorix.fixprice.application.work_with_us.mvp

import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter

@InjectViewState
class WorkWithUsPresenter : RootPresenter<WorkWithUsView>()
