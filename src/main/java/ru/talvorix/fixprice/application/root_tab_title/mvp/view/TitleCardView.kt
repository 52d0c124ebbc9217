/*
 * Declares what a presenter can show on the title card screen. Under the interface-wide strategy,
 * the latest call of each command is kept and replayed to a view that attaches later.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import android.graphics.Bitmap
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2

@StateStrategyType(AddToEndSingleStrategy::class)
interface TitleCardView : MvpView {

    fun showLoadingError(isLoading: Boolean, isError: Boolean)

    fun setUserInfo(profile: ProfileV2?)

    fun drawBarcode(bitmap: Bitmap)

    fun showWarningMessage(isShowing: Boolean)

    fun showConfirmAccountBlock(isShowing: Boolean)

    /**
     * Overrides the default strategy so that a message is delivered once instead of being
     * replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackBar(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun logout()
}
