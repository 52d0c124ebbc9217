/*
 * Each method is one command the card presenter sends. The interface-wide AddToEndSingle keeps
 * only the latest call of each method, while turnCard and showBarcodeError override it.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import android.graphics.Bitmap
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2

/**
 * The loyalty card shown on the update screen of a logged-in user: profile, barcode and loading
 * state replay to a re-created view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ForceUpdateCardView : MvpView {
    /**
     * text defaults to null for callers going through the interface.
     */
    fun showLoadingProgress(viewType: TitleViewType, text: String? = null)
    fun showLoadingProgressError(viewType: TitleViewType, message: String?)
    fun hideLoadingProgress(viewType: TitleViewType)
    fun updateCardBlockVisibility(flag: Boolean)
    fun setUserInfo(profile: ProfileV2)
    fun setCardToBlue(flag: Boolean)
    fun drawBarcode(bitmap: Bitmap)
    fun showCardMethod(warningMessage: String)

    /**
     * A card flip runs once and is not replayed to a re-created view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun turnCard()

    fun showBarcodeLoading(show: Boolean)

    /**
     * An error message reaches only the views attached at that moment.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showBarcodeError(message: String)
}
