/*
 * Declares the commands a presenter sends to the favourite product list screen: list contents,
 * loading and error states, heart toggles, dialogs and navigation. The Moxy strategy annotations
 * decide what the generated view state keeps for replay when a view attaches again.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteBaseViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState

/**
 * Methods without their own annotation use this default, so only the latest call of each is kept;
 * showProgress(true) then showProgress(false) replays just false.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteProductListView: MvpView {

  fun showProgress(show: Boolean)

  fun showError(message: String)

  fun showFavoritesAddError()

  fun showFavoritesRemoveError()

  fun swapItems(items: List<FavoriteBaseViewState>)

  fun showEmpty(message: String)

  fun notifyProductChanged()

  /**
   * Skipped calls are never stored, so a tooltip asked for while no view is attached is lost.
   */
  @StateStrategyType(SkipStrategy::class)
  fun showToolTip()

  @StateStrategyType(SkipStrategy::class)
  fun showPopupWindow(popupWindow: PopupWindow)

  fun updateCleanButton()

  fun showListProgress()

  fun showListError(message: String)

  fun updateProduct(productViewState: FavoriteProductViewState)

  /**
   * Every call is kept, so the queue grows by one with each added product.
   */
  @StateStrategyType(AddToEndStrategy::class)
  fun addProduct(productViewState: FavoriteProductViewState)

  @StateStrategyType(AddToEndStrategy::class)
  fun selectHeart(productViewState: FavoriteProductViewState)

  @StateStrategyType(AddToEndStrategy::class)
  fun deselectHeart(productViewState: FavoriteProductViewState)

  @StateStrategyType(SkipStrategy::class)
  fun showCartErrorNotification(message: String)

  fun showEmptyBlock()

  fun hideEmptyBlock()

  /**
   * Runs once, right away if a view is attached, otherwise on the next attach.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showUserAgeConfirmationDialogForProduct()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showUserAgeConfirmationDialogForCart()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun openProduct(productId: Int)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun openChoosePickupActivity(productId: Int)

  @StateStrategyType(SkipStrategy::class)
  fun showMaxProductsCountNotification()

}
