/*
 * Declares every screen update the product-list presenter can send to its view: the product list,
 * the filter panel, sorting, subcatalogs, the rating block, the promotion block and the
 * price-difference block. Each method carries a Moxy state strategy. It is either the
 * interface-wide AddToEndStrategy or its own annotation. The strategy tells the state class
 * whether a call is queued and replayed to views attached later, kept as a single latest entry,
 * run once, or dropped. What a view sees after it is recreated therefore depends on these
 * annotations, not only on the calls the presenter makes.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Methods with no annotation of their own get this strategy. Their calls pile up in the command
 * queue, and all of them are replayed in call order to any view that attaches later.
 */
@StateStrategyType(AddToEndStrategy::class)
interface ProductListView : MvpView {
    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun swapItems(items: List<BaseViewState>)

    fun swapSubCatalogs(subcatalogs: List<SubCatalogViewState>)

    /**
     * Under the inherited AddToEnd rule each page of products is its own queued call. A recreated
     * view receives every page again, each with its header, in the order the pages were added.
     */
    fun addProducts(products: List<ProductViewState>, productsHeader: ProductsHeader)

    fun hideAll()

    fun swapFilterList(filterStates: List<FilterBaseViewState>)

    fun showEmpty(message: String, isFilter: Boolean)

    fun hideProducts()

    fun updateCleanButton()

    fun cleanSearchField()

    fun setFilterCount(count: Int)

    fun expandSubcatalogs()

    fun setWindowTitle(title: String)

    fun showListProgress(show: Boolean)

    /**
     * AddToEndSingleStrategy keeps only the newest queued call of this command, so a burst of
     * change notifications replays as one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun notifyProductsChanged()

    fun showListError()

    fun updateProduct(productViewState: ProductViewState)

    fun setSortedType(type: SortType)

    /**
     * One-execution commands wait in the queue while no view is attached and are removed once a
     * view has run them. A dialog or navigation is therefore shown once and not again after the
     * view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBadRatingDialog(mark: Int)

    fun showProgressFromButtonBad(show: Boolean)

    fun showErrorLenghtBtSendEvaluation(show: Boolean)

    fun showSendingCompletedEvaluation()

    fun showProgressFromButtonEvaluation(show: Boolean)

    fun evaluationCompleted()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorEvaluation(report: ErrorMessageV3)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openApplicationPage()

    fun hideEvaluationBlock()

    fun showEvaluationBlock(insertingPositionInTheList: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addEvaluation(rating: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addPromotion8PlaceAnOrder(description: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addPromotion8OrderMore(description: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hidePromotion8()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: Int)

    /**
     * SkipStrategy never queues the call, so if no view is attached at that moment the info is
     * simply not shown.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(SkipStrategy::class)
    fun showUnAuthSpecPriceInfo()

    /**
     * Only the latest value survives in the queue: calls with true and then false leave just false
     * to replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHideSpecPriceSticker(hide: Boolean)

    /**
     * This repeats the interface default on purpose or not. Either way, select and deselect calls
     * for filters pile up in order and replay as a sequence of events rather than as one final
     * selection.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun selectBrand(brandViewState: FilterBrandViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun selectPrice(priceViewState: FilterPriceViewState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginStatusForList(isLogin: Boolean)

    @StateStrategyType(AddToEndStrategy::class)
    fun deselectPrice(priceViewState: FilterPriceViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun deselectBrand(brandViewState: FilterBrandViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState)

    @StateStrategyType(AddToEndStrategy::class)
    fun typeSelectChanged(
        typeViewState: FilterTypeViewState,
        isSelect: Boolean
    )

    @StateStrategyType(AddToEndStrategy::class)
    fun clearFilter()

    @StateStrategyType(SkipStrategy::class)
    fun showToolTip()

    /**
     * The PopupWindow goes straight to the views attached at call time, and under SkipStrategy it
     * is never kept in the queue.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPopupWindow(popupWindow: PopupWindow)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog)

    fun setCategoryName(
        parentCategoryName: String,
        subcategoryName: String
    )

    fun showSortFilterHeader()

    fun updateSortList(items: List<SortViewState>)

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>)

    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()
}
