/*
 * Implements ProductListView as a Moxy view state. Each method wraps its arguments in a command
 * object and hands it to viewCommands, so the command's strategy can queue it. If at least one
 * view is attached, the method then calls the same method on every attached view and tells
 * viewCommands the command has run. The inner command classes hold the arguments and a strategy
 * class, and their apply method replays the call on a view that attaches later. Each command
 * constructor names its strategy explicitly, matching the annotation on the interface method. This
 * class does not read those annotations, so a change to one is not picked up by the other.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import android.widget.PopupWindow
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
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

// Records each view call as a command and replays it to attached views per its strategy
class `ProductListView$$State` : MvpViewState<ProductListView>(), ProductListView {
    /**
     * Every method below follows the same sequence. beforeApply runs first, so the command is
     * recorded even when no view is attached. The early return then skips both delivery and
     * afterApply, which leaves the command queued for whatever view attaches next.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // Under AddToEndStrategy this appends the command. So showProgress(true) then
        // showProgress(false), both made while detached, replay in that order on attach, and the
        // progress ends up hidden.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // forEach delivers the call to every attached view, not just one, all with the same
        // arguments.
        views.forEach { it.showProgress(show) }

        // afterApply lets the strategy act once the call has been delivered. For AddToEnd commands
        // it leaves the queue unchanged; for one-execution commands it removes the command.
        viewCommands.afterApply(command)
    }

    /**
     * Error messages are queued like any other AddToEnd command. A view attached after several
     * failures is shown each message again, one after another.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(message) }

        viewCommands.afterApply(command)
    }

    /**
     * The list reference is stored in the command as passed, and this class makes no copy. A view
     * attached later receives that same list object when the command is replayed.
     */
    override fun swapItems(items: List<BaseViewState>) {
        val command = SwapItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.swapItems(items) }

        viewCommands.afterApply(command)
    }

    /**
     * Every swap is kept in the queue, so a later view receives each subcatalog list in turn, with
     * the newest one last.
     */
    override fun swapSubCatalogs(subcatalogs: List<SubCatalogViewState>) {
        val command = SwapSubCatalogsCommand(subcatalogs)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.swapSubCatalogs(subcatalogs) }

        viewCommands.afterApply(command)
    }

    /**
     * Each page is a separate queued command. After three calls, a newly attached view gets three
     * addProducts calls with their own headers and rebuilds the list page by page.
     */
    override fun addProducts(
        products: List<ProductViewState>,
        productsHeader: ProductsHeader
    ) {
        val command = AddProductsCommand(products, productsHeader)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.addProducts(products, productsHeader) }

        viewCommands.afterApply(command)
    }

    /**
     * Commands without parameters still get a fresh instance on each call, so every hideAll call
     * adds its own entry to the queue.
     */
    override fun hideAll() {
        val command = HideAllCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideAll() }

        viewCommands.afterApply(command)
    }

    /**
     * The filter list passed here is the one replayed. Select and deselect commands queued after
     * it are replayed on top of it and keep their order relative to this swap.
     */
    override fun swapFilterList(filterStates: List<FilterBaseViewState>) {
        val command = SwapFilterListCommand(filterStates)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.swapFilterList(filterStates) }

        viewCommands.afterApply(command)
    }

    /**
     * Both the message and the isFilter flag are captured, so a replay shows the same kind of
     * empty state the presenter chose at call time.
     */
    override fun showEmpty(message: String, isFilter: Boolean) {
        val command = ShowEmptyCommand(message, isFilter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmpty(message, isFilter) }

        viewCommands.afterApply(command)
    }

    /**
     * hideProducts and hideAll are separate queue entries, and their order relative to addProducts
     * calls is kept. A hide issued after a page is also replayed after that page.
     */
    override fun hideProducts() {
        val command = HideProductsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProducts() }

        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateCleanButton() }

        viewCommands.afterApply(command)
    }

    /**
     * Clearing the search field is itself recorded, so a restored view also gets the clear at the
     * point where it was first issued.
     */
    override fun cleanSearchField() {
        val command = CleanSearchFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.cleanSearchField() }

        viewCommands.afterApply(command)
    }

    /**
     * Because this is AddToEnd, every count ever set is replayed. If the counts 2, 3 and 0 are set
     * while detached, the view replays all three and ends showing 0.
     */
    override fun setFilterCount(count: Int) {
        val command = SetFilterCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setFilterCount(count) }

        viewCommands.afterApply(command)
    }

    override fun expandSubcatalogs() {
        val command = ExpandSubcatalogsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.expandSubcatalogs() }

        viewCommands.afterApply(command)
    }

    /**
     * Every title set is replayed: with titles A and then B, a new view sets A and then B.
     */
    override fun setWindowTitle(title: String) {
        val command = SetWindowTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setWindowTitle(title) }

        viewCommands.afterApply(command)
    }

    /**
     * List-level progress is separate from showProgress and has its own sequence of commands under
     * the same AddToEnd rule.
     */
    override fun showListProgress(show: Boolean) {
        val command = ShowListProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showListProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes an earlier queued NotifyProductsChangedCommand before adding
     * this one, so five notifications made while detached replay as one.
     */
    override fun notifyProductsChanged() {
        val command = NotifyProductsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.notifyProductsChanged() }

        viewCommands.afterApply(command)
    }

    override fun showListError() {
        val command = ShowListErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showListError() }

        viewCommands.afterApply(command)
    }

    /**
     * Updates are not merged by product. Each call is queued and replayed in the order it was
     * made.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        val command = UpdateProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateProduct(productViewState) }

        viewCommands.afterApply(command)
    }

    /**
     * The SortType value is captured on each call, so two sort switches made while detached replay
     * as both switches, in order.
     */
    override fun setSortedType(type: SortType) {
        val command = SetSortedTypeCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSortedType(type) }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the early return means afterApply never runs, so this one-execution
     * command stays queued. When a view attaches, Moxy runs it and then removes it.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showUserAgeConfirmationDialogForProduct() }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showUserAgeConfirmationDialogForCart() }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showUserAgeConfirmationDialogForFavorites() }

        viewCommands.afterApply(command)
    }

    /**
     * The ProductViewState is held by the queued command until a view uses it. If two views are
     * attached, both receive openProduct, since forEach reaches every view.
     */
    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openProduct(productViewState) }

        viewCommands.afterApply(command)
    }

    /**
     * The mark is stored with the command, so a dialog held back until a view attaches still opens
     * with the mark from the original call.
     */
    override fun showBadRatingDialog(mark: Int) {
        val command = ShowBadRatingDialogCommand(mark)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBadRatingDialog(mark) }

        viewCommands.afterApply(command)
    }

    /**
     * Button progress flags are AddToEnd, so a true/false pair is replayed as show then hide
     * rather than as a single final state.
     */
    override fun showProgressFromButtonBad(show: Boolean) {
        val command = ShowProgressFromButtonBadCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgressFromButtonBad(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Both true and false calls are queued. A length error that was shown and then cleared replays
     * as shown, then cleared.
     */
    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        val command = ShowErrorLenghtBtSendEvaluationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorLenghtBtSendEvaluation(show) }

        viewCommands.afterApply(command)
    }

    override fun showSendingCompletedEvaluation() {
        val command = ShowSendingCompletedEvaluationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSendingCompletedEvaluation() }

        viewCommands.afterApply(command)
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        val command = ShowProgressFromButtonEvaluationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgressFromButtonEvaluation(show) }

        viewCommands.afterApply(command)
    }

    /**
     * evaluationCompleted is AddToEnd, so unlike the one-execution rating commands it is replayed
     * every time a view attaches.
     */
    override fun evaluationCompleted() {
        val command = EvaluationCompletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.evaluationCompleted() }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike showError, this error runs once. The report goes to the views present now, or to the
     * first view that attaches, and is not replayed after that.
     */
    override fun showErrorEvaluation(report: ErrorMessageV3) {
        val command = ShowErrorEvaluationCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorEvaluation(report) }

        viewCommands.afterApply(command)
    }

    /**
     * This navigation runs once. If no view is attached, the command waits and opens the page on
     * the first view that attaches.
     */
    override fun openApplicationPage() {
        val command = OpenApplicationPageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openApplicationPage() }

        viewCommands.afterApply(command)
    }

    /**
     * Hiding the evaluation block stays in the queue for good, so a view created later also hides
     * the block after replaying the earlier show.
     */
    override fun hideEvaluationBlock() {
        val command = HideEvaluationBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideEvaluationBlock() }

        viewCommands.afterApply(command)
    }

    /**
     * The insert position is replayed unchanged. It is the value the caller computed at call time
     * and is not recomputed against the list a later view holds.
     */
    override fun showEvaluationBlock(insertingPositionInTheList: Int) {
        val command = ShowEvaluationBlockCommand(insertingPositionInTheList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEvaluationBlock(insertingPositionInTheList) }

        viewCommands.afterApply(command)
    }

    override fun addEvaluation(rating: Int) {
        val command = AddEvaluationCommand(rating)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.addEvaluation(rating) }

        viewCommands.afterApply(command)
    }

    /**
     * All promotion commands for this block are one-execution. Their relative order is kept in the
     * queue until a view runs them, and after that they are gone.
     */
    override fun addPromotion8PlaceAnOrder(description: String) {
        val command = AddPromotion8PlaceAnOrderCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.addPromotion8PlaceAnOrder(description) }

        viewCommands.afterApply(command)
    }

    override fun addPromotion8OrderMore(description: String) {
        val command = AddPromotion8OrderMoreCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.addPromotion8OrderMore(description) }

        viewCommands.afterApply(command)
    }

    /**
     * hidePromotion8 is one-execution too. A hide that has already run is not replayed, and
     * neither are show commands that already ran.
     */
    override fun hidePromotion8() {
        val command = HidePromotion8Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hidePromotion8() }

        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivity(productId: Int) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openChoosePickupActivity(productId) }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched. A call made while
     * no view is attached returns early and is lost.
     */
    override fun showAuthSpecPriceInfo() {
        val command = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAuthSpecPriceInfo() }

        viewCommands.afterApply(command)
    }

    override fun showUnAuthSpecPriceInfo() {
        val command = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showUnAuthSpecPriceInfo() }

        viewCommands.afterApply(command)
    }

    /**
     * If setHideSpecPriceSticker(true) and then (false) are called before any view attaches, only
     * the false command is left to replay.
     */
    override fun setHideSpecPriceSticker(hide: Boolean) {
        val command = SetHideSpecPriceStickerCommand(hide)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setHideSpecPriceSticker(hide) }

        viewCommands.afterApply(command)
    }

    /**
     * Login status follows the same single-entry rule, so a view restored later sees only the most
     * recent isLogin value.
     */
    override fun setLoginStatusForList(isLogin: Boolean) {
        val command = SetLoginStatusForListCommand(isLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLoginStatusForList(isLogin) }

        viewCommands.afterApply(command)
    }

    /**
     * The parent id and the Subcatalog object are captured together, so a navigation held back
     * until a view attaches opens the pair given in the original call.
     */
    override fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog) {
        val command = OpenSubcatalogCommand(parentCatalogId ,subcatalog)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openSubcatalog(parentCatalogId ,subcatalog) }

        viewCommands.afterApply(command)
    }

    /**
     * Both names are captured together and replayed as one call, so the view always receives them
     * as a matched pair.
     */
    override fun setCategoryName(parentCategoryName: String, subcategoryName: String) {
        val command = SetCategoryNameCommand(parentCategoryName, subcategoryName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCategoryName(parentCategoryName, subcategoryName) }

        viewCommands.afterApply(command)
    }

    override fun showSortFilterHeader() {
        val command = ShowSortFilterHeaderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSortFilterHeader() }

        viewCommands.afterApply(command)
    }

    /**
     * The sort list is replayed as passed. A fresh view applies every earlier list before the
     * newest one.
     */
    override fun updateSortList(items: List<SortViewState>) {
        val command = UpdateSortListCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateSortList(items) }

        viewCommands.afterApply(command)
    }

    /**
     * Several AddToEnd commands drive the price-difference block, and replay restores them in call
     * order. A showDifCostBlock(false) issued after title updates therefore hides the block again
     * on the new view.
     */
    override fun showDifCostBlock(show: Boolean) {
        val command = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDifCostBlock(show) }

        viewCommands.afterApply(command)
    }

    override fun setFreeTitleDifCost() {
        val command = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setFreeTitleDifCost() }

        viewCommands.afterApply(command)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val command = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setBeforeFreeTitleDifCost(price) }

        viewCommands.afterApply(command)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val command = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setTitleDifCost(price, discount) }

        viewCommands.afterApply(command)
    }

    /**
     * The conditions list is stored by reference in the command and handed to views on replay,
     * with no copying in this class.
     */
    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        val command = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setActionDataDifCostBlock(listConditions) }

        viewCommands.afterApply(command)
    }

    /**
     * A max-count notice is transient: SkipStrategy means it reaches only the views attached at
     * call time.
     */
    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMaxProductsCountNotification() }

        viewCommands.afterApply(command)
    }

    /**
     * Filter choices are recorded as separate select and deselect events. Selecting and then
     * deselecting one price while detached replays both calls, in that order, to the next view.
     */
    override fun selectPrice(priceViewState: FilterPriceViewState) {
        val command = SelectPriceCommand(priceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.selectPrice(priceViewState) }

        viewCommands.afterApply(command)
    }

    /**
     * Divided-price, special-price, brand and price filters each have their own select and
     * deselect commands. Neither kind cancels the other in the queue; they simply replay in order.
     */
    override fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        val command = SelectDividedPriceCommand(dividedPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.selectDividedPrice(dividedPriceViewState) }

        viewCommands.afterApply(command)
    }

    override fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        val command = DeselectDividedPriceCommand(dividedPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.deselectDividedPrice(dividedPriceViewState) }

        viewCommands.afterApply(command)
    }

    override fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        val command = SelectSpecialPriceCommand(specialPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.selectSpecialPrice(specialPriceViewState) }

        viewCommands.afterApply(command)
    }

    override fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        val command = DeselectSpecialPriceCommand(specialPriceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.deselectSpecialPrice(specialPriceViewState) }

        viewCommands.afterApply(command)
    }

    override fun selectBrand(brandViewState: FilterBrandViewState) {
        val command = SelectBrandCommand(brandViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.selectBrand(brandViewState) }

        viewCommands.afterApply(command)
    }

    override fun deselectBrand(brandViewState: FilterBrandViewState) {
        val command = DeselectBrandCommand(brandViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.deselectBrand(brandViewState) }

        viewCommands.afterApply(command)
    }

    override fun deselectPrice(priceViewState: FilterPriceViewState) {
        val command = DeselectPriceCommand(priceViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.deselectPrice(priceViewState) }

        viewCommands.afterApply(command)
    }

    /**
     * The isSelect flag travels with the type state, so one command covers both directions, and
     * each toggle is queued separately.
     */
    override fun typeSelectChanged(
        typeViewState: FilterTypeViewState,
        isSelect: Boolean
    ) {
        val command = TypeSelectChangedCommand(
            typeViewState,
            isSelect
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.typeSelectChanged(typeViewState, isSelect) }

        viewCommands.afterApply(command)
    }

    /**
     * This follows the same sequence as the other methods, written with apply so that this refers
     * to the ClearFilterCommand. Because apply is inline, the return exits clearFilter itself, not
     * just the lambda.
     */
    override fun clearFilter() {
        ClearFilterCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.clearFilter() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Tooltips, like popups, are shown only to views attached at call time.
     */
    override fun showToolTip() {
        val command = ShowToolTipCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showToolTip() }

        viewCommands.afterApply(command)
    }

    /**
     * The PopupWindow goes only to the views present right now. Because the command is never
     * queued, the queue holds no reference to the window after this call.
     */
    override fun showPopupWindow(popupWindow: PopupWindow) {
        val command = ShowPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPopupWindow(popupWindow) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag string with a strategy class. The base ViewCommand exposes both to
     * the queue, and apply replays the captured call on one view.
     */
    inner class SelectPriceCommand(val priceViewState: FilterPriceViewState) :
        ViewCommand<ProductListView>("selectPrice", AddToEndStrategy::class.java) {
        /**
         * Moxy invokes apply when it restores state for a newly attached view. It has to call the
         * same view method, with the same stored arguments, as the matching override above.
         */
        override fun apply(mvpView: ProductListView) {
            mvpView.selectPrice(priceViewState)
        }
    }

    inner class SelectDividedPriceCommand(val dividedPriceViewState: FilterDividedPriceViewState) :
        ViewCommand<ProductListView>("selectDividedPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.selectDividedPrice(dividedPriceViewState)
        }
    }

    inner class DeselectDividedPriceCommand(val dividedPriceViewState: FilterDividedPriceViewState) :
        ViewCommand<ProductListView>("deselectDividedPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.deselectDividedPrice(dividedPriceViewState)
        }
    }

    inner class SelectSpecialPriceCommand(val specialPriceViewState: FilterSpecialPriceViewState) :
        ViewCommand<ProductListView>("selectSpecialPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.selectSpecialPrice(specialPriceViewState)
        }
    }

    inner class DeselectSpecialPriceCommand(val specialPriceViewState: FilterSpecialPriceViewState) :
        ViewCommand<ProductListView>("deselectSpecialPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.deselectSpecialPrice(specialPriceViewState)
        }
    }

    inner class SelectBrandCommand(val brandViewState: FilterBrandViewState) :
        ViewCommand<ProductListView>("selectBrand", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.selectBrand(brandViewState)
        }
    }

    inner class DeselectBrandCommand(val brandViewState: FilterBrandViewState) :
        ViewCommand<ProductListView>("deselectBrand", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.deselectBrand(brandViewState)
        }
    }

    inner class DeselectPriceCommand(val priceViewState: FilterPriceViewState) :
        ViewCommand<ProductListView>("deselectPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.deselectPrice(priceViewState)
        }
    }

    inner class TypeSelectChangedCommand(
        val typeViewState: FilterTypeViewState,
        val isSelect: Boolean
    ) : ViewCommand<ProductListView>("typeSelectChanged", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.typeSelectChanged(typeViewState, isSelect)
        }
    }

    /**
     * This command has no arguments, so its instances are interchangeable. Under AddToEndStrategy
     * each clearFilter call still takes its own slot in the queue.
     */
    inner class ClearFilterCommand :
        ViewCommand<ProductListView>("clearFilter", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.clearFilter()
        }
    }

    inner class ShowToolTipCommand :
        ViewCommand<ProductListView>("showToolTip", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showToolTip()
        }
    }

    inner class ShowPopupWindowCommand(val popupWindow: PopupWindow) :
        ViewCommand<ProductListView>("showPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showPopupWindow(popupWindow)
        }
    }


    /**
     * The commands below repeat the pattern for the remaining methods. Each property is read only
     * in apply, so a command is a fixed snapshot of its arguments.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<ProductListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ProductListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showError(message)
        }
    }

    inner class SwapItemsCommand(val items: List<BaseViewState>) :
        ViewCommand<ProductListView>("swapItems", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.swapItems(items)
        }
    }

    inner class SwapSubCatalogsCommand(val subcatalogs: List<SubCatalogViewState>) :
        ViewCommand<ProductListView>("swapSubCatalogs", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.swapSubCatalogs(subcatalogs)
        }
    }

    /**
     * It holds both the page of products and its header, so a replay recreates the header that
     * came with each page.
     */
    inner class AddProductsCommand(
        val products: List<ProductViewState>,
        val productsHeader: ProductsHeader
    ) : ViewCommand<ProductListView>("addProducts", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.addProducts(products, productsHeader)
        }
    }

    inner class HideAllCommand :
        ViewCommand<ProductListView>("hideAll", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.hideAll()
        }
    }

    inner class SwapFilterListCommand(val filterStates: List<FilterBaseViewState>) :
        ViewCommand<ProductListView>("swapFilterList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.swapFilterList(filterStates)
        }
    }

    inner class ShowEmptyCommand(val message: String, val isFilter: Boolean) :
        ViewCommand<ProductListView>("showEmpty", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showEmpty(message, isFilter)
        }
    }

    inner class HideProductsCommand :
        ViewCommand<ProductListView>("hideProducts", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.hideProducts()
        }
    }

    inner class UpdateCleanButtonCommand :
        ViewCommand<ProductListView>("updateCleanButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.updateCleanButton()
        }
    }

    inner class CleanSearchFieldCommand :
        ViewCommand<ProductListView>("cleanSearchField", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.cleanSearchField()
        }
    }

    inner class SetFilterCountCommand(val count: Int) :
        ViewCommand<ProductListView>("setFilterCount", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setFilterCount(count)
        }
    }

    inner class ExpandSubcatalogsCommand :
        ViewCommand<ProductListView>("expandSubcatalogs", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.expandSubcatalogs()
        }
    }

    inner class SetWindowTitleCommand(val title: String) :
        ViewCommand<ProductListView>("setWindowTitle", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setWindowTitle(title)
        }
    }

    inner class ShowListProgressCommand(val show: Boolean) :
        ViewCommand<ProductListView>("showListProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showListProgress(show)
        }
    }

    /**
     * This is one of three commands here built with AddToEndSingleStrategy, along with
     * SetHideSpecPriceStickerCommand and SetLoginStatusForListCommand. Only these three keep at
     * most one queued instance each.
     */
    inner class NotifyProductsChangedCommand :
        ViewCommand<ProductListView>("notifyProductsChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.notifyProductsChanged()
        }
    }

    inner class ShowListErrorCommand :
        ViewCommand<ProductListView>("showListError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showListError()
        }
    }

    inner class UpdateProductCommand(val productViewState: ProductViewState) :
        ViewCommand<ProductListView>("updateProduct", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.updateProduct(productViewState)
        }
    }

    inner class SetSortedTypeCommand(val type: SortType) :
        ViewCommand<ProductListView>("setSortedType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setSortedType(type)
        }
    }

    /**
     * A one-execution command is appended before delivery and removed in afterApply. A view that
     * attaches after delivery never receives it.
     */
    inner class ShowUserAgeConfirmationDialogForProductCommand :
        ViewCommand<ProductListView>(
            "showUserAgeConfirmationDialogForProduct",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand :
        ViewCommand<ProductListView>(
            "showUserAgeConfirmationDialogForCart",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand :
        ViewCommand<ProductListView>(
            "showUserAgeConfirmationDialogForFavorites",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    inner class OpenProductCommand(val productViewState: ProductViewState) :
        ViewCommand<ProductListView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.openProduct(productViewState)
        }
    }

    inner class ShowBadRatingDialogCommand(val mark: Int) :
        ViewCommand<ProductListView>("showBadRatingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showBadRatingDialog(mark)
        }
    }

    inner class ShowProgressFromButtonBadCommand(val show: Boolean) :
        ViewCommand<ProductListView>("showProgressFromButtonBad", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showProgressFromButtonBad(show)
        }
    }

    inner class ShowErrorLenghtBtSendEvaluationCommand(val show: Boolean) :
        ViewCommand<ProductListView>(
            "showErrorLenghtBtSendEvaluation",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showErrorLenghtBtSendEvaluation(show)
        }
    }

    inner class ShowSendingCompletedEvaluationCommand :
        ViewCommand<ProductListView>(
            "showSendingCompletedEvaluation",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showSendingCompletedEvaluation()
        }
    }

    inner class ShowProgressFromButtonEvaluationCommand(val show: Boolean) :
        ViewCommand<ProductListView>(
            "showProgressFromButtonEvaluation",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showProgressFromButtonEvaluation(show)
        }
    }

    inner class EvaluationCompletedCommand :
        ViewCommand<ProductListView>("evaluationCompleted", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.evaluationCompleted()
        }
    }

    /**
     * It carries the ErrorMessageV3 object as given, and the queue releases it once a view has
     * applied it.
     */
    inner class ShowErrorEvaluationCommand(val report: ErrorMessageV3) :
        ViewCommand<ProductListView>(
            "showErrorEvaluation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showErrorEvaluation(report)
        }
    }

    inner class OpenApplicationPageCommand :
        ViewCommand<ProductListView>("openApplicationPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.openApplicationPage()
        }
    }

    inner class HideEvaluationBlockCommand :
        ViewCommand<ProductListView>("hideEvaluationBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.hideEvaluationBlock()
        }
    }

    inner class ShowEvaluationBlockCommand(val insertingPositionInTheList: Int) :
        ViewCommand<ProductListView>(
            "showEvaluationBlock",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showEvaluationBlock(insertingPositionInTheList)
        }
    }

    /**
     * The rating is stored as a plain Int. No range is checked here, so whatever the presenter
     * passes is delivered.
     */
    inner class AddEvaluationCommand(val rating: Int) :
        ViewCommand<ProductListView>("addEvaluation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.addEvaluation(rating)
        }
    }

    inner class AddPromotion8PlaceAnOrderCommand(val description: String) :
        ViewCommand<ProductListView>("addPromotion8PlaceAnOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.addPromotion8PlaceAnOrder(description)
        }
    }

    inner class AddPromotion8OrderMoreCommand(val description: String) :
        ViewCommand<ProductListView>("addPromotion8OrderMore", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.addPromotion8OrderMore(description)
        }
    }

    inner class HidePromotion8Command :
        ViewCommand<ProductListView>("hidePromotion8", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.hidePromotion8()
        }
    }

    /**
     * The product id is kept so that a pickup screen held back until a view attaches still opens
     * for the product from the original call.
     */
    inner class OpenChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<ProductListView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    /**
     * Skip-strategy commands are created on every call, but the strategy never stores them. Their
     * apply is never reached through a queue replay.
     */
    inner class ShowAuthSpecPriceInfoCommand :
        ViewCommand<ProductListView>("showAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showAuthSpecPriceInfo()
        }
    }

    inner class ShowUnAuthSpecPriceInfoCommand :
        ViewCommand<ProductListView>("showUnAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showUnAuthSpecPriceInfo()
        }
    }

    inner class SetHideSpecPriceStickerCommand(val hide: Boolean) :
        ViewCommand<ProductListView>(
            "setHideSpecPriceSticker",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setHideSpecPriceSticker(hide)
        }
    }

    inner class SetLoginStatusForListCommand(val isLogin: Boolean) :
        ViewCommand<ProductListView>(
            "setLoginStatusForList",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setLoginStatusForList(isLogin)
        }
    }

    inner class OpenSubcatalogCommand(val parentCatalogId: Long, val subcatalog: Subcatalog) :
        ViewCommand<ProductListView>("openSubcatalog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.openSubcatalog(parentCatalogId, subcatalog)
        }
    }

    inner class SetCategoryNameCommand(
        val parentCategoryName: String,
        val subcategoryName: String
    ) : ViewCommand<ProductListView>("setCategoryName", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setCategoryName(parentCategoryName, subcategoryName)
        }
    }

    inner class ShowSortFilterHeaderCommand :
        ViewCommand<ProductListView>("showSortFilterHeader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showSortFilterHeader()
        }
    }

    inner class UpdateSortListCommand(val items: List<SortViewState>) :
        ViewCommand<ProductListView>("updateSortList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.updateSortList(items)
        }
    }

    inner class ShowDifCostBlockCommand(val show: Boolean) :
        ViewCommand<ProductListView>("showDifCostBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showDifCostBlock(show)
        }
    }

    inner class SetFreeTitleDifCostCommand :
        ViewCommand<ProductListView>("setFreeTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setFreeTitleDifCost()
        }
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) :
        ViewCommand<ProductListView>("setBeforeFreeTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setBeforeFreeTitleDifCost(price)
        }
    }

    /**
     * Price and discount are kept as ready-made strings; this class does no formatting or parsing
     * on them.
     */
    inner class SetTitleDifCostCommand(val price: String, val discount: String) :
        ViewCommand<ProductListView>("setTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setTitleDifCost(price, discount)
        }
    }

    inner class SetActionDataDifCostBlockCommand(val listConditions: List<ConditionPromotionResponse>) :
        ViewCommand<ProductListView>("setActionDataDifCostBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.setActionDataDifCostBlock(listConditions)
        }
    }

    /**
     * Like the other Skip commands, this one exists only for the direct delivery path and leaves
     * nothing behind in the queue.
     */
    inner class ShowMaxProductsCountNotificationCommand :
        ViewCommand<ProductListView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: ProductListView) {
            mvpView.showMaxProductsCountNotification()
        }
    }
}
