/*
 * Declares the commands a presenter sends to the brand product list screen. The commands cover
 * products, filters, sorting, subcatalogs, the rating block, promotion texts and a cost-difference
 * block. Each method is a one-way command with no return value. The type-level AddToEndStrategy
 * means that any method without its own annotation is stored and replayed, in order, to a view
 * that attaches later. Methods annotated otherwise are kept once, run once or not stored at all.
 * ProductBrandListView$$State implements this interface, so presenter calls pass through its
 * command queue before they reach an attached view.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductsHeader
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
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
 * Default strategy for every method below that lacks its own annotation: each call is appended to
 * the command queue and never dropped, so a recreated view receives the whole sequence.
 */
@StateStrategyType(AddToEndStrategy::class)
interface ProductBrandListView : MvpView {

    /**
     * Runs on an attached view and then leaves the queue, so a recreated view does not get the
     * progress call again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun addProducts(products: List<ProductViewState>, productsHeader: ProductsHeader)

    fun hideAll()

    fun showEmpty(message: String, isFilter: Boolean)

    fun hideProducts()

    fun updateCleanButton()

    fun cleanSearchField()

    fun setFilterCount(count: Int)

    fun swapFilterList(filterStates: List<FilterBaseViewState>)

    fun expandSubcatalogs()

    fun showListProgress(show: Boolean)

    /**
     * Only the newest call stays queued; a new call removes an earlier queued
     * notifyProductsChanged before appending itself.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun notifyProductsChanged()

    fun showListError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSocketTimeout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showServerError(error: String)

    fun showEmptyResult()

    fun updateProduct(productViewState: ProductViewState)

    fun setSortedType(type: SortType)

    /**
     * Same strategy as the interface default, stated explicitly; filter commands queued before it
     * are not removed, so replay runs them and then this clear.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun clearFilter()

    /**
     * Keeps the parameter as List<BaseViewState> in the JVM signature instead of a wildcard type;
     * the override in the state class carries the same annotation, so the signatures match.
     */
    @JvmSuppressWildcards
    fun swapItems(items: List<BaseViewState>)

    @JvmSuppressWildcards
    fun swapSubCatalogs(subcatalogs: List<SubCatalogViewState>)


    /**
     * The age-confirmation dialogs are one-shot, so a dialog that a view has already opened is not
     * opened again after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    /**
     * Navigation runs once; reattaching a view does not open the product a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)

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
     * The spec-price info, sticker and login-status methods keep only their newest call each. The
     * authenticated and unauthenticated info methods are separate commands, so one does not remove
     * the other from the queue.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUnAuthSpecPriceInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHideSpecPriceSticker(hide: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginStatusForList(isLogin: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog)

    fun setCategoryName(parentCategoryName: String, subcategoryName: String)

    fun showSortFilterHeader()

    fun updateSortList(items: List<SortViewState>)

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>)

    fun showFilterBtn(show: Boolean)

    /**
     * Nothing is stored for this command: the notification reaches only views attached at the
     * moment of the call and is lost if there are none.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()

    /**
     * All filter selection changes are kept; replay re-applies every select and deselect in the
     * order they were made.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun typeSelectChanged(typeViewState: FilterTypeViewState, isSelect: Boolean)

    @StateStrategyType(AddToEndStrategy::class)
    fun selectPrice(priceViewState: FilterPriceViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun selectBrand(brandViewState: FilterBrandViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun deselectPrice(priceViewState: FilterPriceViewState)
    @StateStrategyType(AddToEndStrategy::class)
    fun deselectBrand(brandViewState: FilterBrandViewState)
}
