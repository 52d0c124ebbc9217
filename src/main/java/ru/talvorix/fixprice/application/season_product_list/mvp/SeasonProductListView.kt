/*
 * Declares the commands the season product list presenter sends to its screen. Under the
 * interface-wide AddToEndSingleStrategy, Moxy keeps only the latest call of each method for replay
 * to a view that attaches later.
 */
package ru.talvorix.fixprice.application.season_product_list.mvp

import android.widget.PopupWindow

import androidx.paging.PagingData

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

@StateStrategyType(AddToEndSingleStrategy::class)
interface SeasonProductListView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun showEmpty(message: String)

    /**
     * Skipped commands are one-off effects: they reach only views attached at call time and are
     * never replayed.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showToolTip()

    @StateStrategyType(value = SkipStrategy::class)
    fun showPopupWindow(popupWindow: PopupWindow)

    @StateStrategyType(value = SkipStrategy::class)
    fun showCartErrorNotification(message: String)

    fun updateCleanButton()

    fun showListProgress()

    fun showListError(message: String)

    fun updateProduct(productViewState: ProductViewState)

    fun notifyProductChanged()

    fun swapProducts(products: PagingData<ProductViewState>)

}
