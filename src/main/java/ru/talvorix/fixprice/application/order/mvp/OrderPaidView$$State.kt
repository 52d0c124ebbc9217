/*
 * Records the calls made to the order screen so the screen can be rebuilt after it detaches and
 * attaches again. Each OrderPaidView method wraps its arguments in a matching inner command object
 * and hands it to the inherited viewCommands queue. If a view is attached, it forwards the call to
 * each attached view, then lets the queue's strategy finish with the command.
 * AddToEndSingleStrategy keeps only the newest command of a class and replays it on every attach.
 * OneExecutionStateStrategy keeps a command only until it has been delivered once. Each command's
 * strategy matches the annotation on the same method in OrderPaidView.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.order.rest.BonusDTO
import ru.talvorix.fixprice.application.order.rest.CancelConfigOption
import ru.talvorix.fixprice.application.order.rest.FullOrderProduct
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Presenters call this object through the OrderPaidView interface as if it were the screen. The
 * inherited views collection holds the attached views, and viewCommands holds the queue that is
 * replayed to a view when it attaches.
 */
class `OrderPaidView$$State` : MvpViewState<OrderPaidView>(), OrderPaidView {

    /**
     * Every method in this class follows the same four steps shown here; only the command class,
     * and so the strategy, differs. Example: showProgress(true) then showProgress(false) with no
     * view attached leaves a single ShowProgressCommand(false) queued, because
     * AddToEndSingleStrategy drops the earlier one. A view that attaches later then receives only
     * showProgress(false).
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // The command is recorded before the view check so the call is kept even when nothing is
        // attached. Moving this after the return would lose every call made while the screen is
        // detached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. A one-execution command therefore stays queued and is
        // delivered when a view next attaches, instead of being dropped unseen.
        if (hasNotView()) return
        // Views that are already attached receive the call directly; the queue is not replayed to
        // them here.
        views.forEach {
            it.showProgress(show)
        }
        // afterApply runs only once the call has reached the views. For OneExecutionStateStrategy
        // commands, this is the step that removes them from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * message is nullable and is stored and forwarded unchanged, so null reaches the view as null.
     * The last ShowErrorCommand stays queued and is applied again on each attach until another
     * showError call replaces it.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The courier, pick-up and shop variants use three distinct command classes, so queuing one
     * does not replace the others. If more than one was called, a newly attached view receives
     * each of them in the order they were last called.
     */
    override fun showCourierOrder(order: Order, source: Int) {
        val command = ShowCourierOrderCommand(order, source)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCourierOrder(order, source)
        }
        viewCommands.afterApply(command)
    }

    /**
     * source is an Int passed through untouched to the view and kept in the command for replay.
     */
    override fun showPickUpOrder(order: Order, source: Int) {
        val command = ShowPickUpOrderCommand(order, source)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showPickUpOrder(order, source)
        }
        viewCommands.afterApply(command)
    }

    override fun showShopOrder(order: Order, source: Int) {
        val command = ShowShopOrderCommand(order, source)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showShopOrder(order, source)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named it, so the forEach lambda names its element view. With the implicit
     * name, it inside the lambda would refer to the view, not the list.
     */
    override fun updateProductList(it: List<FullOrderProduct>) {
        val command = UpdateProductListCommand(it)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.updateProductList(it)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The four product-summary methods (special price, no special price, debited and plain) each
     * queue their own command class. A newly attached view is therefore replayed the latest call
     * of every variant that was used, in call order, not just the most recent variant.
     */
    override fun updateProductsInfoSpecialPrice(
        delivery: Float,
        totalBaseProductCost: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    ) {
        // Arguments are positional and most are Float, so a swapped pair would still compile. The
        // order here must match both the command constructor and the forwarded call below.
        val command = UpdateProductsInfoSpecialPriceCommand(delivery, totalBaseProductCost, totalProductCost, productCount, productsWeight, discount, showProductCost,showDeliveryCost)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateProductsInfoSpecialPrice(delivery, totalBaseProductCost, totalProductCost, productCount, productsWeight, discount, showProductCost,showDeliveryCost)
        }
        viewCommands.afterApply(command)
    }

    override fun updateProductsInfoNoSpecialPrice(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    ) {
        // Same shape as the special-price variant but without totalBaseProductCost, giving seven
        // arguments instead of eight.
        val command = UpdateProductsInfoNoSpecialPriceCommand(delivery, totalProductCost, productCount, productsWeight, discount, showProductCost, showDeliveryCost)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateProductsInfoNoSpecialPrice(delivery, totalProductCost, productCount, productsWeight, discount, showProductCost, showDeliveryCost)
        }
        viewCommands.afterApply(command)
    }

    override fun updateProductsInfoDebited(
        delivery: Float,
        totalBaseProductCost: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discountSpecialPrice: Float,
        discountCartFixPrice: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean,
        showDiscountBlock: Boolean
    ) {
        // Ten arguments, including two separate discount values (discountSpecialPrice and
        // discountCartFixPrice) and three visibility flags. The command stores each one so that
        // replay reproduces exactly the same call.
        val command = UpdateProductsInfoDebitedCommand(delivery, totalBaseProductCost, totalProductCost, productCount, productsWeight, discountSpecialPrice, discountCartFixPrice, showProductCost,showDeliveryCost,showDiscountBlock)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateProductsInfoDebited(delivery, totalBaseProductCost, totalProductCost, productCount, productsWeight, discountSpecialPrice, discountCartFixPrice, showProductCost,showDeliveryCost,showDiscountBlock)
        }
        viewCommands.afterApply(command)
    }

    override fun updateProductsInfo(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean
    ) {
        // The plain variant has only the showProductCost flag and no showDeliveryCost flag.
        val command = UpdateProductsInfoCommand(delivery, totalProductCost, productCount, productsWeight, discount, showProductCost)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateProductsInfo(delivery, totalProductCost, productCount, productsWeight, discount, showProductCost)
        }
        viewCommands.afterApply(command)
    }

    /**
     * fl is forwarded as given together with totalProductCost; only the last pair passed is kept
     * for replay.
     */
    override fun updateTotalCost(fl: Float, totalProductCost: Float) {
        val command = UpdateTotalCostCommand(fl, totalProductCost)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateTotalCost(fl, totalProductCost)
        }
        viewCommands.afterApply(command)
    }

    /**
     * updateButton, enabledButtonCancel and setCancelBtnEnable are separate command classes, so
     * each keeps its own last value. A newly attached view receives all three that were called.
     */
    override fun updateButton(canCancel: Boolean) {
        val command = UpdateButtonCommand(canCancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateButton(canCancel)
        }
        viewCommands.afterApply(command)
    }

    override fun enabledButtonCancel(isEnabled: Boolean) {
        val command = EnabledButtonCancelCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.enabledButtonCancel(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to this MutableList, not a copy. Changes made to the list
     * after this call are what a later attach replays.
     */
    override fun updateOptions(it: MutableList<CancelConfigOption>) {
        val command = UpdateOptionsCommand(it)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Named view for the same reason as in updateProductList: the method's parameter is called
        // it.
        views.forEach { view ->
            view.updateOptions(it)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherCommentVisibility(flag: Boolean) {
        val command = ShowOtherCommentVisibilityCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showOtherCommentVisibility(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands with no arguments still use AddToEndSingleStrategy. At most one
     * ShowThankForPaymentCommand is queued, and it is applied again each time a view attaches.
     */
    override fun showThankForPayment() {
        val command = ShowThankForPaymentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showThankForPayment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * orderId is kept in the queued command, so a view that attaches after this call still
     * receives onCanceled with the same id.
     */
    override fun onCanceled(orderId: String) {
        val command = OnCanceledCommand(orderId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onCanceled(orderId)
        }
        viewCommands.afterApply(command)
    }

    override fun showCancellingProgress(show: Boolean) {
        val command = ShowCancellingProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCancellingProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showErrorEvaluation, this error command uses AddToEndSingleStrategy. The report is
     * replayed to every newly attached view until another showCancellingError call replaces it.
     */
    override fun showCancellingError(report: ErrorMessageV3) {
        val command = ShowCancellingErrorCommand(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCancellingError(report)
        }
        viewCommands.afterApply(command)
    }

    override fun setCancelBtnEnable(enable: Boolean) {
        val command = SetCancelBtnEnableCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setCancelBtnEnable(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This and the next three methods queue OneExecutionStateStrategy commands. With a view
     * attached, the call is delivered and then removed by afterApply. With none attached, it waits
     * in the queue and is delivered once to the next view.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showUserAgeConfirmationDialogForProduct()
        }
        viewCommands.afterApply(command)
    }

    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * refreshProducts is one-execution, unlike notifyProductsChanged, which is kept and replayed
     * on each attach.
     */
    override fun refreshProducts() {
        val command = RefreshProductsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.refreshProducts()
        }
        viewCommands.afterApply(command)
    }

    /**
     * navigateToProduct and openProduct take the same Int and both use OneExecutionStateStrategy,
     * but they are separate methods and separate commands on the view.
     */
    override fun navigateToProduct(productId: Int) {
        val command = NavigateToProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.navigateToProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    override fun openShopMapActivity(shop: Order.Store) {
        val command = OpenShopMapActivityCommand(shop)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openShopMapActivity(shop)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The how-to-cancel button's visibility and its description are two commands. A replay
     * restores both, each from its own last call.
     */
    override fun showHowToCancelButton(show: Boolean) {
        val command = ShowHowToCancelButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showHowToCancelButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun setDescriptionHowToCancelButton(description: String) {
        val command = SetDescriptionHowToCancelButtonCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setDescriptionHowToCancelButton(description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * mark is stored in the command, and under AddToEndSingleStrategy the dialog call is applied
     * again with that mark whenever a view attaches.
     */
    override fun showBadRatingDialog(mark: Int) {
        val command = ShowBadRatingDialogCommand(mark)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBadRatingDialog(mark)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Bad-evaluation and evaluation button progress use separate commands, so each keeps only its
     * own latest show value.
     */
    override fun showProgressFromButtonBadEvaluation(show: Boolean) {
        val command = ShowProgressFromButtonBadEvaluationCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgressFromButtonBadEvaluation(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last show value passed to showErrorLenghtBtSend is kept and replayed.
     */
    override fun showErrorLenghtBtSend(show: Boolean) {
        val command = ShowErrorLenghtBtSendCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showErrorLenghtBtSend(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showSendingCompletedEvaluation() {
        val command =ShowSendingCompletedEvaluationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSendingCompletedEvaluation()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        val command = ShowProgressFromButtonEvaluationCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgressFromButtonEvaluation(show)
        }
        viewCommands.afterApply(command)
    }

    override fun evaluationCompleted() {
        val command = EvaluationCompletedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.evaluationCompleted()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showErrorEvaluation is one-execution: the report is delivered in a single pass and then
     * removed. It does not come back if the view later detaches and attaches again.
     */
    override fun showErrorEvaluation(report: ErrorMessageV3) {
        val command = ShowErrorEvaluationCommand(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showErrorEvaluation(report)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening the application page is one-execution, so a reattached view does not open it a
     * second time.
     */
    override fun openApplicationPage() {
        val command = OpenApplicationPageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openApplicationPage()
        }
        viewCommands.afterApply(command)
    }

    override fun showEvaluationBlock(show: Boolean) {
        val command = ShowEvaluationBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showEvaluationBlock(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * notifyProductsChanged uses AddToEndSingleStrategy. A view that attaches later receives it
     * from the queue even though it carries no data.
     */
    override fun notifyProductsChanged() {
        val command = NotifyProductsChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.notifyProductsChanged()
        }
        viewCommands.afterApply(command)
    }

    /**
     * pvz is held by the command until the first delivery; afterApply then drops it from the
     * queue.
     */
    override fun openPvzMapActivity(pvz: Pvz) {
        val command = OpenPvzMapActivityCommand(pvz)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openPvzMapActivity(pvz)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A message sent while no view is attached is shown once on the next attach.
     * OneExecutionStateStrategy appends without replacing, so two messages sent while detached are
     * both shown, in order.
     */
    override fun showSnackBar(msg: String) {
        val command = ShowSnackBarCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSnackBar(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The visibility flag here and the description set by the next method are separate commands,
     * replayed independently.
     */
    override fun visibilityTimeDeliveryPostRussianBlock(flag: Boolean) {
        val command = VisibilityTimeDeliveryPostRussianBlockCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.visibilityTimeDeliveryPostRussianBlock(flag)
        }
        viewCommands.afterApply(command)
    }

    override fun setDescriptionDeliveryPostRussianBlock(description: String) {
        val command = SetDescriptionDeliveryPostRussianBlockCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setDescriptionDeliveryPostRussianBlock(description)
        }
        viewCommands.afterApply(command)
    }

    override fun hideShowOnMapButton() {
        val command = HideShowOnMapButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideShowOnMapButton()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The pick-up-point and courier date blocks each keep their own last show value; setDate
     * stores its text in yet another command.
     */
    override fun showDatePvzBlock(show: Boolean) {
        val command = ShowDatePvzBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDatePvzBlock(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showDateCourierBlock(show: Boolean) {
        val command = ShowDateCourierBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDateCourierBlock(show)
        }
        viewCommands.afterApply(command)
    }

    override fun setDate(date: String) {
        val command = SetDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setDate(date)
        }
        viewCommands.afterApply(command)
    }

    /**
     * url and trackNumber travel together in one command. showTrackOrderBlock stores only a url in
     * a different command class, so both may be replayed.
     */
    override fun showWithTrackNumber(url: String, trackNumber: String) {
        val command = ShowWithTrackNumberCommand(url, trackNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showWithTrackNumber(url,trackNumber)
        }
        viewCommands.afterApply(command)
    }

    override fun showTrackOrderBlock(url: String) {
        val command = ShowTrackOrderBlockCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showTrackOrderBlock(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * copyTrackNumber uses AddToEndSingleStrategy, so the last track number passed here is sent to
     * the view again each time a view attaches.
     */
    override fun copyTrackNumber(trackNumber: String) {
        val command = CopyTrackNumberCommand(trackNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.copyTrackNumber(trackNumber)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Six bonus methods follow: the issued and non-issued forms of the plus, minus and
     * minus-other-variants cases. Each has its own command class, so showing one does not remove
     * another from the queue, and a later attach replays every one that was called.
     */
    override fun showIssuedBonusInfoDeltaPlus(bonus: BonusDTO) {
        val command = ShowIssuedBonusInfoDeltaPlusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showIssuedBonusInfoDeltaPlus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The url is stored with the bonus and forwarded unchanged; the plain minus case takes no url.
     */
    override fun showBonusInfoDeltaPlus(bonus: BonusDTO, url: String) {
        val command = ShowBonusInfoDeltaPlusCommand(bonus, url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusInfoDeltaPlus(bonus, url)
        }
        viewCommands.afterApply(command)
    }

    override fun showIssuedBonusInfoDeltaMinus(bonus: BonusDTO) {
        val command = ShowIssuedBonusInfoDeltaMinusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
            views.forEach {
            it.showIssuedBonusInfoDeltaMinus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusInfoDeltaMinus(bonus: BonusDTO) {
        val command = ShowBonusInfoDeltaMinusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusInfoDeltaMinus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showIssuedBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO) {
        val command = ShowIssuedBonusInfoDeltaMinusOtherVariantsCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
            views.forEach {
            it.showIssuedBonusInfoDeltaMinusOtherVariants(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO, url: String) {
        val command = ShowBonusInfoDeltaMinusOtherVariantsCommand(bonus, url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusInfoDeltaMinusOtherVariants(bonus, url)
        }
        viewCommands.afterApply(command)
    }

    override fun showBlockInfo(bonusUpdateTime : String) {
        val command = ShowBlockInfoCommand(bonusUpdateTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBlockInfo(bonusUpdateTime)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideBonusBlock and showUnAuthBonusBlock are separate commands, and hiding does not remove
     * queued bonus commands. A later attach replays the hide together with any bonus calls still
     * queued, in call order.
     */
    override fun hideBonusBlock(){
        val command = HideBonusBlockCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideBonusBlock()
        }
        viewCommands.afterApply(command)
    }

    override fun showUnAuthBonusBlock(){
        val command = ShowUnAuthBonusBlockCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showUnAuthBonusBlock()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each inner command stores the call's arguments as properties. The first constructor argument
     * is the command's tag and the second its strategy class; apply repeats the original call on
     * whichever view the queue replays it to. Being inner, each command also holds a reference to
     * this State object.
     */
    inner class ShowUnAuthBonusBlockCommand: ViewCommand<OrderPaidView>("showUnAuthBonusBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.showUnAuthBonusBlock() }
    }
    inner class HideBonusBlockCommand: ViewCommand<OrderPaidView>("hideBonusBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.hideBonusBlock() }
    }
    inner class ShowBlockInfoCommand(val bonusUpdateTime : String): ViewCommand<OrderPaidView>("showBlockInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.showBlockInfo(bonusUpdateTime) }
    }
    inner class ShowBonusInfoDeltaMinusOtherVariantsCommand(val bonus: BonusDTO, val url: String): ViewCommand<OrderPaidView>("showBonusInfoDeltaMinusOtherVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.showBonusInfoDeltaMinusOtherVariants(bonus, url) }
    }
    inner class ShowIssuedBonusInfoDeltaMinusOtherVariantsCommand(val bonus: BonusDTO): ViewCommand<OrderPaidView>("showIssuedBonusInfoDeltaMinusOtherVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.showIssuedBonusInfoDeltaMinusOtherVariants(bonus) }
    }
    inner class ShowBonusInfoDeltaMinusCommand(val bonus: BonusDTO): ViewCommand<OrderPaidView>("showBonusInfoDeltaMinus", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showBonusInfoDeltaMinus(bonus)}
    }
    inner class ShowIssuedBonusInfoDeltaMinusCommand(val bonus: BonusDTO): ViewCommand<OrderPaidView>("showIssuedBonusInfoDeltaMinus", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showIssuedBonusInfoDeltaMinus(bonus)}
    }
    inner class ShowBonusInfoDeltaPlusCommand(val bonus: BonusDTO, val url: String): ViewCommand<OrderPaidView>("showBonusInfoDeltaPlus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.showBonusInfoDeltaPlus(bonus, url) }
    }
    inner class ShowIssuedBonusInfoDeltaPlusCommand(val bonus: BonusDTO): ViewCommand<OrderPaidView>("showIssuedBonusInfoDeltaPlus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPaidView) { mvpView.showIssuedBonusInfoDeltaPlus(bonus) }
    }
    inner class CopyTrackNumberCommand(val trackNumber: String): ViewCommand<OrderPaidView>("copyTrackNumber", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.copyTrackNumber(trackNumber)}
    }
    inner class ShowTrackOrderBlockCommand(val url: String): ViewCommand<OrderPaidView>("showTrackOrderBlock", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showTrackOrderBlock(url)}
    }
    inner class ShowWithTrackNumberCommand(val url: String, val trackNumber: String): ViewCommand<OrderPaidView>("showWithTrackNumber", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showWithTrackNumber(url,trackNumber)}
    }
    inner class SetDateCommand(val date: String): ViewCommand<OrderPaidView>("setDate", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.setDate(date)}
    }
    inner class ShowDateCourierBlockCommand(val show: Boolean): ViewCommand<OrderPaidView>("showDateCourierBlock", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showDateCourierBlock(show)}
    }
    inner class ShowDatePvzBlockCommand(val show: Boolean): ViewCommand<OrderPaidView>("showDatePvzBlock", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showDatePvzBlock(show)}
    }
    inner class HideShowOnMapButtonCommand: ViewCommand<OrderPaidView>("hideShowOnMapButton", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.hideShowOnMapButton()}
    }
    inner class SetDescriptionDeliveryPostRussianBlockCommand(val description: String): ViewCommand<OrderPaidView>("setDescriptionDeliveryPostRussianBlock", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.setDescriptionDeliveryPostRussianBlock(description)}
    }
    inner class VisibilityTimeDeliveryPostRussianBlockCommand(val flag: Boolean): ViewCommand<OrderPaidView>("visibilityTimeDeliveryPostRussianBlock", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.visibilityTimeDeliveryPostRussianBlock(flag)}
    }
    inner class ShowSnackBarCommand(val msg: String): ViewCommand<OrderPaidView>("showSnackBar", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showSnackBar(msg)}
    }
    inner class OpenPvzMapActivityCommand(val pvz: Pvz): ViewCommand<OrderPaidView>("openPvzMapActivity", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.openPvzMapActivity(pvz)}
    }
    /**
     * Kept under AddToEndSingleStrategy even though it carries no arguments, so one instance can
     * sit in the queue.
     */
    inner class NotifyProductsChangedCommand: ViewCommand<OrderPaidView>("notifyProductsChanged", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.notifyProductsChanged()}
    }
    inner class ShowEvaluationBlockCommand(val show: Boolean): ViewCommand<OrderPaidView>("showEvaluationBlock", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showEvaluationBlock(show)}
    }
    inner class OpenApplicationPageCommand: ViewCommand<OrderPaidView>("openApplicationPage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.openApplicationPage()}
    }
    inner class ShowErrorEvaluationCommand(val report: ErrorMessageV3): ViewCommand<OrderPaidView>("showErrorEvaluation", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showErrorEvaluation(report)}
    }
    inner class EvaluationCompletedCommand: ViewCommand<OrderPaidView>("evaluationCompleted", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.evaluationCompleted()}
    }
    inner class ShowProgressFromButtonEvaluationCommand(val show: Boolean): ViewCommand<OrderPaidView>("showProgressFromButtonEvaluation", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showProgressFromButtonEvaluation(show)}
    }
    inner class ShowSendingCompletedEvaluationCommand: ViewCommand<OrderPaidView>("showSendingCompletedEvaluation", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showSendingCompletedEvaluation()}
    }
    inner class ShowErrorLenghtBtSendCommand(val show: Boolean): ViewCommand<OrderPaidView>("showErrorLenghtBtSend", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showErrorLenghtBtSend(show)}
    }
    inner class ShowProgressFromButtonBadEvaluationCommand(val show: Boolean): ViewCommand<OrderPaidView>("showProgressFromButtonBadEvaluation", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showProgressFromButtonBadEvaluation(show)}
    }
    inner class ShowBadRatingDialogCommand(val mark: Int): ViewCommand<OrderPaidView>("showBadRatingDialog", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showBadRatingDialog(mark)}
    }
    inner class SetDescriptionHowToCancelButtonCommand(val description: String): ViewCommand<OrderPaidView>("setDescriptionHowToCancelButton", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.setDescriptionHowToCancelButton(description)}
    }
    inner class ShowHowToCancelButtonCommand(val show: Boolean): ViewCommand<OrderPaidView>("showHowToCancelButton", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showHowToCancelButton(show)}
    }
    /**
     * This command uses OneExecutionStateStrategy, so the map activity for the stored shop opens
     * once and is not opened again when the view state is replayed.
     */
    inner class OpenShopMapActivityCommand(val shop: Order.Store): ViewCommand<OrderPaidView>("openShopMapActivity", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.openShopMapActivity(shop)}
    }
    inner class NavigateToProductCommand(val productId: Int): ViewCommand<OrderPaidView>("navigateToProduct", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.navigateToProduct(productId)}
    }
    inner class RefreshProductsCommand: ViewCommand<OrderPaidView>("refreshProducts", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.refreshProducts()}
    }
    inner class OpenProductCommand(val productId: Int): ViewCommand<OrderPaidView>("openProduct", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.openProduct(productId)}
    }
    inner class ShowUserAgeConfirmationDialogForProductCommand: ViewCommand<OrderPaidView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showUserAgeConfirmationDialogForProduct()}
    }
    inner class SetCancelBtnEnableCommand(val enable: Boolean): ViewCommand<OrderPaidView>("setCancelBtnEnable", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.setCancelBtnEnable(enable)}
    }
    inner class ShowCancellingErrorCommand(val report: ErrorMessageV3): ViewCommand<OrderPaidView>("showCancellingError", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showCancellingError(report)}
    }
    inner class ShowCancellingProgressCommand(val show: Boolean): ViewCommand<OrderPaidView>("showCancellingProgress", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showCancellingProgress(show)}
    }
    inner class OnCanceledCommand(val orderId: String): ViewCommand<OrderPaidView>("onCanceled", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.onCanceled(orderId)}
    }
    inner class ShowThankForPaymentCommand: ViewCommand<OrderPaidView>("showThankForPayment", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showThankForPayment()}
    }
    inner class ShowOtherCommentVisibilityCommand(val flag: Boolean): ViewCommand<OrderPaidView>("showOtherCommentVisibility", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showOtherCommentVisibility(flag)}
    }
    /**
     * The property is named it and holds the caller's list reference; apply passes that same list
     * to each view it is replayed to.
     */
    inner class UpdateOptionsCommand(val it: MutableList<CancelConfigOption>): ViewCommand<OrderPaidView>("updateOptions", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.updateOptions(it)}
    }
    inner class EnabledButtonCancelCommand(val isEnabled: Boolean): ViewCommand<OrderPaidView>("enabledButtonCancel", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.enabledButtonCancel(isEnabled)}
    }
    inner class UpdateButtonCommand(val canCancel: Boolean): ViewCommand<OrderPaidView>("updateButton", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.updateButton(canCancel)}
    }
    inner class UpdateTotalCostCommand(val fl: Float, val totalProductCost: Float): ViewCommand<OrderPaidView>("updateTotalCost", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.updateTotalCost(fl, totalProductCost)}
    }
    /**
     * Field order mirrors the interface method's parameters, because apply forwards them
     * positionally.
     */
    inner class UpdateProductsInfoCommand(
        val delivery: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discount: Float,
        val showProductCost: Boolean
    ): ViewCommand<OrderPaidView>("updateProductsInfo", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.updateProductsInfo(delivery, totalProductCost, productCount, productsWeight, discount, showProductCost)}
    }
    inner class UpdateProductsInfoDebitedCommand(
        val delivery: Float,
        val totalBaseProductCost: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discountSpecialPrice: Float,
        val discountCartFixPrice: Float,
        val showProductCost: Boolean,
        val showDeliveryCost: Boolean,
        val showDiscountBlock: Boolean
    ): ViewCommand<OrderPaidView>("updateProductsInfoDebited", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) {
            mvpView.updateProductsInfoDebited(
                delivery,
                totalBaseProductCost,
                totalProductCost,
                productCount,
                productsWeight,
                discountSpecialPrice,
                discountCartFixPrice,
                showProductCost,
                showDeliveryCost,
                showDiscountBlock
            )
        }
    }
    inner class UpdateProductsInfoNoSpecialPriceCommand(
        val delivery: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discount: Float,
        val showProductCost: Boolean,
        val showDeliveryCost: Boolean
    ): ViewCommand<OrderPaidView>("updateProductsInfoNoSpecialPrice", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.updateProductsInfoNoSpecialPrice(delivery, totalProductCost, productCount, productsWeight, discount, showProductCost, showDeliveryCost)}
    }
    /**
     * The trailing comma after showDeliveryCost is valid Kotlin and does not change the
     * constructor.
     */
    inner class UpdateProductsInfoSpecialPriceCommand(
        val delivery: Float,
        val totalBaseProductCost: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discount: Float,
        val showProductCost: Boolean,
        val showDeliveryCost: Boolean,
    ): ViewCommand<OrderPaidView>("updateProductsInfoSpecialPrice", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) {
            mvpView.updateProductsInfoSpecialPrice(
                delivery,
                totalBaseProductCost,
                totalProductCost,
                productCount,
                productsWeight,
                discount,
                showProductCost,
                showDeliveryCost
            )
        }
    }
    /**
     * Holds the product list by reference, like UpdateOptionsCommand, so replay passes the same
     * list object.
     */
    inner class UpdateProductListCommand(val it: List<FullOrderProduct>): ViewCommand<OrderPaidView>("updateProductList", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.updateProductList(it)}
    }
    inner class ShowShopOrderCommand(val order: Order, val source: Int): ViewCommand<OrderPaidView>("showShopOrder", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showShopOrder(order, source)}
    }
    inner class ShowPickUpOrderCommand(val order: Order, val source: Int): ViewCommand<OrderPaidView>("showPickUpOrder", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showPickUpOrder(order, source)}
    }
    inner class ShowCourierOrderCommand(val order: Order, val source: Int): ViewCommand<OrderPaidView>("showCourierOrder", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showCourierOrder(order, source)}
    }
    inner class ShowErrorCommand(val message: String?): ViewCommand<OrderPaidView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showError(message)}
    }
    inner class ShowProgressCommand(val show: Boolean): ViewCommand<OrderPaidView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: OrderPaidView) { mvpView.showProgress(show)}
    }
}
