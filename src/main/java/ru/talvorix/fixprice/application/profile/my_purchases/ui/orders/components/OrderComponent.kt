/*
 * Shows the order-history tab of the purchases screen and connects it to a Moxy presenter. The
 * presenter calls back through OrdersView to toggle the list, progress, empty and error blocks, to
 * feed paging data to orderListAdapter, and to fill the filter bottom sheet. Taps on orders arrive
 * through OrderListListener and open order or payment activities through result launchers
 * registered on the fragment. Their results pass through extractDataFromResult, and a cancelled or
 * paid order makes the presenter reload. The list and filter sheet get their adapters and click
 * handlers only when attach runs.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.MvpDelegate
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.checkout.main.ui.ORDER_PAID_REQUEST
import ru.talvorix.fixprice.application.checkout.main.ui.ORDER_REQUIRED_PAYMENT_REQUEST
import ru.talvorix.fixprice.application.checkout.main.ui.PROFILE_ORDER_PAYMENT
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrdersView
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.MyPurchaseFilterAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.OrderListListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

/**
 * The fragment supplies the view binding, the activity used as context, result registration, the
 * child fragment manager for dialogs and the presenter provider.
 */
class OrderComponent constructor(
    private val fragment: MyPurchasesFragment, delegate: MvpDelegate<Any>
) : MvpMyPurchasesComponent(delegate), OrderListListener, OrdersView {

    /**
     * Starts at 0 and is never reassigned here, so getComponentId always returns 0.
     */
    private var componentId = 0

    //SHOW PAYMENT
    private val orderPaidActivityRequest =

        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(ORDER_PAID_REQUEST, result)
        }

    /**
     * Each launcher passes its own request code to the shared onActivityResult, so one handler can
     * tell the three screens apart.
     */
    private val orderRequiredPaymentActivityRequest =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(ORDER_REQUIRED_PAYMENT_REQUEST, result)
        }

    private val profileOrderPaymentActivityRequest =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(PROFILE_ORDER_PAYMENT, result)
        }

    /**
     * Returns the id the fragment uses to tell this component apart, for example when
     * invalidateToolbarMenu passes this component back to it.
     */
    override fun getComponentId(): Int = componentId

    override fun refresh() {
        orderPresenter.refresh()
    }

    override fun onFilterMenuOptionClicked() {
        // Opens the filter sheet fully; closing it goes through the apply and cancel buttons or
        // onFilterStateChanged.
        componentFilterBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Both getters are read again on each access, so they follow the fragment's current binding
     * and activity; requireActivity throws IllegalStateException if the fragment is not attached.
     */
    private val binding get() = fragment.binding

    private val fragmentContext get() = fragment.requireActivity()

    /**
     * Built while the component is being constructed, which calls requireActivity, so the
     * component must be created while the fragment has an activity.
     */
    private var orderListAdapter =
        OrderListAdapter.Builder(fragmentContext, this).build()

    override fun show() {
        binding.ordersContent.root.visibility = View.VISIBLE
        binding.myPurchaseLayout.purchasesGoodsButton.visibility = View.VISIBLE
        orderPresenter.onShow()
    }

    override fun hide() {
        binding.ordersContent.root.visibility = View.GONE
        binding.myPurchaseLayout.purchasesGoodsButton.visibility = View.GONE
        orderPresenter.onHide()
    }

    override fun attach() {
        super.attach()
        // The retry button in the error block reloads through the same presenter path as
        // pull-to-refresh.
        binding.ordersContent.tryAgainBtn.setOnClickListener {
            orderPresenter.refresh()
        }

        binding.ordersContent.orderList.apply {
            layoutManager = LinearLayoutManager(fragmentContext, LinearLayoutManager.VERTICAL, false)
            val adapter = orderListAdapter
            // The current item count goes with each load state, so the presenter can tell an empty
            // result from a loaded list.
            adapter.addLoadStateListener { state ->
                orderPresenter.onLoadState(state, adapter.itemCount)
            }

            setAdapter(adapter)

            // With no item animator, in-place changes such as updateOrder redraw without change
            // animations.
            itemAnimator = null

        }
        initFilterBottomSheet()
    }

    /**
     * The extras carry the order id, title and token; the result handler later accepts a returned
     * intent only if it carries an orderId of 0 or more.
     */
    override fun onPaidOrderClick(orderHistoryResponse: OrderHistoryResponse,orderTitle:String) {
        val intent = Intent(fragmentContext, OrderPaidActivity::class.java)
        intent.putExtra("orderId", orderHistoryResponse.id)
        intent.putExtra("orderString", orderTitle)
        intent.putExtra("orderToken", orderHistoryResponse.token)
        orderPaidActivityRequest.launch(intent)
    }

    /**
     * Launches the payment-required screen, whose results are handled under
     * ORDER_REQUIRED_PAYMENT_REQUEST; onPaidOrderClick opens the order screen instead.
     */
    override fun onRequirePaidOrderClick(orderHistoryResponse: OrderHistoryResponse,orderTitle:String) {
        val intent = Intent(fragmentContext, OrderRequiredPaymentActivity::class.java)
        intent.putExtra("orderId", orderHistoryResponse.id)
        intent.putExtra("orderString", orderTitle)
        intent.putExtra("orderToken", orderHistoryResponse.token)
        orderRequiredPaymentActivityRequest.launch(intent)
    }

    override fun onPayButtonClick(orderHistoryResponse: OrderHistoryResponse,orderTitle:String) {
        // Logs the button tap before launching; unlike the other two screens, no orderString extra
        // is sent.
        FixPriceApplication.getInstance()
            .logScreen("Нажатие на кнопку \"Перейти к оплате\"")
        val intent = Intent(fragmentContext, ProfileOrderPaymentActivity::class.java)
        intent.putExtra("orderId", orderHistoryResponse.id)
        intent.putExtra("orderToken", orderHistoryResponse.token)
        profileOrderPaymentActivityRequest.launch(intent)
    }

    override fun showInfoBottomSheetWithLoyalty(orderHistoryResponse: OrderHistoryResponse, orderTitle: String) {
        // Fixed text with no title; the order and title arguments do not change what is shown.
        val dialog = InfoBottomSheetDialog()
        dialog.setContent("Ваша выгода по карте Fix Price")
        dialog.show(fragment.childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun showInfoBottomSheetWithSpecPrice(orderHistoryResponse: OrderHistoryResponse, orderTitle: String) {
        val dialog = InfoBottomSheetDialog()
        dialog.setTitle("Спец цена по карте")
        dialog.setContent("Спец цена по Вашей карте Fix Price")
        dialog.show(fragment.childFragmentManager, "InfoBottomSheetDialog")
    }

    // Reloads the order list when a cancelled or paid order comes back from a payment screen
    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        // The block runs only for RESULT_OK results whose intent has a non-negative orderId; the
        // id itself is ignored.
        extractDataFromResult(result) { _, data ->
            when (requestCode) {
                // The order screen triggers a reload only when it reports a cancellation, for
                // example cancelOrder=true.
                ORDER_PAID_REQUEST -> {
                    if (data.getBooleanExtra("cancelOrder", false)) orderPresenter.refresh()
                }
                // The payment-required screen reloads on either flag: cancelOrder=false with
                // paid=true still refreshes.
                ORDER_REQUIRED_PAYMENT_REQUEST -> {
                    val cancel = data.getBooleanExtra("cancelOrder", false)
                    val paid = data.getBooleanExtra("paid", false)
                    if (cancel || paid) orderPresenter.refresh()
                }
                // The payment screen reloads only when paid is true; any other request code does
                // nothing.
                PROFILE_ORDER_PAYMENT -> {
                    if (data.getBooleanExtra("paid", false)) orderPresenter.refresh()
                }
            }
        }
    }

    /**
     * Being inline, the lambda runs in the caller's frame, and the elvis return leaves only this
     * function. Example: an intent without orderId yields -1 and is dropped, while orderId 0
     * passes.
     */
    private inline fun extractDataFromResult(result: ActivityResult, block: (Int, Intent) -> Unit) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val orderId = data.getIntExtra("orderId", -1)
            if (orderId > -1) block(orderId, data)
        }
    }

    /**
     * Always stops the pull-to-refresh spinner and hides the empty, filter-empty and error blocks;
     * the flag swaps the list for the progress bar, so true shows progress and false shows the
     * list.
     */
    override fun showOrderContentLoadingProgress(flag: Boolean) {
        val binding = binding.ordersContent
        this.binding.refresh.isRefreshing = false
        binding.orderList.visibility = if (flag) View.INVISIBLE else View.VISIBLE
        binding.emptyBlock.visibility = View.INVISIBLE
        binding.filterEmptyBlock.visibility = View.INVISIBLE
        binding.errorBlock.visibility = View.INVISIBLE
        binding.progressBar.visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }

    override fun showOrderHistoryList(page: PagingData<OrderDelimeter>) {
        // Paging collection is tied to the activity lifecycle, not to the fragment view's
        // lifecycle.
        orderListAdapter.submitData(fragmentContext.lifecycle, page)
    }

    override fun showOrderContentLoadingError(error: Throwable) {

        val binding = binding.ordersContent
        // The error text shown is the message of the object ErrorHandlerV2 builds from the
        // throwable and context.
        val errorMessage = ErrorHandlerV2.getHandleError(fragmentContext, error)

        binding.orderList.visibility = View.INVISIBLE
        binding.emptyBlock.visibility = View.INVISIBLE
        binding.filterEmptyBlock.visibility = View.INVISIBLE
        binding.errorBlock.visibility = View.VISIBLE
        binding.errorText.text = errorMessage.message
        binding.progressBar.visibility = View.INVISIBLE
        this.binding.refresh.isRefreshing = false

    }

    /**
     * Picks one of two empty blocks: with filters in use, true shows filterEmptyBlock, otherwise
     * emptyBlock; unlike the other states, the refresh spinner is left untouched.
     */
    override fun showOrderContentEmpty(isUsedFilters: Boolean) {
        binding.ordersContent.apply {
            orderList.visibility = View.INVISIBLE
            emptyBlock.visibility = if (isUsedFilters) View.INVISIBLE else View.VISIBLE
            filterEmptyBlock.visibility = if (isUsedFilters) View.VISIBLE else View.INVISIBLE
            errorBlock.visibility = View.INVISIBLE
            progressBar.visibility = View.INVISIBLE
        }
    }

    override fun updateOrder(order: OrderHistoryResponse) {
        orderListAdapter.updateOrder(order)
    }

    /**
     * The menu flag stays true while filters are set even with no items, for example itemCount 0
     * and filterCount 2, so the filter option stays reachable when filters hide every order.
     */
    override fun invalidateToolbarMenu(filterCount: Int) {
        fragment.invalidateToolbarMenu(
            this,
            orderListAdapter.itemCount > 0 || filterCount > 0,
            filterCount
        )
    }

    override fun updateAdapterSetting(setting: (OrderListAdapter.Setting) -> Unit) {
        orderListAdapter.updateSetting(setting)
    }

    /**
     * Every option selected in the sheet goes straight to the presenter, which decides the
     * resulting filter list.
     */
    private val orderFilterAdapter = MyPurchaseFilterAdapter(fragmentContext) {
        orderPresenter.onFilterSelected(
            it
        )
    }

    override fun updateFilterAdapter() {
        orderFilterAdapter.updateOptions()
    }

    override fun updateFilterList(orderFilters: List<FilterViewState>) {
        orderFilterAdapter.setOptions(orderFilters)
    }

    /**
     * The superclass wires the sheet through setupComponentFilter with this class's state and
     * slide callbacks; apply and cancel both collapse the sheet after notifying the presenter, and
     * clean only notifies it.
     */
    private fun initFilterBottomSheet() {
        val binding = binding.orderFilterBottomSheet
        setupComponentFilter(binding.filterFrame, this::onFilterStateChanged, this::onFilterSlide)
        binding.applyBtn.text = "Показать заказы"
        binding.applyBtn.setOnClickListener {
            orderPresenter.onApplyFilters()
            componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.cancelBtn.setOnClickListener {
            orderPresenter.onForceCloseFilterFrame()
            componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.cleanBtn.setOnClickListener { orderPresenter.onClearFilter() }
        binding.filterList.apply {
            adapter = orderFilterAdapter
            layoutManager = LinearLayoutManager(fragmentContext)
            itemAnimator = null
        }
    }

    /**
     * Any collapse, however it happens, hides the dim overlay and tells the presenter the filter
     * frame closed.
     */
    private fun onFilterStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.filterGrayBackground.visibility = View.GONE
            orderPresenter.onForceCloseFilterFrame()
        }
    }

    /**
     * The dim overlay follows the sheet's slide offset: 0.5 gives a visible overlay at half
     * opacity, while 0.03 falls under the 0.06 threshold and hides it.
     */
    private fun onFilterSlide(bottomSheet: View, slideOffset: Float) {
        val filterGrayBackground = binding.filterGrayBackground
        if (slideOffset < 0.06f) {
            filterGrayBackground.visibility = View.GONE
        } else {
            filterGrayBackground.visibility = View.VISIBLE
        }
        filterGrayBackground.alpha = slideOffset
    }

    /**
     * Taken from the fragment's ordersPresenterProvider and managed by Moxy through the
     * MvpDelegate passed to the superclass.
     */
    private val orderPresenter by moxyPresenter { fragment.ordersPresenterProvider.get() }
}
