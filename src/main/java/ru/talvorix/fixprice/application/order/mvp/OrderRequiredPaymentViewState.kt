/*
 * Queues and forwards the calls of OrderRequiredPaymentView for Moxy, so a presenter can drive the
 * order screen whether or not a view is attached. Each override wraps its arguments in an inner
 * ViewCommand and passes it to viewCommands.beforeApply. It then calls the same method on each
 * attached view and finally passes the command to afterApply; with no view attached it returns
 * right after beforeApply, and the command waits in the queue. Display updates use
 * AddToEndSingleStrategy, which keeps only the newest command of each class. The ten one-shot
 * calls, covering navigation, payment and cancellation results, the age dialog, product refresh
 * and the snack bar, use OneExecutionStateStrategy, which drops a command once afterApply sees it.
 * A view attaching later is brought up to date by Moxy replaying what the queue still holds, in
 * queue order.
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

// Moxy locates the view state by the "$$State" suffix of the view name
class `OrderRequiredPaymentView$$State` : MvpViewState<OrderRequiredPaymentView>(), OrderRequiredPaymentView {

    /**
     * Only the newest progress flag survives in the queue: with no view attached,
     * showProgress(true) followed by showProgress(false) makes beforeApply drop the first
     * ShowProgressCommand, so an attaching view is given false only and never flashes a spinner
     * that was already turned off.
     */
    override fun showProgress(show: Boolean) {
        val command: ViewCommand<OrderRequiredPaymentView> = ShowProgressCommand(show)
        // beforeApply runs before the view check so the command is recorded even when nothing is
        // attached; that record is what Moxy replays to the next view that attaches.
        viewCommands.beforeApply(command)
        // hasNotView is true when no view is attached; returning here skips afterApply, which for
        // one-shot commands is exactly what keeps them queued until a view can receive them.
        if (hasNotView()) return
        // A single view state can hold more than one attached view, and each one receives the call
        // in turn with the same arguments.
        for (view in views) {
            view.showProgress(show)
        }
        // For AddToEndSingleStrategy afterApply leaves the queue unchanged; for the one-shot
        // commands further down it is the step that removes the command once it has been
        // delivered.
        viewCommands.afterApply(command)
    }

    /**
     * message may be null, as in the interface default, and the command stores and replays that
     * null unchanged; the error stays queued until another showError call replaces it, so a
     * re-attached view shows it again.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The courier, pick-up and shop layouts are three separate command classes, so each keeps its
     * own latest Order in the queue independently of the other two.
     */
    override fun showCourierOrder(order: Order) {
        val command = ShowCourierOrderCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showCourierOrder(order)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replacement only happens within a class: showCourierOrder followed by showPickUpOrder leaves
     * both commands queued, and a newly attached view gets both, courier first, then pick-up.
     */
    override fun showPickUpOrder(order: Order) {
        val command = ShowPickUpOrderCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPickUpOrder(order)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Order is held by reference inside the command until a newer showShopOrder call replaces
     * it in the queue.
     */
    override fun showShopOrder(order: Order) {
        val command = ShowShopOrderCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showShopOrder(order)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the list reference as passed, so a replay hands the newly attached view
     * the same list object; an empty list is stored and replayed just like any other list.
     */
    override fun updateProductList(products: List<FullOrderProduct>) {
        val command = UpdateProductListCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateProductList(products)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The special-price, no-special-price and debited variants and updateProductsInfo are four
     * distinct command classes, so calling one does not remove a queued command of another, and a
     * later view may receive several of them in call order.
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
        // Several arguments share the Float type, so a swapped pair would still compile; this
        // constructor call, the loop call and the command's apply must all keep the parameter
        // order of the signature.
        val command = UpdateProductsInfoSpecialPriceCommand(
            delivery,
            totalBaseProductCost,
            totalProductCost,
            productCount,
            productsWeight,
            discount,
            showProductCost,
            showDeliveryCost
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateProductsInfoSpecialPrice(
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
        viewCommands.afterApply(command)
    }

    /**
     * Differs from the special-price call only by having no totalBaseProductCost; the values reach
     * the view unchanged and no total or discount is computed here, so the caller supplies
     * finished numbers.
     */
    override fun updateProductsInfoNoSpecialPrice(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    ) {
        // Seven values are captured in declaration order so that a replay to a later view shows
        // the same totals and visibility flags.
        val command = UpdateProductsInfoNoSpecialPriceCommand(
            delivery,
            totalProductCost,
            productCount,
            productsWeight,
            discount,
            showProductCost,
            showDeliveryCost
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateProductsInfoNoSpecialPrice(
                delivery,
                totalProductCost,
                productCount,
                productsWeight,
                discount,
                showProductCost,
                showDeliveryCost
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries two separate discounts, discountSpecialPrice and discountCartFixPrice, plus a
     * showDiscountBlock flag; adding a parameter means changing the interface, this override, the
     * constructor call, the loop call and the command class together.
     */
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
        // All ten values are frozen in the command at call time, so a view attaching later shows
        // the numbers as they were at the last call, not any values computed afterwards.
        val command = UpdateProductsInfoDebitedCommand(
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
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateProductsInfoDebited(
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
        viewCommands.afterApply(command)
    }

    /**
     * The plainest summary variant, with no base cost and no delivery-visibility flag; its latest
     * six values are kept for replay.
     */
    override fun updateProductsInfo(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean
    ) {
        val command = UpdateProductsInfoCommand(
            delivery,
            totalProductCost,
            productCount,
            productsWeight,
            discount,
            showProductCost
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateProductsInfo(
                delivery,
                totalProductCost,
                productCount,
                productsWeight,
                discount,
                showProductCost
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last pair survives while detached: calls with (100f, 500f) and then (0f, 450f)
     * leave one UpdateTotalCostCommand, and the next view is given just (0f, 450f).
     */
    override fun updateTotalCost(delivery: Float, totalProductCost: Float) {
        val command = UpdateTotalCostCommand(delivery, totalProductCost)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateTotalCost(delivery, totalProductCost)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest canCancel value is kept and replayed, so a view that attaches after the order
     * changed shows the button state from the most recent call.
     */
    override fun updateButton(canCancel: Boolean) {
        val command = UpdateButtonCommand(canCancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateButton(canCancel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Independent of updateButton and setCancelBtnEnable: each of the three keeps its own latest
     * value in the queue.
     */
    override fun enabledButtonCancel(isEnabled: Boolean) {
        val command = EnabledButtonCancelCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enabledButtonCancel(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The newest options list replaces the previous command; an empty list is queued and replayed
     * too, so it does not keep older options alive.
     */
    override fun updateOptions(options: List<CancelConfigOption>) {
        val command = UpdateOptionsCommand(options)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateOptions(options)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds only the latest visibility flag for the extra comment field, replayed to each newly
     * attached view.
     */
    override fun showOtherCommentVisibility(flag: Boolean) {
        val command = ShowOtherCommentVisibilityCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOtherCommentVisibility(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With a view attached the command is applied and then removed by afterApply; if onCanceled is
     * called twice while detached, both commands stay queued, since one-shot commands are added
     * without removing earlier ones, and both are applied on the next attach.
     */
    override fun onCanceled(orderId: Int, orderToken: String?) {
        val command = OnCanceledCommand(orderId, orderToken)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCanceled(orderId, orderToken)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as onCanceled: the paid order id and token reach the next view once.
     */
    override fun onPaid(orderId: Int, orderToken: String?) {
        // orderToken may be null and is passed through unchanged; the OnPaidCommand is dropped
        // from the queue only after afterApply runs.
        val command = OnPaidCommand(orderId, orderToken)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPaid(orderId, orderToken)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tracked apart from showProgress, so the general and the cancellation spinners each keep
     * their own latest flag.
     */
    override fun showCancellingProgress(show: Boolean) {
        val command = ShowCancellingProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showCancellingProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The error object stays queued after it is shown and is replayed to a re-attached view until
     * another showCancellingError call replaces it.
     */
    override fun showCancellingError(errorMessage: ErrorMessageV3) {
        val command = ShowCancellingErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showCancellingError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queue position follows the last call, and replay runs in that order: with
     * setCancelBtnEnable(false) and then enabledButtonCancel(true), an attaching view applies
     * false first and true second.
     */
    override fun setCancelBtnEnable(enable: Boolean) {
        val command = SetCancelBtnEnableCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setCancelBtnEnable(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Routed through the queue like the other one-shot calls; with no view attached the request is
     * held and applied when a view attaches.
     */
    override fun onPayButtonClick(orderId: Int, orderToken: String?) {
        val command = OnPayButtonClickCommand(orderId, orderToken)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPayButtonClick(orderId, orderToken)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so the command has no fields and only decides when the dialog is shown.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUserAgeConfirmationDialogForProduct()
        }
        viewCommands.afterApply(command)
    }

    /**
     * openProduct and navigateToProduct are separate one-shot commands carrying a productId; both
     * can sit in the queue at once and run in call order.
     */
    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * refreshProducts is one-shot, while notifyProductsChanged is AddToEndSingle, so only the
     * latter is applied again to a view that attaches later.
     */
    override fun refreshProducts() {
        val command = RefreshProductsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.refreshProducts()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The id is stored as given; the command is removed once a view has received it.
     */
    override fun navigateToProduct(productId: Int) {
        val command = NavigateToProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the pvz map, this leaves the queue once it runs.
     */
    override fun openShopMapActivity(shop: Order.Store) {
        val command = OpenShopMapActivityCommand(shop)
        // Until a view receives it, the command holds the Order.Store by reference.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openShopMapActivity(shop)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Visibility and text for the how-to-cancel button are separate commands, so each keeps its
     * own latest value.
     */
    override fun showHowToCancelButton(show: Boolean) {
        val command = ShowHowToCancelButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showHowToCancelButton(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With no fields and AddToEndSingleStrategy, repeated calls collapse to one queued
     * notification, which each newly attached view receives.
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

    /**
     * The Pvz is held in the command until a view receives it, then the command is removed.
     */
    override fun openPvzMapActivity(pvz: Pvz) {
        val command = OpenPvzMapActivityCommand(pvz)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPvzMapActivity(pvz)
        }
        viewCommands.afterApply(command)
    }

    override fun showSnackBar(msg: String) {
        val command = ShowSnackBarCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSnackBar(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest description is replayed together with the visibility flag set by
     * showHowToCancelButton.
     */
    override fun setDescriptionHowToCancelButton(description: String) {
        val command = SetDescriptionHowToCancelButtonCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setDescriptionHowToCancelButton(description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds only the newest visibility flag for the delivery-time block.
     */
    override fun visibilityTimeDeliveryPostRussianBlock(flag: Boolean) {
        val command = VisibilityTimeDeliveryPostRussianBlockCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.visibilityTimeDeliveryPostRussianBlock(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Text and visibility of this block are independent commands, each keeping its own latest
     * value.
     */
    override fun setDescriptionDeliveryPostRussianBlock(description: String) {
        val command = SetDescriptionDeliveryPostRussianBlockCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setDescriptionDeliveryPostRussianBlock(description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * There is no matching show call in this view, so once queued this command stays and is
     * applied to each newly attached view.
     */
    override fun hideShowOnMapButton() {
        val command = HideShowOnMapButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideShowOnMapButton()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The pick-up date block and the courier date block each keep their own latest flag.
     */
    override fun showDatePvzBlock(show: Boolean) {
        val command = ShowDatePvzBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDatePvzBlock(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showDateCourierBlock(show: Boolean) {
        val command = ShowDateCourierBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDateCourierBlock(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The date string is shown as given; no parsing or formatting happens here.
     */
    override fun setDate(date: String) {
        val command = SetDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setDate(date)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showWithTrackNumber and showTrackOrderBlock are different classes, so both may be queued and
     * replayed in call order.
     */
    override fun showWithTrackNumber(url: String, trackNumber: String) {
        val command = ShowWithTrackNumberCommand(url, trackNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWithTrackNumber(url, trackNumber)
        }
        viewCommands.afterApply(command)
    }

    override fun showTrackOrderBlock(url: String){
        val command = ShowTrackOrderBlockCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showTrackOrderBlock(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy like the display calls, so the latest track number stays queued
     * and is applied again to a newly attached view, unlike the one-shot calls.
     */
    override fun copyTrackNumber(trackNumber: String) {
        val command = CopyTrackNumberCommand(trackNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.copyTrackNumber(trackNumber)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The six bonus variants and hideBonusBlock are seven distinct classes: calling
     * showIssuedBonusInfoDeltaPlus and then hideBonusBlock leaves both queued, and a new view
     * applies them in that order.
     */
    override fun showIssuedBonusInfoDeltaPlus(bonus: BonusDTO) {
        val command = ShowIssuedBonusInfoDeltaPlusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showIssuedBonusInfoDeltaPlus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries a url alongside the bonus; both are replayed as stored.
     */
    override fun showBonusInfoDeltaPlus(bonus: BonusDTO, url: String) {
        val command = ShowBonusInfoDeltaPlusCommand(bonus, url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusInfoDeltaPlus(bonus, url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest bonus passed here is kept; calls to the other variants do not replace it.
     */
    override fun showIssuedBonusInfoDeltaMinus(bonus: BonusDTO) {
        val command = ShowIssuedBonusInfoDeltaMinusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showIssuedBonusInfoDeltaMinus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusInfoDeltaMinus(bonus: BonusDTO) {
        val command = ShowBonusInfoDeltaMinusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusInfoDeltaMinus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same replay rule as the other bonus variants, keyed by this command's own class.
     */
    override fun showIssuedBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO) {
        val command = ShowIssuedBonusInfoDeltaMinusOtherVariantsCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showIssuedBonusInfoDeltaMinusOtherVariants(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO, url: String) {
        val command = ShowBonusInfoDeltaMinusOtherVariantsCommand(bonus, url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusInfoDeltaMinusOtherVariants(bonus, url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The update time is passed as an already formatted string and replayed unchanged.
     */
    override fun showBlockInfo(bonusUpdateTime: String) {
        val command = ShowBlockInfoCommand(bonusUpdateTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBlockInfo(bonusUpdateTime)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no fields; repeated calls leave a single queued command.
     */
    override fun hideBonusBlock() {
        val command = HideBonusBlockCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideBonusBlock()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued independently of the authorised bonus variants, which it does not remove.
     */
    override fun showUnAuthBonusBlock() {
        val command = ShowUnAuthBonusBlockCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUnAuthBonusBlock()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last flag for the payment block is kept and replayed.
     */
    override fun showPaymentBlock(show: Boolean) {
        val command = ShowPaymentBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPaymentBlock(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command holds the arguments of one call and, in apply, makes the same call on the
     * view Moxy passes in; the tag string equals the method name and the strategy class decides
     * how the queue treats the command.
     */
    inner class ShowPaymentBlockCommand(val show: Boolean) : ViewCommand<OrderRequiredPaymentView>("showPaymentBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showPaymentBlock(show)
        }
    }

    /**
     * Being an inner class, each command also holds a reference to the enclosing view state; with
     * no fields, every instance is alike.
     */
    inner class ShowUnAuthBonusBlockCommand : ViewCommand<OrderRequiredPaymentView>("showUnAuthBonusBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showUnAuthBonusBlock()
        }
    }

    inner class HideBonusBlockCommand : ViewCommand<OrderRequiredPaymentView>("hideBonusBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.hideBonusBlock()
        }
    }

    /**
     * Stores bonusUpdateTime for replay to views that attach later.
     */
    inner class ShowBlockInfoCommand(val bonusUpdateTime: String) : ViewCommand<OrderRequiredPaymentView>("showBlockInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showBlockInfo(bonusUpdateTime)
        }
    }

    /**
     * Two fields, bonus and url, are passed back in the order of the view method.
     */
    inner class ShowBonusInfoDeltaMinusOtherVariantsCommand(val bonus: BonusDTO, val url: String) : ViewCommand<OrderRequiredPaymentView>("showBonusInfoDeltaMinusOtherVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showBonusInfoDeltaMinusOtherVariants(bonus, url)
        }
    }

    inner class ShowIssuedBonusInfoDeltaMinusOtherVariantsCommand(val bonus: BonusDTO) : ViewCommand<OrderRequiredPaymentView>("showIssuedBonusInfoDeltaMinusOtherVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showIssuedBonusInfoDeltaMinusOtherVariants(bonus)
        }
    }

    inner class ShowBonusInfoDeltaMinusCommand(val bonus: BonusDTO) : ViewCommand<OrderRequiredPaymentView>("showBonusInfoDeltaMinus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showBonusInfoDeltaMinus(bonus)
        }
    }

    inner class ShowIssuedBonusInfoDeltaMinusCommand(val bonus: BonusDTO) : ViewCommand<OrderRequiredPaymentView>("showIssuedBonusInfoDeltaMinus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showIssuedBonusInfoDeltaMinus(bonus)
        }
    }

    inner class ShowBonusInfoDeltaPlusCommand(val bonus: BonusDTO, val url: String) : ViewCommand<OrderRequiredPaymentView>("showBonusInfoDeltaPlus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showBonusInfoDeltaPlus(bonus, url)
        }
    }

    inner class ShowIssuedBonusInfoDeltaPlusCommand(val bonus: BonusDTO) : ViewCommand<OrderRequiredPaymentView>("showIssuedBonusInfoDeltaPlus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showIssuedBonusInfoDeltaPlus(bonus)
        }
    }

    /**
     * Holds the track number given at the last call so that apply can repeat the copy on a newly
     * attached view.
     */
    inner class CopyTrackNumberCommand(val trackNumber: String) : ViewCommand<OrderRequiredPaymentView>("copyTrackNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.copyTrackNumber(trackNumber)
        }
    }

    inner class ShowTrackOrderBlockCommand(val url: String) : ViewCommand<OrderRequiredPaymentView>("showTrackOrderBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showTrackOrderBlock(url)
        }
    }

    /**
     * url comes first and trackNumber second, matching the view method; both are Strings, so
     * swapping them would still compile.
     */
    inner class ShowWithTrackNumberCommand(val url: String, val trackNumber: String) : ViewCommand<OrderRequiredPaymentView>("showWithTrackNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showWithTrackNumber(url, trackNumber)
        }
    }

    /**
     * Wraps the date string for replay.
     */
    inner class SetDateCommand(val date: String) : ViewCommand<OrderRequiredPaymentView>("setDate", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.setDate(date)
        }
    }

    inner class ShowDateCourierBlockCommand(val show: Boolean) : ViewCommand<OrderRequiredPaymentView>("showDateCourierBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showDateCourierBlock(show)
        }
    }

    inner class ShowDatePvzBlockCommand(val show: Boolean) : ViewCommand<OrderRequiredPaymentView>("showDatePvzBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showDatePvzBlock(show)
        }
    }

    /**
     * A field-less command whose presence in the queue alone reapplies the hiding.
     */
    inner class HideShowOnMapButtonCommand : ViewCommand<OrderRequiredPaymentView>("hideShowOnMapButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.hideShowOnMapButton()
        }
    }

    inner class SetDescriptionDeliveryPostRussianBlockCommand(val description: String) : ViewCommand<OrderRequiredPaymentView>("setDescriptionDeliveryPostRussianBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.setDescriptionDeliveryPostRussianBlock(description)
        }
    }

    inner class VisibilityTimeDeliveryPostRussianBlockCommand(val flag: Boolean) : ViewCommand<OrderRequiredPaymentView>("visibilityTimeDeliveryPostRussianBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.visibilityTimeDeliveryPostRussianBlock(flag)
        }
    }

    inner class SetDescriptionHowToCancelButtonCommand(val description: String) : ViewCommand<OrderRequiredPaymentView>("setDescriptionHowToCancelButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.setDescriptionHowToCancelButton(description)
        }
    }

    /**
     * OneExecutionStateStrategy lets afterApply remove the command once the message has been
     * delivered.
     */
    inner class ShowSnackBarCommand(val msg: String) : ViewCommand<OrderRequiredPaymentView>("showSnackBar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showSnackBar(msg)
        }
    }

    /**
     * Holds the Pvz until applied, then leaves the queue.
     */
    inner class OpenPvzMapActivityCommand(val pvz: Pvz) : ViewCommand<OrderRequiredPaymentView>("openPvzMapActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.openPvzMapActivity(pvz)
        }
    }

    inner class NotifyProductsChangedCommand : ViewCommand<OrderRequiredPaymentView>("notifyProductsChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.notifyProductsChanged()
        }
    }

    inner class ShowHowToCancelButtonCommand(val show: Boolean) : ViewCommand<OrderRequiredPaymentView>("showHowToCancelButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showHowToCancelButton(show)
        }
    }

    /**
     * One-shot, so the map screen is not reopened when the view re-attaches.
     */
    inner class OpenShopMapActivityCommand(val shop: Order.Store) : ViewCommand<OrderRequiredPaymentView>("openShopMapActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.openShopMapActivity(shop)
        }
    }

    /**
     * One-shot, carrying only the product id.
     */
    inner class NavigateToProductCommand(val productId: Int) : ViewCommand<OrderRequiredPaymentView>("navigateToProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.navigateToProduct(productId)
        }
    }

    /**
     * One-shot with no fields; each queued instance triggers one refresh.
     */
    inner class RefreshProductsCommand : ViewCommand<OrderRequiredPaymentView>("refreshProducts", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.refreshProducts()
        }
    }

    /**
     * Like NavigateToProductCommand, it is one-shot and holds only the id.
     */
    inner class OpenProductCommand(val productId: Int) : ViewCommand<OrderRequiredPaymentView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.openProduct(productId)
        }
    }

    /**
     * One-shot and field-less, so each queued instance opens the dialog once.
     */
    inner class ShowUserAgeConfirmationDialogForProductCommand : ViewCommand<OrderRequiredPaymentView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    /**
     * One-shot, so this pay request is applied once and not replayed to a newly attached view.
     */
    inner class OnPayButtonClickCommand(val orderId: Int, val orderToken: String?) : ViewCommand<OrderRequiredPaymentView>("onPayButtonClick", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.onPayButtonClick(orderId, orderToken)
        }
    }

    /**
     * Latest enable flag for the cancel button, replayed on attach.
     */
    inner class SetCancelBtnEnableCommand(val enable: Boolean) : ViewCommand<OrderRequiredPaymentView>("setCancelBtnEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.setCancelBtnEnable(enable)
        }
    }

    /**
     * AddToEndSingle, so it survives delivery and reaches later views until replaced.
     */
    inner class ShowCancellingErrorCommand(val errorMessage: ErrorMessageV3) : ViewCommand<OrderRequiredPaymentView>("showCancellingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showCancellingError(errorMessage)
        }
    }

    /**
     * Kept apart from ShowProgressCommand, since replacement only matches the same class.
     */
    inner class ShowCancellingProgressCommand(val show: Boolean) : ViewCommand<OrderRequiredPaymentView>("showCancellingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showCancellingProgress(show)
        }
    }

    /**
     * Keeps the order id and token so a view attached later still gets onPaid once.
     */
    inner class OnPaidCommand(val orderId: Int, val orderToken: String?) : ViewCommand<OrderRequiredPaymentView>("onPaid", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.onPaid(orderId, orderToken)
        }
    }

    /**
     * Keeps the order id and token so a view attached later still gets onCanceled once.
     */
    inner class OnCanceledCommand(val orderId: Int, val orderToken: String?) : ViewCommand<OrderRequiredPaymentView>("onCanceled", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.onCanceled(orderId, orderToken)
        }
    }

    inner class ShowOtherCommentVisibilityCommand(val flag: Boolean) : ViewCommand<OrderRequiredPaymentView>("showOtherCommentVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showOtherCommentVisibility(flag)
        }
    }

    /**
     * Holds the options list by reference for replay.
     */
    inner class UpdateOptionsCommand(val options: List<CancelConfigOption>) : ViewCommand<OrderRequiredPaymentView>("updateOptions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.updateOptions(options)
        }
    }

    inner class EnabledButtonCancelCommand(val isEnabled: Boolean) : ViewCommand<OrderRequiredPaymentView>("enabledButtonCancel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.enabledButtonCancel(isEnabled)
        }
    }

    inner class UpdateButtonCommand(val canCancel: Boolean) : ViewCommand<OrderRequiredPaymentView>("updateButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.updateButton(canCancel)
        }
    }

    /**
     * apply passes delivery first and totalProductCost second, the same order as the view method.
     */
    inner class UpdateTotalCostCommand(val delivery: Float, val totalProductCost: Float) : ViewCommand<OrderRequiredPaymentView>("updateTotalCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.updateTotalCost(
                delivery,
                totalProductCost
            )
        }
    }

    /**
     * Six fields, replayed in the view method's parameter order.
     */
    inner class UpdateProductsInfoCommand(
        val delivery: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discount: Float,
        val showProductCost: Boolean
    ) : ViewCommand<OrderRequiredPaymentView>("updateProductsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.updateProductsInfo(
                delivery,
                totalProductCost,
                productCount,
                productsWeight,
                discount,
                showProductCost
            )
        }
    }

    /**
     * Ten fields; the two discount Floats sit next to each other and must not be swapped in apply.
     */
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
    ) : ViewCommand<OrderRequiredPaymentView>("updateProductsInfoDebited", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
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

    /**
     * Seven fields, without totalBaseProductCost.
     */
    inner class UpdateProductsInfoNoSpecialPriceCommand(
        val delivery: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discount: Float,
        val showProductCost: Boolean,
        val showDeliveryCost: Boolean
    ) : ViewCommand<OrderRequiredPaymentView>("updateProductsInfoNoSpecialPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.updateProductsInfoNoSpecialPrice(
                delivery,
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
     * Eight fields, with totalBaseProductCost placed before totalProductCost.
     */
    inner class UpdateProductsInfoSpecialPriceCommand(
        val delivery: Float,
        val totalBaseProductCost: Float,
        val totalProductCost: Float,
        val productCount: Int,
        val productsWeight: Float,
        val discount: Float,
        val showProductCost: Boolean,
        val showDeliveryCost: Boolean
    ) : ViewCommand<OrderRequiredPaymentView>("updateProductsInfoSpecialPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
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
     * Replays the stored product list to the view.
     */
    inner class UpdateProductListCommand(val products: List<FullOrderProduct>) : ViewCommand<OrderRequiredPaymentView>("updateProductList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.updateProductList(
                products
            )
        }
    }

    inner class ShowShopOrderCommand(val order: Order) : ViewCommand<OrderRequiredPaymentView>("showShopOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showShopOrder(
                order
            )
        }
    }

    inner class ShowPickUpOrderCommand(val order: Order) : ViewCommand<OrderRequiredPaymentView>("showPickUpOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showPickUpOrder(
                order
            )
        }
    }

    inner class ShowCourierOrderCommand(val order: Order) : ViewCommand<OrderRequiredPaymentView>("showCourierOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showCourierOrder(
                order
            )
        }
    }

    /**
     * Holds a nullable message and replays it as is, null included.
     */
    inner class ShowErrorCommand(val message: String?) : ViewCommand<OrderRequiredPaymentView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showError(
                message
            )
        }
    }

    /**
     * Replays the last progress flag.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<OrderRequiredPaymentView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderRequiredPaymentView) {
            mvpView.showProgress(
                show
            )
        }
    }
}
