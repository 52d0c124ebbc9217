/*
 * Implements the list screen's view interface as a command queue between the presenter and any
 * attached views. Each override wraps its arguments in a ViewCommand tagged with the method name
 * and a strategy. It passes the command to viewCommands.beforeApply, calls the same method on
 * every view in views, then calls afterApply. The strategy decides what stays queued: AddToEnd
 * keeps every call, AddToEndSingle keeps the newest per command class, OneExecution keeps a
 * command until a view has run it, and Skip keeps nothing. A view attaching later has the queued
 * commands re-run through their apply methods, which is why each command stores its arguments.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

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
 * Inherits viewCommands, the shared command queue, and views, the currently attached views, from
 * MvpViewState. Implementing ProductBrandListView too lets the presenter call this object as if it
 * were the screen. The strategy class passed in each command below matches the interface
 * annotation of the same method.
 */
class `ProductBrandListView$$State` : MvpViewState<ProductBrandListView>(), ProductBrandListView {


    /**
     * One-shot command: it stays queued only until a view has run it, either directly or during a
     * replay, and afterApply then removes it.
     */
    inner class HidePromotion8Command :
            ViewCommand<ProductBrandListView>("hidePromotion8", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.hidePromotion8()
        }
    }

    /**
     * The description is captured at call time, so a view that attaches later receives exactly the
     * text the presenter passed.
     */
    inner class AddPromotion8OrderMoreCommand(val description: String) :
            ViewCommand<ProductBrandListView>("addPromotion8OrderMore", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.addPromotion8OrderMore(description)
        }
    }

    /**
     * Same one-shot handling as the order-more variant; the two promotion texts are different
     * command classes and do not replace each other in the queue.
     */
    inner class AddPromotion8PlaceAnOrderCommand(val description: String) :
            ViewCommand<ProductBrandListView>("addPromotion8PlaceAnOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.addPromotion8PlaceAnOrder(description)
        }
    }

    /**
     * AddToEnd keeps every price selection. Together with DeselectPriceCommand the queue holds the
     * full toggle history: for example, select A, select B, deselect A replays as exactly those
     * three calls in that order.
     */
    inner class SelectPriceCommand(val priceViewState: FilterPriceViewState) :
        ViewCommand<ProductBrandListView>("selectPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            // Replay uses apply, and it calls the same view method as the direct path in the
            // override, so a view receives identical calls either way.
            mvpView.selectPrice(priceViewState)}
    }

    inner class SelectDividedPriceCommand(val dividedPriceViewState: FilterDividedPriceViewState) :
        ViewCommand<ProductBrandListView>("selectDividedPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.selectDividedPrice(dividedPriceViewState)}
    }
    inner class DeselectDividedPriceCommand(val dividedPriceViewState: FilterDividedPriceViewState) :
        ViewCommand<ProductBrandListView>("deselectDividedPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.deselectDividedPrice(dividedPriceViewState)}
    }
    inner class SelectSpecialPriceCommand(val specialPriceViewState: FilterSpecialPriceViewState) :
        ViewCommand<ProductBrandListView>("selectSpecialPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.selectSpecialPrice(specialPriceViewState)}
    }
    inner class DeselectSpecialPriceCommand(val specialPriceViewState: FilterSpecialPriceViewState) :
        ViewCommand<ProductBrandListView>("deselectSpecialPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.deselectSpecialPrice(specialPriceViewState)}
    }
    inner class SelectBrandCommand(val brandViewState: FilterBrandViewState) :
        ViewCommand<ProductBrandListView>("selectBrand", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.selectBrand(brandViewState)}
    }
    /**
     * Clearing does not prune earlier filter commands from the queue; replay runs every earlier
     * select and deselect and then this clear, in the original order.
     */
    inner class ClearFilterCommand() :
        ViewCommand<ProductBrandListView>("clearFilter", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.clearFilter()}
    }
    inner class DeselectPriceCommand(val priceViewState: FilterPriceViewState) :
        ViewCommand<ProductBrandListView>("deselectPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.deselectPrice(priceViewState)}
    }
    inner class DeselectBrandCommand(val brandViewState: FilterBrandViewState) :
        ViewCommand<ProductBrandListView>("deselectBrand", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.deselectBrand(brandViewState)}
    }
    /**
     * Both the type and the isSelect flag are stored, so replay reproduces a select or a deselect
     * exactly as it was called.
     */
    inner class TypeSelectChangedCommand(val typeViewState: FilterTypeViewState, val isSelect: Boolean) :
        ViewCommand<ProductBrandListView>("typeSelectChanged", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.typeSelectChanged(typeViewState, isSelect)}
    }
    /**
     * One-shot: a call made while no view is attached waits in the queue. For example,
     * showProgress(true) then showProgress(false) while detached both run, in that order, when a
     * view attaches, and both are then removed.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showProgress(show)}
    }
    /**
     * Unlike ShowServerErrorCommand this uses AddToEnd, so each message stays queued and is shown
     * again to every view that attaches later.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ProductBrandListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showError(message)}
    }
    /**
     * The list reference passed in is stored as is, with no copy made here, so replay delivers
     * whatever that list holds at replay time. The wildcard suppression keeps the element type
     * identical to the interface signature.
     */
    inner class SwapItemsCommand(val items: List<@JvmSuppressWildcards BaseViewState>) :
        ViewCommand<ProductBrandListView>("swapItems", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.swapItems(items)}
    }

    inner class SwapSubCatalogsCommand(val subcatalogs: List<@JvmSuppressWildcards SubCatalogViewState>) :
        ViewCommand<ProductBrandListView>("swapSubCatalogs", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.swapSubCatalogs(subcatalogs)}
    }

    /**
     * Every batch of products is kept; replay calls addProducts once per stored batch, in arrival
     * order, each with the header it came with.
     */
    inner class AddProductsCommand(val products: List<ProductViewState>, val productsHeader: ProductsHeader) :
        ViewCommand<ProductBrandListView>("addProducts", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.addProducts(products, productsHeader)}
    }

    inner class HideAllCommand() :
        ViewCommand<ProductBrandListView>("hideAll", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.hideAll()}
    }
    /**
     * Each filter list swap is kept, so replay swaps through every earlier list before reaching
     * the latest one.
     */
    inner class SwapFilterListCommand(val filterStates: List<FilterBaseViewState>) :
        ViewCommand<ProductBrandListView>("swapFilterList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.swapFilterList(filterStates)}
    }

    inner class ShowEmptyCommand(val message: String, val isFilter: Boolean) :
        ViewCommand<ProductBrandListView>("showEmpty", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showEmpty(message, isFilter)}
    }

    inner class HideProductsCommand() :
        ViewCommand<ProductBrandListView>("hideProducts", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.hideProducts()}
    }

    inner class UpdateCleanButtonCommand() :
        ViewCommand<ProductBrandListView>("updateCleanButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.updateCleanButton()}
    }

    inner class CleanSearchFieldCommand() :
        ViewCommand<ProductBrandListView>("cleanSearchField", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.cleanSearchField()}
    }

    /**
     * Each count is kept; replay applies them in call order, so the last count passed is the last
     * one applied.
     */
    inner class SetFilterCountCommand(val count: Int) :
        ViewCommand<ProductBrandListView>("setFilterCount", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setFilterCount(count)}
    }

    inner class ExpandSubcatalogsCommand() :
        ViewCommand<ProductBrandListView>("expandSubcatalogs", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.expandSubcatalogs()}
    }

    /**
     * Uses AddToEnd, unlike showProgress, so every show and hide call for the list progress is
     * kept and replayed in call order.
     */
    inner class ShowListProgressCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showListProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showListProgress(show)}
    }

    /**
     * AddToEndSingle: a new call removes the earlier queued command of this class and appends
     * itself, so at most one of these stays in the queue.
     */
    inner class NotifyProductsChangedCommand() :
        ViewCommand<ProductBrandListView>("notifyProductsChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.notifyProductsChanged()}
    }

    inner class ShowListErrorCommand() :
        ViewCommand<ProductBrandListView>("showListError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showListError()}
    }

    /**
     * One-shot, so once a view has shown the timeout it is not shown again to a recreated view.
     */
    inner class ShowSocketTimeoutCommand() :
        ViewCommand<ProductBrandListView>("showSocketTimeout", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showSocketTimeout()}
    }

    /**
     * One-shot, holding the error text until a view runs it.
     */
    inner class ShowServerErrorCommand(val error: String) :
        ViewCommand<ProductBrandListView>("showServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showServerError(error)}
    }

    inner class ShowEmptyResultCommand() :
        ViewCommand<ProductBrandListView>("showEmptyResult", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showEmptyResult()}
    }

    /**
     * Each product update is kept, including repeated updates of the same product; replay applies
     * them in order.
     */
    inner class UpdateProductCommand(val productViewState: ProductViewState) :
        ViewCommand<ProductBrandListView>("updateProduct", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.updateProduct(productViewState)}
    }

    inner class SetSortedTypeCommand(val type: SortType) :
        ViewCommand<ProductBrandListView>("setSortedType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setSortedType(type)}
    }

    /**
     * The three age-confirmation commands are one-shot and separate classes, so a pending dialog
     * of one kind does not cancel another.
     */
    inner class ShowUserAgeConfirmationDialogForProductCommand() :
            ViewCommand<ProductBrandListView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showUserAgeConfirmationDialogForProduct()}
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand() :
            ViewCommand<ProductBrandListView>("showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showUserAgeConfirmationDialogForCart()}
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand() :
            ViewCommand<ProductBrandListView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()}
    }

    /**
     * One-shot navigation: once a view opens the product the command is dropped, so reattaching
     * does not open it again.
     */
    inner class OpenProductCommand(val productViewState: ProductViewState) :
        ViewCommand<ProductBrandListView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.openProduct(productViewState)}
    }

    /**
     * AddToEnd, unlike the one-shot dialogs: each call stays queued with its mark, so replay calls
     * showBadRatingDialog again on every later attach.
     */
    inner class ShowBadRatingDialogCommand(val mark: Int) :
        ViewCommand<ProductBrandListView>("showBadRatingDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showBadRatingDialog(mark)}
    }


    inner class ShowProgressFromButtonBadCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showProgressFromButtonBad", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showProgressFromButtonBad(show)}
    }

    /**
     * Holds the show flag; both true and false calls are kept and replayed in call order.
     */
    inner class ShowErrorLenghtBtSendEvaluationCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showErrorLenghtBtSendEvaluation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showErrorLenghtBtSendEvaluation(show)}
    }

    inner class ShowSendingCompletedEvaluationCommand() :
        ViewCommand<ProductBrandListView>("showSendingCompletedEvaluation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showSendingCompletedEvaluation()}
    }

    inner class ShowProgressFromButtonEvaluationCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showProgressFromButtonEvaluation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showProgressFromButtonEvaluation(show)}
    }

    inner class EvaluationCompletedCommand() :
        ViewCommand<ProductBrandListView>("evaluationCompleted", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.evaluationCompleted()}
    }

    /**
     * One-shot, carrying the ErrorMessageV3 object passed in until a view runs it.
     */
    inner class ShowErrorEvaluationCommand(val report: ErrorMessageV3) :
        ViewCommand<ProductBrandListView>("showErrorEvaluation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showErrorEvaluation(report)}
    }

    inner class OpenApplicationPageCommand() :
        ViewCommand<ProductBrandListView>("openApplicationPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.openApplicationPage()}
    }

    inner class HideEvaluationBlockCommand() :
        ViewCommand<ProductBrandListView>("hideEvaluationBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.hideEvaluationBlock()}
    }

    /**
     * Stores the position passed in; replay passes that same index, whatever the list looks like
     * at replay time.
     */
    inner class ShowEvaluationBlockCommand(val insertingPositionInTheList: Int) :
        ViewCommand<ProductBrandListView>("showEvaluationBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showEvaluationBlock(insertingPositionInTheList)}
    }

    /**
     * One-shot, carrying the rating value until a view runs it.
     */
    inner class AddEvaluationCommand(val rating: Int) :
        ViewCommand<ProductBrandListView>("addEvaluation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.addEvaluation(rating)}
    }

    /**
     * One-shot navigation carrying the product id.
     */
    inner class OpenChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<ProductBrandListView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.openChoosePickupActivity(productId)}
    }

    /**
     * AddToEndSingle removes only an earlier command of this same class. A queued
     * ShowUnAuthSpecPriceInfoCommand is left in place, and replay then runs both in their queue
     * order.
     */
    inner class ShowAuthSpecPriceInfoCommand() :
        ViewCommand<ProductBrandListView>("showAuthSpecPriceInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showAuthSpecPriceInfo()}
    }

    inner class ShowUnAuthSpecPriceInfoCommand() :
        ViewCommand<ProductBrandListView>("showUnAuthSpecPriceInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showUnAuthSpecPriceInfo()}
    }

    /**
     * Only the newest hide flag stays queued.
     */
    inner class SetHideSpecPriceStickerCommand(val hide: Boolean) :
        ViewCommand<ProductBrandListView>("setHideSpecPriceSticker", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setHideSpecPriceSticker(hide)}
    }

    /**
     * Only the newest login flag stays queued. For example, setLoginStatusForList(false) then
     * (true) while detached leaves a single command, holding true, at the end of the queue.
     */
    inner class SetLoginStatusForListCommand(val isLogin: Boolean) :
        ViewCommand<ProductBrandListView>("setLoginStatusForList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setLoginStatusForList(isLogin)}
    }

    /**
     * One-shot navigation storing both the Long parent id and the Subcatalog.
     */
    inner class OpenSubcatalogCommand(val parentCatalogId: Long, val subcatalog: Subcatalog) :
        ViewCommand<ProductBrandListView>("openSubcatalog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.openSubcatalog(parentCatalogId, subcatalog)}
    }

    /**
     * Both names are stored per call, and every call stays queued.
     */
    inner class SetCategoryNameCommand(val parentCategoryName: String, val subcategoryName: String) :
        ViewCommand<ProductBrandListView>("setCategoryName", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setCategoryName(parentCategoryName, subcategoryName)}
    }

    inner class ShowSortFilterHeaderCommand() :
        ViewCommand<ProductBrandListView>("showSortFilterHeader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showSortFilterHeader()}
    }

    inner class UpdateSortListCommand(val items: List<SortViewState>) :
        ViewCommand<ProductBrandListView>("updateSortList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.updateSortList(items)}
    }

    /**
     * All cost-difference block commands use AddToEnd, so every show flag and title update is
     * replayed in call order.
     */
    inner class ShowDifCostBlockCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showDifCostBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showDifCostBlock(show)}
    }

    inner class SetFreeTitleDifCostCommand() :
        ViewCommand<ProductBrandListView>("setFreeTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setFreeTitleDifCost()}
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) :
        ViewCommand<ProductBrandListView>("setBeforeFreeTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setBeforeFreeTitleDifCost(price)}
    }

    /**
     * Price and discount arrive as strings and are passed through unchanged.
     */
    inner class SetTitleDifCostCommand(val price: String, val discount: String) :
        ViewCommand<ProductBrandListView>("setTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setTitleDifCost(price, discount)}
    }

    /**
     * Stores the condition list reference without copying it.
     */
    inner class SetActionDataDifCostBlockCommand(val listConditions: List<ConditionPromotionResponse>) :
        ViewCommand<ProductBrandListView>("setActionDataDifCostBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.setActionDataDifCostBlock(listConditions)}
    }

    inner class ShowFilterBtnCommand(val show: Boolean) :
        ViewCommand<ProductBrandListView>("showFilterBtn", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showFilterBtn(show)}
    }

    /**
     * SkipStrategy: the queue never stores this command, so it is never replayed and is lost if no
     * view is attached at call time.
     */
    inner class ShowMaxProductsCountNotificationCommand() :
            ViewCommand<ProductBrandListView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductBrandListView) {
            mvpView.showMaxProductsCountNotification()}
    }

    /**
     * Every override follows this sequence: build the command, let its strategy update the queue,
     * deliver the call to each attached view, then let the strategy clean up.
     */
    override fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        val command = SelectDividedPriceCommand(dividedPriceViewState)
        // Runs first so the command is queued even when no view is attached; skipping it would
        // lose detached calls for AddToEnd and one-shot commands.
        viewCommands.beforeApply(command)

        // With no view attached, return before afterApply; a one-shot command therefore stays
        // queued for the next view that attaches.
        if (hasNotView()) return

        // Calls the view method directly rather than command.apply; each attached view gets the
        // same call.
        for (view in views) {
            view.selectDividedPrice(dividedPriceViewState)
        }

        // For one-shot commands this removes the command now that the views have run it; AddToEnd
        // and AddToEndSingle leave the queue unchanged here.
        viewCommands.afterApply(command)
    }
    override fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        val command = DeselectDividedPriceCommand(dividedPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deselectDividedPrice(dividedPriceViewState)
        }

        viewCommands.afterApply(command)
    }
    override fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        val command = SelectSpecialPriceCommand(specialPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectSpecialPrice(specialPriceViewState)
        }

        viewCommands.afterApply(command)
    }
    override fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        val command = DeselectSpecialPriceCommand(specialPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deselectSpecialPrice(specialPriceViewState)
        }

        viewCommands.afterApply(command)
    }
    override fun selectBrand(brandViewState: FilterBrandViewState) {
        val command = SelectBrandCommand(brandViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectBrand(brandViewState)
        }

        viewCommands.afterApply(command)
    }
    /**
     * Queued after whatever filter commands came before it; none of them are removed.
     */
    override fun clearFilter() {
        val command = ClearFilterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearFilter()
        }

        viewCommands.afterApply(command)
    }
    override fun deselectPrice(priceViewState: FilterPriceViewState) {
        val command = DeselectPriceCommand(priceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deselectPrice(priceViewState)
        }

        viewCommands.afterApply(command)
    }
    override fun deselectBrand(brandViewState: FilterBrandViewState) {
        val command = DeselectBrandCommand(brandViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deselectBrand(brandViewState)
        }

        viewCommands.afterApply(command)
    }
    /**
     * Stores both arguments so a detached call is replayed as the same select or deselect.
     */
    override fun typeSelectChanged(typeViewState: FilterTypeViewState, isSelect: Boolean) {
        val command = TypeSelectChangedCommand(typeViewState, isSelect)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.typeSelectChanged(typeViewState, isSelect)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the early return keeps this one-shot command queued; otherwise
     * afterApply below drops it once the views have run it.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every attached view receives the same list reference.
     */
    override fun swapItems(items: List<@JvmSuppressWildcards BaseViewState>) {
        val command = SwapItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.swapItems(items)
        }

        viewCommands.afterApply(command)
    }

    override fun swapSubCatalogs(subcatalogs: List<@JvmSuppressWildcards SubCatalogViewState>) {
        val command = SwapSubCatalogsCommand(subcatalogs)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.swapSubCatalogs(subcatalogs)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Each call adds a separate stored batch; nothing here merges or deduplicates products across
     * calls.
     */
    override fun addProducts(products: List<ProductViewState>, productsHeader: ProductsHeader) {
        val command = AddProductsCommand(products, productsHeader)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addProducts(products, productsHeader)
        }

        viewCommands.afterApply(command)
    }

    override fun hideAll() {
        val command = HideAllCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideAll()
        }

        viewCommands.afterApply(command)
    }

    override fun swapFilterList(filterStates: List<FilterBaseViewState>) {
        val command = SwapFilterListCommand(filterStates)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.swapFilterList(filterStates)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmpty(message: String, isFilter: Boolean) {
        val command = ShowEmptyCommand(message, isFilter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmpty(message, isFilter)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProducts() {
        val command = HideProductsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProducts()
        }

        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCleanButton()
        }

        viewCommands.afterApply(command)
    }

    override fun cleanSearchField() {
        val command = CleanSearchFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.cleanSearchField()
        }

        viewCommands.afterApply(command)
    }

    override fun setFilterCount(count: Int) {
        val command = SetFilterCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFilterCount(count)
        }

        viewCommands.afterApply(command)
    }

    override fun expandSubcatalogs() {
        val command = ExpandSubcatalogsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.expandSubcatalogs()
        }

        viewCommands.afterApply(command)
    }

    override fun showListProgress(show: Boolean) {
        val command = ShowListProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showListProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queue keeps at most one NotifyProductsChangedCommand, so a view attaching after several
     * calls is notified once.
     */
    override fun notifyProductsChanged() {
        val command = NotifyProductsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.notifyProductsChanged()
        }

        viewCommands.afterApply(command)
    }

    override fun showListError() {
        val command = ShowListErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showListError()
        }

        viewCommands.afterApply(command)
    }

    override fun showSocketTimeout() {
        val command = ShowSocketTimeoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSocketTimeout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the error text waits in the queue and is shown once when a view
     * attaches, after which it is removed.
     */
    override fun showServerError(error: String) {
        val command = ShowServerErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyResult() {
        val command = ShowEmptyResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyResult()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Updates for the same product are not merged; each one stays queued.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        val command = UpdateProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    override fun setSortedType(type: SortType) {
        val command = SetSortedTypeCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSortedType(type)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForProduct()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForCart()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForFavorites()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With several views attached, each opens the product, and the command leaves the queue only
     * after that loop.
     */
    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The mark stays with the command and nothing removes it, so each later attach calls the
     * dialog with that mark again.
     */
    override fun showBadRatingDialog(mark: Int) {
        val command = ShowBadRatingDialogCommand(mark)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBadRatingDialog(mark)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressFromButtonBad(show: Boolean) {
        val command = ShowProgressFromButtonBadCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressFromButtonBad(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        val command = ShowErrorLenghtBtSendEvaluationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorLenghtBtSendEvaluation(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showSendingCompletedEvaluation() {
        val command = ShowSendingCompletedEvaluationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSendingCompletedEvaluation()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        val command = ShowProgressFromButtonEvaluationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressFromButtonEvaluation(show)
        }

        viewCommands.afterApply(command)
    }

    override fun evaluationCompleted() {
        val command = EvaluationCompletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.evaluationCompleted()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorEvaluation(report: ErrorMessageV3) {
        val command = ShowErrorEvaluationCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorEvaluation(report)
        }

        viewCommands.afterApply(command)
    }

    override fun openApplicationPage() {
        val command = OpenApplicationPageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openApplicationPage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide and show calls for the evaluation block are all kept, so replay runs them in the order
     * they were made.
     */
    override fun hideEvaluationBlock() {
        val command = HideEvaluationBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEvaluationBlock()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call queues its own position, so several show calls made before a view attaches replay
     * one after another with their own indices.
     */
    override fun showEvaluationBlock(insertingPositionInTheList: Int) {
        val command = ShowEvaluationBlockCommand(insertingPositionInTheList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEvaluationBlock(insertingPositionInTheList)
        }

        viewCommands.afterApply(command)
    }

    override fun addEvaluation(rating: Int) {
        val command = AddEvaluationCommand(rating)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addEvaluation(rating)
        }

        viewCommands.afterApply(command)
    }

    override fun addPromotion8PlaceAnOrder(description: String) {
        val command = AddPromotion8PlaceAnOrderCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addPromotion8PlaceAnOrder(description)
        }

        viewCommands.afterApply(command)
    }

    override fun addPromotion8OrderMore(description: String) {
        val command = AddPromotion8OrderMoreCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addPromotion8OrderMore(description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hiding the promotion is one-shot as well, so a queued add followed by a hide both wait while
     * detached and then run in call order.
     */
    override fun hidePromotion8() {
        val command = HidePromotion8Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePromotion8()
        }

        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivity(productId: Int) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openChoosePickupActivity(productId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Auth and unauth info are separate commands; calling one does not remove the other from the
     * queue.
     */
    override fun showAuthSpecPriceInfo() {
        val command = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAuthSpecPriceInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun showUnAuthSpecPriceInfo() {
        val command = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUnAuthSpecPriceInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun setHideSpecPriceSticker(hide: Boolean) {
        val command = SetHideSpecPriceStickerCommand(hide)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setHideSpecPriceSticker(hide)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The newest call replaces any earlier queued login status before the views are updated.
     */
    override fun setLoginStatusForList(isLogin: Boolean) {
        val command = SetLoginStatusForListCommand(isLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoginStatusForList(isLogin)
        }

        viewCommands.afterApply(command)
    }

    override fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog) {
        val command = OpenSubcatalogCommand(parentCatalogId, subcatalog)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSubcatalog(parentCatalogId, subcatalog)
        }

        viewCommands.afterApply(command)
    }

    override fun setCategoryName(parentCategoryName: String, subcategoryName: String) {
        val command = SetCategoryNameCommand(parentCategoryName, subcategoryName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCategoryName(parentCategoryName, subcategoryName)
        }

        viewCommands.afterApply(command)
    }

    override fun showSortFilterHeader() {
        val command = ShowSortFilterHeaderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSortFilterHeader()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Sort list updates accumulate in the queue; each one replays with the list it was given.
     */
    override fun updateSortList(items: List<SortViewState>) {
        val command = UpdateSortListCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateSortList(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showDifCostBlock(show: Boolean) {
        val command = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDifCostBlock(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setFreeTitleDifCost() {
        val command = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFreeTitleDifCost()
        }

        viewCommands.afterApply(command)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val command = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBeforeFreeTitleDifCost(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val command = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitleDifCost(price, discount)
        }

        viewCommands.afterApply(command)
    }

    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        val command = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setActionDataDifCostBlock(listConditions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every show or hide of the filter button is kept and replayed.
     */
    override fun showFilterBtn(show: Boolean) {
        val command = ShowFilterBtnCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFilterBtn(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * beforeApply and afterApply do nothing for SkipStrategy, so this call reaches only the views
     * attached right now.
     */
    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMaxProductsCountNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same sequence as the other filter overrides; with no view attached, the price selection
     * still joins the queue and is replayed on attach.
     */
    override fun selectPrice(priceViewState: FilterPriceViewState) {
        val command = SelectPriceCommand(priceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectPrice(priceViewState)
        }

        viewCommands.afterApply(command)
    }
}
